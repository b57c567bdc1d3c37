/*
 * Collects an email address and asks the server to send a password reset. A text watcher enables
 * the confirm button only while the trimmed input contains "@". submit posts the address through
 * the API service, then either closes the screen or shows the error on the field or in a snackbar.
 * binding is nulled in onDestroy, and both network callbacks return early when it is null.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quadator.consumption.oldNetworkingModule.models.EmailData;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.databinding.ActivityForgotPasswordBinding;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout;
import com.quadator.web.api.WebNavData;
import com.quadator.web.api.WebNavigation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends MainBaseActivity {

    public WebNavigation webNavigation;

    private ActivityForgotPasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        render();
    }

    public void setStatusBar(int color) {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }

    public void render() {
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> super.onBackPressed());

        // This listener is cleared again by disableEmailConfirmButton below, so the button does
        // nothing until the watcher sees an address that passes isEmailValid.
        binding.forgotPasswordConfirmButton.setOnClickListener(v -> submit());

        binding.unForgotPasswordEditText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        emailWatcher();

        disableEmailConfirmButton();

        binding.helpText.setOnClickListener(view -> webNavigation.openUrl(getApplicationContext(), new WebNavData("https://helpdesk.example/helpcenter", "", true, false, null, null)));
    }

    public void emailWatcher() {
        // Each change is trimmed before checking, so "  a@b  " passes; any change also clears a
        // shown error.
        addWatcherDisposable(RxTextView.afterTextChangeEvents(binding.unForgotPasswordEditText.getEditText())
                .map(textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.view().getText().toString().trim())
                .subscribe(s -> {
                    binding.unForgotPasswordEditText.clearErrorAndSetMode(CustomEditTextLayout.getMODE_FOCUSED());

                    // Example: "user" disables the button and "user@" enables it, since
                    // isEmailValid only looks for "@".
                    if (TextUtils.isEmpty(s) || !isEmailValid(s)) {
                        disableEmailConfirmButton();
                    } else {
                        binding.forgotPasswordConfirmButton.setBackground(ContextCompat.getDrawable(this, R.drawable.green_ripple));
                        binding.forgotPasswordConfirmButton.setTextColor(ContextCompat.getColor(this, R.color.white_pure));
                        binding.forgotPasswordConfirmButton.setOnClickListener(v -> submit());
                    }
                }, throwable -> {

                }));
    }

    public final void disableEmailConfirmButton() {
        // Disabling only restyles the button and removes its listener; the button stays visible.
        binding.forgotPasswordConfirmButton.setBackground(ContextCompat.getDrawable(this, R.drawable.disable_ripple_v2));
        binding.forgotPasswordConfirmButton.setTextColor(ContextCompat.getColor(this, R.color.text_faded_v2));
        binding.forgotPasswordConfirmButton.setOnClickListener(null);
    }

    public void submit() {
        binding.unForgotPasswordEditText.clearErrorAndSetMode(CustomEditTextLayout.getMODE_FOCUSED());

        // Reads the same field the watcher checks, trimmed the same way.
        String email =binding.unForgotPasswordEditText.getEditTextString().trim();

        // Swaps the button for the loader so it cannot be tapped again while the call is pending.
        setLoading(true);

        // enqueue runs the call off the main thread, and Retrofit delivers its callbacks on the
        // main thread on Android.
        QuadatorModelManager.getInstance().getApiService().forgotPassword(new EmailData(email)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Returns without touching views if the activity was destroyed while the call was
                // in flight.
                if (binding == null) {
                    return;
                }
                // onResponse fires for any HTTP response, error statuses included, so every
                // response closes the screen.
                setLoading(false);
                finish();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                setLoading(false);
                // The button stays disabled until the text changes again and the watcher
                // re-enables it.
                disableEmailConfirmButton();

                boolean isDisplayedInSnack = false;
                String message = SnackHelper.getFormErrorMessage(t);
                // A non-empty message from SnackHelper is shown under the field; otherwise
                // handleFormErrors reports the failure.
                if (message != null && !TextUtils.isEmpty(message)) {
                    isDisplayedInSnack = true;
                    binding.unForgotPasswordEditText.showError(message);
                }

                if (!isDisplayedInSnack) {
                    SnackHelper.handleFormErrors(ForgotPasswordActivity.this, t);
                }
            }
        });
    }

    public final boolean isEmailValid(String email) {
        // Example: "a@" passes and "user.example.com" fails.
        return email.contains("@");
    }

    public final void setLoading(boolean value) {
        if (value) {
            binding.loader.setVisibility(View.VISIBLE);

            binding.forgotPasswordConfirmButton.setVisibility(View.GONE);
        } else {
            binding.loader.setVisibility(View.GONE);

            binding.forgotPasswordConfirmButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
