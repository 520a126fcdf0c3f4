package top.zaltalor.portal.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the Pangle SDK: the ad manager TtAdLoader creates its loader from, and the personalised
 * ads switch ("1" allows personalised ads, "0" refuses them).
 */
public class AdSdkManager {

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void setPersonalizedAds(String type) {
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + type + "\"}]")
                .build());
    }
}
