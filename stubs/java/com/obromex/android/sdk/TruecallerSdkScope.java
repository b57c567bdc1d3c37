// Stand-in for com.obromex.android.sdk.TruecallerSdkScope of the (renamed) Truecaller SDK (not
// served by any registry): the settings the SDK is started with (callback and the look of its
// consent screen).
package com.obromex.android.sdk;

import android.content.Context;

public class TruecallerSdkScope {
    final Context context;
    final ITrueCallback callback;
    final int consentMode;
    final int buttonColor;
    final int buttonTextColor;
    final String termsOfServiceUrl;
    final String privacyPolicyUrl;

    private TruecallerSdkScope(Builder b) {
        context = b.context;
        callback = b.callback;
        consentMode = b.consentMode;
        buttonColor = b.buttonColor;
        buttonTextColor = b.buttonTextColor;
        termsOfServiceUrl = b.termsOfServiceUrl;
        privacyPolicyUrl = b.privacyPolicyUrl;
    }

    public static class Builder {
        private final Context context;
        private final ITrueCallback callback;
        private int consentMode;
        private int buttonColor;
        private int buttonTextColor;
        private int loginTextPrefix;
        private int loginTextSuffix;
        private int ctaTextPrefix;
        private int buttonShapeOptions;
        private int consentTitleOption;
        private int footerType;
        private String termsOfServiceUrl;
        private String privacyPolicyUrl;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int v) { consentMode = v; return this; }
        public Builder buttonColor(int v) { buttonColor = v; return this; }
        public Builder buttonTextColor(int v) { buttonTextColor = v; return this; }
        public Builder loginTextPrefix(int v) { loginTextPrefix = v; return this; }
        public Builder loginTextSuffix(int v) { loginTextSuffix = v; return this; }
        public Builder ctaTextPrefix(int v) { ctaTextPrefix = v; return this; }
        public Builder buttonShapeOptions(int v) { buttonShapeOptions = v; return this; }
        public Builder consentTitleOption(int v) { consentTitleOption = v; return this; }
        public Builder footerType(int v) { footerType = v; return this; }
        public Builder termsOfServiceUrl(String v) { termsOfServiceUrl = v; return this; }
        public Builder privacyPolicyUrl(String v) { privacyPolicyUrl = v; return this; }

        /**
         * build copies only the context, callback, consent mode, button colours and the two URLs
         * into the scope, so the login text, call-to-action text, button shape, consent title and
         * footer options set on this builder are dropped in this stub, unlike the Truecaller SDK,
         * whose consent screen uses them.
         */
        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
