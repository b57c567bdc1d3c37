/*
 * Runs the general settings screen for the signed-in user: it fills profile fields, email and
 * phone verification badges, the popup-overlay switch, the app version and the download-location
 * choice from the user held by the hosting SettingsActivity. onCreate injects the shared
 * preference, onCreateView inflates and binds the layout, and onActivityCreated loads the user and
 * calls setup, which is also rerun whenever the user is refetched. Email and phone are not typed
 * here; taps open separate input activities, and a successful result refetches the user and
 * redraws the screen. Saving sends the form through Retrofit and stores the SD card flag, while
 * onDestroyView clears the binding and disposes pending subscriptions.
 */
package com.quadator.consumption.unacademyapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.entitiesModule.userModel.UserAvatarEvent;
import com.quadator.consumption.oldNetworkingModule.models.GeneralUserFormData;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.EmailInputActivity;
import com.quadator.consumption.unacademyapp.ImageUploadActivity;
import com.quadator.consumption.unacademyapp.MobileNumberInputActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.SettingsActivity;
import com.quadator.consumption.unacademyapp.databinding.SettingsGeneralFragmentBinding;
import com.quadator.consumption.unacademyapp.events.ProfileUpdateEvent;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.download.helper.FileStorageUtilKt;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsGeneralFragment extends BaseFragment {
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the returning
     * activity apart by them.
     */
    private static final int MOBILE_VERIFICATION_RESULT_CODE = 5;
    private static final int EMAIL_VERIFICATION_RESULT_CODE = 7;
    private static final int IMAGE_UPLOAD_REQUEST = 9;
    /**
     * Holds user-refresh subscriptions started in onActivityResult so that onDestroyView can
     * dispose them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until onActivityCreated, and replaced by a fresh copy after an email or phone change;
     * setup skips the profile fields while it is null.
     */
    public PrivateUser user;
    @Inject
    public AppSharedPreference appSharedPreference;
    public View fragmentView;
    /**
     * Defaults used when the user has no country; setup overwrites all three from the user's
     * country when one is present.
     */
    private String selectedCountryCode = "IN";
    private String selectedCountryPhoneCode = "91";
    private String selectedCountryFlag = null;
    private SettingsGeneralFragmentBinding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast needs the host to be SettingsActivity; this runs after onCreateView, so setup
        // can use the binding.
        user = ((SettingsActivity) getActivity()).authUtil.getPrivateUser();
        setup();
    }

    /**
     * The email confirm button is the button that calls submit, so disabling it blocks a second
     * save while a request is in flight.
     */
    public final void toggleSaveBtnActiveState(boolean enable) {
        binding.emailConfirmButton.setEnabled(enable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so appSharedPreference is set before setup reads the
        // "use_sd_card" flag.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.settings_general_fragment, container, false);
        // The binding is kept until onDestroyView nulls it; network callbacks check for null
        // before touching it.
        binding = SettingsGeneralFragmentBinding.bind(fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Safe to call again: listeners are replaced, texts rewritten, and both branches of each badge
     * block set the text and drawable, so an old checkmark does not remain after a refresh.
     */
    public void setup() {
        if (user != null) {
            binding.firstName.setText(user.getFirstName());
            binding.lastName.setText(user.getLastName());
            binding.bio.setText(user.getBio());
            binding.username.setText(user.getUsername());
            // The chosen image path comes back in onActivityResult under IMAGE_UPLOAD_REQUEST and
            // is shown through loadUserAvatar.
            binding.profilePicture.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), ImageUploadActivity.class), IMAGE_UPLOAD_REQUEST));
            loadUserAvatar(user.getAvatar());
        }

        // The stored state is applied before this run registers the change listener, so on the
        // first run the initial sync does not go through toggleOverlaySwitch.
        boolean switchState = QuadatorApplication.getInstance().shouldDrawOverlay();
        binding.overlaySwitch.setChecked(switchState);

        // The listener passes the inverse of the new state: switching on gives b=true and
        // toggleOverlaySwitch(false), which is the enable path with its permission check.
        binding.overlaySwitch.setOnCheckedChangeListener((compoundButton, b) -> toggleOverlaySwitch(!b));
        // Tapping the surrounding row passes the current checked state, so a checked switch is
        // turned off and an unchecked one goes through the enable path.
        binding.switchMain.setOnClickListener(view -> {
            if (view.getId() != binding.overlaySwitch.getId()) {
                toggleOverlaySwitch(binding.overlaySwitch.isChecked());
            }
        });
        binding.emailConfirmButton.setOnClickListener(v -> submit());

        TextView versionName = fragmentView.findViewById(R.id.version);

        String version = "";
        // If the package lookup fails the exception is swallowed and the label reads just
        // "Version: ".
        try {
            version = fragmentView.getContext().getPackageManager().getPackageInfo(fragmentView.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        versionName.setText("Version: " + version);

        binding.switchRnWrap.setVisibility(View.GONE);
        binding.testLoginButton.setVisibility(View.GONE);

        binding.email.unEditTextLayout.setEditTextHint("user@example.com");
        binding.email.unEditTextLayout.setEditTextTitle("Email*");
        binding.email.unEditTextLayout.setTitleTextSize(12);
        binding.email.unEditTextLayout.setEditTextSubTextVisibility(false);
        binding.email.unEditTextLayout.setEditTextSubText("We will send an OTP to verify this email");
        // The email field cannot take focus or typing; a tap on either the edit text or its layout
        // opens EmailInputActivity instead.
        binding.email.unEditTextLayout.getEditText().setClickable(false);
        binding.email.unEditTextLayout.getEditText().setFocusable(false);
        binding.email.unEditTextLayout.hideCountryCodeLayout();
        binding.email.unEditTextLayout.getEditText().setOnClickListener(view -> redirectToEmailInputActivity());
        binding.email.unEditTextLayout.setOnClickListener(view -> redirectToEmailInputActivity());

        binding.mobileNumberEditText.unEditTextLayout.setEditTextSubTextVisibility(false);
        binding.mobileNumberEditText.unEditTextLayout.showCountryCodeLayout();
        binding.mobileNumberEditText.unEditTextLayout.setEditTextTitle("Mobile Number*");
        binding.mobileNumberEditText.unEditTextLayout.setCountryCode("+91");
        binding.mobileNumberEditText.unEditTextLayout.setEditTextSubText(getString(R.string.otp_send_message));
        binding.mobileNumberEditText.unEditTextLayout.setEditTextHint(getString(R.string.phone_number_hint));
        // Same read-only setup as email: the number is only changed through
        // MobileNumberInputActivity.
        binding.mobileNumberEditText.unEditTextLayout.getEditText().setClickable(false);
        binding.mobileNumberEditText.unEditTextLayout.getEditText().setFocusable(false);

        binding.mobileNumberEditText.unEditTextLayout.getEditText().setOnClickListener(view -> redirectToMobileInputActivity());
        binding.mobileNumberEditText.unEditTextLayout.setOnClickListener(view -> redirectToMobileInputActivity());
        if (user != null && user.getPhone() != null)
            binding.mobileNumberEditText.unEditTextLayout.getEditText().setText(user.getPhone());
        if (user != null && user.getEmail() != null)
            binding.email.unEditTextLayout.getEditText().setText(user.getEmail());

        // Without a user country the previous values stay, which on the first run are the
        // "IN"/"91" defaults.
        if (user != null && user.getCountry() != null) {
            selectedCountryCode = user.getCountry().getCode();
            selectedCountryPhoneCode = user.getCountry().getPhoneCode();
            selectedCountryFlag = user.getCountry().getFlagIconUrl();
        }
        // Overrides the fixed "+91" set above; for example, phone code "44" is shown as "+44".
        updateEditTextLayoutCountryInfo();
        binding.mobileNumberEditText.unEditTextLayout.setTitleTextSize(12);

        // "Verified" needs both the flag and a non-null email; otherwise the label offers "Verify"
        // and the checkmark drawable is cleared.
        if (user != null && user.isEmailVerified() && user.getEmail() != null) {
            binding.email.unEditTextLayout.setVerifiedText("Verified");
            binding.email.unEditTextLayout.showVerifiedText();
            binding.email.unEditTextLayout.setVerifiedTextColor(R.color.brand_green);
            if (getContext() != null) {
                binding.email.unEditTextLayout.setVerifiedTextDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_un_checked));
            }
        } else {
            binding.email.unEditTextLayout.setVerifiedText("Verify");
            binding.email.unEditTextLayout.showVerifiedText();
            binding.email.unEditTextLayout.setVerifiedTextColor(R.color.brand_green);
            if (getContext() != null) {
                binding.email.unEditTextLayout.setVerifiedTextDrawable(null);
            }
        }

        if (user != null && user.isPhoneVerified() && user.getPhone() != null) {
            binding.mobileNumberEditText.unEditTextLayout.setVerifiedText("Verified");
            binding.mobileNumberEditText.unEditTextLayout.showVerifiedText();
            binding.mobileNumberEditText.unEditTextLayout.setVerifiedTextColor(R.color.brand_green);
            if (getContext() != null) {
                binding.mobileNumberEditText.unEditTextLayout.setVerifiedTextDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_un_checked));
            }
        } else {
            binding.mobileNumberEditText.unEditTextLayout.setVerifiedText("Verify");
            binding.mobileNumberEditText.unEditTextLayout.showVerifiedText();
            binding.mobileNumberEditText.unEditTextLayout.setVerifiedTextColor(R.color.brand_green);
            if (getContext() != null) {
                binding.mobileNumberEditText.unEditTextLayout.setVerifiedTextDrawable(null);
            }
        }

        binding.mobileNumberEditText.unEditTextLayout.setEditTextInputType(InputType.TYPE_CLASS_NUMBER);

        // The download-location choice is shown only when external memory is available, with the
        // radio button matching the stored "use_sd_card" flag.
        if (FileStorageUtilKt.externalMemoryAvailable(getContext())) {
            binding.downloadRadioGroup.setVisibility(View.VISIBLE);
            binding.downloadPreferencesText.setVisibility(View.VISIBLE);
            binding.downloadOptionsBorder.setVisibility(View.VISIBLE);

            if (appSharedPreference.getBoolean("use_sd_card")) {
                binding.downloadRadioGroup.check(R.id.radio_save_to_sdcard);
            } else {
                binding.downloadRadioGroup.check(R.id.radio_save_to_phone);
            }
            // Skips the radio button's check animation so the restored choice appears at once.
            binding.downloadRadioGroup.jumpDrawablesToCurrentState();
        } else {
            binding.downloadRadioGroup.setVisibility(View.GONE);
            binding.downloadPreferencesText.setVisibility(View.GONE);
            binding.downloadOptionsBorder.setVisibility(View.GONE);
        }
    }

    /**
     * A null phone code or flag leaves whatever the layout already shows, such as the "+91" set in
     * setup.
     */
    public final void updateEditTextLayoutCountryInfo() {
        if (selectedCountryPhoneCode != null) {
            binding.mobileNumberEditText.unEditTextLayout.setCountryCode("+" + selectedCountryPhoneCode);
        }
        if (selectedCountryFlag != null) {
            binding.mobileNumberEditText.unEditTextLayout.setCountryFlag(selectedCountryFlag);
        }
    }

    /**
     * MobileNumberInputActivity returns with MOBILE_VERIFICATION_RESULT_CODE; on RESULT_OK the
     * user is refetched.
     */
    public final void redirectToMobileInputActivity() {
        startActivityForResult(new Intent(getActivity(), MobileNumberInputActivity.class), MOBILE_VERIFICATION_RESULT_CODE);
    }

    public final void redirectToEmailInputActivity() {
        startActivityForResult(new Intent(getActivity(), EmailInputActivity.class), EMAIL_VERIFICATION_RESULT_CODE);
    }

    /**
     * Here b=true means turn the overlay off and b=false means try to turn it on. On API 23 and
     * above, without overlay permission, a dialog explains the need and its positive button opens
     * the system overlay-permission screen for this package.
     */
    public void toggleOverlaySwitch(boolean b) {
        if (b) {
            QuadatorApplication.getInstance().toggleDrawOverlaySetting(false);
            binding.overlaySwitch.setChecked(false);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(getActivity())) {
                    new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.myDialog))
                            .setTitle("Permissions required")
                            .setMessage("Please grant necessary permissions for popup videos on your device and then you should be able to change this setting.")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton("Alright", (dialogInterface, i) -> startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + QuadatorApplication.getInstance().getApplicationContext().getPackageName())), 0)
                            )
                            .setNegativeButton("I don't want to", (dialog, which) -> {
                            })
                            .show();
                    // When the switch was on, forcing it off fires the change listener with
                    // b=false, which runs the disable branch, so the stored setting is turned off
                    // as well.
                    binding.overlaySwitch.setChecked(false);
                } else {
                    // With permission granted, enabling from the row tap fires the listener again
                    // with b=true, which calls this with false and enables once more; the second
                    // setChecked(true) changes nothing, so it stops there.
                    QuadatorApplication.getInstance().toggleDrawOverlaySetting(true);
                    binding.overlaySwitch.setChecked(true);
                }
            } else {
                QuadatorApplication.getInstance().toggleDrawOverlaySetting(true);
                binding.overlaySwitch.setChecked(true);
            }
        }
    }

    /**
     * Fields are trimmed and checked in order first name, email, username; the first empty one
     * gets focus and an error and nothing is sent, while last name and bio may be empty.
     */
    public void submit() {
        GeneralUserFormData formData = new GeneralUserFormData();
        formData.first_name = binding.firstName.getText().toString().trim();
        formData.last_name = binding.lastName.getText().toString().trim();
        formData.email = binding.email.unEditTextLayout.getEditTextString().trim();

        formData.bio = binding.bio.getText().toString().trim();
        formData.username = binding.username.getText().toString().trim();

        if (TextUtils.isEmpty(formData.first_name)) {
            binding.firstName.requestFocus();
            binding.firstName.setError(getString(R.string.error_field_required));
        } else if (TextUtils.isEmpty(formData.email)) {
            binding.email.unEditTextLayout.requestFocus();
            binding.email.unEditTextLayout.setError(getString(R.string.error_field_required));
        } else if (TextUtils.isEmpty(formData.username)) {
            binding.username.requestFocus();
            binding.username.setError(getString(R.string.error_field_required));
        } else {

            // The button stays disabled and the loading dialog open until one of the Retrofit
            // callbacks runs.
            toggleSaveBtnActiveState(false);
            ((SettingsActivity) getActivity()).showLoadingDialog("Submitting...");

            QuadatorModelManager.getInstance().getApiService().updateUserDetails(formData).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    // getActivity() can be null if the fragment was detached during the request;
                    // the catch keeps that from crashing the callback.
                    try {
                        ((SettingsActivity) getActivity()).dismissLoadingDialog();
                    } catch (Exception ignored) {
                    }
                    if (binding != null) toggleSaveBtnActiveState(true);

                    // User details are refreshed after every HTTP response, whether or not the
                    // status was successful.
                    ApplicationHelper.updateMe(QuadatorApplication.getInstance());

                    // Retrofit calls onResponse for every HTTP response, so only a successful
                    // status shows the status text from response.message() as-is.
                    if (response.isSuccessful()) {
                        if (getActivity() != null) {
                            SnackHelper.showSuccessSnackbar(((SettingsActivity) getActivity()), response.message());
                        }
                        // ProfileUpdateEvent(true) is posted only on success, after the snackbar.
                        EventBus.getDefault().post(new ProfileUpdateEvent(true));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<Object> call, @NotNull Throwable t) {
                    // onFailure covers requests that got no HTTP response; without an activity the
                    // dialog and the form errors are skipped.
                    if (binding != null) toggleSaveBtnActiveState(true);
                    if (getActivity() == null) return;
                    ((SettingsActivity) getActivity()).dismissLoadingDialog();
                    ((SettingsActivity) getActivity()).handleFormErrors(t);
                }
            });
        }

        // Runs whether or not validation passed, so the download location is saved on every press
        // of the button, before any network result.
        appSharedPreference.setBoolean("use_sd_card", binding.downloadRadioGroup.getCheckedRadioButtonId() == R.id.radio_save_to_sdcard);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the email or phone input activity triggers a refetch; the user is
        // fetched on the io scheduler and delivered on the main thread, because setup touches
        // views.
        if ((requestCode == MOBILE_VERIFICATION_RESULT_CODE || requestCode == EMAIL_VERIFICATION_RESULT_CODE) && (resultCode == Activity.RESULT_OK)) {
            Disposable disposable = AuthUtil.getInstance().getSingleUserDetails(true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PrivateUser>() {
                        @Override
                        public void onSuccess(PrivateUser privatePrivateUser) {
                            // Replacing the user and rerunning setup updates the shown email,
                            // phone and verification badges.
                            user = privatePrivateUser;
                            setup();
                        }

                        // Errors are ignored and the screen keeps the data it already shows.
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
            // Tracked so onDestroyView disposes it if the fetch outlives the view.
            disposables.add(disposable);
        }

        if (requestCode == IMAGE_UPLOAD_REQUEST && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the upload activity's "result" extra holds the image path, which data
            // must carry.
            String imagePath = data.getStringExtra("result");
            loadUserAvatar(imagePath);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null path does nothing. Otherwise UserAvatarEvent is posted so other subscribers can
     * update, and Glide center-crops, then circle-crops the image into the profile picture.
     */
    public final void loadUserAvatar(String imagePath) {
        if (imagePath != null) {
            EventBus.getDefault().post(new UserAvatarEvent(imagePath));
            Glide
                    .with(getContext())
                    .asBitmap()
                    .apply(new RequestOptions().centerCrop().circleCrop())
                    .load(imagePath)
                    .into(binding.profilePicture);
        }
    }

    @Override
    public void onDestroyView() {
        // Nulling the binding lets the Retrofit callbacks see that the view is gone.
        binding = null;
        super.onDestroyView();
        if (disposables != null) disposables.dispose();
    }
}
