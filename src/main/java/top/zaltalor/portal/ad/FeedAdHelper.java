/*
 * Wraps the GDT banner, native, interstitial and splash loaders. Each loader creates the SDK
 * object with the slot id and a listener, then starts loading. The listeners for banner, native
 * and splash clear and hide the container when no ad comes or the ad closes.
 */
package top.zaltalor.portal.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import top.zaltalor.portal.app.base.BaseDialog;

/**
 * Loads ads through the GDT SDK (provider 2 of AdManager). A container stays hidden until an ad
 * fills it; the splash tells the listener onConfirm when it closes and cancel when it fails.
 */
public class FeedAdHelper {

    public static void loadBannerAd(Activity activity, FrameLayout container, String slotId) {
        // The listener captures container, so a failed or closed banner hides that same container.
        UnifiedBannerView bannerView = new UnifiedBannerView(activity, slotId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onADClosed() {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
        // Old views are removed first, so the container holds only this banner.
        container.removeAllViews();
        container.addView(bannerView);
        bannerView.loadAD();
    }

    public static void loadNativeAd(Activity activity, FrameLayout container, String slotId) {
        new NativeExpressAD(activity, slotId, new NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onADClosed() {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        }).loadAD(1);
    }

    public static void loadInterstitialAd(Activity activity, String slotId) {
        new UnifiedInterstitialAD(activity, slotId, new UnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError error) {
            }

            @Override
            public void onADClosed() {
            }
        }).loadAD();
    }

    public static void loadSplashAd(Activity activity, FrameLayout container, String slotId, BaseDialog.DialogListener listener) {
        // The listener may be null; then a failed or closed splash only clears the container.
        new SplashAD(activity, slotId, new SplashADListener() {
            @Override
            public void onNoAD(AdError error) {
                // On no ad the container is not hidden here; the listener is told through cancel
                // and must hide it, as MainActivity does.
                if (null != listener) {
                    listener.cancel();
                }
            }

            @Override
            public void onADClosed() {
                // The container is cleared and hidden before onConfirm, so the listener sees the
                // splash gone.
                container.removeAllViews();
                container.setVisibility(View.GONE);
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        }).fetchAndShowIn(container);
    }
}
