/*
 * Exposes payment operations to React Native JavaScript and turns each one into a JSON request for
 * the HyperServices SDK. pay checks the details sent from JavaScript with one builder per payment
 * method, merges the result into a base payload holding order id, end URLs and auth token, and
 * sends it with process; isInstalled and getUPIAvailableApps send lighter queries the same way.
 * initializeSDK needs a current activity and must create hyperInstance before any process call; it
 * also routes the activity's back presses and permission results into the SDK, and houseKeeping
 * undoes that after terminating it. pay keeps its arguments in fields that processPayment and the
 * analytics helpers read later, so each pay call replaces the previous values. Static helpers
 * convert between org.json objects and the bridge's map and array types.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.quadator.consumption.analyticsmodule.AnalyticsData;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.consumption.unacademyapp.WebViewPaymentActivity;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.utils.BuildUtils;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import in.dortarix.hypersdk.data.DortarixResponseHandler;
import in.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter;
import in.dortarix.services.HyperServices;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge between the JavaScript checkout and the Dortarix HyperServices SDK. Each request gets a
 * UUID requestId that keys one success and one error callback. SDK results arrive in
 * hypeSdkCallback.onEvent and are routed back by that id.
 */
@ReactModule(name = "Dortarix")
public class DortarixModule extends ReactContextBaseJavaModule implements ActivityEventListener {
    private static final String DORTARIX_CLIENT_ID = "YOUR_DORTARIX_CLIENT_ID";
    private static final String DORTARIX_MERCHANT_ID = "YOUR_DORTARIX_MERCHANT_ID";
    private static final String GOOGLE_PAY_PACKAGE_NAME = "com.google.android.apps.nbu.paisa.user";
    private static final String PAYTM_UPI_PACKAGE_NAME = "net.one97.paytm";
    /**
     * Labels JavaScript sends as paymentMethod; processPayment switches on these exact strings, so
     * any other label falls to its default branch and is reported as no payment method selected.
     */
    private static final String PAYMENT_METHOD_SAVED_CARD = "Saved Card Payment";
    private static final String PAYMENT_METHOD_CARD = "Card Payment";
    private static final String PAYMENT_METHOD_EMI = "EMI";
    private static final String PAYMENT_METHOD_NET_BANKING = "Net Banking";
    private static final String PAYMENT_METHOD_UPI = "UPI";
    private static final String PAYMENT_METHOD_WALLET = "Wallet";
    private static final String PAYMENT_METHOD_CARDLESS = "Cardless EMI";
    private static final String PAYMENT_METHOD_GOOGLEPAY = "Google Pay";
    private static final String PAYMENT_METHOD_PHONEPE = "PhonePe";
    private static final String PAYMENT_METHOD_PAYTM_UPI = "Paytm UPI";
    /**
     * Short app keys accepted by isPackageInstalled, each mapped there to one of the two
     * package-name constants above.
     */
    private static final String PAYMENT_APP_PAYTM = "paytm";
    private static final String PAYMENT_APP_GOOGLE_PAY = "google_pay";
    private static final String BANK_KEY = "bank";
    private static final String TOKEN_KEY = "token";
    private static final String SHOULD_SAVE_KEY = "should_save";
    private static final String CARD_NUMBER_KEY = "card_number";
    private static final String CARD_EXPIRY_MONTH_KEY = "expiry_month";
    private static final String CARD_EXPIRY_YEAR_KEY = "expiry_year";
    private static final String CARD_SECURITY_CODE_KEY = "card_security_code";
    private static final String NAME_KEY = "name";
    private static final String EMI_BANK = "emi_bank";
    private static final String EMI_TENURE = "emi_tenure";
    private static final String EMI_TYPE = "emi_type";
    private static final String IS_EMI = "is_emi";
    private static final String WALLET_KEY = "wallet";
    private static final String UPI_VPA = "upi_vpa";
    /**
     * Key read from the JavaScript details map, while AUTH_TYPE_DORTARIX below is the key written
     * into the SDK payload.
     */
    private static final String AUTH_TYPE_KEY = "auth_type";
    private static final String AMOUNT = "amount";
    private static final String CARD_TYPE = "type";
    private static final String AUTH_TYPE_DORTARIX = "authType";
    /**
     * Callbacks registered by pay, isInstalled and getUPIAvailableApps under the UUID they send as
     * requestId; onEvent looks them up with the requestId echoed in each SDK event.
     */
    private final HashMap<String, Callback> successRequestIdCallbackMap = new HashMap<>();
    private final HashMap<String, Callback> errorrequestIdCallbackMap = new HashMap<>();
    /**
     * Single listener passed to initiate for the whole SDK instance, so every event, whichever
     * request caused it, arrives here and is told apart only by event name and requestId.
     */
    private final HyperPaymentsCallbackAdapter hypeSdkCallback = new HyperPaymentsCallbackAdapter() {
        @Override
        public void onEvent(JSONObject jsonObject, final DortarixResponseHandler responseHandler) {
            // Starts empty so the catch block can still use it; if reading event or requestId
            // throws, the lookup with "" finds no callback and nothing is reported.
            String requestId = "";
            try {
                String event = jsonObject.getString("event");
                requestId = jsonObject.getString("requestId");
                switch (event) {
                    // Loader events need no action here; event names not listed also fall through
                    // the switch silently.
                    case "show_loader":
                        break;
                    case "hide_loader":
                        break;
                    case "process_result":
                        // Result of a process call
                        JSONObject payload = jsonObject.optJSONObject("payload");
                        String action = payload.optString("action", "");
                        // Used only for the analytics log below; the success decision for payments
                        // is made separately by isPaymentSucceed.
                        boolean success = payload.optBoolean("status", false);
                        // Converting before branching means a JSONException here skips every
                        // callback branch and goes to the generic error in the catch block.
                        WritableMap map = convertJsonToMap(payload);
                        // orderId and paymentMethod are the fields from the latest pay call, so
                        // results of isInstalled or available-app queries are logged with those
                        // values too.
                        logProcessResultCallback(action, success, orderId, paymentMethod);
                        // Any upiTxn result, including one for a UPI payment started through pay,
                        // takes this branch, so it reaches the success callback only when the
                        // payload carries an availableApps array.
                        if (action.equalsIgnoreCase("upiTxn")) {
                            if (payload.optJSONArray("availableApps") != null) {
                                invokeSuccessCallback(requestId, map);
                            } else {
                                invokeErrorCallback(requestId, map);
                            }
                        } else if (action.equalsIgnoreCase("isDeviceReady")) {
                            // Result of isInstalled: the caller gets the whole converted payload.
                            invokeSuccessCallback(requestId, map);
                        } else {
                            // Any other action, such as cardTxn, nbTxn or walletTxn, counts as a
                            // success only when the payload status is "charged"; success also
                            // terminates the SDK and releases the activity handlers.
                            if (isPaymentSucceed(payload)) {
                                invokeSuccessCallback(requestId, map);
                                houseKeeping();
                            } else {
                                // The caller gets a fixed message instead of the SDK payload, and
                                // the raw event goes to analytics only when it has an errorCode.
                                invokeErrorCallback(requestId, getErrorMap("Something went wrong please retry"));
                                logDortarixError(jsonObject);
                            }
                        }
                        break;
                    case "initiate_result":
                        payload = jsonObject.optJSONObject("payload");
                        // The initiate request is sent with its own UUID that no callback map
                        // holds, so this event is recognised by name only and just logged.
                        if (isInitiationSucceed(payload)) {
                            logSdkInitEvent();
                        }
                        break;
                }
            } catch (JSONException e) {
                invokeErrorCallback(requestId, getErrorMap("Something went wrong please retry"));
            }
        }
    };
    /**
     * Created by initializeSDK against the current activity; null until then, and replaced on
     * every later initializeSDK call.
     */
    private HyperServices hyperInstance;
    private String orderId;
    private String paymentMethod;
    private ReadableMap paymentDetails;
    private String clientAuthToken;
    /**
     * Id of the latest pay request, read only by the back-press analytics event.
     */
    private String requestId;
    /**
     * Amount string from pay, added to card payloads only when an auth type is given.
     */
    private String amount;
    /**
     * Stored by startPaymentForLink; onActivityResult as shown only forwards results to the SDK.
     */
    private Callback webViewSuccessCallback;

    /**
     * Field injection happens in the constructor before initializeSDK, which needs this preference
     * to pick the SDK environment.
     */
    @Inject
    public GlobalSharedPreference globalSharedPreference;

    @Inject
    public IAnalyticsManager segmentAnalyticsManager;

    private static final String CHECKOUT_SDK_CALL_INIT = "Checkout - SDK Call Initialized";
    private static final String CHECKOUT_DORTARIX_USER_BACK_PRESS_EVENT = "Checkout - Dortarix User Back Press CallBack Received";
    private static final String CHECKOUT_DORTARIX_PROCESS_METHOD_CALLED = "Checkout - Dortarix Process Method Called";
    private static final String CHECKOUT_DORTARIX_PROCESS_RESULT_CALLBACK = "Checkout - Dortarix Process Result Callback";

    private static final int PAYMENT_REQUEST_CODE = 666;
    /**
     * Request code for the WebViewPaymentActivity launched by startPaymentForLink.
     */
    private static final int WEBVIEW_PAYMENT_REQUEST_CODE = 667;

    public DortarixModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Must come before initializeSDK, because getDortarixEnvironment reads
        // globalSharedPreference and the analytics helpers use segmentAnalyticsManager.
        QuadatorApplication.instance.getAppComponent().inject(this);
        // Registers onActivityResult below, so results of activities the SDK starts are passed
        // back to it.
        reactContext.addActivityEventListener(this);
        // hyperInstance is still null during construction, so this always attempts initialization;
        // it does nothing when no activity is current yet.
        if (hyperInstance == null || !hyperInstance.isInitialised()) {
            initializeSDK();
        }
    }

    @ReactMethod
    public void initializeSDK() {
        // The current activity must be a FragmentActivity and, further down, an
        // QuadatorReactActivity; any other activity type makes the casts throw.
        final FragmentActivity activity = (FragmentActivity) getCurrentActivity();
        // With no current activity nothing is created, and hyperInstance keeps its previous value.
        if (activity == null) {
            return;
        }

        // The SDK gets the activity's root content view, which it needs for its own on-screen
        // views.
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        hyperInstance = new HyperServices(activity, viewGroup);
        //CallBack for sdk
        hyperInstance.initiate(getInitiatePayload(""), hypeSdkCallback);
        // Prefetch uses the in.dortarix.ec service with only the client id, unlike the
        // in.dortarix.hyperapi initiate request.
        HyperServices.preFetch(getReactApplicationContext(), getBasePayload());

        QuadatorReactActivity reactActivity = (QuadatorReactActivity) activity;
        // The lambda reads the hyperInstance field at press time, so back presses go to whichever
        // instance is current, and the press is logged before the SDK decides whether it consumed
        // it.
        reactActivity.setDortarixBackPressHandler(() -> {
            logDortarixBackPressEvent();
            return hyperInstance.onBackPressed();
        });

        // Permission results the activity receives are forwarded unchanged, so the SDK can finish
        // flows that asked for runtime permissions.
        reactActivity.setDortarixPermissionHandler((requestCode, permissions, grantResults) -> hyperInstance.onRequestPermissionsResult(requestCode, permissions, grantResults));
    }

    @ReactMethod
    public void pay(final String orderId, final String paymentMethod, final ReadableMap paymentDetails, final String clientAuthToken, final String amount, String currency, String pkName, Callback successCallback, Callback errorCallback) {
        // A fresh UUID per call keeps callbacks of overlapping requests apart in the two maps.
        final String requestId = UUID.randomUUID().toString();
        successRequestIdCallbackMap.put(requestId, successCallback);
        errorrequestIdCallbackMap.put(requestId, errorCallback);
        // These fields are the input processPayment reads, so they must be set before it runs.
        this.orderId = orderId;
        this.paymentMethod = paymentMethod;
        this.paymentDetails = paymentDetails;
        this.clientAuthToken = clientAuthToken;

        this.requestId = requestId;
        this.amount = amount;

        // When the SDK is not ready it is initialised first and processPayment follows straight
        // away, without waiting for an initiate_result event.
        if (hyperInstance != null && hyperInstance.isInitialised()) {
            processPayment(requestId);
        } else {
            initializeSDK();
            processPayment(requestId);
        }
    }

    @ReactMethod
    public void terminateAndClearHyperInstance() {
        // Only an initialised instance is terminated; otherwise the call does nothing.
        if (hyperInstance != null && hyperInstance.isInitialised()) {
            houseKeeping();
        }
    }

    /**
     * A request id with no registered callback, such as the initiate request's own id, is silently
     * ignored.
     */
    private void invokeSuccessCallback(String requestId, Object... args) {
        Callback callback = successRequestIdCallbackMap.get(requestId);
        if (null != callback) {
            callback.invoke(args);
        }
    }

    private void invokeErrorCallback(String requestId, Object... args) {
        Callback callback = errorrequestIdCallbackMap.get(requestId);
        if (null != callback) {
            callback.invoke(args);
        }
    }

    /**
     * True only when both action is "initiate" and status is "success", ignoring case; a missing
     * key or null payload makes getString or the call throw, and the catch turns that into false.
     */
    private boolean isInitiationSucceed(JSONObject payload) {
        boolean result = false;
        try {
            //noinspection ConstantConditions
            if (payload.getString("action").equalsIgnoreCase("initiate") &&
                    payload.getString("status").equalsIgnoreCase("success")) {
                result = true;
            }
        } catch (Exception ignored) {

        }
        return result;
    }

    /**
     * True only for status "charged" in any letter case; any other status, or none, gives false.
     */
    private boolean isPaymentSucceed(JSONObject payload) {
        boolean result = false;
        try {
            JSONObject data = payload;
            //noinspection ConstantConditions
            if (data.getString("status").equalsIgnoreCase("charged")) {
                result = true;
            }
        } catch (Exception ignored) {

        }
        return result;
    }

    /**
     * Request for initiate: random requestId, client and merchant ids, customer id, environment in
     * lower case and merchantLoader set to true, under the hyperapi service; initializeSDK passes
     * an empty customer id.
     */
    private JSONObject getInitiatePayload(final String customerId) {
        final JSONObject request = new JSONObject();
        final JSONObject payload = new JSONObject();
        try {
            payload.put("action", "initiate");
            request.put("requestId", UUID.randomUUID().toString());
            payload.put("clientId", DORTARIX_CLIENT_ID);
            payload.put("merchantId", DORTARIX_MERCHANT_ID);
            payload.put("customerId", customerId);
            // Example: sandbox mode returns "sandbox", which lower-casing leaves unchanged.
            payload.put("environment", getDortarixEnvironment().toLowerCase());
            payload.put("merchantLoader", true);
            request.put("payload", payload);
            request.put("service", "in.dortarix.hyperapi");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Minimal request for preFetch: just the client id under the ec service.
     */
    private JSONObject getBasePayload() {
        final JSONObject request = new JSONObject();
        final JSONObject payload = new JSONObject();
        try {
            payload.put("clientId", DORTARIX_CLIENT_ID);
            request.put("payload", payload);
            request.put("service", "in.dortarix.ec");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Builds the process request for the current pay fields: the base payload (orderId, endUrls,
     * clientAuthToken) plus the keys from the builder chosen by paymentMethod, sent under the same
     * requestId pay registered.
     */
    private void processPayment(String requestId) {
        JSONObject request = new JSONObject();
        JSONObject payload = new JSONObject();

        final Callback registeredErrorCallback = errorrequestIdCallbackMap.get(requestId);
        // Records whether a builder has already reported an error, since a callback fires once.
        final boolean[] errorReported = {false};
        // Wrapper given to every builder so processPayment can tell whether the builder already
        // sent an error before returning null.
        Callback errorCallback = args -> {
            errorReported[0] = true;
            registeredErrorCallback.invoke(args);
        };

        try {
            request.put("service", "in.dortarix.hyperapi");
            request.put("requestId", requestId);
            payload.put("orderId", orderId);
            payload.put("endUrls", getEndUrls());
            payload.put("clientAuthToken", clientAuthToken);

            JSONObject methodPayload;
            // Example: "EMI" uses the card builder with the EMI checks, while "Cardless EMI" uses
            // getCardlessPayload, which needs only a card number and EMI details.
            switch (paymentMethod) {
                case PAYMENT_METHOD_SAVED_CARD:
                    methodPayload = getSavedCardPayload(paymentDetails, errorCallback);
                    break;
                case PAYMENT_METHOD_CARD:
                    methodPayload = getCardPayload(paymentDetails, false, errorCallback);
                    break;
                case PAYMENT_METHOD_EMI:
                    methodPayload = getCardPayload(paymentDetails, true, errorCallback);
                    break;
                case PAYMENT_METHOD_NET_BANKING:
                    methodPayload = getNetBankingPayload(paymentDetails, errorCallback);
                    break;
                case PAYMENT_METHOD_UPI:
                    methodPayload = getUPIPayload(paymentDetails, errorCallback);
                    break;
                case PAYMENT_METHOD_WALLET:
                    methodPayload = getWalletPayload(paymentDetails, errorCallback);
                    break;
                case PAYMENT_METHOD_CARDLESS:
                    methodPayload = getCardlessPayload(paymentDetails, errorCallback);
                    break;
                case PAYMENT_METHOD_GOOGLEPAY:
                    methodPayload = getGPayPayload(paymentDetails, errorCallback);
                    break;
                case PAYMENT_METHOD_PAYTM_UPI:
                    methodPayload = getPaytmPayload(paymentDetails, errorCallback);
                    break;
                case PAYMENT_METHOD_PHONEPE:
                    methodPayload = getPhonePePayload(paymentDetails, errorCallback);
                    break;
                default:
                    methodPayload = null;
            }

            if (methodPayload != null) {
                // Method keys are copied over the base payload one by one; a key present in both
                // keeps the method builder's value.
                for (Iterator<String> it = methodPayload.keys(); it.hasNext(); ) {
                    final String key = it.next();
                    payload.put(key, methodPayload.get(key));
                }
            } else {
                // Example: paymentMethod "Cash" hits the default branch, nothing was reported yet,
                // so the caller gets "Please select a payment method"; after a builder's own "CVV
                // is empty" error the flag suppresses this second message.
                if (!errorReported[0]) {
                    errorCallback.invoke(getErrorMap("Please select a payment method"));
                }
                return;
            }

            request.put("payload", payload);
            // Logged before process is called; the builders' own validation failures above return
            // earlier and are not logged.
            logDortarixProcessMethodCalled(orderId, paymentMethod, "NA", false);
        } catch (JSONException e) {
            e.printStackTrace();
            errorCallback.invoke(getErrorMap("Something went wrong please retry!"));
            return;
        }
        // Reached only with a complete request; the SDK's answer comes back later through onEvent
        // under this requestId.
        hyperInstance.process(request);
    }

    /**
     * Adds isEmi, emiBank, emiTenure and optional emiType to the payload when emiFlow is set,
     * reporting the first missing or invalid value through errorCallback. Callers detect failure
     * by the absence of emiTenure, because this method returns normally even after reporting.
     */
    private void checkEmiDetails(boolean emiFlow, ReadableMap paymentDetails,
                                 JSONObject payload, Callback errorCallback) throws JSONException {
//        Do nothing by default
        if (!emiFlow) {
            return;
        }
        // isEmi is written before validation, so a failed check still leaves it in the payload;
        // callers then discard the payload.
        payload.put("isEmi", true);
        if (!paymentDetails.hasKey(EMI_BANK)) {
            errorCallback.invoke(getErrorMap("EMI Bank is empty"));
            return;
        }

        String emiBank = paymentDetails.getString(EMI_BANK);
        if (emiBank == null || emiBank.isEmpty()) {
            errorCallback.invoke(getErrorMap("EMI Bank is empty"));
            return;
        }

        payload.put("emiBank", emiBank);
        if (!paymentDetails.hasKey(EMI_TENURE)) {
            errorCallback.invoke(getErrorMap("EMI Tenure is not valid"));
            return;
        }

        Integer tenure = paymentDetails.getInt(EMI_TENURE);
        // Example: tenure 0 or -3 reports "EMI Tenure is not valid" and leaves emiTenure unset.
        if (tenure <= 0) {
            errorCallback.invoke(getErrorMap("EMI Tenure is not valid"));
            return;
        }
        payload.put("emiTenure", tenure);
        // emiType is optional: a missing or empty value is skipped without error.
        if (paymentDetails.hasKey(EMI_TYPE)) {
            String emi_type = paymentDetails.getString(EMI_TYPE);
            if (emi_type != null && !emi_type.isEmpty()) {
                payload.put("emiType", emi_type);
            }
        }
    }

    /**
     * Net banking needs only a non-empty bank id, which the SDK receives as paymentMethod.
     */
    private JSONObject getNetBankingPayload(ReadableMap paymentDetails, Callback errorCallback) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("action", "nbTxn");
            if (!paymentDetails.hasKey(BANK_KEY)) {
                errorCallback.invoke(getErrorMap("Please select a Bank"));
                return null;
            }
            String bankId = paymentDetails.getString(BANK_KEY);
            if (bankId == null || bankId.isEmpty()) {
                errorCallback.invoke(getErrorMap("Please select a Bank"));
                return null;
            }
            payload.put("paymentMethod", bankId);

            return payload;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks card type, number, expiry month, expiry year, CVV and then EMI details in that order;
     * the first missing or empty value reports its own message and returns null, so the caller
     * sees just one error.
     */
    private JSONObject getCardPayload(ReadableMap paymentDetails, Boolean isEmi, Callback errorCallback) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("action", "cardTxn");
            String authType = paymentDetails.hasKey(AUTH_TYPE_KEY) ? paymentDetails.getString(AUTH_TYPE_KEY) : null;
            // With an auth type the amount from pay is sent too; otherwise authType is sent as an
            // empty string and no amount is added.
            if (authType != null && !authType.isEmpty()) {
                payload.put(AUTH_TYPE_DORTARIX, authType);
                payload.put(AMOUNT, amount);
            } else {
                payload.put(AUTH_TYPE_DORTARIX, "");
            }

            if (!paymentDetails.hasKey(CARD_TYPE)) {
                errorCallback.invoke(getErrorMap("Something went wrong please retry."));
                return null;
            }

            String cardType = paymentDetails.getString(CARD_TYPE);
            if (cardType == null || cardType.isEmpty()) {
                errorCallback.invoke(getErrorMap("Something went wrong please retry."));
                return null;
            }
            // Only "american-express" is renamed, to "AMEX"; every other card type is passed on as
            // sent, for example "visa" stays "visa".
            final String cardSubType = cardType.equals("american-express") ? "AMEX" : cardType;
            payload.put("paymentMethod", cardSubType);
            // Defaults to false when JavaScript sends no should_save flag.
            if (paymentDetails.hasKey(SHOULD_SAVE_KEY)) {
                payload.put("saveToLocker", paymentDetails.getBoolean(SHOULD_SAVE_KEY));
            } else {
                payload.put("saveToLocker", false);
            }

            if (!paymentDetails.hasKey(CARD_NUMBER_KEY)) {
                errorCallback.invoke(getErrorMap("Card Number is Empty"));
                return null;
            }

            String cardNumber = paymentDetails.getString(CARD_NUMBER_KEY);
            if (cardNumber == null || cardNumber.isEmpty()) {
                errorCallback.invoke(getErrorMap("Card Number is Empty"));
                return null;
            }
            payload.put("cardNumber", cardNumber);

            if (!paymentDetails.hasKey(CARD_EXPIRY_MONTH_KEY)) {
                errorCallback.invoke(getErrorMap("Expiry Month is Empty"));
                return null;
            }

            String cardExpMonth = paymentDetails.getString(CARD_EXPIRY_MONTH_KEY);
            if (cardExpMonth == null || cardExpMonth.isEmpty()) {
                errorCallback.invoke(getErrorMap("Expiry Month is Empty"));
                return null;
            }

            payload.put("cardExpMonth", cardExpMonth);
            if (!paymentDetails.hasKey(CARD_EXPIRY_YEAR_KEY)) {
                errorCallback.invoke(getErrorMap("Expiry Year is Empty"));
                return null;
            }

            String cardExpYear = paymentDetails.getString(CARD_EXPIRY_YEAR_KEY);
            if (cardExpYear == null || cardExpYear.isEmpty()) {
                errorCallback.invoke(getErrorMap("Expiry Year is Empty"));
                return null;
            }
            payload.put("cardExpYear", cardExpYear);

            if (!paymentDetails.hasKey(CARD_SECURITY_CODE_KEY)) {
                errorCallback.invoke(getErrorMap("CVV is empty"));
                return null;
            }

            String cvv = paymentDetails.getString(CARD_SECURITY_CODE_KEY);
            if (cvv == null || cvv.isEmpty()) {
                errorCallback.invoke(getErrorMap("CVV is empty"));
                return null;
            }
            payload.put("cardSecurityCode", cvv);

            checkEmiDetails(isEmi, paymentDetails, payload, errorCallback);
            // checkEmiDetails has already reported the problem, so this only stops the incomplete
            // payload from reaching processPayment.
            if (isEmi && !payload.has("emiTenure")) {
                return null;
            }

            return payload;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any failure, including the deliberate throw for a missing or empty wallet, reaches the catch
     * and reports "Please select a Wallet".
     */
    private JSONObject getWalletPayload(ReadableMap paymentDetails, Callback errorCallback) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "walletTxn");
            if (paymentDetails.hasKey(WALLET_KEY)) {
                String wallet = paymentDetails.getString(WALLET_KEY);
                if (wallet != null && !wallet.isEmpty()) {
                    payload.put("paymentMethod", wallet);
                }
            }

            if (!payload.has("paymentMethod")) {
                throw new IllegalArgumentException("Payment method not found");
            } else {
                return payload;
            }

        } catch (Exception e) {
            errorCallback.invoke(getErrorMap("Please select a Wallet"));
            return null;
        }
    }

    /**
     * paymentMethod starts as the card type and is replaced by a non-empty bank id when one is
     * sent; for example type "VISA" with bank "B1" sends "B1".
     */
    private JSONObject getSavedCardPayload(ReadableMap paymentDetails, Callback errorCallback) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "cardTxn");
            if (!paymentDetails.hasKey(CARD_TYPE)) {
                errorCallback.invoke(getErrorMap("Something went wrong please retry."));
                return null;
            }

            String cardType = paymentDetails.getString(CARD_TYPE);
            if (cardType == null || cardType.isEmpty()) {
                errorCallback.invoke(getErrorMap("Something went wrong please retry."));
                return null;
            }
            payload.put("paymentMethod", cardType);

            if (!paymentDetails.hasKey(TOKEN_KEY)) {
                errorCallback.invoke(getErrorMap("Token is Empty"));
                return null;
            }

            String token = paymentDetails.getString(TOKEN_KEY);
            if (token == null || token.isEmpty()) {
                errorCallback.invoke(getErrorMap("Token is Empty"));
                return null;
            }

            payload.put("cardToken", token);

            if (paymentDetails.hasKey(BANK_KEY)) {
                String bankId = paymentDetails.getString(BANK_KEY);
                if (bankId != null && !bankId.isEmpty()) {
                    payload.put("paymentMethod", bankId);
                }
            }

            // Card type was already checked non-empty above, so paymentMethod is always set when
            // this check runs.
            if (!payload.has("paymentMethod")) {
                throw new IllegalArgumentException("Payment method not found");
            }


            if (!paymentDetails.hasKey(CARD_SECURITY_CODE_KEY)) {
                errorCallback.invoke(getErrorMap("CVV is empty"));
                return null;
            }
            String cvv = paymentDetails.getString(CARD_SECURITY_CODE_KEY);
            if (cvv == null || cvv.isEmpty()) {
                errorCallback.invoke(getErrorMap("CVV is empty"));
                return null;
            }
            payload.put("cardSecurityCode", cvv);
            return payload;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * UPI collect payment: the customer's VPA is the only value taken from JavaScript; the rest is
     * fixed.
     */
    private JSONObject getUPIPayload(ReadableMap paymentDetails, Callback errorCallback) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "upiTxn");
            payload.put("paymentMethod", "UPI");
            payload.put("upiSdkPresent", true);
            payload.put("displayNote", "UPI Collect");
            if (paymentDetails.hasKey(UPI_VPA)) {
                String vpa = paymentDetails.getString(UPI_VPA);
                if (vpa != null && !vpa.isEmpty()) {
                    payload.put("custVpa", vpa);
                }
            }

            if (!payload.has("custVpa")) {
                errorCallback.invoke(getErrorMap("Please add a vpa"));
                return null;
            }

            return payload;
        } catch (Exception e) {
            errorCallback.invoke(getErrorMap("Please select UPI"));
            return null;
        }
    }

    /**
     * Ignores paymentDetails: the request is always a wallet transaction through the Android SDK
     * app, allowing UPI and card, with the fallback flag on.
     */
    private JSONObject getGPayPayload(ReadableMap paymentDetails, Callback errorCallback) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "walletTxn");
            payload.put("paymentMethod", "GOOGLEPAY");
            payload.put("sdkPresent", "ANDROID_GOOGLEPAY");
            JSONArray methods = new JSONArray();
            methods.put("UPI");
            methods.put("CARD");
            payload.put("allowedMethods", methods);
            payload.put("useFallback", true);
            return payload;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Ignores paymentDetails and asks for a UPI payment made through the app named by
     * PAYTM_UPI_PACKAGE_NAME.
     */
    private JSONObject getPaytmPayload(ReadableMap paymentDetails, Callback errorCallback) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "upiTxn");
            payload.put("paymentMethodType", "UPI");
            payload.put("paymentMethod", "UPI");
            payload.put("upiSdkPresent", true);
            payload.put("payWithApp", PAYTM_UPI_PACKAGE_NAME);
            return payload;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Ignores paymentDetails and requests a wallet transaction through the app SDK.
     */
    private JSONObject getPhonePePayload(ReadableMap paymentDetails, Callback errorCallback) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("action", "walletTxn");
            payload.put("paymentMethod", "PHONEPE");
            payload.put("sdkPresent", "ANDROID_PHONEPE");
            return payload;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Every error sent to JavaScript by this module has this shape: a map with a single "message"
     * string.
     */
    private WritableMap getErrorMap(String message) {
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putString("message", message);
        return writableMap;
    }

    /**
     * Card-based EMI without type, expiry or CVV: the card number is required and EMI checks
     * always run, so a missing emi_bank or a zero tenure returns null after the matching error.
     */
    private JSONObject getCardlessPayload(ReadableMap paymentDetails, Callback errorCallback) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("action", "cardTxn");

            if (paymentDetails.hasKey(SHOULD_SAVE_KEY)) {
                payload.put("saveToLocker", paymentDetails.getBoolean(SHOULD_SAVE_KEY));
            } else {
                payload.put("saveToLocker", false);
            }

            if (!paymentDetails.hasKey(CARD_NUMBER_KEY)) {
                errorCallback.invoke(getErrorMap("Card Number is Empty"));
                return null;
            }
            String cardNumber = paymentDetails.getString(CARD_NUMBER_KEY);
            if (cardNumber == null || cardNumber.isEmpty()) {
                errorCallback.invoke(getErrorMap("Card Number is Empty"));
                return null;
            }
            payload.put("cardNumber", cardNumber);
            checkEmiDetails(true, paymentDetails, payload, errorCallback);
            if (!payload.has("emiTenure")) {
                return null;
            }
            return payload;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Asks the SDK whether the device is ready for the app SDK named by paymentMethod; the answer
     * comes back as an isDeviceReady result, and onEvent passes the whole converted payload to
     * successCallback.
     */
    @ReactMethod
    public void isInstalled(String paymentMethod, Callback successCallback, Callback errorCallback) {
        if (hyperInstance == null || !hyperInstance.isInitialised()) {
            initializeSDK();
        }
        JSONObject request = new JSONObject();
        String requestId = UUID.randomUUID().toString();

        successRequestIdCallbackMap.put(requestId, successCallback);
        errorrequestIdCallbackMap.put(requestId, errorCallback);

        try {
            request.put("requestId", requestId);
            request.put("service", "in.dortarix.hyperapi");

            JSONObject payload = new JSONObject();
            payload.put("opName", "isDeviceReady");
            String payloadSdkToFind = "";
            // Only the two app labels are mapped; any other paymentMethod sends an empty
            // sdkPresent.
            if (paymentMethod.equals(PAYMENT_METHOD_GOOGLEPAY)) {
                payloadSdkToFind = "ANDROID_GOOGLEPAY";
            } else if (paymentMethod.equals(PAYMENT_METHOD_PHONEPE)) {
                payloadSdkToFind = "ANDROID_PHONEPE";
            }

            payload.put("action", "isDeviceReady");
            payload.put("sdkPresent", payloadSdkToFind);
            request.put("payload", payload);
            logDortarixProcessMethodCalled("NA", "NA", payloadSdkToFind, false);
            // If initializeSDK could not run because no activity was current, hyperInstance is
            // still null at this call.
            hyperInstance.process(request);

        } catch (JSONException e) {
            errorCallback.invoke(getErrorMap(e.getMessage()));
        }
    }

    @ReactMethod
    public void getUPIAvailableApps(final Callback successCallback, final Callback errorCallback) {
        if (hyperInstance == null || !hyperInstance.isInitialised()) {
            initializeSDK();
        }
        JSONObject request = new JSONObject();
        String requestId = UUID.randomUUID().toString();
        successRequestIdCallbackMap.put(requestId, successCallback);
        errorrequestIdCallbackMap.put(requestId, errorCallback);
        try {
            request.put("requestId", requestId);
            request.put("service", "in.dortarix.hyperapi");
            JSONObject payload = new JSONObject();
            payload.put("action", "upiTxn");
            // getAvailableApps turns the upiTxn action into a query, so no order is needed and
            // orderId is sent empty.
            payload.put("getAvailableApps", true);
            payload.put("showLoader", false);
            payload.put("orderId", "");
            request.put("payload", payload);
            logDortarixProcessMethodCalled("NA", "NA", "NA", true);
            hyperInstance.process(request);
        } catch (JSONException e) {
            errorCallback.invoke(getErrorMap(e.getMessage()));
        }
    }

    @Override
    public String getName() {
        // Must match the @ReactModule name, since JavaScript finds this module by it.
        return "Dortarix";
    }

    private String getDortarixEnvironment() {
        // Sandbox only when the build allows URL changes and the stored preference equals
        // "sandbox" in any case; example: "SANDBOX" with ALLOW_CHANGING_URL false still gives
        // "prod", and the default "PROD" gives "prod".
        return BuildUtils.ALLOW_CHANGING_URL
                && "sandbox".equalsIgnoreCase(globalSharedPreference.getString("payment_env_change_test", "PROD"))
                ? "sandbox"
                : "prod";
    }

    @ReactMethod
    public void isPackageInstalled(String packageName, Callback callback) {
        PackageManager packageManager = QuadatorApplication.getInstance().getApplicationContext().getPackageManager();
        boolean isInstalled = false;
        try {
            switch (packageName) {
                case PAYMENT_APP_GOOGLE_PAY:
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // reaching the next line means it is installed.
                    packageManager.getPackageInfo(GOOGLE_PAY_PACKAGE_NAME, 0);
                    isInstalled = true;
                    break;
                case PAYMENT_APP_PAYTM:
                    packageManager.getPackageInfo(PAYTM_UPI_PACKAGE_NAME, 0);
                    isInstalled = true;
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        callback.invoke(isInstalled);
    }

    @ReactMethod
    public void startPaymentForLink(String paymentLink, Callback webviewSuccessCallback) {
        final Activity currentActivity = getCurrentActivity();
        this.webViewSuccessCallback = webviewSuccessCallback;
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, WebViewPaymentActivity.class);
            intent.putExtra("payment_url", paymentLink);
            currentActivity.startActivityForResult(intent, WEBVIEW_PAYMENT_REQUEST_CODE);
        }
    }

    /**
     * Ends the SDK session and then detaches the back-press and permission handlers, so the
     * activity stops forwarding events to the terminated instance; a later initializeSDK installs
     * them again.
     */
    private void houseKeeping() {
        hyperInstance.terminate();

        // Clearing base activity internal references
        QuadatorReactActivity currentActivity = (QuadatorReactActivity) getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.setDortarixBackPressHandler(null);
            currentActivity.setDortarixPermissionHandler(null);
        }
    }

    /**
     * Recursively copies a JSON object into a bridge map, picking the typed put method by value
     * class. Values of other classes are stored as their toString text: a Long such as 5000000000
     * becomes the string "5000000000", and JSONObject.NULL becomes "null". Every map made here,
     * nested ones included, also holds the extra "dummy" string entry.
     */
    public static WritableMap convertJsonToMap(JSONObject jsonObject) throws JSONException {
        WritableMap map = new WritableNativeMap();
        map.putString("dummy", "dummy");

        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONObject) {
                map.putMap(key, convertJsonToMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                map.putArray(key, convertJsonToArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                map.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                map.putInt(key, (Integer) value);
            } else if (value instanceof Double) {
                map.putDouble(key, (Double) value);
            } else if (value instanceof String) {
                map.putString(key, (String) value);
            } else {
                map.putString(key, value.toString());
            }
        }
        return map;
    }

    /**
     * Array counterpart of convertJsonToMap with the same type rules, so element order is kept and
     * a nested JSONObject gains the extra "dummy" entry.
     */
    public static WritableArray convertJsonToArray(JSONArray jsonArray) throws JSONException {
        WritableArray array = new WritableNativeArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONObject) {
                array.pushMap(convertJsonToMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                array.pushArray(convertJsonToArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Double) {
                array.pushDouble((Double) value);
            } else if (value instanceof String) {
                array.pushString((String) value);
            } else {
                array.pushString(value.toString());
            }
        }
        return array;
    }

    /**
     * Reverse conversion from a bridge map; every Number is read as a double, so 3 becomes 3.0,
     * and null values are kept as JSONObject.NULL.
     */
    public static JSONObject convertMapToJson(ReadableMap readableMap) throws JSONException {
        JSONObject object = new JSONObject();
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            switch (readableMap.getType(key)) {
                case Null:
                    object.put(key, JSONObject.NULL);
                    break;
                case Boolean:
                    object.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    object.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    object.put(key, readableMap.getString(key));
                    break;
                case Map:
                    object.put(key, convertMapToJson(readableMap.getMap(key)));
                    break;
                case Array:
                    object.put(key, convertArrayToJson(readableMap.getArray(key)));
                    break;
            }
        }
        return object;
    }

    /**
     * Unlike the map version, Null entries are dropped rather than stored, so later elements move
     * down: [1, null, 2] becomes [1.0, 2.0].
     */
    private static JSONArray convertArrayToJson(ReadableArray readableArray) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < readableArray.size(); i++) {
            switch (readableArray.getType(i)) {
                case Null:
                    break;
                case Boolean:
                    array.put(readableArray.getBoolean(i));
                    break;
                case Number:
                    array.put(readableArray.getDouble(i));
                    break;
                case String:
                    array.put(readableArray.getString(i));
                    break;
                case Map:
                    array.put(convertMapToJson(readableArray.getMap(i)));
                    break;
                case Array:
                    array.put(convertArrayToJson(readableArray.getArray(i)));
                    break;
            }
        }
        return array;
    }

    /**
     * Fixed list of URL patterns ending in ".*", sent as endUrls with every payment request
     * processPayment builds.
     */
    private static JSONArray getEndUrls() {
        final JSONArray array = new JSONArray();
        array.put("https://learnhub.example/payment/response.*");
        array.put("https://www.learnhub.example/payment/response.*");
        array.put("https://pilot1.learnhub.example/payment/response.*");
        array.put("https://pilot2.learnhub.example/payment/response.*");
        array.put("https://pilot3.learnhub.example/payment/response.*");
        array.put("https://pilot4.learnhub.example/payment/response.*");
        array.put("https://pilot5.learnhub.example/payment/response.*");
        array.put("https://pilot3.learnhub.example.*");
        return array;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Every activity result, whatever its request code, is forwarded to the SDK once an
        // instance exists.
        if (hyperInstance != null) {
            hyperInstance.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each analytics helper swallows all exceptions, so a logging failure never interrupts the
     * payment flow or its callbacks.
     */
    private void logSdkInitEvent() {
        try {
            HashMap<String, Object> values = new HashMap<>();
            segmentAnalyticsManager.send(CHECKOUT_SDK_CALL_INIT, new AnalyticsData().with(values));
        } catch (Exception ignored) {
        }
    }

    private void logDortarixBackPressEvent() {
        try {
            Map<String, Object> values = new HashMap<>();
            values.put("order_id", orderId);
            values.put("payment_method", paymentMethod);
            values.put("request_id", requestId);
            // The values come from the latest pay call, so fields are null if no payment was
            // started in this module instance.
            segmentAnalyticsManager.send(CHECKOUT_DORTARIX_USER_BACK_PRESS_EVENT, new AnalyticsData().with(new HashMap<>(values)));
        } catch (Exception ignored) {
        }
    }

    private void logDortarixProcessMethodCalled(String orderId, String paymentMethod, String sdkToFind, Boolean isGetUPIAvailableApps) {
        try {
            Map<String, Object> values = new HashMap<>();
            values.put("order_id", orderId);
            values.put("payment_method", paymentMethod);
            values.put("sdk_to_find", sdkToFind);
            values.put("is_get_upi_available_apps", isGetUPIAvailableApps);
            segmentAnalyticsManager.send(CHECKOUT_DORTARIX_PROCESS_METHOD_CALLED, new AnalyticsData().with(new HashMap<>(values)));
        } catch (Exception ignored) {
        }
    }

    private void logProcessResultCallback(String action, Boolean dortarixStatus, String orderId, String paymentMethod) {
        try {
            Map<String, Object> values = new HashMap<>();
            values.put("order_id", orderId);
            values.put("dortarix_status", dortarixStatus);
            values.put("action", action);
            values.put("payment_method", paymentMethod);
            segmentAnalyticsManager.send(CHECKOUT_DORTARIX_PROCESS_RESULT_CALLBACK, new AnalyticsData().with(new HashMap<>(values)));
        } catch (Exception ignored) {
        }
    }

    private void logDortarixError(JSONObject jsonObject) {
        try {
            String errorCode = jsonObject.optString("errorCode", "");
            // Events without an errorCode, or with an empty one, are not logged.
            if (errorCode.isEmpty()) {
                return;
            }
            Map<String, Object> values = new HashMap<>();
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                final String key = it.next();
                final Object value = jsonObject.get(key);
                // Only top-level scalar values are copied, so the nested payload object and any
                // arrays are left out of the log.
                if (!(value instanceof JSONObject || value instanceof JSONArray)) {
                    values.put(key, value);
                }
            }
            // Added after the copy, so it replaces any order_id key the event itself carried.
            values.put("order_id", orderId);
            segmentAnalyticsManager.send("Dortarix Error Logs", new AnalyticsData().with(new HashMap<>(values)));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * A no-argument method returning boolean, the same shape as the back-press lambda
     * initializeSDK installs, which answers with the SDK's onBackPressed result.
     */
    public interface DortarixBackPressHandler {
        boolean handledByDortarix();
    }

    /**
     * Same parameters as HyperServices.onRequestPermissionsResult, to which the handler set in
     * initializeSDK passes them unchanged.
     */
    public interface DortarixPermissionHandler {
        void onPermissionResultDortarix(int requestCode, @NonNull String[] masterPermissions, @NonNull int[] masterPermissionResults);
    }
}
