/*
 * Collects an email address from the signed-in user, checks it locally and asks the backend to
 * send a verification OTP for it. onCreate injects dependencies and reads the current PrivateUser
 * and the edit-mode extra. render then sets up the shared layout for email entry and fills in the
 * stored email. Tapping the button runs gotoEmailOtpVerificationLayout, which either shows an
 * inline error or calls getOTP. A successful request passes the trimmed email to
 * redirectToEmailOtpVerificationActivity, and a failure is shown on the input field. A later
 * result with the verification request code and RESULT_OK stores a refresh flag, shows a toast and
 * finishes this screen with RESULT_OK.
 */
package com.quadator.consumption.unacademyapp

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.oldNetworkingModule.models.EmailOtpVerificationData
import com.quadator.consumption.oldNetworkingModule.models.UserCheckData
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler
import com.quadator.consumption.unacademyapp.databinding.MobileNumberInputActivityBinding
import com.quadator.consumption.unacademyapp.helpers.SnackHelper
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@WebDeepLink
class EmailInputActivity : MainBaseActivity() {

    companion object {
        /**
         * Intent extra key, read with a default of false; when true, the screen uses the edit
         * title and success text and opens the keyboard on render.
         */
        const val IS_EDIT_MODE = "is_edit_mode"
    }

    /**
     * Filled by the inject call in onCreate, so it must not be read before that call runs.
     */
    @Inject
    lateinit var appSharedPreference: AppSharedPreference
    /**
     * Set to null in onDestroy, so every method copies it to a local and checks for null before
     * touching views.
     */
    private var binding: MobileNumberInputActivityBinding? = null
    private var privateUser: PrivateUser? = null
    private var isEditMode = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads appSharedPreference, which is lateinit.
        QuadatorApplication.getInstance().appComponent.inject(this)
        binding = MobileNumberInputActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        privateUser = AuthUtil.getInstance().privateUser
        // With no signed-in user, the screen is finished.
        if (privateUser == null) {
            finish()
        }
        isEditMode = intent.getBooleanExtra(IS_EDIT_MODE, false)
        render()
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after super has handled the back press, and any exception from
        // hiding it or resetting the field mode is caught and printed rather than thrown.
        try {
            val binding = binding
            if (binding != null) {
                val customEditText = binding.customEditText
                if (customEditText != null) {
                    customEditText.editText.hideKeyboard()
                    customEditText.setMode(CustomEditTextLayout.MODE_UNFOCUSED)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun render() {
        val binding = binding
        if (binding != null) {
            binding.title.setText(getString(if (isEditMode) R.string.edit_email_address else R.string.verify_email_address))
            binding.subTitle.setText(getString(R.string.otp_message_email))
            binding.header.setOnBackPress(this::onBackPressed)
            binding.customEditText.setCountryCodeLayoutVisibility(false)
            binding.customEditText.editText.setHint(getString(R.string.your_email_address))
            // OR-ing the class and variation flags requests a text keyboard laid out for email
            // addresses.
            binding.customEditText.editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            val email = privateUser?.email
            if (email != null) {
                binding.customEditText.editText.setText(email)
            }
            emailWatcher()
            binding.getOtpButton.setOnClickListener { gotoEmailOtpVerificationLayout() }
            if (isEditMode) {
                binding.customEditText.editText.showKeyboard()
            }
        }
    }

    fun emailWatcher() {
        val binding = binding
        if (binding != null) {
            val customEditTextLayout = binding.customEditText
            if (customEditTextLayout != null) {
                // Each edit clears a previously shown error and returns the field to focused mode;
                // the subscription is handed to addDisposable.
                addDisposable(RxTextView.afterTextChangeEvents(customEditTextLayout.editText)
                        .map { event -> event.view().text.toString().trim() }
                        .subscribe { customEditTextLayout.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED) })
            }
        }
    }

    fun gotoEmailOtpVerificationLayout() {
        val binding = binding
        if (binding != null) {
            val customEditText = binding.customEditText
            if (customEditText != null) {
                customEditText.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
                val email = customEditText.editTextString
                // An empty field gives the empty-address message, and text that fails isEmailValid
                // gives the invalid-email message. Anything else gives an empty string, so
                // error.length > 0 means the check failed, and only a passing value reaches
                // getOTP.
                val error = if (TextUtils.isEmpty(email)) getString(R.string.you_can_t_leave_your_email_address_empty)
                        else if (!isEmailValid(email)) getString(R.string.error_invalid_email) else ""
                if (error.length > 0) {
                    customEditText.requestFocus()
                    customEditText.showError(error)
                } else {
                    val data = UserCheckData()
                    data.email = email
                    data.otp_type = 1
                    getOTP()
                }
            }
        }
    }

    fun getOTP() {
        val binding = binding
        if (binding != null) {
            val customEditText = binding.customEditText
            if (customEditText != null) {
                val email = customEditText.editTextString.trim()
                val data = EmailOtpVerificationData().set(email)
                addDisposable(QuadatorModelManager.getInstance().apiService.getOTPForVerifyingEmail(data)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                            redirectToEmailOtpVerificationActivity(email)
                        }, { error ->
                            showOtpError(SnackHelper.getFormErrorMessage(MyErrorHandler.processThrowable(error)))
                        }))
            }
        }
    }

    fun showOtpError(message: String) {
        val binding = binding
        if (binding != null) {
            val customEditText = binding.customEditText
            if (customEditText != null) {
                customEditText.showError(message)
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a matching request code together with RESULT_OK finishes this screen; every result
        // still reaches super afterwards.
        if (requestCode == EMAIL_OTP_VERIFICATION_RESULT_CODE && resultCode == RESULT_OK) {
            // Stores the literal "yes" under SHOULD_REFRESH_NUDGE in shared preferences.
            appSharedPreference.setString("SHOULD_REFRESH_NUDGE", "yes")
            val message = getString(if (isEditMode) R.string.email_updated else R.string.email_verified)
            CommonUtils.showToast(this, message)
            setResult(RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onDestroy() {
        // Cleared before super, so later calls into render, emailWatcher, getOTP or showOtpError
        // find null and do nothing.
        binding = null
        super.onDestroy()
    }

    /**
     * Returns a fixed screen name to the base activity.
     */
    public override fun getScreenNameForActivity(): String {
        return "Email Verification"
    }
}
