// Stand-in for com.webengage.sdk.android.utils.WebEngageConstant of the WebEngage SDK (not served by
// any registry): the SDK's endpoints. They come with a WebEngage account's server settings, which
// this build has none of, so each is empty (EventSyncTask then uploads nothing).
package com.webengage.sdk.android.utils;

public final class WebEngageConstant {
    private WebEngageConstant() {
    }

    public enum Urls {
        UPLOAD_EVENTS_URL("");

        private final String url;

        Urls(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return url;
        }
    }
}
