/*
 * Builds the main generate screen: a four-slide image carousel, a two-column grid of eight preset
 * templates, a status-bar spacer and five buttons that each open another activity. initView fills
 * the grid and waits for the first pre-draw pass before starting the carousel, because slide
 * sizing needs the banner's measured width. initData then attaches click handlers to the grid and
 * the carousel, and both open TemplateDetailActivity with a TemplateVO under the key
 * "EXT_DATA_VO". Each resume may also show a message dialog that can send the user to the app
 * market.
 */
package top.zaltalor.portal.ui.main.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.AppConfig;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.BitmapUtils;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.ui.dialog.MessageDialog;
import top.zaltalor.portal.ui.adapter.TemplateAdapter;
import top.zaltalor.portal.ui.main.ScanActivity;
import top.zaltalor.portal.ui.main.v2.font.BeautifyFontActivity;
import top.zaltalor.portal.ui.main.v2.generate.SelectTypeActivity;
import top.zaltalor.portal.ui.main.v2.help.HelpCenterActivity;
import top.zaltalor.portal.ui.main.v2.scan.BeautifyScanActivity;
import top.zaltalor.portal.ui.main.v2.template.TemplateDetailActivity;

public class GenerateV2Fragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.hot_template_list)
    RecyclerView hotTemplateList;
    @BindView(R.id.status_bar_box)
    RelativeLayout statusBarBox;

    /**
     * Created in initView and read in initData, so initView must run first or the listener setup
     * throws a NullPointerException.
     */
    TemplateAdapter templateAdapter;
    /**
     * Kept in a field so the dialog's own callbacks can dismiss it.
     */
    MessageDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generate_v2;
    }

    /**
     * Returns a fresh list of eight templates in four pairs, each pairing a mipmap image with its
     * name string; the grid shows them two per row in this order, giving four rows.
     */
    private List<TemplateVO> buildTemplates() {
        List<TemplateVO> list = new ArrayList<>();
        TemplateVO templateVO = new TemplateVO(R.mipmap.love_1, "love_1");
        TemplateVO templateVO2 = new TemplateVO(R.mipmap.love_5, "love_5");
        list.add(templateVO);
        list.add(templateVO2);
        TemplateVO templateVO5 = new TemplateVO(R.mipmap.shengri_3, "生日_3");
        TemplateVO templateVO6 = new TemplateVO(R.mipmap.shengri_8, "生日_8");
        list.add(templateVO5);
        list.add(templateVO6);
        TemplateVO templateVO3 = new TemplateVO(R.mipmap.jieri_3, "节日_3");
        TemplateVO templateVO4 = new TemplateVO(R.mipmap.jieri_6, "节日_6");
        list.add(templateVO3);
        list.add(templateVO4);
        TemplateVO templateVO7 = new TemplateVO(R.mipmap.gexing_3, "个性_3");
        TemplateVO templateVO8 = new TemplateVO(R.mipmap.gexing_9, "个性_9");
        list.add(templateVO7);
        list.add(templateVO8);

        return list;
    }

    private void initBanner() {
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // path is one of the strings "0" to "3" set in initBanner, and each picks that
                // slide's image in the Chinese or English variant chosen by
                // AppUtils.isChineseLanguage(); any other string leaves res at 0.
                int res = 0;
                switch ((String) path) {
                    case "0":
                        res = AppUtils.isChineseLanguage() ? R.mipmap.banner_1_zh : R.mipmap.banner_1_en;
                        break;
                    case "1":
                        res = AppUtils.isChineseLanguage() ? R.mipmap.banner_2_zh : R.mipmap.banner_2_en;
                        break;
                    case "2":
                        res = AppUtils.isChineseLanguage() ? R.mipmap.banner_3_zh : R.mipmap.banner_3_en;
                        break;
                    case "3":
                        res = AppUtils.isChineseLanguage() ? R.mipmap.banner_4_zh : R.mipmap.banner_4_en;
                        break;
                }
                // Loads a Bitmap rather than loading straight into the ImageView, so the image's
                // real dimensions are known before the banner is sized.
                Glide.with(context).asBitmap().load(res).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Height-to-width ratio of the loaded image, computed in double so integer
                        // division doesn't truncate it to 0.
                        double scale = ((double)  resource.getHeight()) / ((double)  resource.getWidth());

                        // Resizes the whole banner to the image's aspect at the banner's current
                        // width. For example, a 1080x540 image gives scale 0.5, so a 1000 px wide
                        // banner becomes 500 px tall; this runs for every slide loaded, so later
                        // slides resize it again.
                        ViewGroup.LayoutParams params = banner.getLayoutParams();
                        params.width = banner.getWidth();
                        params.height = (int)(banner.getWidth() * scale);
                        banner.setLayoutParams(params);

                        // FIT_XY stretches the bitmap to fill the view, and because the banner was
                        // just sized to the bitmap's ratio the stretch keeps its proportions.
                        imageView.setImageBitmap(BitmapUtils.roundCorner(resource, 20, BitmapUtils.BitmapCorner.ALL));
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                });
            }
        });

        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerAnimation(Transformer.Default);

        // These strings are keys, not paths: displayImage maps each back to a resource, and the
        // list order is the slide order.
        List<String> images = new ArrayList<>();
        images.add("0");
        images.add("1");
        images.add("2");
        images.add("3");
        banner.setImages(images);
        //轮播时间
        banner.setDelayTime(3000);

        // start() comes after the setters above so the loader, images, animation and delay are in
        // place when the carousel begins.
        banner.start();
    }

    @Override
    protected void initView() {
        // Turns off the grid's own nested scrolling so it doesn't scroll separately from the view
        // that contains it.
        hotTemplateList.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        templateAdapter = new TemplateAdapter(getActivity(), buildTemplates());
        hotTemplateList.setLayoutManager(gridLayoutManager);
        hotTemplateList.setAdapter(templateAdapter);

        // Defers initBanner until just before the first draw, when the banner has been laid out;
        // before layout getWidth() returns 0 and every slide would get height 0.
        banner.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removes itself first so that initBanner, and with it banner.start(), runs only
                // once even though pre-draw fires on every frame.
                banner.getViewTreeObserver().removeOnPreDrawListener(this);

                initBanner();

                // Returning true lets this frame draw; false would cancel it.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // position indexes the adapter's list from buildTemplates, so the tapped cell's own
        // TemplateVO is passed on.
        templateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                TemplateVO templateVO = templateAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_DATA_VO", templateVO);
                ActivityNavigator.getInstance().startActivity(TemplateDetailActivity.class, bundle, false);
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int pos) {
                // Maps the clicked slide position to a fixed template; any position other than 1
                // to 4 leaves templateVO null, and that null is what goes into the bundle.
                TemplateVO templateVO = null;
                switch (pos) {
                    case 1:
                        templateVO = new TemplateVO(R.mipmap.love_3, "love_3");
                        break;
                    case 2:
                        templateVO = new TemplateVO(R.mipmap.shengri_6, "生日_6");
                        break;
                    case 3:
                        templateVO = new TemplateVO(R.mipmap.jieri_2, "节日_2");
                        break;
                    case 4:
                        templateVO = new TemplateVO(R.mipmap.gexing_4, "个性_4");
                        break;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_DATA_VO", templateVO);
                ActivityNavigator.getInstance().startActivity(TemplateDetailActivity.class, bundle, false);
            }
        });
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // The cast requires statusBarBox's parent to be a LinearLayout, and any other parent type
        // throws ClassCastException here; the spacer is then made exactly as tall as the system
        // status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarBox.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(getActivity());
        statusBarBox.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.scan_btn, R.id.select_type_btn, R.id.beautify_scan_btn, R.id.beautify_font_btn, R.id.help_btn})
    public void onClick(View v) {
        // Each button id opens its own activity; the help button passes null instead of an empty
        // Bundle.
        switch (v.getId()) {
            case R.id.scan_btn:
                // 扫一扫
                ActivityNavigator.getInstance().startActivity(ScanActivity.class, new Bundle(), false);
                break;
            case R.id.select_type_btn:
                // 选择类型
                ActivityNavigator.getInstance().startActivity(SelectTypeActivity.class, new Bundle(), false);
                break;
            case R.id.beautify_scan_btn:
                // 美化好看的扫码
                ActivityNavigator.getInstance().startActivity(BeautifyScanActivity.class, new Bundle(), false);
                break;
            case R.id.beautify_font_btn:
                // 美化文字码
                ActivityNavigator.getInstance().startActivity(BeautifyFontActivity.class, new Bundle(), false);
                break;
            case R.id.help_btn:
                // 帮助中心
                ActivityNavigator.getInstance().startActivity(HelpCenterActivity.class, null, false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The dialog appears only when the stored CLICK_BTN_TIME equals exactly 12 (0 when unset).
        // This fragment reads the value but never changes it, so the dialog returns on every
        // resume while the value stays 12.
        if (AppConfig.getInt("CLICK_BTN_TIME", 0) == 12) {
            dialog = (new MessageDialog(getActivity())).create().setCallback(new MessageDialog.MessageDialogCallback() {
                @Override
                public void onConfirm() {
                    // Dismisses first, then opens the app market page through
                    // AppUtils.openAppMarket.
                    dialog.dismiss();
                    AppUtils.openAppMarket(getActivity());
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            })
                    .show();
        }
    }
}
