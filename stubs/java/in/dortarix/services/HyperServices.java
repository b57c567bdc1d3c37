// Stand-in for in.dortarix.services.HyperServices of the (renamed) Juspay payments SDK (not served
// by any registry). Payments are not available here: initiate() takes the callback, and every
// process() request is answered, on the UI thread, with a failed "process_result" event carrying
// the request's requestId and action. Nothing is charged.
package in.dortarix.services;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.dortarix.hypersdk.data.DortarixResponseHandler;
import in.dortarix.hypersdk.ui.HyperPaymentsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {
    static final String NOT_AVAILABLE = "Payments are not available in this build";

    private final FragmentActivity activity;
    private final ViewGroup container;
    private HyperPaymentsCallback callback;
    private boolean initialised;

    public HyperServices(FragmentActivity activity) {
        this(activity, null);
    }

    public HyperServices(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /** Nothing is fetched: there is no payment engine to download assets for. */
    public static void preFetch(Context context, JSONObject payload) {
    }

    public void initiate(JSONObject payload, HyperPaymentsCallback callback) {
        this.callback = callback;
        this.initialised = true;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void process(JSONObject request) {
        final HyperPaymentsCallback target = callback;
        if (!initialised || target == null) {
            return;
        }
        JSONObject requestPayload = request.optJSONObject("payload");
        final JSONObject event = new JSONObject();
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", requestPayload == null ? "" : requestPayload.optString("action", ""));
            payload.put("status", "failed");
            payload.put("errorMessage", NOT_AVAILABLE);
            event.put("event", "process_result");
            event.put("requestId", request.optString("requestId", ""));
            event.put("error", true);
            event.put("errorMessage", NOT_AVAILABLE);
            event.put("payload", payload);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final DortarixResponseHandler noReply = new DortarixResponseHandler() {
        };
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                target.onEvent(event, noReply);
            }
        });
    }

    /** No SDK screen is ever shown, so a back press is never consumed. */
    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void terminate() {
        initialised = false;
        callback = null;
    }
}
