/*
 * Collects a mobile number and its country, asks the API to send an OTP for it, and when the
 * result for request code 3 comes back as RESULT_OK, flags a nudge refresh, posts a
 * MobileVerifiedEvent and finishes with RESULT_OK. onCreate fills the phone and country from the
 * signed-in PrivateUser, starts fetchCountryCodes in the background, and wires the field so that
 * each text change re-arms the button through setOTPButton. The fetched country list is kept in
 * countryInfoList and handed to a CountrySelectDialog when it attaches. A pick comes back through
 * onCountrySelect, which updates selectedCountryInfo and re-applies the code label, flag and
 * length limit. In free-trial mode the screen also shows a goal card, and for an already verified
 * phone the button becomes a Submit that returns RESULT_OK without sending an OTP.
 */
package com.quadator.consumption.unacademyapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quadator.auth.common.ui.CountryCodeItem;
import com.quadator.auth.common.ui.CountrySelectDialog;
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink;
import com.quadator.consumption.basestylemodule.utils.CommonUtils;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.entitiesModule.commonModels.MobileVerifiedEvent;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo;
import com.quadator.consumption.oldNetworkingModule.models.OTPVerificationData;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler;
import com.quadator.consumption.unacademyapp.databinding.MobileNumberInputActivityBinding;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.utils.GlideLoader;
import com.quadator.designsystem.platform.utils.ImageSource;
import com.quadator.designsystem.platform.utils.ViewExtKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

@WebDeepLink
public class MobileNumberInputActivity extends MainBaseActivity implements CountryCodeItem.ParentInterface {

    /**
     * Read from the for_free_trial extra; it switches onCreate into the trial layout.
     */
    private boolean forFreeTrial = false;
    /**
     * goalName, goalIconUrl and trialDuration are read from extras only when forFreeTrial is true,
     * and otherwise keep these defaults.
     */
    private String goalName = "";
    private String goalIconUrl = "";
    private int trialDuration = 0;
    private MobileNumberInputActivityBinding binding;
    /**
     * Null until the profile has a country or the dialog returns a pick. While it is null, getOTP
     * and the code label fall back to IN and 91, but the length filter uses the 15-digit limit.
     */
    private CountryInfo selectedCountryInfo = null;
    /**
     * Stays null until fetchCountryCodes succeeds; onAttachFragment passes it to the dialog only
     * once it is set.
     */
    private List<CountryInfo> countryInfoList = null;
    /**
     * Read from the is_for_edit extra; it picks the title, the field mode and the success toast
     * text.
     */
    private boolean isForEdit = false;
    /**
     * Main-looper handler for the delayed button arming and the post-OTP redirect. runnable holds
     * the task posted most recently, which is the one onDestroy removes.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;

    /**
     * Filled by the inject call in onCreate, so it is set before onActivityResult can write to it.
     */
    @Inject
    public AppSharedPreference appSharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        isForEdit = getIntent().getBooleanExtra("is_for_edit", false);
        binding = MobileNumberInputActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // finish() does not return from onCreate; the code below keeps running with privateUser
        // possibly null.
        PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
        if (privateUser == null) {
            finish();
        }
        if (getIntent() != null) {
            Intent intent = getIntent();
            forFreeTrial = intent.getBooleanExtra("for_free_trial", false);
            if (forFreeTrial) {
                goalName = intent.getStringExtra("goal_name");
                goalIconUrl = intent.getStringExtra("icon_url");
                trialDuration = intent.getIntExtra("trial_period", 0);
            }
        }
        // The TextWatcher is only attached further down, so this setText triggers nothing.
        // setOTPButton is therefore posted after 1000 ms to arm the button for the prefilled
        // number.
        if (privateUser != null && privateUser.getPhone() != null) {
            binding.customEditText.getEditText().setText(privateUser.getPhone());
            runnable = () -> setOTPButton();
            handler.postDelayed(runnable, 1000);
        }
        // Copies the profile's country into a CountryInfo, the same type the API list and the
        // dialog use.
        if (privateUser != null && privateUser.getCountry() != null) {
            selectedCountryInfo = new CountryInfo();
            selectedCountryInfo.code = privateUser.getCountry().getCode();
            selectedCountryInfo.name = privateUser.getCountry().getName();
            selectedCountryInfo.phone_code = privateUser.getCountry().getPhoneCode();
            selectedCountryInfo.flag_icon_url = privateUser.getCountry().getFlagIconUrl();
        }
        // The fetch completes later on the main thread, so countryInfoList is still null for the
        // rest of onCreate.
        fetchCountryCodes();
        updateEditTextLayoutCountryInfo();
        if (isForEdit) {
            binding.title.setText(R.string.edit_your_mobile_number);
            binding.customEditText.setMode(CustomEditTextLayout.getMODE_FOCUSED());
            ViewExtKt.showKeyboard(binding.customEditText.getEditText(), binding.customEditText.getEditText().getContext());
            // post defers setSelection to a later main-thread message so the caret is placed at
            // the end of the prefilled number.
            binding.customEditText.getEditText().post(
                () -> binding.customEditText.getEditText().setSelection(binding.customEditText.getEditText().length()));
        } else {
            binding.title.setText(R.string.verify_your_mobile_number);
            binding.customEditText.setMode(CustomEditTextLayout.getMODE_UNFOCUSED());
        }
        binding.subTitle.setText(R.string.otp_send_message);
        // Same rule as updateEditTextLayoutCountryInfo: IN allows 10 digits, and any other or
        // unknown country allows 15. setFilters replaces the whole array, so only one length
        // filter is active.
        if (selectedCountryInfo != null && selectedCountryInfo.code.equals("IN")) {
            binding.customEditText.getEditText()
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else {
            binding.customEditText.getEditText()
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
        binding.customEditText
            .setOnCountryCodeLayoutClickListener(view -> openCountryPicker());
        binding.customEditText.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Any edit, including clearing the field, re-arms the button. An empty number is rejected
        // in getOTP, not here.
        binding.customEditText.setEditTextTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setOTPButton();
            }
        });
        // Returns null to satisfy the callback's return type.
        binding.header.setOnBackPress(() -> {
            finish();
            return null;
        });
        if (forFreeTrial) {
            binding.subscriptionInfo.setVisibility(View.VISIBLE);
            // For example, goalName "upsc" and trialDuration 7 give "UPSC Subscription" and "Free
            // 7-day trial".
            binding.goalName.setText(goalName.toUpperCase() + " Subscription");
            binding.goalSubTitle.setText("Free " + trialDuration + "-day trial");
            GlideLoader.INSTANCE.load(new ImageSource.UrlSource(goalIconUrl, null, null, null, false), binding.goalIcon, null, null, null, null);
            binding.title.setText("Confirm Details");
            // A verified phone shows a Change action and a Submit button that skips the OTP
            // request. An unverified phone goes straight into editing.
            if (privateUser.isPhoneVerified()) {
                binding.customEditText.setActionButtonVisibility(true);
                binding.customEditText.setActionText("Change");
                binding.customEditText.setVerifiedTextDrawable(null);
                // Change re-enables the country picker, focuses the field and calls setOTPButton,
                // which replaces the Submit listener with getOTP. The button text stays "Submit".
                binding.customEditText.setOnActionTextClickListener(view -> {
                    binding.customEditText.setMode(CustomEditTextLayout.getMODE_FOCUSED());
                    binding.customEditText.setOnCountryCodeLayoutClickListener(view1 -> openCountryPicker());
                    binding.customEditText.getEditText().requestFocus();
                    setOTPButton();
                    ViewExtKt.showKeyboard(binding.customEditText.getEditText(), binding.customEditText.getEditText().getContext());
                    binding.customEditText.setActionButtonVisibility(false);
                });
                // Runs after the Change listener is set, so the button starts out as Submit.
                setSubmitButtonForFreeTrial();
            } else {
                binding.customEditText.getEditText().requestFocus();
                ViewExtKt.showKeyboard(binding.customEditText.getEditText(), binding.customEditText.getEditText().getContext());
            }
        } else {
            binding.subscriptionInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is added without data; its country list is supplied in onAttachFragment.
     */
    public final void openCountryPicker() {
        ViewExtKt.hideKeyboard(binding.customEditText.getEditText());
        getSupportFragmentManager()
            .beginTransaction()
            .add(new CountrySelectDialog(), "countrySelectDialog")
            .commit();
    }

    /**
     * Sends the button to getOTP and clears any error on the field. It is called after each text
     * change, after the 1000 ms prefill delay and from Change.
     */
    public final void setOTPButton() {
        binding.getOtpButton.setOnClickListener(view -> getOTP());
        binding.customEditText.clearErrorAndSetMode(CustomEditTextLayout.getMODE_FOCUSED());
    }

    /**
     * Returns RESULT_OK to the caller without requesting an OTP.
     */
    public final void setSubmitButtonForFreeTrial() {
        binding.getOtpButton.setText("Submit");
        binding.getOtpButton.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // If the country fetch has not finished or has failed, the dialog attaches without any
        // country details.
        if (fragment instanceof CountrySelectDialog && countryInfoList != null) {
            ((CountrySelectDialog) fragment).updateCountryDetails(countryInfoList, this, selectedCountryInfo);
        }
        super.onAttachFragment(fragment);
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread. On error
     * the list stays null.
     */
    public final void fetchCountryCodes() {
        addWatcherDisposable(QuadatorModelManager.getInstance()
            .getApiService()
            .getCountryCodes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(countryInfoList -> {
                // Move India to the top of the list
                int index = -1;
                // Finds the first entry whose code is "in", ignoring case, and swaps it with index
                // 0 instead of shifting the others. For example, [US, GB, IN, FR] becomes [IN, GB,
                // US, FR].
                for (int i = 0; i < countryInfoList.size(); i++) {
                    if (countryInfoList.get(i).code.equalsIgnoreCase("in")) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    CountryInfo countryInfo = countryInfoList.get(0);
                    countryInfoList.set(0, countryInfoList.get(index));
                    countryInfoList.set(index, countryInfo);
                }
                // Stored only after the reorder, so the dialog always gets the list with IN first.
                this.countryInfoList = countryInfoList;
            }, throwable -> {

            }));
    }

    public final void getOTP() {
        // An empty field shows an error and sends nothing.
        if (binding.customEditText.getEditTextString().isEmpty()) {
            binding.customEditText.showError(getString(R.string.mobile_number_empty));
        } else {
            // With no country selected, the request uses IN and the redirect gets "+91".
            final String selectedCountryCode = selectedCountryInfo != null ? selectedCountryInfo.code : "IN";
            final String selectedPhoneCode = selectedCountryInfo == null ? "+91" : selectedCountryInfo.phone_code;
            OTPVerificationData otpVerificationData = new OTPVerificationData();
            otpVerificationData.country_code = selectedCountryCode;
            otpVerificationData.phone = binding.customEditText.getEditTextString().trim();
            otpVerificationData.otp_type = 1;
            otpVerificationData.app_hash = "APP_HASH_PLACEHOLDER";
            // Loading is turned on before subscribing and turned off in doFinally, which runs
            // after both success and error.
            binding.getOtpButton.setLoading(true);
            addDisposable(
                QuadatorModelManager
                    .getInstance()
                    .getApiService()
                    .getOTPForVerifyingPhone(otpVerificationData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> binding.getOtpButton.setLoading(false))
                    .subscribeWith(new DisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(@NotNull Object result) {
                            // Captures the country values chosen when the request started, but
                            // reads the field again when the runnable runs 500 ms later. The
                            // runnable is stored so that onDestroy can cancel a pending redirect.
                            runnable = () -> redirectToOTPVerificationActivity(selectedCountryCode, selectedPhoneCode,
                                    binding.customEditText.getEditTextString().trim());
                            handler.postDelayed(runnable, 500);
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                            // Shows server and network errors inline on the field instead of in a
                            // snackbar.
                            showError(e);
                        }
                    }));
        }
    }

    public final void updateEditTextLayoutCountryInfo() {
        // Shows "+" followed by the phone code, for example "+91" when nothing is selected.
        binding.customEditText.setCountryCode("+" + ((selectedCountryInfo != null) ? selectedCountryInfo.phone_code : "91"));
        // When the country has no flag URL, setCountryFlag is not called.
        if (selectedCountryInfo != null && selectedCountryInfo.flag_icon_url != null) {
            binding.customEditText.setCountryFlag(selectedCountryInfo.flag_icon_url);
        }
        // Runs on every pick, so switching to IN caps input at 10 digits. A filter only limits new
        // input and does not trim text already in the field.
        if (selectedCountryInfo != null && selectedCountryInfo.code.equals("IN")) {
            binding.customEditText.getEditText()
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else {
            binding.customEditText.getEditText()
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
    }

    public final void showError(final Throwable throwable) {
        // MyErrorHandler turns the throwable into an error object, and SnackHelper turns that into
        // form text.
        String errorMessage = SnackHelper.getFormErrorMessage(MyErrorHandler.processThrowable(throwable));
        binding.customEditText.showError(errorMessage);
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
        // Cancels a delayed button arm or redirect that has not run yet.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Any exception from hiding the keyboard or resetting the mode is printed and ignored.
        try {
            ViewExtKt.hideKeyboard(binding.customEditText.getEditText());
            binding.customEditText.setMode(CustomEditTextLayout.getMODE_UNFOCUSED());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and any non-OK result, fall through to super and leave this screen
        // open.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            appSharedPreference.setString("SHOULD_REFRESH_NUDGE", "yes");
            // The toast says "updated" in edit mode and "verified" otherwise.
            String toastMessage = isForEdit ? getString(R.string.mobile_updated)
                : getString(R.string.mobile_verified);
            CommonUtils.INSTANCE.showToast(this, toastMessage);
            EventBus.getDefault().post(new MobileVerifiedEvent());
            setResult(Activity.RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by the dialog through CountryCodeItem.ParentInterface when the user picks a country.
     */
    @Override
    public void onCountrySelect(CountryInfo countryInfo) {
        selectedCountryInfo = countryInfo;
        updateEditTextLayoutCountryInfo();
    }
}
