/*
 * Supplies the app id and slot ids for AdManager's provider 2, FeedAdHelper, in the same way
 * AdSlotIds does for provider 1. Each getter checks the current channel against Huawei's name,
 * then returns one fixed string for every channel.
 */
package top.zaltalor.portal.app.constant;

import top.zaltalor.portal.ad.AppUtils;

public class FeedAdSlotIds
{



    public static String getFeedAppId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_FEED_APP_ID";
    }

    public static String getFeedBannerSlotId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_FEED_BANNER_SLOT_ID";
    }

    public static String getFeedNativeSlotId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_FEED_NATIVE_SLOT_ID";
    }

    public static String getFeedInterstitialSlotId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_FEED_INTERSTITIAL_SLOT_ID";
    }

    /**
     * AdManager.showSplashAd passes this to FeedAdHelper.loadSplashAd, the only provider-2 call
     * that also takes a listener.
     */
    public static String getFeedSplashSlotId() {
        if (AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
        }
        return "YOUR_FEED_SPLASH_SLOT_ID";
    }

}
