// Stand-in for amazonpay.silentpay.APayAuthorizationResult of the Amazon Pay silent-pay SDK (not
// served by any registry): the result of an Amazon Pay authorization, read from the result Intent
// (extra "APAY_AUTH_STATUS"). The Amazon Pay flow is not available in this build, so no Intent
// carries one.
package amazonpay.silentpay;

import android.content.Intent;

public final class APayAuthorizationResult {
    public enum Status {
        GRANTED,
        DENIED,
        CANCELLED
    }

    static final String EXTRA_STATUS = "APAY_AUTH_STATUS";

    private final Status status;

    private APayAuthorizationResult(Status status) {
        this.status = status;
    }

    public static APayAuthorizationResult fromIntent(Intent intent) {
        String status = intent.getStringExtra(EXTRA_STATUS);
        if (status == null) {
            return null;
        }
        try {
            return new APayAuthorizationResult(Status.valueOf(status));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public Status getStatus() {
        return status;
    }
}
