// Stand-in for com.webengage.sdk.android.WebEngageConfig of the WebEngage SDK (not served by any
// registry): the SDK settings, made with WebEngageConfig.Builder; the default settings only.
package com.webengage.sdk.android;

public class WebEngageConfig {
    private WebEngageConfig() {
    }

    public static class Builder {
        public Builder() {
        }

        public WebEngageConfig build() {
            return new WebEngageConfig();
        }
    }
}
