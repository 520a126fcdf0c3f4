// Stand-in for the Pangle (穿山甲) ad SDK, not served here: every load answers "no ad".
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String data;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
