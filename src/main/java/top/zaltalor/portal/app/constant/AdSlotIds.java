/*
 * Supplies the ad app id and the banner, native, interstitial and splash slot ids that AdManager
 * passes to TtAdLoader. Each getter compares the channel from AppUtils with the Huawei channel
 * name, then returns one fixed id string for any channel.
 */
package top.zaltalor.portal.app.constant;

import top.zaltalor.portal.ad.AppUtils;

public class AdSlotIds
{


    public static String getAdAppId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_AD_APP_ID";
    }

    /**
     * AdManager.showBannerAd passes this as the code id for TtAdLoader.loadBannerAd.
     */
    public static String getBannerSlotId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_BANNER_SLOT_ID";
    }

    public static String getNativeSlotId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_NATIVE_SLOT_ID";
    }

    public static String getInterstitialSlotId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_INTERSTITIAL_SLOT_ID";
    }

    public static String getSplashSlotId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_SPLASH_SLOT_ID";
    }
}
