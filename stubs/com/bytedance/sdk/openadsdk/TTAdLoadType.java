// Stand-in for the Pangle (穿山甲) ad SDK, not served here: every load answers "no ad".
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
