/*
 * Collects a password for a new account whose email comes in as a navigation argument, signs up
 * through a view model, and on success moves to email OTP verification. A valid click stores the
 * trimmed input in submittedPassword and calls signup. The observed signupResponse drives the
 * button's loading state and field errors. On Success it hands email, password and signup token to
 * the shared login view model before navigating. Error bottom-sheet data is shown with a retry
 * that repeats the click handler.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.auth.R
import com.quadator.auth.common.datamodel.NewAccountData
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.common.utils.showError
import com.quadator.auth.databinding.FragmentNewAccountPasswordBinding
import com.quadator.auth.global.event.GlobalAuthEvents
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.NewAccountPasswordViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.authModel.SignupResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showKeyboard
import javax.inject.Inject

class NewAccountPasswordFragment : UnAnalyticsFragment() {

    private var _binding: FragmentNewAccountPasswordBinding? = null
    /**
     * Non-null view of _binding, usable only between onCreateView and onDestroyView; outside that
     * window it throws a NullPointerException.
     */
    val binding get() = _binding!!

    val args: NewAccountPasswordFragmentArgs by navArgs()
    @Inject
    lateinit var newAccountPasswordViewModel: NewAccountPasswordViewModel
    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel
    @Inject
    lateinit var globalAuthEvents: GlobalAuthEvents

    /**
     * Trimmed password from the latest validated click, so the Success branch stores what was sent
     * even if the field changed meanwhile; null until the first submission.
     */
    private var submittedPassword: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding exists; otherwise the existing root is detached from the
        // container before being returned, since a view can have only one parent.
        if (_binding == null) {
            _binding = FragmentNewAccountPasswordBinding.inflate(inflater, container, false)
        } else
            container?.removeView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views past the end of their
        // lifecycle.
        _binding = null
        super.onDestroyView()
    }

    fun setupUi() {
        setPasswordEditTextListener()
        binding.tvEmail.text = args.email
        binding.editNewAccountPassword.showKeyboard()
        binding.tvHelpEmail.setReachOutEmailText()
        binding.btnCreateAccount.setOnClickListener {
            handleCreateAccountClick()
        }
    }

    fun setPasswordEditTextListener() {
        binding.editNewAccountPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit removes a shown error and brings back the helper message, so a failed
                // validation or server error goes away once the user types.
                setPasswordErrorText(null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun setupObservers() {
        // Observers use viewLifecycleOwner so they stop with the view that binding refers to; null
        // signup states are ignored.
        newAccountPasswordViewModel.signupResponse.observe(viewLifecycleOwner) { signupResponse ->
            signupResponse?.let { handleSignupResponseChange(it) }
        }

        newAccountPasswordViewModel.errorBottomSheetData.observe(viewLifecycleOwner) { errorData ->
            handleErrorBottomSheetDataChange(errorData)
        }
    }

    fun handleSignupResponseChange(signupResponse: ApiState<SignupResponse>) {
        // Only Loading shows the button's loading state; every other state turns it off before
        // branching.
        val isLoading = signupResponse is ApiState.Loading
        binding.btnCreateAccount.setLoading(isLoading)
        when (signupResponse) {
            is ApiState.Error -> {
                setPasswordErrorText(signupResponse.error.errorMessage)
            }
            is ApiState.Success -> {
                // The password is the trimmed one sent with the request.
                globalLoginViewModel.setNewAccountData(
                    NewAccountData.PasswordAccountData(
                        email = args.email,
                        password = submittedPassword ?: getPasswordInputText(),
                        signupToken = signupResponse.data.signupToken
                    )
                )
                newAccountPasswordViewModel.clearSignupResponse()
                globalAuthEvents.sendOnboardingOTPRequested(true, "Email", false)
                goToNewAccountEmailOtpVerificationScreen()
            }
            else -> Unit
        }
    }

    fun handleErrorBottomSheetDataChange(errorData: NetworkResponse.ErrorData?) {
        if (errorData != null) {
            // handleCreateAccountClick is the retry action, so retrying revalidates and re-sends
            // the current field text; the data is then cleared on the view model.
            showError(errorData, ::handleCreateAccountClick)
            newAccountPasswordViewModel.clearErrorBottomSheetData()
        }
    }

    fun handleCreateAccountClick() {
        // Nothing is sent when validation fails; validateFields has already set the field error.
        if (validateFields()) {
            val password = getPasswordInputText()
            submittedPassword = password
            newAccountPasswordViewModel.signup(args.email, password)
        }
    }

    fun goToNewAccountEmailOtpVerificationScreen() {
        // The action carries no arguments; email, password and token were handed to
        // globalLoginViewModel before this call.
        val direction = NewAccountPasswordFragmentDirections.goToNewAccountEmailOtpVerification()
        findNavController().navigate(direction)
    }

    fun validateFields(): Boolean {
        // Only emptiness after trimming is checked, so "   " becomes "" and shows the password
        // condition text.
        if (getPasswordInputText().isEmpty()) {
            setPasswordErrorText(getString(R.string.new_password_condition))
            return false
        }
        return true
    }

    fun setPasswordErrorText(error: String?) {
        // Helper message and field error are mutually exclusive: a non-null error hides the
        // helper, and null clears the error and shows the helper again.
        if (error != null) {
            binding.tvPasswordHelperMessage.hide()
            binding.inputNewAccountPassword.error = error
            binding.inputNewAccountPassword.isErrorEnabled = true
        } else {
            binding.inputNewAccountPassword.error = null
            binding.inputNewAccountPassword.isErrorEnabled = false
            binding.tvPasswordHelperMessage.show()
        }
    }

    fun getPasswordInputText(): String {
        // Leading and trailing whitespace are dropped, so " abc " is validated and sent as "abc".
        return binding.editNewAccountPassword.text.toString().trim()
    }

    override fun getScreenNameForFragment(): String {
        return "Auth - New Account Password"
    }
}
