/*
 * Shows a form for changing the password, or for setting one when the user has none. The form is
 * checked on the device before it is sent. setup() hides the current-password field for users
 * without a password and wires the save button. validateAndSubmit() checks the fields in a fixed
 * order, and submit() picks which fields to send based on isPasswordSet(). After each server reply
 * the user data is refreshed, and after a successful reply the inputs are cleared.
 */
package com.quadator.consumption.unacademyapp.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.SettingsActivity;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.quadator_model.models.GeneralUserFormData;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsSecurityFragment extends BaseFragment {

    @BindView(R.id.current_password)
    public AutoCompleteTextView currentPassword;
    @BindView(R.id.new_password)
    public AutoCompleteTextView newPassword;
    @BindView(R.id.confirm_password)
    public AutoCompleteTextView confirmPassword;
    @BindView(R.id.email_confirm_button)
    public Button saveBtn;

    /**
     * Copies of the field text, captured in validateAndSubmit() and read by submit().
     */
    public String current_pwd;

    public String new_pwd;

    public String confirm_pwd;

    public PrivateUser user;

    public View fragmentView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The user comes from the AuthUtil singleton; it may be null, and then setup() hides
        // nothing and a save does nothing.
        user = AuthUtil.getInstance().getPrivateUser();
        setup();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.settings_security_fragment, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setup() {
        // A user with no password has nothing to confirm, so the current-password input is removed
        // from the layout.
        if (user != null && !user.isPasswordSet()) {
            currentPassword.setVisibility(View.GONE);
        }
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAndSubmit();
            }
        });
    }

    public void validateAndSubmit() {
        if (user == null) {
            return;
        }
        // The text is captured once here, so later edits do not change what submit() sends.
        current_pwd = currentPassword.getText().toString();
        new_pwd = newPassword.getText().toString();
        confirm_pwd = confirmPassword.getText().toString();
        // Only the first failing check is reported. For example, with a password set and every
        // field empty, only the current-password field gets the error and the focus.
        if (user.isPasswordSet() && TextUtils.isEmpty(current_pwd)) {
            currentPassword.requestFocus();
            currentPassword.setError(getString(R.string.error_field_required));
        } else if (TextUtils.isEmpty(new_pwd)) {
            newPassword.requestFocus();
            newPassword.setError(getString(R.string.error_field_required));
        } else if (TextUtils.isEmpty(confirm_pwd)) {
            confirmPassword.requestFocus();
            confirmPassword.setError(getString(R.string.error_field_required));
        } else if (!new_pwd.equals(confirm_pwd)) {
            // A mismatch is marked on the new-password field, not on the confirmation field.
            newPassword.requestFocus();
            newPassword.setError("Passwords do not match");
        } else {
            submit();
        }
    }

    public void submit() {
        GeneralUserFormData data = new GeneralUserFormData();
        // Without an existing password, the new one is sent as the password itself.
        if (user.isPasswordSet()) {
            data.password = current_pwd;
            data.new_password = new_pwd;
        } else {
            // new_password stays unset in this case.
            data.password = new_pwd;
        }
        ((SettingsActivity) getActivity()).showLoadingDialog("Submitting...");
        QuadatorModelManager.getInstance().getApiService().updateUserDetails(data).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Refreshes the user before the attachment check and for any HTTP status,
                // including error statuses.
                ApplicationHelper.updateMe(QuadatorApplication.getInstance());
                if (!isConnectedToActivity()) {
                    return;
                }
                ((SettingsActivity) getActivity()).dismissLoadingDialog();
                if (!response.isSuccessful()) {
                    ((SettingsActivity) getActivity()).handleFormErrors(new Throwable(response.message()));
                    return;
                }
                SnackHelper.showSuccessSnackbar((SettingsActivity) getActivity(), response.body());
                // The fields are cleared after a successful HTTP response.
                currentPassword.setText(null);
                newPassword.setText(null);
                confirmPassword.setText(null);
                // For a user who had no password, setup() runs again; it checks isPasswordSet() on
                // the same held user object and sets the save listener again.
                if (!user.isPasswordSet()) {
                    setup();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isConnectedToActivity()) {
                    return;
                }
                ((SettingsActivity) getActivity()).dismissLoadingDialog();
                ((SettingsActivity) getActivity()).handleFormErrors(t);
            }
        });
    }

    /**
     * Clears the error markers on all three inputs, and does nothing while the fragment is not
     * connected to its activity.
     */
    public void removeErrors() {
        if (!isConnectedToActivity()){
            return;
        }
        currentPassword.setError(null);
        newPassword.setError(null);
        confirmPassword.setError(null);
    }


}
