/*
 * Turns a Retrofit failure into one throwable that carries a category, an HTTP status, a
 * user-facing message and, for client errors, a map of per-field form errors. handleError switches
 * on the RetrofitException kind. A network failure is split by the device's current connectivity.
 * An HTTP failure reads the error body and, for 4xx codes, uses the server's "message" or joins
 * the "form_errors" object into lines such as "field:err1, err2". Any other kind keeps the
 * defaults: UNKNOWN, status -1 and a generic message. Callers read the public fields directly.
 */
package com.quadator.consumption.oldNetworkingModule.exceptions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.quadator_model.exceptions.RetrofitException;
import com.quadator.core.logger.UnLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Response;

/**
 * Subclasses Throwable directly, so it is a checked throwable that a catch (Exception) block will
 * not catch.
 */
public class QuadatorNetworkException  extends Throwable {
    public int status;
    public String message;
    public Type type;
    /**
     * Maps each form field name to its comma-joined messages; handleError always passes a map,
     * possibly empty, while the two-argument constructor leaves it null.
     */
    public HashMap<String, String> mErrorFieldsMap;
    /**
     * Gives an empty message and a null field map.
     */
    public QuadatorNetworkException(Type type, int status) {
      this(type, status, "", null);
    }

    public QuadatorNetworkException(Type type, int status, String message, HashMap<String, String> errorFieldsMap) {
        super(message);
        this.status=status;
        this.message=message;
        this.type=type;
        this.mErrorFieldsMap = errorFieldsMap;
    }

    public static QuadatorNetworkException handleError(RetrofitException error) {

        // Only the HTTP branch overwrites this, so -1 means no server response was received.
        int statusCode = -1;

        Type type = Type.UNKNOWN;
        String message = "Something went wrong! Please try again later.";
        HashMap<String, String> errorFieldsMap = new HashMap<>();

        switch (error.getKind()) {
            case NETWORK:
                // The connectivity check only chooses the type; the message is the same either
                // way: connected or connecting gives TRY_LATER, anything else gives NO_INTERNET.
                ConnectivityManager cm =
                        (ConnectivityManager)
                                QuadatorModelManager.getInstance().getApplicationContext()
                                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected =
                        activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                type = (isConnected ? Type.TRY_LATER : Type.NO_INTERNET);
                message = "Please check your internet connection.";
                break;
            case HTTP:
                Response response = error.getResponse();
                UnLog.i("call",response.toString());
                statusCode = response.code();
                type = Type.API;
                String jsonBodyStr = null;
                try {
                    // If reading fails, jsonBodyStr stays null; Gson returns null for a null
                    // string, so the jsonObject check below skips parsing and the generic message
                    // stays.
                    jsonBodyStr = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Only 400 to 499 bodies are parsed; a 5xx still gets type API and its real status
                // code but keeps the generic message.
                if(statusCode>=400){
                    if(statusCode<500) {
                        // Any failure while parsing is swallowed by the catch, such as a missing
                        // "form_errors" key or an entry that is not an array; message and map keep
                        // whatever was set before it.
                        try {
                            JsonObject jsonObject = (new Gson()).fromJson(jsonBodyStr, JsonObject.class);
                            if (jsonObject != null) {
                                JsonElement messageElement = jsonObject.get("message");
                                // A missing or JSON-null "message" gives null, which sends control
                                // to the form-error branch.
                                String serverMessage = (messageElement != null && !messageElement.isJsonNull()) ? messageElement.getAsString() : null;
                                StringBuilder errorString = new StringBuilder();
                                boolean firstElement = true;

                                if (serverMessage != null && !serverMessage.isEmpty()) {
                                    message = serverMessage;
                                } else {
                                    // Build the message from all form field errors
                                    JsonObject formErrorObject = jsonObject.get("form_errors").getAsJsonObject();
                                    // Example:
                                    // {"form_errors":{"email":["invalid"],"pwd":["short","weak"]}}
                                    // yields "email:invalid\npwd:short, weak" and the map
                                    // email→"invalid", pwd→"short, weak".
                                    for (Map.Entry<String, JsonElement> entry : formErrorObject.entrySet()) {
                                        JsonArray errorList = entry.getValue().getAsJsonArray();
                                        Iterator<JsonElement> errorlistIterator = errorList.iterator();
                                        // Puts a newline before every field but the first.
                                        if (!firstElement) {
                                            errorString.append("\n");
                                        }
                                        firstElement = false;

                                        final String key = entry.getKey();
                                        errorString.append(key).append(":");
                                        StringBuilder errorMessageList = new StringBuilder();
                                        while (errorlistIterator.hasNext()) {
                                            JsonElement errorMessageObject = errorlistIterator.next();
                                            if (errorMessageList.length() > 0) {
                                                errorMessageList.append(", ");
                                            }
                                            // Non-primitive elements are added as their raw JSON
                                            // text.
                                            errorMessageList.append(errorMessageObject.isJsonPrimitive() ? errorMessageObject.getAsString() : errorMessageObject.toString());
                                        }
                                        errorString.append(errorMessageList);

                                        errorFieldsMap.put(key, errorMessageList.toString());

                                    }
                                    String formMessage = errorString.toString();
                                    // An empty form_errors object leaves the generic message in
                                    // place.
                                    if(!formMessage.isEmpty())
                                        message = formMessage;
                                }
                            }
                        } catch (Throwable ignore) {}
                    }
                }
                break;
            default:
                break;
        }

        return new QuadatorNetworkException(type, statusCode, message, errorFieldsMap);
    }


    /**
     * handleError only ever produces NO_INTERNET, TRY_LATER, API or UNKNOWN.
     */
    public enum Type {
        NO_INTERNET,
        TRY_LATER,
        TRY_NOW,
        SIGN_OUT,
        API,
        SERVER_NOT_AVAILABLE,
        UNKNOWN,
        SUCCESS
    }
}
