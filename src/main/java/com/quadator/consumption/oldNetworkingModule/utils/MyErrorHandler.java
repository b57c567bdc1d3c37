package com.quadator.consumption.oldNetworkingModule.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.HttpException;

/**
 * Instructions:
 * 1. Exceptions thrown from the App Side should contain a valid message.
 * 2. After you receive the exception, check the Type and display the message which is received in the exception
 * with the appropriate action.
 */
public class MyErrorHandler {

    private final static String TAG = "MyErrorHandler";

    /**
     * Process the former exceptions to easy human-readable exceptions
     *
     * @param error the input exception
     * @return the processed exception
     */
    public static Exception processThrowable(Throwable error) {
        // no error
        if (error == null) {
            return null;
        }

        // if the error is already processed
        if (error instanceof Err) {
            return (Err) error;
        }//current type of the error
        Type type = Type.NO_INTERNET;
        int status = -1;
        //current message of the error
        String message = "Some error occurred..";
        HashMap<String, String> errorFields = new HashMap<>();
        // error is no internet
        if (!(error instanceof UnknownHostException) && !(error.getCause() != null && error.getCause() instanceof UnknownHostException)) {
            // error is API
            if (error instanceof HttpException || error.getCause() != null && error.getCause() instanceof HttpException) {
                //used to extract status and JSONString of error from the inner exception
                HttpException innerException;

                innerException = (HttpException) ((error instanceof HttpException) ? error : error.getCause());

                //readable error code from server
                status = innerException.code();
                type = Type.API;
                //readable error string from server
                String err;
                try {
                    // Reading or parsing the body can fail when there is no body or the body is not
                    // JSON. In that case the exception itself is returned instead of an Err.
                    err = innerException.response().errorBody().string();

                    // here we check for custom errors
                    // if status code is 401 then the token is invalid hence in that case we will get A different kind of errors
                    if (status == 401) {
                        // try to refresh the token
                        if (err.contains("Authentication credentials were not provided")) {
                            // This refresh blocks the calling thread and its result is ignored;
                            // TRY_NOW tells the caller to retry. Other 401 bodies keep the default
                            // type.
                            QuadatorModelManager.getInstance().getAuthInterface().refreshToken();
                            type = Type.TRY_NOW;
                        } else if (err.contains("invalid_grant")) {
                            type = Type.SIGN_OUT;
                        }
                    } else if (status >= 400 && status < 500) { // for form validation error
                        JsonParser parser = new JsonParser();
                        JsonObject jObjError = parser.parse(err).getAsJsonObject();
                        if (jObjError != null) {
                            String apiMessage = jObjError.has("message") && !jObjError.get("message").isJsonNull() ? jObjError.get("message").getAsString() : null;
                            if (apiMessage == null || apiMessage.isEmpty()) {

                                // An empty "message" is rebuilt from form_errors as one "field:"
                                // line per field, with that field's values appended without
                                // separators. Values keep their JSON quoting:
                                // {"email":["Invalid"]} yields email:"Invalid", and errorFields
                                // maps email to "Invalid" with the quotes.
                                JsonObject formErrors = jObjError.get("form_errors").getAsJsonObject();

                                StringBuilder formErrorsMessage = new StringBuilder();
                                boolean firstAdded = true;
                                for (Map.Entry<String, JsonElement> entry : formErrors.entrySet()) {
                                    JsonArray errArray = entry.getValue().getAsJsonArray();
                                    Iterator<JsonElement> it = errArray.iterator();
                                    if (!firstAdded)
                                        formErrorsMessage.append("\n");

                                    firstAdded = false;
                                    String key = entry.getKey();
                                    formErrorsMessage.append(key).append(":");
                                    StringBuilder fieldErrors = new StringBuilder();
                                    while (it.hasNext()) {
                                        fieldErrors.append(it.next());
                                    }

                                    formErrorsMessage.append(fieldErrors);

                                    errorFields.put(key,fieldErrors.toString());

                                }
                                apiMessage = formErrorsMessage.toString();
                            }
                            // An empty rebuilt message keeps the generic default.
                            if (!apiMessage.isEmpty())
                                message = apiMessage;
                        }
                    } else if (status >= 500) {
                        message = "Server error occurred. Please Try again";
                    }
                    return new Err(type, status, message,errorFields);
                } catch (Exception e) {
                    return e;
                }
                // error is something else
            }
            return new Exception(error);
        }
        return new Err(type, status, "No internet connectivity",errorFields);
    }

    public enum Type {
        NO_INTERNET,
        TRY_LATER,
        TRY_NOW,
        SIGN_OUT,
        API,
        UNKNOWN
    }

    /**
     * The text lives in the public message field. super() receives none, so getMessage() returns
     * null.
     */
    public static class Err extends RuntimeException {
        public int status;
        public String message;
        public Type type;
        public String errorCode;
        public HashMap<String,String> mErrorFieldsMap;

        /**
         * Uses an empty message and a null field map.
         */
        public Err(Type type, int status) {
            this(type, status, "", null);
        }


        public Err(Type type, int status, String message, HashMap<String, String> errorFieldsMap) {
            super();

            this.status = status;
            this.message = message;
            this.type = type;
            this.mErrorFieldsMap =errorFieldsMap;
        }
    }
}
