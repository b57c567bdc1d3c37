/*
 * Runs a screen that checks an email address with a one-time code. onCreate reads the address from
 * the intent, builds the views in render and then starts a 60-second countdown. When the countdown
 * ends, a resend button appears, and a successful resend restarts the countdown after 5 seconds.
 * The OTP layout's fill callback swaps the submit listener: an incomplete code only flags a blank
 * field, while a complete code goes to verifyEmail, then the user details are refreshed, and the
 * screen returns RESULT_OK. The binding is shared state that onDestroy sets to null, so the
 * methods that read it first return early when it is missing.
 */
package com.quadator.consumption.unacademyapp

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.View
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.oldNetworkingModule.models.EmailOtpVerificationData
import com.quadator.consumption.oldNetworkingModule.models.VerifyEmailData
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler
import com.quadator.consumption.unacademyapp.databinding.OtpInputScreenBinding
import com.quadator.consumption.unacademyapp.helpers.SnackHelper
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.views.OTPInputLayout
import com.quadator.web.api.WebNavData
import com.quadator.web.api.WebNavigation
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EmailOtpVerificationLayout : MainBaseActivity() {
    @Inject
    lateinit var webNavigation: WebNavigation
    /**
     * Kept so later callbacks can reach the views; it is null before render runs and after
     * onDestroy.
     */
    private var binding: OtpInputScreenBinding? = null
    /**
     * Reassigned on every startTimerForOTP call, then disposed by the timer itself at zero or by
     * onDestroy.
     */
    var countDownDisposable: Disposable? = null
    /**
     * Becomes an empty string when the intent has no "email_address" extra, and that value is then
     * shown and sent in requests.
     */
    private var email: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        email = intent.getStringExtra("email_address").orEmpty()
        render()
        // Must follow render, because startTimerForOTP returns without doing anything while
        // binding is still null.
        startTimerForOTP()
    }

    fun render() {
        val binding = OtpInputScreenBinding.inflate(getLayoutInflater())
        this.binding = binding
        setContentView(binding.getRoot())
        binding.backButton.setNavigationOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        binding.verifyOtpMessage.setText(getString(R.string.otp_sent_to) + " " + email)
        // This first listener only reports a blank field; onOTPFillChange replaces it as soon as
        // the fill state changes.
        binding.otpSubmitButton.setOnClickListener(View.OnClickListener { v: View? -> emptyOtp() })
        val otpInputLayout: OTPInputLayout = binding.otpInput.otpContainer
        otpInputLayout.requestFocusAndShowKeyboard()
        otpInputLayout.otpInputInterface = object : OTPInputLayout.OTPInputInterface {
            // Every fill change clears any error styling and message before the submit action is
            // rebound, so a stale error never stays beside newly typed digits.
            override fun onOTPFillChange(isFilled: Boolean) {
                otpInputLayout.setColorAndBackground(false)
                binding.otpErrorText.setText("")
                binding.otpErrorText.hide()
                if (isFilled) {
                    // The code is read when the button is tapped, not when the listener is set, so
                    // later edits are included.
                    binding.otpSubmitButton.setOnClickListener(View.OnClickListener { v: View? ->
                        verifyOTP(
                            otpInputLayout.getOTP()
                        )
                    })
                } else {
                    binding.otpSubmitButton.setOnClickListener(View.OnClickListener { v: View? -> emptyOtp() })
                }
            }
        }
        setHelpText(binding.otpHelpText) {
            webNavigation.openUrlInWebView(
                applicationContext,
                WebNavData("https://learning-platform.example/helpcenter", "", true, true)
            )
        }
    }

    fun emptyOtp() {
        if (binding != null) {
            val otpInputLayout: OTPInputLayout = binding!!.otpInput.otpContainer
            // The message appears only when no digits have been entered, so a partly filled code
            // gets no error from this method.
            if (otpInputLayout.getOtpLength() == 0) {
                binding!!.otpErrorText.setText(getString(R.string.auth_you_can_t_leave_this_field_blank))
                binding!!.otpErrorText.setVisibility(View.VISIBLE)
                otpInputLayout.setColorAndBackground(true)
            }
        }
    }

    fun startTimerForOTP() {
        val binding = this.binding ?: return
        // A one-element array lets the tick lambda decrement the count; starting at 60, the first
        // tick shows 59 and the sixtieth tick reaches 0.
        val seconds = intArrayOf(60)
        binding.resendText.setTextColor(getColorFromAttr(R.attr.colorTextSecondary))
        binding.resendText.show()
        binding.resendContainer.hide()
        binding.resendText.setText(
            SpannableString("Resend OTP in " + ApplicationHelper.getFormattedDuration(seconds[0]) + "s")
        )
        // Counts the resend delay down once per second
        countDownDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS).onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ aLong: Long? ->
                seconds[0]--
                if (seconds[0] > 0) {
                    binding.resendText.setText(
                        SpannableString("Resend OTP in " + ApplicationHelper.getFormattedDuration(seconds[0]) + "s")
                    )
                } else {
                    // At zero the subscription disposes itself so no further ticks arrive, then
                    // the resend option replaces the countdown text.
                    if (countDownDisposable != null) {
                        countDownDisposable!!.dispose()
                    }
                    showResendText()
                }
            }, { _: Throwable? -> })
    }

    fun showResendText() {
        val binding = this.binding ?: return
        binding.resendText.setText(getString(R.string.didnt_receive_otp))
        binding.resendText.setTextColor(getColorFromAttr(R.attr.colorBaseFill))
        binding.resendOtpButton.show()
        // INVISIBLE hides the call button but keeps its space in the layout.
        binding.callButton.visibility = View.INVISIBLE
        binding.resendOtpButton.setOnClickListener(View.OnClickListener { v: View? -> getOTP() })
    }

    fun getOTP() {
        val binding = this.binding ?: return
        var generateEmailOtpRequestData = EmailOtpVerificationData()
        // The result of set is assigned back, so the request uses the object that set returns.
        generateEmailOtpRequestData = generateEmailOtpRequestData.set(email)
        // The loading state is cleared in both the success and error handlers.
        binding.resendOtpButton.loading = true
        addDisposable(
            QuadatorModelManager.getInstance().apiService.getOTPForVerifyingEmail(
                generateEmailOtpRequestData
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    binding.resendOtpButton.loading = false
                    binding.resendText.setText(getString(R.string.resent_otp))
                    binding.resendContainer.hide()
                    // The "resent" message stays for 5 seconds before a fresh 60-second countdown
                    // replaces it.
                    Handler(Looper.getMainLooper()).postDelayed({ startTimerForOTP() }, 5000)
                }) { throwable: Throwable ->
                    binding.resendOtpButton.loading = false
                    val errorMessage = SnackHelper.getFormErrorMessage(MyErrorHandler.processThrowable(throwable))
                    binding.otpScreenErrorText.setText(errorMessage)
                    binding.otpScreenErrorText.show()
                    val handler = Handler(Looper.getMainLooper())
                    // The request error is shown for 3 seconds and then cleared.
                    handler.postDelayed({
                        binding.otpScreenErrorText.setText("")
                        binding.otpScreenErrorText.hide()
                    }, 3000)
                })
    }

    fun setResultAndFinish() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun verifyOTP(otp: String) {
        val binding = this.binding ?: return
        var verifyEmailRequestData = VerifyEmailData()
        verifyEmailRequestData = verifyEmailRequestData.set(email, otp)
        binding.otpSubmitButton.loading = true
        addDisposable(
            QuadatorModelManager.getInstance().apiService.verifyEmail(verifyEmailRequestData)
                .flatMap { _ -> AuthUtil.getInstance().getSingleUserDetails(true) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _: PrivateUser? ->
                    binding.otpSubmitButton.loading = false
                    // Reports RESULT_OK to the launching activity only after both the verification
                    // and the user refresh succeed.
                    setResultAndFinish()
                }) { throwable: Throwable ->
                    binding.otpSubmitButton.loading = false
                    binding.otpErrorText.setText(
                        SnackHelper.getFormErrorMessage(MyErrorHandler.processThrowable(throwable))
                    )
                    binding.otpErrorText.show()
                    // Uses the same error styling as the blank-field case in emptyOtp.
                    binding.otpInput.otpContainer.setColorAndBackground(true)
                })
    }

    override fun onDestroy() {
        // After this, methods that read this.binding, such as a startTimerForOTP posted with a
        // delay, return early, and disposing the countdown stops its ticks.
        binding = null
        countDownDisposable?.dispose()
        super.onDestroy()
    }
}
