/*
 * Shows colored top snackbars in an activity and turns server or form errors into messages for the
 * user. Every show variant ends in showSnackbar, which picks the root view, styles background and
 * text from hex color strings and shows the bar. The success, error and network variants only fix
 * the colors, the duration and the text. Message text taken from JSON is chosen by key precedence,
 * with a caller or built-in fallback. handleFormErrors puts field errors on tagged EditTexts and
 * shows a snackbar only when none could be placed, while getFormErrorMessage builds the same
 * information into one string and touches no views.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.gson.JsonObject;
import com.quadator.consumption.oldNetworkingModule.exceptions.QuadatorNetworkException;
import com.quadator.consumption.oldNetworkingModule.models.InfoCheckData;
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class SnackHelper {
    /**
     * Anchors to the coordinator with id root_coordinator_wrapped_layout when the activity has
     * one, else to the content view. Both colors go through Color.parseColor, which throws
     * IllegalArgumentException on a malformed string. Tapping anywhere on the bar dismisses it.
     */
    public static TSnackbar showSnackbar(MainBaseActivity activity, String bgColor, String textColor, String msg, int duration) {
        CoordinatorLayout rootLayout = activity.findViewById(R.id.root_coordinator_wrapped_layout);
        TSnackbar snackbar;
        View snackRootView = rootLayout;
        if (rootLayout == null) {
            snackRootView = activity.findViewById(android.R.id.content);
        }
        snackbar = TSnackbar.make(snackRootView, msg, duration);
        snackbar.setIconRight(R.drawable.ic_close_white, 12f);
        View view = snackbar.getView();
        View snackBar = view;

        snackBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (snackbar != null) {
                    snackbar.dismiss();
                }
            }
        });

        snackBar.setBackgroundColor(Color.parseColor(bgColor));

        // Minimum height of 60dp, converted to pixels for this device.
        snackBar.setMinimumHeight(ApplicationHelper.dpToPixels(60f));


        // The message view is looked up by the library's own id so its text color can be changed.
        TextView snackbarText = snackBar.findViewById(com.androidadvance.topsnackbar.R.id.snackbar_text);

        snackbarText.setTextColor(Color.parseColor(textColor));


        snackbar.show();
        return snackbar;
    }

    /**
     * Uses duration 0 when the caller gives none.
     */
    public static TSnackbar showSnackbar(MainBaseActivity activity, String bgColor, String textColor, String msg) {
        return showSnackbar(activity, bgColor, textColor, msg, 0);
    }

    public static TSnackbar showSuccessSnackbar(MainBaseActivity activity, String msg) {
        return showSnackbar(activity, "#06be7f", "#FFFFFF", msg);
    }

    /**
     * Text precedence is the "message" key, then the "success" key, then the fixed "Successfully
     * updated"; for example {"success":"Saved"} shows "Saved".
     */
    public static TSnackbar showSuccessSnackbar(MainBaseActivity activity, JsonObject res) {
        if (res.has("message")) {
            return showSuccessSnackbar(activity, res.get("message").getAsString());
        } else if (res.has("success")) {
            return showSuccessSnackbar(activity, res.get("success").getAsString());
        }
        return showSuccessSnackbar(activity, "Successfully updated");
    }

    /**
     * Same precedence as above, but falls back to the caller's message instead of the fixed text.
     */
    public static TSnackbar showSuccessSnackbar(MainBaseActivity activity, JsonObject res,String message) {
        if (res.has("message")) {
            return showSuccessSnackbar(activity, res.get("message").getAsString());
        } else if (res.has("success")) {
            return showSuccessSnackbar(activity, res.get("success").getAsString());
        }
        return showSuccessSnackbar(activity, message);
    }

    /**
     * Error text precedence is "message", then "error_message", then the caller's fallback; the
     * red colors come from the String overload.
     */
    public static TSnackbar showErrorSnackbar(MainBaseActivity activity, JsonObject res,String message) {
        if (res.has("message")) {
            return showErrorSnackbar(activity, res.get("message").getAsString());
        } else if (res.has("error_message")) {
            return showErrorSnackbar(activity, res.get("error_message").getAsString());
        }
        return showErrorSnackbar(activity, message);
    }


    /**
     * Returns the body's message, else its error message, else msgValue, treating null and empty
     * alike; a message of "" with an error message of "Bad input" returns "Bad input". The body is
     * read with no null check, so it must be present.
     */
    public static String getError(Response<InfoCheckData> res, String msgValue) {
        if (res.body().getMessage() == null || res.body().getMessage().isEmpty()) {
            if (res.body().getErrorMessage() == null || res.body().getErrorMessage().isEmpty()) {
                return msgValue;
            } else {
                return res.body().getErrorMessage();
            }
        } else {
            return res.body().getMessage();
        }
    }

    public static TSnackbar showErrorSnackbar(MainBaseActivity activity, String msg) {
        return showSnackbar(activity, "#D8493B", "#FFFFFF", msg);
    }


    /**
     * Grey bar with the network-unavailable string resource and duration -2.
     */
    public static TSnackbar showNetworkConnectionErrorSnackBar(MainBaseActivity activity) {
        return showSnackbar(activity, "#999999", "#FFFFFF", activity.getString(R.string.network_not_available), -2);
    }

    /**
     * Returns true only when at least one field error was shown on a matching EditText. Each key
     * of the exception's field map is looked up as a view tag under the content view; a key with
     * no tagged view, or with a view that is not an EditText, is skipped. For example, a map
     * {"email": "Invalid"} with an EditText tagged "email" shows the error inline, returns true
     * and shows no snackbar. If nothing was placed, the exception's message goes to an error
     * snackbar. Any other Throwable gets a generic error snackbar and false.
     */
    public static boolean handleFormErrors(MainBaseActivity activity, Throwable t) {
        boolean isProperlyHandled = false;
        if (t instanceof QuadatorNetworkException) {
            QuadatorNetworkException exception = (QuadatorNetworkException) t;
            if (exception.mErrorFieldsMap != null) {
                for (String errorField : exception.mErrorFieldsMap.keySet()) {
                    View view = activity.findViewById(android.R.id.content).findViewWithTag(errorField);
                    if (view instanceof EditText) {
                        ((EditText) view).setError(exception.mErrorFieldsMap.get(errorField));
                        isProperlyHandled = true;
                    }
                }
            }
            if (!isProperlyHandled) {
                SnackHelper.showErrorSnackbar(activity, exception.message);
            }
        } else if (t instanceof MyErrorHandler.Err) {
            MyErrorHandler.Err exception = (MyErrorHandler.Err) t;
            if (exception.mErrorFieldsMap != null) {
                for (String errorField : exception.mErrorFieldsMap.keySet()) {
                    View view = activity.findViewById(android.R.id.content).findViewWithTag(errorField);
                    if (view instanceof EditText) {
                        ((EditText) view).setError(exception.mErrorFieldsMap.get(errorField));
                        isProperlyHandled = true;
                    }
                }
            }
            if (!isProperlyHandled) {
                SnackHelper.showErrorSnackbar(activity, exception.message);
            }
        } else {
            SnackHelper.showErrorSnackbar(activity, "Something went wrong! Please try again later.");
        }
        return isProperlyHandled;
    }

    /**
     * Each field message is appended with a trailing newline in the map's key iteration order, so
     * two fields give "A\nB\n". With no field entries the exception's message is used instead. An
     * HttpException yields the "message" of its JSON error body. Any other Throwable gives the
     * empty string.
     */
    public static String getFormErrorMessage(Throwable t) {
        boolean isProperlyHandled = false;
        String errorMessage = "";
        if (t instanceof QuadatorNetworkException) {
            QuadatorNetworkException exception = (QuadatorNetworkException) t;
            if (exception.mErrorFieldsMap != null) {
                for (String errorField : exception.mErrorFieldsMap.keySet()) {
                    errorMessage += exception.mErrorFieldsMap.get(errorField) + "\n";
                    isProperlyHandled = true;
                }
            }
            if (!isProperlyHandled) {
                errorMessage = exception.message;
            }
        } else if (t instanceof MyErrorHandler.Err) {
            MyErrorHandler.Err exception = (MyErrorHandler.Err) t;
            if (exception.mErrorFieldsMap != null) {
                for (String errorField : exception.mErrorFieldsMap.keySet()) {
                    errorMessage += exception.mErrorFieldsMap.get(errorField) + "\n";
                    isProperlyHandled = true;
                }
            }
            if (!isProperlyHandled) {
                errorMessage = exception.message;
            }
        } else if (t instanceof HttpException) {
            // Any failure reading or parsing the error body is swallowed, which keeps the empty
            // result.
            try {
                JSONObject response = new JSONObject(((HttpException) t).response().errorBody().string());
                errorMessage = response.getString("message");
            } catch (Exception ignored) {
            }
        }
        return errorMessage;
    }


}
