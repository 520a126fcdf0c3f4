/*
 * Chooses between two ad providers and routes banner, native, interstitial and splash requests to
 * TtAdLoader (provider 1) or FeedAdHelper (provider 2), with slot ids from AdSlotIds or
 * FeedAdSlotIds. Callers usually get the provider from pickAdProvider, but showSplashAd picks its
 * own. Interstitial and provider-1 splash requests first pass a random draw against a show
 * probability, which comes from the application cache when a Double is stored there.
 */
package top.zaltalor.portal.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Random;

import top.zaltalor.portal.app.PortalApplication;
import top.zaltalor.portal.app.base.BaseDialog;
import top.zaltalor.portal.app.constant.AdSlotIds;
import top.zaltalor.portal.app.constant.FeedAdSlotIds;

public class AdManager {
    // 1 = TtAdLoader (80%), 2 = FeedAdHelper
    public static int pickAdProvider(){
        // Math.random() is uniform in [0, 1), so a draw at or below 0.8 returns 1 about four times
        // in five.
        if(Math.random()<=0.8f){
            return 1;
        }else{
            return 2;
        }
    }

    public static void showBannerAd(Activity activity, int adProvider, FrameLayout container, BaseDialog.DialogListener listener){
        // Providers other than 1 or 2 load nothing. FeedAdHelper gets no listener here, so on
        // provider 2 the listener is never called.
        if (1==adProvider){
            TtAdLoader.loadBannerAd(TtAdLoader.getAdNative(), container,  AdSlotIds.getBannerSlotId(),listener);
        }else if(2==adProvider){
            FeedAdHelper.loadBannerAd(activity,container,FeedAdSlotIds.getFeedBannerSlotId());
        }
    }
    public static void showNativeAd(Activity activity,int adProvider,FrameLayout container,BaseDialog.DialogListener listener){
        if (1==adProvider){
            TtAdLoader.loadNativeExpressAd( TtAdLoader.getAdNative(),container,AdSlotIds.getNativeSlotId(),listener);
        }else if(2==adProvider){
            FeedAdHelper.loadNativeAd(activity,container,FeedAdSlotIds.getFeedNativeSlotId());
        }
    }

    public static void showInterstitialAd(Activity activity, Float frequency, int adProvider, BaseDialog.DialogListener listener){
        double r = new Random(System.currentTimeMillis()).nextDouble();
        final Object cached = PortalApplication.getInstance().getCache("CACHE_INSERT_AD");
        double defaultInsertFrequency =  0.2f;
        if(cached instanceof Double) {
            defaultInsertFrequency = ((Double) cached).doubleValue();
        }
        // An explicit frequency beats the cached value, which beats 0.2. Example: frequency 0.5
        // shows the ad when r < 0.5. With null and nothing cached, the ad shows about one time in
        // five.
        double insertFrequency = null != frequency ? frequency.floatValue() : defaultInsertFrequency;
        // A skipped interstitial returns without calling the listener.
        if(r>=insertFrequency){
            return;
        }


        if (1==adProvider){
            TtAdLoader.loadFullScreenVideoAd(TtAdLoader.getAdNative(),activity,AdSlotIds.getInterstitialSlotId(),listener);
        }else if(2==adProvider){
            FeedAdHelper.loadInterstitialAd(activity,FeedAdSlotIds.getFeedInterstitialSlotId());
        }

    }

    public static void showSplashAd(Activity activity, FrameLayout container, BaseDialog.DialogListener listener){
        int adProvider = AdManager.pickAdProvider();
        if(1 == adProvider) {
            double r = new Random(System.currentTimeMillis()).nextDouble();
            final Object cached = PortalApplication.getInstance().getCache("CACHE_OPEN_AD");
            // With the default 1.0, every draw r < 1 passes. Provider 1 always loads unless the
            // cache holds a smaller Double.
            double defaultOpenFrequency = 1.0f;
            if (cached instanceof Double) {
                defaultOpenFrequency = ((Double) cached).doubleValue();
            }
            if (r >= defaultOpenFrequency) {
                // Cancelling tells the caller the splash is over, so it can go on without an ad.
                listener.cancel();
                return;
            }

            TtAdLoader.loadSplashAd(TtAdLoader.getAdNative(), container, AdSlotIds.getSplashSlotId(), listener);

        }else if(2 == adProvider){

            FeedAdHelper.loadSplashAd(activity, container, FeedAdSlotIds.getFeedSplashSlotId(),listener);
        }
    }
}
