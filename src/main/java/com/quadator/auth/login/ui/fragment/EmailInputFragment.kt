/*
 * Runs the email step of the login screen: it shows an email field, sends each edit to
 * EmailInputViewModel, and hands button taps to that view model. It then reacts to three flows
 * from the view model: a loading flag for the login button, an error message for the field, and
 * navigation events that either open OTP verification or go back. The last typed email lives in
 * the shared LoginFlowViewModel. It is written there when the view is destroyed and put back into
 * the field when the view is rebuilt. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quadator.auth.login.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.auth.R
import com.quadator.auth.common.constants.AuthFlow
import com.quadator.auth.databinding.FragmentMainEmailInputBinding
import com.quadator.auth.login.data.VerifyOtpInputData
import com.quadator.auth.login.viewmodel.EmailInputNavigation
import com.quadator.auth.login.viewmodel.EmailInputNavigationData
import com.quadator.auth.login.viewmodel.EmailInputViewModel
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.showKeyboard
import javax.inject.Inject

class EmailInputFragment : UnAnalyticsFragment() {

    private var _binding: FragmentMainEmailInputBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!
    override fun getScreenNameForFragment(): String = "Login - Email Login"

    @Inject
    lateinit var viewModel: EmailInputViewModel
    @Inject
    lateinit var loginFlowViewModel: LoginFlowViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainEmailInputBinding.inflate(inflater)
        return binding.root
    }

    fun setupKeyboardHandling() {
        // Sets the root's bottom padding to the keyboard's inset so the content stays above it.
        // When the keyboard hides, that inset is 0 and the padding goes away. The insets are
        // returned unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val padding = keyboardInsets.bottom
            v.updatePadding(bottom = padding)
            insets
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        setupKeyboardHandling()
    }

    override fun onDestroyView() {
        // Stores the view model's current input so showLastEnteredEmail can restore it when this
        // view is created again, for example after going back from OTP verification.
        saveEnteredEmail()
        // Drops the lambda so the header keeps no reference to this fragment once the view is
        // gone.
        binding.headerContainer.onBackPress = null
        _binding = null
        super.onDestroyView()
    }

    fun initUi() {
        initHeader()
        initEmailInputField()
        initButtons()
        // Must run after initEmailInputField. setText then fires the TextWatcher, so the restored
        // email also reaches viewModel.onEmailTextChange.
        showLastEnteredEmail()
        binding.editTextEmail.editText.showKeyboard()
        viewModel.isGooglePhoneNoFlow = loginFlowViewModel.isGooglePhoneNoFlow()
    }

    fun initEmailInputField() {
        binding.editTextEmail.apply {
            headerVisible = false
            setOnlyTextHint(context.getString(R.string.email_address))
            inputType = (
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null text is passed as an empty string, so the view model always receives
                    // a String.
                    viewModel.onEmailTextChange(s?.toString() ?: "")
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    fun initHeader() = with(binding) {
        headerContainer.onBackPress = {
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    fun initButtons() {
        binding.btnMobileLogin.setOnClickListener {
            viewModel.onMobileLoginClick()
        }
        binding.btnLogin.setOnClickListener {
            viewModel.onEmailLoginClick(requireContext())
        }
    }

    fun showLastEnteredEmail() {
        binding.editTextEmail.editText.setText(loginFlowViewModel.lastEnteredEmail)
    }

    fun saveEnteredEmail() {
        loginFlowViewModel.lastEnteredEmail = viewModel.emailInput
    }

    fun initObservers() {
        // Each collector runs only while the view lifecycle is at least STARTED and stops when the
        // view is destroyed, so binding is never touched after it is cleared.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isPageLoading.collect { loading ->
                binding.btnLogin.setLoading(loading)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.navigateEvent.collect { authData ->
                handleNavigationEvent(authData)
                // Only non-null events are reported as handled; a null value falls to the else
                // branch and does nothing.
                if (authData != null)
                    viewModel.onEmailInputNavigationHandled()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.emailInputError.collect { emailError ->
                binding.editTextEmail.errorMessage = emailError
            }
        }
    }

    fun handleNavigationEvent(
        emailInputNavigation: EmailInputNavigation?,
    ) {
        // Screen type 0 opens OTP verification, 1 goes back
        when (emailInputNavigation?.screenType) {
            0 -> {
                findNavController().navigate(
                    EmailInputFragmentDirections.actionEmailInputToVerifyOtp(
                        VerifyOtpInputData(
                            email = viewModel.emailInput,
                            otpSentTo = getOtpSentToMessage(emailInputNavigation.data as? EmailInputNavigationData.VerifyOtp),
                            loginMethod = (emailInputNavigation.data as? EmailInputNavigationData.VerifyOtp)?.loginMethod.orEmpty(),
                            isRegistered = (emailInputNavigation.data as? EmailInputNavigationData.VerifyOtp)?.isRegistered.isTrue(),
                            authFlowType = AuthFlow.EMAIL,
                        )
                    )
                )
            }

            1 -> {
                findNavController().popBackStack()
            }

            else -> Unit
        }
    }

    /**
     * With loginMethod "email_otp" the typed email is returned. With "mobile_otp" and maskedPhone
     * "XXXXXX1234" the result is "+91 XXXXXX1234". A null otpData or any other method gives "".
     */
    fun getOtpSentToMessage(otpData: EmailInputNavigationData.VerifyOtp?) = when (otpData?.loginMethod) {
        "email_otp" -> viewModel.emailInput
        "mobile_otp", "email_phone_otp" -> "+91 ${otpData.maskedPhone}"
        else -> ""
    }
}
