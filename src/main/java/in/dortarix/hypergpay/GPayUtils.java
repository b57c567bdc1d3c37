/*
 * Wraps the Google Pay in-app client. Before use, it checks by reflection that the required
 * classes can be loaded, then either starts loading payment data or checks installation and
 * readiness. Readiness outcomes are packed into a Bundle on a Message with what = 2 and passed to
 * the caller's Handler.Callback, either directly or from a task completion listener. Each outcome
 * is also reported to the tracker.
 */
package in.dortarix.hypergpay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient;
import com.google.android.apps.nbu.paisa.inapp.client.api.Wallet;
import com.google.android.gms.common.api.ApiException;

import in.dortarix.hyper.core.BridgeComponents;
import in.dortarix.hyper.core.TrackerInterface;

class GPayUtils {

    public GPayUtils() {
    }

    @SuppressWarnings("unused")
    public static void pay(BridgeComponents bridgeComponents, String requestData) throws Exception {
        // Checking first turns a missing optional dependency into a thrown Exception, which
        // GPayBridge reports, instead of a failure when Wallet is first used.
        if (!isClassPresent("com.google.android.apps.nbu.paisa.inapp.client.api.Wallet", "com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient")) {
            throw new Exception("gpay class file not fount in path");
        }

        PaymentsClient walletClient = Wallet.getPaymentsClient();
        // The request code 114 travels through GPayFragment into the fragment hooks'
        // startActivityForResult.
        walletClient.loadPaymentData(new GPayFragment(bridgeComponents), requestData, 114);
    }

    @SuppressWarnings("unused")
    public static void isReady(@NonNull BridgeComponents bridgeComponents, @NonNull String json, @NonNull Handler.Callback callback) throws Exception {
        Context context = bridgeComponents.getContext();
        TrackerInterface tracker = bridgeComponents.getTrackerInterface();
        Bundle bundle = new Bundle();
        // The message and bundle are created before branching and captured by the listener, so
        // they are filled either now or when the task completes.
        Message msg = Message.obtain();
        msg.what = 2;
        if (!isClassPresent("com.google.android.gms.common.api.ApiException", "com.google.android.gms.tasks.OnCompleteListener", "com.google.android.gms.tasks.Task", "com.google.android.apps.nbu.paisa.inapp.client.api.Wallet", "com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient")) {
            handleError(bridgeComponents, "gpay class file not fount in path", callback);
            return;
        }
        PaymentsClient walletClient = Wallet.getPaymentsClient();
        boolean isInAppSupported = walletClient.isGooglePayInstalled(context, 2);
        boolean upi = walletClient.isGooglePayInstalled(context, 1);
        // isReadyToPay is queried only when the first install check passes; otherwise can_open
        // falls back to the second check's result.
        if (isInAppSupported) {
            walletClient.isReadyToPay(context, json).addOnCompleteListener(task -> {
                try {
                    // getResult rethrows a task failure as ApiException, which routes to
                    // handleError; Boolean.TRUE.equals treats a null result as false.
                    boolean result = Boolean.TRUE.equals(task.getResult(ApiException.class));
                    bundle.putBoolean("error", false);
                    bundle.putBoolean("can_open", result);
                    bundle.putBoolean("in_app_supported", true);
                    bundle.putBoolean("in_app_sdk", result);
                    bundle.putBoolean("upi_intent", upi);
                    tracker.trackApiCalls("external_sdk", "info", "gpay_utils", null, null, null, System.currentTimeMillis(), "isready", bundle, null);
                    msg.setData(bundle);
                    callback.handleMessage(msg);
                } catch (Exception e) {
                    handleError(bridgeComponents, e.toString(), callback);
                }
            });
        } else {
            bundle.putBoolean("error", false);
            bundle.putBoolean("can_open", upi);
            bundle.putBoolean("in_app_supported", false);
            bundle.putBoolean("in_app_sdk", false);
            bundle.putBoolean("upi_intent", upi);
            tracker.trackAction("external_sdk", "info", "gpay_utils", "isready", bundle);
            msg.setData(bundle);
            callback.handleMessage(msg);
        }
    }

    /**
     * Builds a new message rather than reusing the caller's, again with what = 2 so that
     * GPayBridge's callback processes it, carrying error true and the message text.
     */
    private static void handleError(@NonNull BridgeComponents bridgeComponents, @NonNull String errorMsg, @NonNull Handler.Callback callback) {
        Bundle bundle = new Bundle();
        Message msg = Message.obtain();
        msg.what = 2;
        TrackerInterface tracker = bridgeComponents.getTrackerInterface();
        bundle.putBoolean("error", true);
        bundle.putString("error_msg", errorMsg);
        tracker.trackAction("external_sdk", "error", "gpay_utils", "handleerror", bundle);
        msg.setData(bundle);
        callback.handleMessage(msg);
    }

    /**
     * Stops at the first name Class.forName cannot load and returns false; an empty list returns
     * true.
     */
    private static boolean isClassPresent(String... classNames) {
        try {
            for (String className : classNames) {
                Class.forName(className);
            }
        } catch (Exception ignored) {
            return false;
        }
        return true;
    }
}
