/*
 * Exposes two JavaScript-callable methods to a webview: one checks Google Pay readiness and one
 * starts an in-app payment, both through GPayUtils. Results go back by callback name through the
 * CallbackInvoker, which runs onWith or onErr in the webview. Any failure is reported to the
 * TrackerInterface, and the exception text is sent to the error callback.
 */
package in.dortarix.hypergpay;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import in.dortarix.hyper.bridge.HyperBridge;
import in.dortarix.hyper.core.BridgeComponents;
import in.dortarix.hyper.core.TrackerInterface;

import org.json.JSONObject;

public class GPayBridge extends HyperBridge {

    private static final String LOG_TAG = "GPayBridge";

    public GPayBridge(BridgeComponents bridgeComponents) {
        super(bridgeComponents);
    }

    @JavascriptInterface
    public void gpay_isReadyToPay(String json, String onWith, String onErr) {
        TrackerInterface tracker = bridgeComponents.getTrackerInterface();
        try {
            JSONObject response = new JSONObject();
            // The callback can run later, from the readiness task's completion listener, so the
            // response object and callback names are captured here. Only messages with what == 2
            // are handled; both the result and error paths of GPayUtils set that value.
            GPayUtils.isReady(bridgeComponents, json, msg -> {
                if (msg.what == 2) {
                    try {
                        Bundle data = msg.getData();
                        // handleError sets the error flag and error_msg; the success path sets
                        // error to false and fills the three capability flags read below.
                        if (!data.getBoolean("error")) {
                            response.put("inAppSdk", data.getBoolean("in_app_sdk"));
                            response.put("upiIntent", data.getBoolean("upi_intent"));
                            response.put("inAppSupported", data.getBoolean("in_app_supported"));
                            bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(onWith, response.toString());
                        } else {
                            response.put("inAppSdk", false);
                            bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(onErr, data.getString("error_msg"));
                        }
                    } catch (Exception e) {
                        tracker.trackAndLogException(LOG_TAG, "api_call", "external_sdk", "gpay_utils", "Error while checking GPay isReadyToPay", e);
                        bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(onErr, e.toString());
                    }
                }
                return false;
            });
        } catch (Exception e) {
            // This outer catch covers only exceptions thrown while isReady runs synchronously, not
            // ones raised inside the asynchronous callback.
            tracker.trackAndLogException(LOG_TAG, "api_call", "external_sdk", "gpay_utils", "Error while checking GPay isReadyToPay", e);
            bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(onErr, e.toString());
        }
    }

    @JavascriptInterface
    public void gpay_startInAppPayment(String requestData, String onErr) {
        TrackerInterface tracker = bridgeComponents.getTrackerInterface();
        try {
            // No success callback is invoked here: the payment screen is launched through
            // GPayFragment, and only synchronous failures reach onErr.
            GPayUtils.pay(bridgeComponents, requestData);
        } catch (Exception e) {
            tracker.trackAndLogException(LOG_TAG, "api_call", "external_sdk", "gpay_utils", "Error while making GPay payment", e);
            bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(onErr, e.toString());
        }
    }
}
