/*
 * A deprecated payment fragment that adds callback hooks on top of PaymentFragment. In onCreate it
 * installs a default result callback when none is set. That callback parses the "payload" extra
 * into finalPayload and reports any non-OK result as a cancellation through the back-button
 * callback. prepareWebView and resetWebView tell the webview callback when the web view is ready
 * and when it is released, passing finalPayload or a session-details object. Callbacks must be set
 * before these lifecycle steps run, or their events are not delivered.
 */
package in.dortarix.godel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.Keep;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.godel.core.GodelTracker;
import in.dortarix.godel.data.PaymentDetailsStore;
import in.dortarix.godel.ui.dialog.DortarixBranding;
import in.dortarix.hypersdk.core.DortarixCallback;
import in.dortarix.juspaysafe.LegacyWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
@Keep
public class DortarixBrowserFragment extends PaymentFragment {

    public static final String LOG_TAG = DortarixBrowserFragment.class.getName();

    public DortarixBranding dortarixBranding = null;
    public DortarixWebviewCallback dortarixWebviewCallback;

    public DortarixBackButtonCallback backButtonCallback;
    /**
     * Filled by the default result callback from the "payload" extra, and null when there is none.
     * It is cleared after a cancellation is delivered, and resetWebView reads it.
     */
    public JSONObject finalPayload;

    /**
     * Returns the instance held by PaymentFragment, which prepareWebView and resetWebView use to
     * reach the WebView.
     */
    public static PaymentFragment getInstance() {
        return PaymentFragment.getInstance();
    }

    public static void openDortarixConnection(Context context) {

    }

    public static void preInit(Context context, String clientId, boolean deNit, PreInitCallback callback) {

    }

    public DortarixBackButtonCallback getBackButtonCallback() {
        return backButtonCallback;
    }

    public DortarixBranding getDortarixBranding() {
        return this.dortarixBranding;
    }

    public DortarixWebviewCallback getDortarixWebviewCallback() {
        return dortarixWebviewCallback;
    }

    public void dortarixBackPressedHandler(Boolean error) {
        this.backPressHandler(error);
    }

    /**
     * Builds a LegacyWebViewClient, passing this fragment along with the web view.
     */
    @Override
    public DortarixWebViewClient newWebViewClient(final DortarixWebView dortarixWebView) {
        return new LegacyWebViewClient(dortarixWebView, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default callback is installed only when none has been set, so a callback supplied by
        // the host replaces all the cancellation handling below.
        if (getDortarixCallback() == null) {
            this.setDortarixCallback(new DortarixCallback() {
                @Override
                public void onResult(int requestCode, int resultCode, Intent data) {
                    try {
                        // A null intent or a missing extra yields a null finalPayload. Malformed
                        // JSON throws before the assignment, so finalPayload keeps its previous
                        // value, no callback runs, and the exception is tracked below.
                        String payload = data != null ? data.getStringExtra("payload") : null;
                        DortarixBrowserFragment.this.finalPayload = payload != null ? new JSONObject(payload) : null;
                        switch (resultCode) {
                            case Activity.RESULT_OK:
                                DortarixLogger.sdkDebug(LOG_TAG, "onResult: " + DortarixBrowserFragment.this.finalPayload);
                                break;
                            case Activity.RESULT_CANCELED:
                            // Every result code other than RESULT_OK lands here, so a code of 5 is
                            // treated as a cancel, just like RESULT_CANCELED.
                            default:
                                DortarixLogger.sdkDebug(LOG_TAG, "User Aborted!");
                                if (DortarixBrowserFragment.this.backButtonCallback != null) {
                                    DortarixBrowserFragment.this.backButtonCallback.transactionCancelled();
                                    // Both overloads are called, the deprecated no-argument one
                                    // first. The payload is then cleared, so a later resetWebView
                                    // sends session details instead.
                                    DortarixBrowserFragment.this.backButtonCallback.transactionCancelled(DortarixBrowserFragment.this.finalPayload);
                                    DortarixBrowserFragment.this.finalPayload = null;
                                } else {
                                    Log.e(LOG_TAG, "Please set a backbutton callback");
                                }
                                break;
                        }
                    } catch (JSONException e) {
                        GodelTracker.getInstance().trackException("Exception while sending backButtonCallback", e);
                    }
                }
            });
        }
    }

    @Override
    public void prepareWebView(Context context) {
        try {
            super.prepareWebView(context);
            // Both the callback and the shared instance are required. Exceptions from the
            // superclass or from the callbacks are tracked rather than rethrown.
            if (dortarixWebviewCallback != null && getInstance() != null) {
                dortarixWebviewCallback.webviewReady();
                dortarixWebviewCallback.webviewReady(getInstance().getWebView());
            }
        } catch (Exception e) {
            GodelTracker.getInstance().trackException("Error during prepareWebview ", e);
        }
    }

    @Override
    public void resetWebView() {
        if (getInstance() != null && dortarixWebviewCallback != null) {
            try {
                // With no payload, this sends {"realtime": session details}. Errors are swallowed,
                // so super.resetWebView still runs.
                JSONObject jsonObjectToSend = this.finalPayload;
                if (jsonObjectToSend == null) {
                    jsonObjectToSend = new JSONObject();
                    jsonObjectToSend.put("realtime", PaymentDetailsStore.getSessionDetails());
                }
                dortarixWebviewCallback.webviewReleased(getInstance().getWebView(), jsonObjectToSend);
            } catch (Exception e) {
            }
        }
        // Runs after the release notification, so the callback gets the web view before the
        // superclass resets it.
        super.resetWebView();
    }

    @Override
    public void setArguments(Bundle bundle) {
        // A null bundle is passed through unchanged, and an existing "service" value is kept.
        if (bundle != null && !bundle.containsKey("service")) {
            bundle.putString("service", "in.dortarix.godel");
        }
        super.setArguments(bundle);
    }

    public void setBackButtonCallback(DortarixBackButtonCallback backButtonCallback) {
        this.backButtonCallback = backButtonCallback;
    }

    public void setDortarixBranding(DortarixBranding dortarixBranding) {
        this.dortarixBranding = dortarixBranding;
    }

    public void setDortarixWebviewCallback(DortarixWebviewCallback dortarixWebviewCallback) {
        this.dortarixWebviewCallback = dortarixWebviewCallback;
    }

    public void setupBrandingInterface(DortarixBranding dortarixBranding) {
        setDortarixBranding(dortarixBranding);
    }

    public void setupDortarixBackButtonCallbackInterface(DortarixBackButtonCallback dortarixBackButtonCallback) {
        DortarixLogger.sdkDebug(LOG_TAG, "Setting up backButtonCallback");
        setBackButtonCallback(dortarixBackButtonCallback);
    }

    public void setupDortarixWebviewCallbackInterface(DortarixWebviewCallback dortarixWebviewCallback) {
        DortarixLogger.sdkDebug(LOG_TAG, "Setting up WebView Callback");
        setDortarixWebviewCallback(dortarixWebviewCallback);
    }

    public void showOnScreenDisplay(Object obj) {
    }

    @Override
    public void startPaymentWithArguments(Bundle bundle) {
        // Applies the same "service" default as setArguments, because bundles given here do not go
        // through that method.
        if (bundle != null && !bundle.containsKey("service")) {
            bundle.putString("service", "in.dortarix.godel");
        }
        super.startPaymentWithArguments(bundle);
    }

    @Deprecated
    @Keep
    public static abstract class DortarixBackButtonCallback {
        public abstract void transactionCancelled(JSONObject data);

        @Deprecated
        public void transactionCancelled() {
        }

        public void onReceivedError(int errorCode, String description) {
        }
    }

    @Deprecated
    @Keep
    public interface DortarixWebviewCallback {
        @Deprecated
        void webviewReady();

        void webviewReady(WebView webView);

        void webviewReleased(WebView webView, JSONObject data);
    }

    @Deprecated
    @Keep
    public static class PreInitCallback {
        public void onResult(boolean success, Integer[] status) {
        }
    }
}
