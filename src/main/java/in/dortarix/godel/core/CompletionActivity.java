/*
 * Receives the result intent from the Amazon Pay silent pay flow, reduces it to one result object,
 * and rebroadcasts the outcome locally before closing. onCreate calls parseResult, which checks
 * for an error first, then an authorization result, then a charge response, and logs a description
 * built by the matching describe method. Only a charge response fills in the signature,
 * transaction id and verification operation name. Every other outcome sends the same action with
 * empty strings. The activity finishes right after broadcasting.
 */
package in.dortarix.godel.core;

import amazonpay.silentpay.APayAuthorizationResult;
import amazonpay.silentpay.APayError;
import amazonpay.silentpay.ProcessChargeResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import in.dortarix.android_lib.core.DortarixLogger;

public class CompletionActivity extends Activity {

    /**
     * Set in onCreate only when the parsed result is a charge response; otherwise it stays null.
     */
    public ProcessChargeResponse chargeResponse;

    /**
     * Returns the first non-null result in the order error, authorization result, charge response,
     * or null when the intent is null or carries none of them; for example, an intent holding both
     * an error and a charge response yields the error.
     */
    public Object parseResult(Intent intent) {

        String message;

        if (intent != null) {
            APayError error = APayError.fromIntent(intent);
            APayAuthorizationResult authorizationResult = APayAuthorizationResult.fromIntent(intent);
            ProcessChargeResponse pcresponse = ProcessChargeResponse.fromIntent(intent);

            if(error != null){
                message = describeError(error);
                DortarixLogger.sdkDebug("CompletionActivity", message);
            } else if(authorizationResult != null){
                message = describeAuthResult(authorizationResult);
                DortarixLogger.sdkDebug("CompletionActivity", message);
            } else if (pcresponse == null) {
                message = "Received no response";
                DortarixLogger.trackAndLogError("CompletionActivity", message);
            } else {
                message = describeChargeResponse(pcresponse);
                DortarixLogger.sdkDebug("CompletionActivity", message);
            }
            // Uses the same priority as the logging branch above, so the returned object matches
            // the message that was logged.
            if (error != null) {
                return error;
            } else  if (authorizationResult != null) {
                return authorizationResult;
            } else if (pcresponse != null) {
                return pcresponse;
            } else {
                return null;
            }
        }

        // A null intent skips all parsing and is reported the same way as an intent that carries
        // no result.
        message = "Received no response";
        DortarixLogger.trackAndLogError("CompletionActivity", message);
        return null;

    }

    public String describeAuthResult(APayAuthorizationResult apayAuthorizationResult) {
        return String.format("Auth status: %s", apayAuthorizationResult.getStatus().name());
    }

    public String describeError(APayError error) {
        // Auth errors use the type and message of the nested auth error instead of the outer ones;
        // both branches report the error before formatting it.
        if (error.getErrorType() == APayError.ErrorType.AUTH_ERROR) {
            DortarixLogger.trackAndLogError("CompletionActivity", "Received Auth Error" + error.getAuthError());
            return String.format("Auth Error type: %s\nError Message: %s", error.getAuthError().getType().name(), error.getAuthError().getMessage());
        } else {
            DortarixLogger.trackAndLogError("CompletionActivity", "Received Apay Error" + error);
            return String.format("Apay Error type: %s\nError Message: %s", error.getErrorType().name(), error.getMessage());
        }
    }

    public String describeChargeResponse(ProcessChargeResponse processChargeResponse){
        // A response missing either the signature or the transaction id is described as cancelled,
        // even if the other value is present.
        if(processChargeResponse.getSignature() == null || processChargeResponse.getTransactionId() == null){
            return "Process Charge Cancelled";
        } else {
            return String.format("Process Charge Complete\nSignature: %s\nTransaction ID: %s",
                    processChargeResponse.getSignature(), processChargeResponse.getTransactionId());
        }

    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result = parseResult(getIntent());
        Intent intent;
        // Any charge response takes this branch, including one described as cancelled, so its
        // extras carry whatever getSignature and getTransactionId return, null included.
        if (result instanceof ProcessChargeResponse) {
            chargeResponse = (ProcessChargeResponse) result;
            intent = new Intent("amazonpay-result");
            intent.putExtra("signature", chargeResponse.getSignature());
            intent.putExtra("transactionId", chargeResponse.getTransactionId());
            intent.putExtra("verificationOperationName", "VERIFY_PROCESS_CHARGE_RESPONSE");
        } else {
            intent = new Intent("amazonpay-result");
            intent.putExtra("signature", "");
            intent.putExtra("transactionId","");
            intent.putExtra("verificationOperationName", "");
        }
        // The broadcast stays inside the app process through the local manager and is sent before
        // finish is requested.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
        // Calling finish does not end onCreate, so this error logging still runs afterwards.
        if (result instanceof APayError) {
            APayError error = (APayError) result;
            Log.d("APAY ERROR", error.getErrorType().toString()) ;
        }
    }
}
