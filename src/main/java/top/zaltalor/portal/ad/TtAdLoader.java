/*
 * Loads and shows ads from the ad SDK for AdManager's provider 1, using one shared TTAdNative
 * built from the application context. Each loader builds an AdSlot for the given code id and
 * starts the request. On success it wires callbacks that put the rendered view into the caller's
 * container. Failures hide the container where there is one and report to the listener through
 * cancel(). Banner and splash also report a finished ad with onConfirm(). Native express and
 * full-screen video only ever report failures.
 */
package top.zaltalor.portal.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import top.zaltalor.portal.app.PortalApplication;
import top.zaltalor.portal.app.ScreenUtils;
import top.zaltalor.portal.app.base.BaseDialog;

public class TtAdLoader {
    /**
     * Null until getAdNative first runs, then reused for every later request.
     */
    private static TTAdNative adNative;

    public static TTAdNative getAdNative(){
        if(adNative == null){
           adNative = AdSdkManager.getAdManager().createAdNative(PortalApplication.getAppContext());
        }
        return adNative;
    }

    public static void loadBannerAd(TTAdNative adNativeLoader, final FrameLayout container, String codeId, final BaseDialog.DialogListener listener) {
        // The container's context is used to measure the screen for the slot sizes below.
        final Context ctx = container.getContext();
        // Requests one ad. The image size is the full screen width by 340 dp converted to pixels;
        // the template view width is the screen width in dp.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(
                        ScreenUtils.getScreenWidth(ctx),
                        ScreenUtils.dpToPx(ctx,340.0f))
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidthDp(ctx),  60)//期望模板广告view的大小，单位dp
                .build();


        //加载广告。
        adNativeLoader.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            // A failed load hides the container and cancels, so the caller does not wait for a
            // render that will never come.
            @Override
            public void onError(int code, String message) {
                Log.i("ad", code+":"+message);
                if(null!=container) {
                    container.setVisibility(View.GONE);
                }
                if(null!=listener){
                    listener.cancel();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends here with no listener callback and the container left
                // as it was.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(3000);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    // A render failure cancels the listener but leaves the container's visibility
                    // unchanged.
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if(null!=listener){
                            listener.cancel();
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Old content is removed first, so the container holds only the newest
                        // banner view. onConfirm runs only after the view is in place.
                        if (null != container) {
                            container.setVisibility(View.VISIBLE);
                            container.removeAllViews();
                            container.addView(view);
                        }

                        if (null != listener){
                            listener.onConfirm();
                        }
                    }
                });

                /**
                 *  常规Dislike
                 */
                mTTAd.setDislikeCallback(ActivityNavigator.getInstance().getCurrentActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {

                    }

                    // Picking a dislike reason removes the banner by hiding and emptying the
                    // container; the listener is not told.
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        if (null != container) {
                            container.setVisibility(View.GONE);
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // render() runs only after both callbacks are set, so its success or failure
                // reaches the handlers above.
                mTTAd.render();
            }
        });
    }

    public static void loadNativeExpressAd(TTAdNative adNativeLoader, final FrameLayout container, String codeId, final BaseDialog.DialogListener listener) {
        Context ctx = container.getContext();
        // Only the width is fixed, to the screen width in dp; height 0 is passed. Deep links are
        // allowed.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidthDp(ctx),  0)//期望模板广告view的大小，单位dp
                .setAdCount(1)
                .build();
        //加载广告
        adNativeLoader.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            // Same failure handling as the banner: hide the container, then cancel.
            @Override
            public void onError(int code, String message) {
                Log.i("ad", code+":"+message);
                if(null!=container) {
                    container.setVisibility(View.GONE);
                }
                if(null!=listener){
                    listener.cancel();
                }
            }
            /**
             * 请求广告成功后回调
             */
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty list returns without any callback.
                if (ads.size() < 1) {
                    return;
                }
                TTNativeExpressAd mTTNativeExpressAd = ads.get(0);
                mTTNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }
                    @Override
                    public void onAdShow(View view, int type) {
                    }
                    // Unlike the banner path, a successful render fills the container but calls
                    // nothing on the listener.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        //渲染成功后展示广告
                        if (null != container) {
                            container.setVisibility(View.VISIBLE);
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if(null!=listener){
                            listener.cancel();
                        }
                    }
                });
                /**
                 * dislike设置
                 */
                mTTNativeExpressAd.setDislikeCallback(ActivityNavigator.getInstance().getCurrentActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    // A dislike removes the ad view and hides the container without informing the
                    // listener.
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {

                        if (null != container) {
                            container.setVisibility(View.GONE);
                            container.removeAllViews();
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                    @Override
                    public void onShow() { }
                });
                //调用render开始渲染广告
                mTTNativeExpressAd.render();
            }
        });
    }

    /**
     * Requests a preloaded full-screen video with deep links allowed. The listener only hears
     * cancel() on a load error; a successful show or a close is never reported back.
     */
    public static void loadFullScreenVideoAd(TTAdNative adNativeLoader, Activity activity, String codeId, final BaseDialog.DialogListener listener) {
        AdSlot fullScreenSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //加载广告
        adNativeLoader.loadFullScreenVideoAd(fullScreenSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
               Log.i("ad", code+":"+message);
                if(null!=listener){
                    listener.cancel();
                }
            }

            // 加载完成后立即展示
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // All interaction callbacks are empty, so show, click, close, skip and completion
                // trigger nothing.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }
                    @Override
                    public void onAdVideoBarClick() {
                    }
                    @Override
                    public void onAdClose() {
                    }
                    @Override
                    public void onVideoComplete() {
                    }
                    @Override
                    public void onSkippedVideo() {
                    }
                }); if (activity != null) {
                    // Shown only when an activity was given. With null, the loaded video is
                    // dropped and the listener hears nothing.
                    ad.showFullScreenVideoAd(activity);
                }
            }
            // The cache callbacks do nothing, because the ad is shown as soon as
            // onFullScreenVideoAdLoad runs.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * The splash flow is load, then render, then show until closed. The listener gets onConfirm()
     * when the shown splash closes, and cancel() on any failure or a null ad.
     */
    public static void loadSplashAd(TTAdNative adNativeLoader, FrameLayout container, String codeId,final BaseDialog.DialogListener listener) {
        // The image size is a fixed 1080 x 1920 rather than read from the screen.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        // Handed to loadSplashAd as its last argument, the request timeout.
        Integer timeout = 6000;
        adNativeLoader.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d("ContentValues", "开屏广告渲染成功");
                if(null==ad){
                    if(null!=listener){
                        listener.cancel();
                    }
                    return;
                }
                // The splash view replaces whatever the container held. The ad is visible from
                // here, but onConfirm waits for onSplashAdClose.
                View splashRootView = ad.getSplashView();
                container.removeAllViews();
                container.addView(splashRootView);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                    }
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                    }
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // For any closeType, the container is emptied and hidden before onConfirm,
                        // so it is already cleared when the caller continues.
                        if (container != null) {
                            container.removeAllViews();
                            container.setVisibility(View.GONE);
                        }
                        if(null!=listener){
                            listener.onConfirm();
                        }
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d("ContentValues", String.valueOf(error.getMsg()));
                // Error code 23 and every other code both end in cancel(), so any render failure
                // lets the caller move on.
                if(error.getCode() == 23){
                    if(null!=listener){
                        listener.cancel();
                    }
                }else{
                    if(null!=listener){
                        listener.cancel();
                    }
                }

            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d("ContentValues", "开屏广告请求成功");
                // A non-null loaded ad needs nothing more here; rendering reports through
                // onSplashRenderSuccess or onSplashRenderFail.
                if(null==ad){
                    if(null!=listener){
                        listener.cancel();
                    }
                }
            }
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("ContentValues", String.valueOf(error.getMsg()));
                // As with render failures, every load error cancels the listener.
                if(error.getCode() == 23){
                    if(null!=listener){
                        listener.cancel();
                    }
                }else{
                    if(null!=listener){
                        listener.cancel();
                    }
                }

            }
        }, timeout);
    }
}
