/*
 * Builds a payment status event from stored payment details and session info, then posts it to the
 * analytics endpoint on a background task. One shared tracker is created lazily by getInstance.
 * When a post completes, onPostExecute resets both this instance and the base tracker state, so
 * the next getInstance call creates a fresh one. Nothing is sent when the stored payment details
 * are empty, and any failure while building or posting is logged rather than thrown.
 */
package in.dortarix.godel.core;

import android.os.AsyncTask;

import in.dortarix.android_lib.core.JsInterface;
import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.android_lib.core.SdkTracker;
import in.dortarix.android_lib.data.SessionInfo;
import in.dortarix.android_lib.netutils.NetUtils;
import in.dortarix.godel.data.PaymentDetailsStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GodelTracker extends SdkTracker {

    public static final String LOG_TAG = "GodelTracker";
    /**
     * Shared instance, cleared by reset, which also runs after each status post finishes.
     */
    public static GodelTracker _instance;

    public static GodelTracker getInstance() {
        if (_instance == null) {
            _instance = new GodelTracker();
        }
        return _instance;
    }

    public static void reset() {
        SdkTracker.reset();
        _instance = null;
    }

    public void trackPaymentStatus(String last_payment_id, String last_payment_status) {
        try {
            // Skips tracking when the stored details object has no keys; a missing client_id key
            // throws and is caught below.
            if (PaymentDetailsStore.getPaymentDetails().length() > 0) {
                JSONObject paymentDetails = PaymentDetailsStore.getPaymentDetails();
                JSONObject paymentStatus = new JSONObject();


                paymentStatus.put("at", String.valueOf(System.currentTimeMillis()));
                paymentStatus.put("client_id", paymentDetails.getString("client_id"));
                paymentStatus.put("app_name", SessionInfo.getAppName());
                paymentStatus.put("payment_id", last_payment_id);
                paymentStatus.put("payment_status", last_payment_status);
                paymentStatus.put("at", String.valueOf(System.currentTimeMillis()));
                paymentStatus.put("session_id", SessionInfo.getSessionId());

                List<JSONObject> events = new ArrayList();
                events.add(paymentStatus);
                JSONObject payload = new JSONObject();
                // Wraps the event as {"data": [event]}, with exactly one entry per call.
                payload.put("data", new JSONArray(events));
                final String ENCRYPTED_PAYMENT_STATUS = payload.toString();
                // Posting runs off the calling thread, so this method returns before the request
                // is sent.
                new PaymentStatusPoster(ENCRYPTED_PAYMENT_STATUS).execute();
            }
        } catch (Exception e) {
            DortarixLogger.e(LOG_TAG, "Error while sending payment status", e);
        }
    }

    static class PaymentStatusPoster extends AsyncTask<Void, Void, Void> {
        public final String payload;

        public PaymentStatusPoster(String payload) {
            this.payload = payload;
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                NetUtils utils = new NetUtils(5000, 1000);
                // Network failures are logged and swallowed, so onPostExecute still runs and
                // resets the tracker.
                utils.postZipEncrypted(JsInterface.analyticsEndPoint, this.payload);
            } catch (Exception e) {
                DortarixLogger.e(LOG_TAG, "Error posting logs", e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after every post, successful or not, discarding the shared
            // tracker and the base tracker state.
            GodelTracker.reset();
        }
    }
}
