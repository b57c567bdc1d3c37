// Stand-in for in.dortarix.godel.data.PaymentDetailsStore of the (renamed) Juspay SDK, absent from
// the copy: the details of the payment in progress and of its session. The payment engine that
// fills them is not part of the copy, so there are none.
package in.dortarix.godel.data;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentDetailsStore {
    private static final JSONObject paymentDetails = new JSONObject();
    private static final JSONObject sessionDetails = new JSONObject();

    private PaymentDetailsStore() {
    }

    public static synchronized JSONObject getPaymentDetails() {
        try {
            return new JSONObject(paymentDetails.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static synchronized JSONObject getSessionDetails() {
        try {
            return new JSONObject(sessionDetails.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
