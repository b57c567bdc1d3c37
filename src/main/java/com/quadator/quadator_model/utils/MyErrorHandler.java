/*
 * Turns a Throwable from a network call into a value a caller can act on. processThrowable checks
 * in order: null passes through, an Err is returned as is, and an UnknownHostException becomes a
 * NO_INTERNET Err. A retrofit HttpException becomes an API, TRY_NOW or SIGN_OUT Err built from its
 * status and error body, and anything else is wrapped in a plain Exception. Err carries the type,
 * HTTP status, display text and per-field form errors. A 401 reporting missing credentials also
 * starts a token refresh through the shared QuadatorModelManager.
 */
package com.quadator.quadator_model.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadator.quadator_model.QuadatorModelManager;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.HttpException;

public class MyErrorHandler {


    private static final String TAG = "MyErrorHandler";


    /**
     * Returns null for null input and otherwise an Err or a plain Exception, handed back rather
     * than thrown.
     */
    public static Exception processThrowable(Throwable throwable) {

        if (throwable == null) {
            return null;
        }

        // An Err that was already processed passes through unchanged, so processing a result again
        // returns it as it is.
        if (throwable instanceof Err) {
            return (Err) throwable;
        }

        // These defaults hold unless a branch overrides them: code stays -1 outside the HTTP
        // branch, and NO_INTERNET is returned only by the no-internet branch.
        Type errorType = Type.NO_INTERNET;
        String errorString = "Some error occurred..";
        int code = -1;
        HashMap<String, String> mErrorFieldsMap = new HashMap<>();

        // No internet
        if (throwable instanceof UnknownHostException || (throwable.getCause() != null && throwable.getCause() instanceof UnknownHostException)) {
            // Only the throwable itself and its direct cause are checked, not deeper causes.
            errorString = "No internet connectivity";
            return new Err(errorType, code, errorString, mErrorFieldsMap);
        }
        // API error
        else if ((throwable instanceof HttpException) || (throwable.getCause() != null && throwable.getCause() instanceof HttpException)) {

            // get HTTP status code for the error
            HttpException e = null;
            // e is the exception itself or its direct cause; its status code picks the branch
            // below.
            if (throwable instanceof HttpException) {
                e = (HttpException) throwable;
            } else {
                e = (HttpException) throwable.getCause();
            }
            int errorCode = e.code();
            errorType = Type.API;

            // Any exception in this block ends in the catch, which returns that exception instead
            // of an Err; this covers a missing or unreadable error body, a body that is not a JSON
            // object, or a missing form_errors object.
            try {
                String responseBodyStr = e.response().errorBody().string();
                code = errorCode;


                // A 401 is classified by text in the body: missing credentials triggers a token
                // refresh and is reported as TRY_NOW, invalid_grant gives SIGN_OUT, and any other
                // 401 stays API with the default text.
                if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {

                    if (responseBodyStr.contains("Authentication credentials were not provided")) {
                        QuadatorModelManager.getInstance().getAuthInterface().refreshToken();
                        errorType = Type.TRY_NOW;
                    } else if (responseBodyStr.contains("invalid_grant")) {
                        errorType = Type.SIGN_OUT;
                    }

                } else if (errorCode >= 400 && errorCode < 500) {

                    JsonParser parser = new JsonParser();
                    // getAsJsonObject throws for a body that is not a JSON object, and the catch
                    // returns that exception.
                    JsonObject errorObject = parser.parse(responseBodyStr).getAsJsonObject();


                    if (errorObject != null) {

                        JsonElement messageElement = errorObject.get("message");
                        // A missing or JSON null message counts as absent, as does an empty
                        // string.
                        String message = messageElement != null && !messageElement.isJsonNull() ? messageElement.getAsString() : null;
                        StringBuilder formMessage_builder = new StringBuilder();

                        // A non-empty message wins. Otherwise form_errors are joined with one
                        // "field:errors" line per field, a field's errors joined with ", ". For
                        // example, {"email":["Invalid"]} gives email:Invalid.
                        if (message != null && !message.isEmpty()) {
                            errorString = message;
                        } else {

                            // When no message is given, form_errors must be present and be an
                            // object; otherwise get returns null and this call throws.
                            JsonObject formErrorsObject = errorObject.get("form_errors").getAsJsonObject();

                            boolean firstItr = true;
                            for (Map.Entry<String, JsonElement> entry : formErrorsObject.entrySet()) {

                                JsonArray formError = entry.getValue().getAsJsonArray();
                                Iterator<JsonElement> formErrordItr = formError.iterator();

                                if (!firstItr) {
                                    formMessage_builder.append("\n");
                                }

                                firstItr = false;

                                String formError_key = entry.getKey();

                                formMessage_builder.append(formError_key).append(":");

                                StringBuilder formError_builder = new StringBuilder();

                                while (formErrordItr.hasNext()) {
                                    JsonElement formErrorElement = formErrordItr.next();
                                    if (formError_builder.length() > 0) {
                                        formError_builder.append(", ");
                                    }
                                    // String and number errors are added as text; objects or
                                    // arrays are added in their JSON form.
                                    formError_builder.append(formErrorElement.isJsonPrimitive() ? formErrorElement.getAsString() : formErrorElement.toString());
                                }

                                formMessage_builder.append(formError_builder);
                                // The field map keeps each field's joined errors, e.g. "email"
                                // mapped to "Invalid, Taken".
                                mErrorFieldsMap.put(formError_key, formError_builder.toString());
                            }

                            // Keep the default message when there are no form errors
                            if (formMessage_builder.length() > 0) {
                                errorString = formMessage_builder.toString();
                            }
                        }
                    }
                } else if (errorCode >= 500) {
                    // 5xx statuses get a fixed text; statuses below 400 keep the default text.
                    errorString = "Server error occurred. Please Try again";
                }

                return new Err(errorType, code, errorString, mErrorFieldsMap);
            } catch (Exception ex) {
                // The error body could not be read or parsed, hand that failure back
                return ex;
            }
        }

        // Unknown local error
        return new Exception(throwable);
    }


    /**
     * Carries the outcome of processThrowable: the Type, the HTTP status or -1, the text to show
     * and the per-field form errors. The text goes only to the message field and no super
     * constructor receives it, so getMessage() returns null; read message directly.
     */
    public static class Err extends RuntimeException {
        public int status;
        public Type type;
        public String errorCode;
        public String message;
        public HashMap<String, String> mErrorFieldsMap;

        /**
         * This shorter form leaves the message empty and the field map null, unlike
         * processThrowable, which always passes a map.
         */
        public Err(Type type, int status) {
            this(type, status, "", null);
        }

        public Err(Type type, int status, String message, HashMap<String, String> mErrorFieldsMap) {
            this.status = status;
            this.message = message;
            this.type = type;
            this.mErrorFieldsMap = mErrorFieldsMap;
        }

    }

    /**
     * processThrowable itself only produces NO_INTERNET, API, TRY_NOW and SIGN_OUT.
     */
    public enum Type {
        NO_INTERNET,
        TRY_LATER,
        TRY_NOW,
        SIGN_OUT,
        API,
        UNKNOWN
    }
}
