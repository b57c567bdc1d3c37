// Stand-in for in.dortarix.hypersdk.ui.HyperPaymentsCallback of the (renamed) Juspay SDK (not served
// by any registry): the listener that HyperServices.initiate takes; it receives the SDK's events
// (JSON with "event", "requestId", "payload").
package in.dortarix.hypersdk.ui;

import in.dortarix.hypersdk.data.DortarixResponseHandler;

import org.json.JSONObject;

public interface HyperPaymentsCallback {
    void onEvent(JSONObject event, DortarixResponseHandler responseHandler);
}
