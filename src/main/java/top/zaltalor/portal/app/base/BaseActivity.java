/*
 * Base activity that fixes the start-up order for every screen and holds the app's ad placement
 * logic. onCreate creates the loading dialog, registers the activity with PortalApplication, sets
 * the layout, binds views, and then calls initParams, initView and initData before marking the
 * activity initialized. For Google and SANXING channels, banners and interstitials load through
 * the Google Mobile Ads SDK. Other channels go through AdManager with slot 1 first, and its cancel
 * callback retries once with slot 2. A resume counter shared by all activities triggers an
 * interstitial on every sixth resume, starting with the third.
 */
package top.zaltalor.portal.app.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.PortalApplication;
import top.zaltalor.portal.app.constant.Channel;
import top.zaltalor.portal.ad.AdManager;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.LoadingDialog;
import top.zaltalor.portal.ad.LoadingDialogFactory;

/**
 * 所有界面的基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * True only after initParams, initView and initData have all returned in onCreate.
     */
    protected boolean initialized;

    protected Context context;
    protected boolean bannerEnabled = true;
    protected boolean interstitialEnabled = true;
    /**
     * Paging defaults for subclasses: page numbering starts at 1, with 10 items per page.
     */
    protected int startPage = 1;
    protected int pageSize = 10;
    protected boolean hasMore = true;

    LoadingDialog loadingDialog;
    /**
     * Static, so it counts resumes of every activity together rather than per screen.
     */
    static int resumeCount = 0;
    /**
     * When set to true, the next onResume skips both counting and the ad check, and then clears
     * the flag.
     */
    public boolean skipNextAdCheck = false;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initParams(Bundle params, Bundle savedInstanceState);

    /**
     * Both views start hidden. In the Google/SANXING branch, only the AdView is made visible, and
     * only once its ad loads. Other channels request AdManager slot 1 and fall back to slot 2 on
     * cancel; passing a null listener there stops any further retry.
     */
    public void loadBanner(AdView view, FrameLayout container) {
        view.setVisibility(View.GONE);
        container.setVisibility(View.GONE);

        if (AppUtils.getChannelName()
                .equals(Channel.GOOGLE.getChannelName()) || AppUtils.getChannelName()
                .equals(Channel.SANXING.getChannelName())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            view.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (null != view) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (null != view) {
                        view.setVisibility(View.VISIBLE);
                    }

                }
            });

            view.loadAd(adRequest);

        } else {
            AdManager.showBannerAd(this, 1, container, new BaseDialog.DialogListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void cancel() {
                    if (null == container) {
                        return;
                    }
                    AdManager.showBannerAd(BaseActivity.this, 2, container, null);
                }
            });
        }
    }

    /**
     * Works like loadBanner, but non-Google channels get a native ad instead of a banner, and VIVO
     * gets no ad at all.
     */
    public void loadBannerWithFallback(AdView view, FrameLayout container) {
        view.setVisibility(View.GONE);
        container.setVisibility(View.GONE);

        if (AppUtils.getChannelName()
                .equals(Channel.GOOGLE.getChannelName()) || AppUtils.getChannelName()
                .equals(Channel.SANXING.getChannelName())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            view.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (null != view) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (null != view) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            });

            view.loadAd(adRequest);
        } else if (AppUtils.getChannelName()
                .equals(Channel.VIVO.getChannelName())) {
            // On VIVO both views stay hidden, as set at the top of the method.
            Log.d(getLocalClassName(), "vivo 不需要展示信息流广告");
        } else {
            AdManager.showNativeAd(this, 1, container, new BaseDialog.DialogListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void cancel() {
                    if (null == container) {
                        return;
                    }
                    AdManager.showNativeAd(BaseActivity.this, 2, container, null);
                }
            });
        }
    }

    /**
     * Shows an interstitial only when a random number in [0,1) is at most the ratio. The ratio is
     * channelRatio when it is not null; otherwise it is the cached CACHE_INSERT_AD Double, or 0.2
     * if that is missing or not a Double. For example, with channelRatio 0.5 a draw of 0.73
     * returns at once, while a draw of 0.31 goes on to load the ad.
     */
    public void showInterstitialAd(Float channelRatio) {
        // 按概率决定是否展示插屏广告
        double random = new Random(System.currentTimeMillis()).nextDouble();
        Object cached = PortalApplication.getInstance()
                .getCache("CACHE_INSERT_AD");
        double cachedRatio = (cached instanceof Double) ? (double) cached : 0.2f;
        if (random > (channelRatio != null ? channelRatio : cachedRatio)) {
            return;
        }

        if (AppUtils.getChannelName()
                .equals(Channel.GOOGLE.getChannelName()) || AppUtils.getChannelName()
                .equals(Channel.SANXING.getChannelName())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d("TAG", loadAdError.toString());
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The ad is shown as soon as it loads; the full-screen callbacks only
                            // log.
                            if (null != interstitialAd) {
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                                interstitialAd.show(BaseActivity.this);
                            }
                        }
                    });
        } else {
            // AdManager receives the same channelRatio (which may be null), and a cancel on slot 1
            // retries once with slot 2 and no listener.
            AdManager.showInterstitialAd(this, channelRatio, 1,
                    new BaseDialog.DialogListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void cancel() {
                            AdManager.showInterstitialAd(BaseActivity.this, channelRatio, 2, null);
                        }
                    });
        }
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setContentView and the init hooks, so subclasses can use loadingDialog
        // inside initView or initData.
        loadingDialog = LoadingDialogFactory.create(this, R.color.loading_color);
        PortalApplication.getInstance()
                .addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView so that the annotated views exist before initView
        // runs.
        ButterKnife.bind(this);

        this.context = this;

        // getExtras is null when the activity was started without extras, so initParams must
        // handle a null params.
        initParams(getIntent().getExtras(), savedInstanceState);
        initView();
        initData();
        setInitialized(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the activity here stops finishAllActivities from touching activities that are
        // already destroyed.
        PortalApplication.getInstance()
                .removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skipNextAdCheck) {
            skipNextAdCheck = false;
            return;
        }

        // Counts every resume, including the first one after onCreate.
        resumeCount++;

        // The check fires when the count is 3, 9, 15 and so on, and passes 0.5 so the ad shows on
        // about half of those resumes whatever the cached ratio is.
        if (resumeCount > 0 && resumeCount % 6 == 3) {
            showInterstitialAd(0.5f);
        }
    }
}
