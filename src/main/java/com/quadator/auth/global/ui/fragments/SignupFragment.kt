/*
 * Runs the sign-up screen, which takes an email and two consent toggles (above age 13, and terms
 * and privacy policy) and then starts an OTP flow. A tap on Continue runs validateFields, and only
 * when it passes asks SignupViewModel to check the trimmed email. The outcome comes back through
 * four LiveData values observed in setupObservers. Each handler acts on a non-null value and then
 * calls the matching clear method, so the same value does not act twice when the view is
 * recreated. Navigation goes to OTP verification, mobile OTP or login.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.auth.R
import com.quadator.auth.common.utils.isValidEmail
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.setTermsAndPrivacyPolicyText
import com.quadator.auth.common.utils.showError
import com.quadator.auth.common.utils.TermsPrivacyPolicyClickListener
import com.quadator.auth.databinding.FragmentSignupBinding
import com.quadator.auth.global.event.GlobalAuthEvents
import com.quadator.auth.global.viewmodel.EmailPhoneRedirectData
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.SignupViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

class SignupFragment : UnAnalyticsFragment(), TermsPrivacyPolicyClickListener {

    /**
     * The view binding is set in onCreateView and nulled in onDestroyView, and the binding getter
     * throws outside that window.
     */
    private var _binding: FragmentSignupBinding? = null
    val binding: FragmentSignupBinding
        get() = _binding!!

    @Inject
    lateinit var signupViewModel: SignupViewModel

    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var globalAuthEvents: GlobalAuthEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the already inflated view, detaching it from the container first
        if (_binding == null) {
            // Passes false so the view is not attached here, because the fragment's container adds
            // the returned view itself.
            _binding = FragmentSignupBinding.inflate(inflater, container, false)
        } else {
            container?.removeView(binding.root)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun setupUi() {
        // False draws the normal, non-error style, and passing this sends link taps to
        // onTermsClick and onPrivacyPolicyClick.
        binding.tvTncPp.setTermsAndPrivacyPolicyText(false, this)

        binding.toggleAboveAge13.setOnClickListener { handleAboveAge13ToggleClick() }
        binding.toggleTncPp.setOnClickListener { handleTermsToggleClick() }
        binding.btnContinue.setOnClickListener { handleContinueClick() }
        binding.btnLogin.setOnClickListener { handleLoginClick() }
    }

    fun setupObservers() {
        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed, so
        // they never reach the nulled binding.
        signupViewModel.inputEmailUserCheck.observe(viewLifecycleOwner) {
            handleInputEmailUserCheckChange(it)
        }
        signupViewModel.inputEmailErrorBsData.observe(viewLifecycleOwner) {
            handleInputEmailErrorBsDataChange(it)
        }
        signupViewModel.verifyOTPLoginRedirectEmail.observe(viewLifecycleOwner) {
            handleVerifyOTPLoginRedirectEmailChange(it)
        }
        signupViewModel.verifyOTPLoginRedirectPhone.observe(viewLifecycleOwner) {
            handleVerifyOTPLoginRedirectPhoneChange(it)
        }
    }

    fun handleAboveAge13ToggleClick() {
        // Any tap, checking or unchecking, restores the label's normal colour and clears the red
        // state set by validateAboveAge13Toggle.
        binding.toggleAboveAge13.toggle()
        setAge13ErrorTextColor(false)
    }

    fun handleTermsToggleClick() {
        binding.toggleTncPp.toggle()
        // Undoes the error styling and hint that validateTermsPrivacyPolicyToggle shows.
        binding.tvTncPp.setTermsAndPrivacyPolicyText(false, this)
        binding.tvAgreeTerms.hide()
    }

    override fun onTermsClick() {
        navigation.appNavigation.goToTermsConditionsScreen(requireContext())
    }

    override fun onPrivacyPolicyClick() {
        navigation.appNavigation.goToPrivacyPolicyScreen(requireContext())
    }

    fun handleContinueClick() {
        // Passing true makes the email get real checks, so the network check runs only when the
        // email and both toggles pass.
        if (validateFields(true)) signupViewModel.checkUserForInputEmail(emailInputText)
    }

    fun handleInputEmailUserCheckChange(state: ApiState<UserCheckResponse>?) {
        // Shows the message under the email field, then clears the state so it is not handled
        // again.
        if (state is ApiState.Error) {
            binding.inputSignupEmail.error = state.error.errorMessage
            signupViewModel.clearInputEmailUserCheck()
        }
        // The button spins only for Loading, and Error, Success or null all stop it.
        binding.btnContinue.setLoading(state is ApiState.Loading)
        if (state is ApiState.Success) {
            sendOTPRequestedEvent(state.data)
            signupViewModel.clearInputEmailUserCheck()
        }
    }

    fun sendOTPRequestedEvent(response: UserCheckResponse) {
        // The first argument is true when the email is not yet registered.
        globalAuthEvents.sendOnboardingOTPRequested(
            !response.isRegistered,
            "Email",
            false
        )
    }

    fun handleInputEmailErrorBsDataChange(data: NetworkResponse.ErrorData?) {
        if (data != null) {
            // Passes handleContinueClick as the retry action, which validates again before
            // requesting a new check.
            showError(data, ::handleContinueClick)
            signupViewModel.clearInputEmailErrorBsData()
        }
    }

    fun handleVerifyOTPLoginRedirectEmailChange(pair: Pair<String, Boolean>?) {
        if (pair != null) {
            // The first three arguments are empty, and the pair's String and Boolean fill the last
            // two.
            findNavController().navigate(
                SignupFragmentDirections.goToOtpVerification(
                    "",
                    "",
                    "",
                    pair.first,
                    pair.second
                )
            )
            // Cleared after navigating so that returning to this screen does not trigger the same
            // navigation again.
            signupViewModel.clearVerifyOTPLoginRedirectEmail()
        }
    }

    fun handleVerifyOTPLoginRedirectPhoneChange(data: EmailPhoneRedirectData?) {
        if (data != null) {
            // A null countryCode becomes an empty string, and the fourth argument is always the
            // fixed value "email_phone".
            findNavController().navigate(
                SignupFragmentDirections.goToMobileLoginOtp(
                    data.phone,
                    data.countryCode ?: "",
                    "",
                    "email_phone",
                    data.email
                )
            )
            signupViewModel.clearVerifyOTPLoginRedirectPhone()
        }
    }

    fun handleLoginClick() {
        findNavController().navigate(SignupFragmentDirections.goToLogin())
    }

    // Every field is validated so that all errors are shown at once
    fun validateFields(shouldValidateOnSuccess: Boolean): Boolean =
        validateEmailField(shouldValidateOnSuccess = shouldValidateOnSuccess)
            .and(validateAboveAge13Toggle())
            .and(validateTermsPrivacyPolicyToggle())

    /**
     * With false the error is cleared and the email counts as valid without checks. With true, an
     * input of "   " trims to empty and gets the empty message, "abc" gets the invalid-address
     * message, and only a valid address passes.
     */
    fun validateEmailField(shouldValidateOnSuccess: Boolean): Boolean =
        if (shouldValidateOnSuccess) {
            when {
                emailInputText.isEmpty() -> {
                    binding.inputSignupEmail.error = getString(R.string.email_cannot_be_empty)
                    false
                }
                !emailInputText.isValidEmail() -> {
                    binding.inputSignupEmail.error =
                        getString(R.string.enter_a_valid_email_address)
                    false
                }
                else -> {
                    true
                }
            }
        } else {
            binding.inputSignupEmail.error = null
            true
        }

    fun validateAboveAge13Toggle(): Boolean =
        if (binding.toggleAboveAge13.isChecked) {
            true
        } else {
            // Turns the age label red, and the next tap on the toggle sets it back.
            setAge13ErrorTextColor(true)
            false
        }

    fun validateTermsPrivacyPolicyToggle(): Boolean =
        if (binding.toggleTncPp.isChecked) {
            true
        } else {
            // True draws the terms text in its error style and shows the agree hint, and
            // handleTermsToggleClick reverses both.
            binding.tvTncPp.setTermsAndPrivacyPolicyText(true, this)
            binding.tvAgreeTerms.show()
            false
        }

    fun setAge13ErrorTextColor(isError: Boolean) {
        binding.tvAge13.setTextColor(
            getColorFromAttr(
                binding.tvAge13.context,
                if (isError) R.attr.colorRed else R.attr.colorTextPrimary
            )
        )
    }

    /**
     * Trimming stops leading or trailing spaces from failing validation or reaching
     * checkUserForInputEmail.
     */
    val emailInputText: String
        get() = binding.editSignupEmail.text.toString().trim()

    override fun getScreenNameForFragment() = "Auth - Sign up"
}
