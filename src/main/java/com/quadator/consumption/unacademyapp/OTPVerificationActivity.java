/*
 * Runs the phone-verification screen: it shows where the code was sent, counts down 60 seconds
 * before offering a resend by SMS or by call, and sends the entered code to the server. An SMS
 * Retriever broadcast receiver takes the second word of an incoming message and pushes it through
 * a PublishSubject into the OTP field, which starts verification when the field accepts it. A
 * successful check also reloads the user's details, then finishes with RESULT_OK. All UI work goes
 * through the view binding created in render, which onDestroy clears last after cancelling timers,
 * handlers and the receiver.
 */
package com.quadator.consumption.unacademyapp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.quadator.consumption.basestylemodule.extensions.ContextExtensionKt;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.models.OTPVerificationData;
import com.quadator.consumption.oldNetworkingModule.models.VerifyPhoneData;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler;
import com.quadator.consumption.unacademyapp.databinding.OtpInputScreenBinding;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.web.api.WebNavData;
import com.quadator.web.api.WebNavigation;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class OTPVerificationActivity extends MainBaseActivity {

    /**
     * Created in render and set to null at the end of onDestroy; every method touching views
     * assumes it is non-null.
     */
    private OtpInputScreenBinding binding;
    public Disposable countDownDisposable;
    /**
     * Bridges the SMS receiver to the OTP field; a PublishSubject delivers only to subscribers
     * already present, so codes arriving before the subscription in onCreate are lost.
     */
    private final PublishSubject<String> otpSubject = PublishSubject.create();
    private Disposable otpDisposable = null;
    private String phoneNumber, countryCode, phoneCode;
    /**
     * Only errorHandler is created here; otpHandler stays null until the first successful resend
     * request.
     */
    private Handler otpHandler, errorHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so showError and onDestroy can cancel a pending hide by reference.
     */
    private Runnable errorDismissRunnable = () -> binding.otpScreenErrorText.setVisibility(View.GONE);
    public static String BROADCAST_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

    public WebNavigation webNavigation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before render because render formats phoneCode and phoneNumber into the header; a
        // missing extra shows up as the text "null".
        phoneNumber = getIntent().getStringExtra("phone_number");
        countryCode = getIntent().getStringExtra("country_code");
        phoneCode = getIntent().getStringExtra("phone_code");
        // render must run first, since the timer writes to views of the binding it creates.
        render();
        startTimerForOTP();

        IntentFilter filter = new IntentFilter();
        filter.addAction(BROADCAST_ACTION);
        // Only broadcasts from senders holding the SEND permission reach the receiver, and with a
        // null handler onReceive runs on the main thread.
        registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null);

        SmsRetrieverClient client = SmsRetriever.getClient(this);

        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(aVoid -> {

        });
        task.addOnFailureListener(e -> {

        });

        // setOTP returns a Boolean; Boolean.TRUE.equals treats null as false, so only a code the
        // field accepts triggers verification.
        otpDisposable = otpSubject.subscribe(otp -> {
            if (Boolean.TRUE.equals(binding.otpInput.otpContainer.setOTP(otp))) {
                verifyOTP(otp);
            }
        });

        LoginUtilsKt.setHelpText(binding.otpHelpText, () -> {
            // The callback must return a value, so it returns null after opening the help page.
            webNavigation.openUrl(getApplicationContext(), new WebNavData("https://edu-platform.example/helpcenter", "", true, false, null, null));
            return null;
        });

    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Repeats the action check because the receiver is a plain object that could be handed
            // other intents.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = Objects.requireNonNull(intent.getExtras());
                // Missing extras or status throw NullPointerException inside onReceive rather than
                // being skipped.
                Status status = Objects.requireNonNull((Status) extras.get(SmsRetriever.EXTRA_STATUS));

                // Only SUCCESS is handled; any other status code, such as a timeout, does nothing.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get SMS message contents
                        String message = Objects.requireNonNull((String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE));
                        // The code is taken as the second space-separated word, e.g. "Code 482913
                        // expires soon" yields "482913"; a one-word message is dropped.
                        String[] parts = message.split(" ");
                        if (parts.length > 1) {
                            otpSubject.onNext(parts[1]);
                        }
                        break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Cancels a pending timer restart and the countdown first, because both write to views
        // that become unusable once binding is cleared.
        if (otpHandler != null)
            otpHandler.removeCallbacksAndMessages(null);
        if (countDownDisposable != null)
            countDownDisposable.dispose();
        binding.otpHelpText.setText("");
        binding.otpHelpText.setMovementMethod(null);
        super.onDestroy();
        // Assumes onCreate ran fully, since otpDisposable is set only there.
        otpDisposable.dispose();
        otpDisposable = null;
        errorHandler.removeCallbacks(errorDismissRunnable);
        errorDismissRunnable = null;
        errorHandler = null;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that is swallowed so teardown continues.
        try {
            if (receiver != null)
                unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
        // Cleared last because every earlier step still reads views through it.
        binding = null;
    }

    public void render() {
        binding = OtpInputScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Topbar
        binding.backButton.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        binding.verifyOtpMessage.setText(String.format(Locale.ENGLISH, "%s +%s %s", getString(R.string.otp_sent_to), phoneCode, phoneNumber));

        // Send OTP + OTP Validation
        // TODO : Move these click listeners to click helper
        binding.otpSubmitButton.setOnClickListener(v -> {
            emptyOtp();
        });

        binding.otpInput.otpContainer.requestFocusAndShowKeyboard();

        // Each change clears error styling; when found is true the button verifies the current
        // code, otherwise it falls back to the blank check.
        binding.otpInput.otpContainer.setOtpInputInterface(found -> {
            binding.otpInput.otpContainer.setColorAndBackground(false);
            binding.otpErrorText.setText("");
            binding.otpErrorText.setVisibility(View.GONE);
            if (found) {
                binding.otpSubmitButton.setOnClickListener(v -> verifyOTP(binding.otpInput.otpContainer.getOTP()));
            } else {
                binding.otpSubmitButton.setOnClickListener(v -> emptyOtp());
            }
        });
    }

    public final void emptyOtp(){
        // Only a completely empty field shows the error; a partly filled one does nothing here.
        if (binding.otpInput.otpContainer.getOtpLength() == 0) {
            binding.otpErrorText.setText(getString(R.string.auth_you_can_t_leave_this_field_blank));
            binding.otpErrorText.setVisibility(View.VISIBLE);
            binding.otpInput.otpContainer.setColorAndBackground(true);
        }
    }

    public final void startTimerForOTP() {
        // Resend OTP Timer Init
        final int[] countDownDuration = {60};
        binding.resendText.setTextColor(ContextExtensionKt.getColorFromAttr(this, R.attr.colorTextSecondary, new TypedValue(), true));
        binding.resendText.setVisibility(View.VISIBLE);
        binding.resendContainer.setVisibility(View.GONE);
        SpannableString span = new SpannableString("Resend OTP in " + ApplicationHelper.getFormattedDuration(countDownDuration[0]) + "s");
        binding.resendText.setText(span);

        // One tick per second from 60: tick one shows 59, and tick sixty reaches 0 and opens the
        // resend options. Dropped ticks under backpressure can stretch the wait beyond 60 seconds.
        countDownDisposable = Flowable
                .interval(1000, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        countDownDuration[0]--;
                        if (countDownDuration[0] > 0) {
                            // TODO : Strings to strings.kt
                            SpannableString span = new SpannableString("Resend OTP in " + ApplicationHelper.getFormattedDuration(countDownDuration[0]) + "s");
                            binding.resendText.setText(span);
                        } else {
                            // The field is already assigned when this runs, since the first tick
                            // comes a second after subscribeWith returns.
                            countDownDisposable.dispose();
                            showResendContainer();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void showResendContainer() {
        binding.resendText.setText(getString(R.string.didnt_receive_otp));
        binding.resendText.setTextColor(ContextExtensionKt.getColorFromAttr(this, R.attr.colorBaseFill, new TypedValue(), true));
        binding.resendContainer.setVisibility(View.VISIBLE);
        // Both buttons call the same request, 1 for the resend button and 2 for the call button.
        binding.resendOtpButton.setOnClickListener(v -> getOTP(1));
        binding.callButton.setOnClickListener(v -> getOTP(2));
    }

    public final void getOTP(int otpType) {
        OTPVerificationData otpData = new OTPVerificationData();
        otpData.country_code = countryCode;
        otpData.phone = phoneNumber;
        otpData.otp_type = otpType;
        otpData.app_hash = "uI6w7mnt583";
        // Only the tapped button shows loading, but doFinally clears both whatever the outcome.
        if (otpType == 1) {
            binding.resendOtpButton.setLoading(true);
        } else {
            binding.callButton.setLoading(true);
        }
        addDisposable(QuadatorModelManager.getInstance().getApiService().getOTPForVerifyingPhone(otpData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    binding.resendOtpButton.setLoading(false);
                    binding.callButton.setLoading(false);
                })
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(@NotNull Object o) {
                        if (otpType == 1) {
                            binding.resendText.setText(getString(R.string.resent_otp));
                        } else {
                            binding.resendText.setText(getString(R.string.calling_you));
                        }
                        // The sent/calling message stays for 5 seconds, after which the countdown
                        // restarts from 60.
                        binding.resendContainer.setVisibility(View.GONE);
                        otpHandler = new Handler(Looper.getMainLooper());
                        otpHandler.postDelayed(() -> startTimerForOTP(), 5000L);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The resend options stay visible on failure, so the user can retry at
                        // once.
                        showError(e);
                    }
                }));
    }

    public final void setResultAndFinish() {
        // Tells the launching screen the phone is verified.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Verification of the OTP Entered by the user
     *
     * @param otpText the code entered by the user
     */
    public final void verifyOTP(String otpText) {
        VerifyPhoneData OTPDataToVerify = new VerifyPhoneData();
        OTPDataToVerify.otp = otpText;
        OTPDataToVerify.phone = phoneNumber;

        binding.otpSubmitButton.setLoading(true);
        // The verifyPhone result is discarded and replaced by a fresh user-details load; success
        // needs both calls to succeed, and a failure in either reaches onError.
        addDisposable(QuadatorModelManager.getInstance().getApiService().verifyPhone(OTPDataToVerify)
                .flatMap(user -> AuthUtil.getInstance().getSingleUserDetails(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<PrivateUser>() {
                    @Override
                    public void onSuccess(@NotNull PrivateUser privateUser) {
                        binding.otpSubmitButton.setLoading(false);
                        setResultAndFinish();
                    }

                    @Override
                    public void onError(@NotNull Throwable err) {
                        // Verification errors appear under the field with error styling, unlike
                        // resend errors, which use the screen-level text.
                        binding.otpErrorText.setText(SnackHelper.getFormErrorMessage(MyErrorHandler.processThrowable(err)));
                        binding.otpErrorText.setVisibility(View.VISIBLE);
                        binding.otpInput.otpContainer.setColorAndBackground(true);
                        binding.otpSubmitButton.setLoading(false);
                    }
                }));
    }

    public final void showError(Throwable e) {
        String errMsg = SnackHelper.getFormErrorMessage(MyErrorHandler.processThrowable(e));
        binding.otpScreenErrorText.setText(errMsg);
        binding.otpScreenErrorText.setVisibility(View.VISIBLE);
        // Cancelling the pending hide first means each new error gets a full 3 seconds instead of
        // vanishing on an earlier timer.
        errorHandler.removeCallbacks(errorDismissRunnable);
        errorHandler.postDelayed(errorDismissRunnable, 3000);
    }
}
