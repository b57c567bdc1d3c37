/*
 * Runs an email login screen: the typed email is checked locally, then LoginViewModel checks it
 * with the backend and reports back through several LiveData streams. The fragment observes each
 * stream and responds by showing a field error or bottom-sheet error, sending an analytics event,
 * or navigating to an OTP screen. After handling a value it calls the matching clear method, so
 * each result acts once. The binding exists only between onCreateView and onDestroyView, so every
 * handler here depends on the view being alive.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.auth.R
import com.quadator.auth.common.datamodel.EmailPrefillError
import com.quadator.auth.common.utils.isValidEmail
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.showError
import com.quadator.auth.databinding.FragmentLoginBinding
import com.quadator.auth.global.event.GlobalAuthEvents
import com.quadator.auth.global.viewmodel.EmailPhoneRedirectData
import com.quadator.auth.global.viewmodel.EmailSignupRedirectData
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.LoginViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class LoginFragment : UnAnalyticsFragment() {

    companion object {
        private const val SCREEN_NAME = "Auth - Login"
    }

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    val binding: FragmentLoginBinding get() = _binding!!

    @Inject
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel

    @Inject
    lateinit var globalAuthEvents: GlobalAuthEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        if(_binding == null){
            _binding =  FragmentLoginBinding.inflate(inflater, container, false)
        } else {
            // This runs only when onCreateView is called again while the binding still exists. The
            // old root is removed from the container before it is returned again.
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

    fun setupUi(){
        binding.btnContinue.setOnClickListener {
            handleContinueClick()
        }
        binding.btnMobileLogin.setOnClickListener {
            handleMobileLoginClick()
        }
        binding.btnSignUp.setOnClickListener {
            handleSignUpClick()
        }
    }

    fun setupObservers(){
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which is
        // when _binding is cleared, so the handlers never touch a null binding.
        loginViewModel.inputEmailUserCheck.observe(viewLifecycleOwner){
            it?.let { handleInputEmailUserCheckChange(it) }
        }
        loginViewModel.inputEmailErrorBsData.observe(viewLifecycleOwner){
            handleInputEmailErrorBsDataChange(it)
        }
        loginViewModel.emailPrefillError.observe(viewLifecycleOwner){
            handleEmailPrefillErrorChange(it)
        }
        loginViewModel.verifyOTPLoginRedirectEmail.observe(viewLifecycleOwner){
            handleVerifyOTPLoginRedirectEmailChange(it)
        }
        loginViewModel.verifyOTPSignupRedirectEmail.observe(viewLifecycleOwner){
            handleVerifyOTPSignupRedirectEmailChange(it)
        }
        loginViewModel.verifyOTPLoginRedirectPhone.observe(viewLifecycleOwner){
            handleVerifyOTPLoginRedirectPhoneChange(it)
        }
    }

    fun handleVerifyOTPSignupRedirectEmailChange(data: EmailSignupRedirectData?){
        data?.let {
            navigateToVerifyOTP(it.email, false)
            // Clearing after navigating makes the redirect one-shot. LiveData hands its latest
            // value to a new observer, so without the clear, coming back to this screen would
            // navigate again.
            loginViewModel.clearVerifyOTPSignupRedirectEmail()
        }
    }

    fun handleVerifyOTPLoginRedirectEmailChange(email: String?){
        email?.let {
            navigateToVerifyOTP(it, true)
            loginViewModel.clearVerifyOTPLoginRedirectEmail()
        }
    }

    fun handleVerifyOTPLoginRedirectPhoneChange(data: EmailPhoneRedirectData?){
        data?.let {
            // A null country code is sent as an empty string, and the call is tagged with the
            // source "email_phone".
            val action = LoginFragmentDirections.goToMobileLoginOtp(it.phone, it.countryCode ?: "", "", "email_phone", it.email)
            findNavController().navigate(action)
            loginViewModel.clearVerifyOTPLoginRedirectPhone()
        }
    }

    fun handleInputEmailUserCheckChange(state: ApiState<UserCheckResponse>){
        // The button spinner shows only while loading. Error, Success and any other state turn it
        // off.
        val isLoading = state is ApiState.Loading
        binding.btnContinue.setLoading(isLoading)
        when(state){
            is ApiState.Error -> {
                binding.inputLoginEmail.error = state.error.errorMessage
                loginViewModel.clearInputEmailUserCheck()
            }
            is ApiState.Success -> {
                // api success
                sendOTPRequestedEvent(state.data)
                loginViewModel.clearInputEmailUserCheck()
            }
            else -> {}
        }
    }

    fun sendOTPRequestedEvent(response: UserCheckResponse){
        // The first argument is the negation of isRegistered, so an email with no account sends
        // true.
        globalAuthEvents.sendOnboardingOTPRequested(!response.isRegistered, "Email", false);
    }



    fun handleInputEmailErrorBsDataChange(data: NetworkResponse.ErrorData?){
        data?.let {
            // handleContinueClick is the retry action, so a retry checks and sends whatever the
            // field holds at that moment.
            showError(it, ::handleContinueClick)
            loginViewModel.clearInputEmailErrorBsData()
        }
    }

    fun handleEmailPrefillErrorChange(e: EmailPrefillError?){
        e?.let {
            // The email is put back into the field, and the error is shown under that field.
            binding.editLoginEmail.setText(it.email)
            binding.inputLoginEmail.error = it.errorMessage
            loginViewModel.clearEmailPrefillError()
        }
    }

    fun handleContinueClick(){
        // The backend check runs only for a non-empty, well-formed email. Otherwise validateFields
        // has already set the field error.
        if(validateFields()){
            val email = getEmailInputText()
            loginViewModel.checkUserForInputEmail(email)
        }
    }

    fun navigateToVerifyOTP(email: String, isEmailOtp: Boolean){
        // Only the email and the OTP-type flag are filled in. The flag is true on the login path
        // and false on the signup path.
        val action = LoginFragmentDirections.goToOtpVerification("", "", "", email, isEmailOtp)
        findNavController().navigate(action)
    }

    fun handleMobileLoginClick(){
        val action = LoginFragmentDirections.goToMobileLogin()
        findNavController().navigate(action)
    }

    fun handleSignUpClick(){
        val action = LoginFragmentDirections.goToSignup()
        findNavController().navigate(action)
    }

    fun validateFields(): Boolean {
        val email = getEmailInputText()
        var isValid = false
        // For example, "   " trims to empty and gets the empty message, while "abc" gets the
        // invalid-address message. A valid email does not clear an earlier error here.
        if (email.isEmpty()) {
            binding.inputLoginEmail.error = getString(R.string.email_cannot_be_empty)
        } else if (!isValidEmail(email)) {
            binding.inputLoginEmail.error = getString(R.string.enter_a_valid_email_address)
        } else {
            isValid = true
        }
        return isValid
    }

    fun getEmailInputText(): String {
        return binding.editLoginEmail.text.toString().trim()
    }

    override fun getScreenNameForFragment(): String {
        // Gives the analytics base class a fixed name for this screen.
        return SCREEN_NAME
    }
}
