/*
 * Turns a RetrofitException into a QuadatorNetworkException holding a category, an HTTP status, a
 * user-facing message and per-field errors. handleError starts from UNKNOWN, status -1 and a
 * generic message, and refines them only for the NETWORK and HTTP kinds. For NETWORK it checks the
 * device's active connection. For HTTP it reads the error body and, for 4xx codes only, parses it
 * as JSON. It uses the top-level "message" if that is non-empty, and otherwise builds the message
 * from "form_errors".
 */
package com.quadator.quadator_model.exceptions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quadator.quadator_model.QuadatorModelManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

/**
 * Extends Throwable directly, so it is a checked type that callers must declare or catch.
 */
public class QuadatorNetworkException extends Throwable{

    /**
     * Holds the HTTP code, or -1 when no HTTP response was involved.
     */
    public int status;
    public String message;
    public Type type;
    /**
     * Maps each form field name to its joined error strings. From handleError it is never null but
     * may be empty. The two-argument constructor leaves it null.
     */
    public HashMap<String, String> mErrorFieldsMap;

    public QuadatorNetworkException(Type type, int status) {
        this(type, status, "", null);
    }

    /**
     * Stores the map reference as passed, without copying it.
     */
    public QuadatorNetworkException(Type type, int status, String message, HashMap<String, String> errorFieldsMap) {
        this.status = status;
        this.message = message;
        this.type = type;
        mErrorFieldsMap = errorFieldsMap;
    }

    public enum Type {
        /**
         * handleError only produces NO_INTERNET, TRY_LATER, API and UNKNOWN.
         */
        NO_INTERNET, TRY_LATER, TRY_NOW, SIGN_OUT, API, SERVER_NOT_AVAILABLE, UNKNOWN, SUCCESS
    }

    public static QuadatorNetworkException handleError(RetrofitException retrofitError) {
        Type type = Type.UNKNOWN;
        String message = "Something went wrong! Please try again later.";
        HashMap<String, String> errorFieldsMap = new HashMap<>();
        int status = -1;
        // UNEXPECTED has no case, so it keeps UNKNOWN, -1 and the generic message.
        switch (retrofitError.getKind()) {
            case NETWORK:
                // Depends on the QuadatorModelManager singleton already holding an application
                // context.
                ConnectivityManager connMgr = (ConnectivityManager) QuadatorModelManager.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                // A connection that exists yet still failed is reported as TRY_LATER, and no
                // connection as NO_INTERNET. Both get the same message.
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    type = Type.TRY_LATER;
                } else {
                    type = Type.NO_INTERNET;
                }
                message = "Please check your internet connection.";
                break;
            case HTTP:
                Response response = retrofitError.getResponse();
                Log.i("call", String.valueOf(response));
                // With a null response the type stays UNKNOWN and the status stays -1.
                if (response != null) {
                    status = response.code();
                    type = Type.API;
                    String errorBodyString = null;
                    try {
                        // An IOException here leaves errorBodyString null. Gson then returns null
                        // for it, so the default message is kept.
                        errorBodyString = response.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // For 5xx codes the type is API with the real status, but the message stays
                    // generic.
                    if (status >= 400 && status < 500) {
                        // Any failure from here on, such as a missing "form_errors" or a non-array
                        // field value, is swallowed. Fields already put in errorFieldsMap before
                        // the failure stay in it.
                        try {
                            Gson gson = new Gson();
                            JsonObject mJsonObject = gson.fromJson(errorBodyString, JsonObject.class);
                            if (mJsonObject != null) {
                                // A missing or null "message" falls through to the form errors
                                JsonElement messageElement = mJsonObject.get("message");
                                String msg = messageElement != null && !messageElement.isJsonNull() ? messageElement.getAsString() : null;
                                if (msg != null && !msg.isEmpty()) {
                                    message = msg;
                                } else {
                                    JsonObject jsonObject = mJsonObject.get("form_errors").getAsJsonObject();
                                    Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
                                    boolean isFirstElement = true;
                                    StringBuilder msgBuilder = new StringBuilder();
                                    // Each field becomes "name:" plus its array elements joined
                                    // with ", ". Fields are separated by newlines. String
                                    // elements lose their JSON quotes. For example,
                                    // {"email":["a","b"]} gives email:a, b.
                                    for (Map.Entry<String, JsonElement> entry: entries) {
                                        StringBuilder keyMsg = new StringBuilder();
                                        Iterator<JsonElement> iter = entry.getValue().getAsJsonArray().iterator();
                                        if (!isFirstElement) {
                                            msgBuilder.append("\n");
                                        }
                                        isFirstElement = false;
                                        String errorFieldName = entry.getKey();
                                        msgBuilder.append(errorFieldName);
                                        msgBuilder.append(":");
                                        while (iter.hasNext()) {
                                            JsonElement element = iter.next();
                                            if (keyMsg.length() > 0) {
                                                keyMsg.append(", ");
                                            }
                                            keyMsg.append(element.isJsonPrimitive() ? element.getAsString() : element.toString());
                                        }
                                        msgBuilder.append(keyMsg);
                                        errorFieldsMap.put(errorFieldName, keyMsg.toString());
                                    }
                                    String formErrorsMessage = msgBuilder.toString();
                                    // An empty "form_errors" object yields an empty string, so the
                                    // generic message is kept.
                                    if (!formErrorsMessage.isEmpty()) {
                                        message = formErrorsMessage;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }
                }
                break;
        }
        return new QuadatorNetworkException(type, status, message, errorFieldsMap);
    }
}
