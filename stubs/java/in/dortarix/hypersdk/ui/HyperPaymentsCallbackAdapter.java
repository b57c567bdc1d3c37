// Stand-in for in.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter of the (renamed) Juspay SDK (not
// served by any registry): receives the SDK's events (JSON with "event", "requestId", "payload").
package in.dortarix.hypersdk.ui;

import in.dortarix.hypersdk.data.DortarixResponseHandler;

import org.json.JSONObject;

public abstract class HyperPaymentsCallbackAdapter implements HyperPaymentsCallback {
    public abstract void onEvent(JSONObject event, DortarixResponseHandler responseHandler);
}
