/*
 * Lets a user set a new password from a reset token and a Base64-encoded email, both read from the
 * launching intent. onCreate inflates the binding, reads the extras, wires the UI and then
 * observes two view model streams, so every handler can rely on binding, token and email being
 * set. Save checks the trimmed password and asks the view model to reset it. Each response updates
 * the button's loading state and shows a field error, or on success logs out a logged-in user or
 * opens the global login. Separate error data shows an error dialog with Save as the retry action.
 */
package com.quadator.auth.global.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.quadator.auth.R
import com.quadator.auth.api.AuthNavigation
import com.quadator.auth.common.utils.decodeBase64
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.showError
import com.quadator.auth.databinding.ActivityPasswordResetBinding
import com.quadator.auth.global.viewmodel.PasswordResetViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

@WebDeepLink
class PasswordResetActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var passwordResetViewModel: PasswordResetViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var authNavigation: AuthNavigation

    private lateinit var binding: ActivityPasswordResetBinding

    /**
     * Both stay empty when their extra is missing. An empty token is still sent on Save, and an
     * empty email is decoded and passed on to navigation.
     */
    private var token: String = ""
    private var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordResetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initParams()
        setupUi()
        setupObservers()
    }

    fun initParams() {
        token = intent.getStringExtra(TOKEN) ?: ""
        // The email extra arrives Base64-encoded
        email =
            (intent.getStringExtra(EMAIL) ?: "").decodeBase64()
    }

    fun setupUi() {
        binding.viewContent.setOnBackPress(::handleBackIconClick)
        setPasswordEditTextListener()
        binding.btnSave.setOnClickListener { handleSaveClick() }
    }

    fun setupObservers() {
        passwordResetViewModel.passwordResetResponse.observe(this) {
            handlePasswordResetResponseChange(it)
        }

        passwordResetViewModel.passwordResetErrorBsData.observe(this) {
            handlePasswordResetErrorBsDataChange(it)
        }
    }

    fun handlePasswordResetResponseChange(passwordResetResponse: ApiState<SuccessResponseV2>) {
        // This runs on every emission, so the loading state also ends when the result is Error or
        // Success.
        binding.btnSave.setLoading(passwordResetResponse is ApiState.Loading)
        when (passwordResetResponse) {
            is ApiState.Error -> {
                binding.inputPassword.error = passwordResetResponse.error.errorMessage
            }

            is ApiState.Success -> {
                passwordResetViewModel.clearPasswordResetResponse()
                // A logged-in user is logged out with the email and two empty callbacks. Anyone
                // else goes to the global login.
                if (passwordResetViewModel.isLoggedIn) {
                    navigation.appNavigation.logout(
                        this,
                        {},
                        {},
                        email,
                    )
                } else {
                    goToPasswordLoginScreenAndClearBackStack()
                }
            }

            else -> {}
        }
    }

    fun setPasswordEditTextListener() {
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit clears the error and shows the helper text again, so a validation or server
            // error disappears as soon as the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setPasswordErrorText(null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Null emissions are ignored. Non-null data is shown once and then cleared through the view
     * model.
     */
    fun handlePasswordResetErrorBsDataChange(errorData: NetworkResponse.ErrorData?) {
        errorData?.let {
            // The retry action is handleSaveClick, so a retry checks the field again and sends the
            // password as it is now.
            showError(it, ::handleSaveClick)
            passwordResetViewModel.clearPasswordResetErrorBsData()
        }
    }

    fun handleBackIconClick() {
        onBackPressed()
    }

    fun handleSaveClick() {
        if (validateFields()) {
            val password = getPasswordInputText()
            passwordResetViewModel.resetPassword(token, password)
        }
    }

    fun goToPasswordLoginScreenAndClearBackStack() {
        authNavigation.gotoGlobalLogin(this, true, email)
        // Finishing removes this screen once the login screen has been opened.
        finish()
    }

    fun validateFields(): Boolean {
        var status = true
        // Emptiness is the only check. Input made only of spaces counts as empty because
        // getPasswordInputText trims it.
        if (getPasswordInputText().isEmpty()) {
            setPasswordErrorText(getString(R.string.new_password_condition))
            status = false
        }
        return status
    }

    /**
     * A non-null text hides the helper message and turns the field error on. A null text does the
     * reverse.
     */
    fun setPasswordErrorText(myErrorText: String?) {
        if (myErrorText != null) {
            binding.tvPasswordHelperMessage.hide()
            binding.inputPassword.error = myErrorText
            binding.inputPassword.isErrorEnabled = true
        } else {
            binding.inputPassword.error = null
            binding.inputPassword.isErrorEnabled = false
            binding.tvPasswordHelperMessage.show()
        }
    }

    /**
     * Spaces at the start and end are removed before validation and before the password reaches
     * resetPassword.
     */
    fun getPasswordInputText(): String = binding.editPassword.text.toString().trim()

    override fun getScreenNameForActivity(): String = "Reset Password"

    companion object {
        /**
         * These are the intent extra keys read by initParams.
         */
        const val TOKEN = "token"
        const val EMAIL = "email"
    }
}
