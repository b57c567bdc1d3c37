// Stand-in for amazonpay.silentpay.ProcessChargeResponse of the Amazon Pay silent-pay SDK (not
// served by any registry): the response of a charge, read from the result Intent (extras
// "APAY_TRANSACTION_ID", "APAY_SIGNATURE"). The Amazon Pay flow is not available in this build, so
// no Intent carries one and nothing is charged.
package amazonpay.silentpay;

import android.content.Intent;

public final class ProcessChargeResponse {
    static final String EXTRA_TRANSACTION_ID = "APAY_TRANSACTION_ID";
    static final String EXTRA_SIGNATURE = "APAY_SIGNATURE";

    private final String transactionId;
    private final String signature;

    private ProcessChargeResponse(String transactionId, String signature) {
        this.transactionId = transactionId;
        this.signature = signature;
    }

    public static ProcessChargeResponse fromIntent(Intent intent) {
        if (!intent.hasExtra(EXTRA_TRANSACTION_ID) && !intent.hasExtra(EXTRA_SIGNATURE)) {
            return null;
        }
        return new ProcessChargeResponse(intent.getStringExtra(EXTRA_TRANSACTION_ID), intent.getStringExtra(EXTRA_SIGNATURE));
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getSignature() {
        return signature;
    }
}
