/*
 * Collects the user's name and, depending on an experiment, their email during signup, then hands
 * off to OTP verification. The UI is built from navigation args (phone, country code, phone code,
 * minor age group flag). Text watchers push every edit into SignupInfoViewModel. Coroutines
 * started on the view lifecycle collect the view model's loading, navigation, error and experiment
 * flows. A sign up tap asks the view model to check the input. A later navigation event with
 * screen type 0 is turned into VerifyOtpInputData, navigated to, and reported back as handled. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.auth.login.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.auth.R
import com.quadator.auth.common.utils.TermsPrivacyPolicyClickListener
import com.quadator.auth.common.utils.setMinorTermsAndPrivacyPolicy
import com.quadator.auth.databinding.FragmentMainSignupInfoBinding
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.data.VerifyOtpInputData
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.auth.login.viewmodel.SignupInfoNavigation
import com.quadator.auth.login.viewmodel.SignupInfoNavigationData
import com.quadator.auth.login.viewmodel.SignupInfoViewModel
import com.quadator.consumption.baseRepos.isControlVariation
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.showKeyboard
import javax.inject.Inject

class SignupInfoFragment : UnAnalyticsFragment(), TermsPrivacyPolicyClickListener {
    private var _binding: FragmentMainSignupInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
    val args: SignupInfoFragmentArgs by navArgs()
    /**
     * Holds the focus listener that the name edit text had before this fragment replaced it, so
     * the new listener can still forward focus changes to it.
     */
    private var nameEdittextFocusListener: View.OnFocusChangeListener? = null
    private var emailEdittextFocusListener: View.OnFocusChangeListener? = null

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var loginFlowViewModel: LoginFlowViewModel

    @Inject
    lateinit var viewModel: SignupInfoViewModel

    @Inject
    lateinit var experimentLoginSignupEvents: ExperimentLoginSignupEvents

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainSignupInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        sendSignUpFormViewedEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reopens the keyboard on the name
        // field.
        binding.editTextName.editText.showKeyboard()
    }

    fun initEmailFieldListeners() {
        binding.editTextEmail.apply {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null text is sent as an empty string. Any typing also clears the email error
                    // shown by handleSignupError.
                    viewModel.onEmailTextChange(s?.toString() ?: "")
                    binding.editTextEmail.errorMessage = null
                }
            })
            // The existing listener must be read before setOnFocusChangeListener replaces it;
            // otherwise the forwarding lambda below would have nothing to forward to.
            emailEdittextFocusListener = editText.onFocusChangeListener
            this.editText.setOnFocusChangeListener { v, b ->
                emailEdittextFocusListener?.onFocusChange(v, b)
            }
        }
    }

    fun initNameFieldListeners() {
        binding.editTextName.apply {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onNameTextChange(s?.toString() ?: "")
                    binding.editTextName.errorMessage = null
                }
            })
            nameEdittextFocusListener = editText.onFocusChangeListener
            this.editText.setOnFocusChangeListener { v, b ->
                nameEdittextFocusListener?.onFocusChange(v, b)
                // Runs on both focus gain and loss, because the focus flag b is not checked.
                binding.editTextEmail.clearFocus()
            }
        }
    }

    override fun onDestroyView() {
        // Clears the stored listeners and detaches the focus and back press callbacks before
        // dropping the binding. The binding is still needed for the detach calls, so _binding is
        // nulled last.
        nameEdittextFocusListener = null
        emailEdittextFocusListener = null
        binding.editTextName.setOnFocusChangeListener(null)
        binding.editTextEmail.setOnFocusChangeListener(null)
        binding.headerContainer.setOnBackPress(null)
        _binding = null
        super.onDestroyView()
    }

    fun initUi() {
        initHeader()
        initInputFields()
        initTnC()
        initCta()
        // Copies the flow flag from the shared LoginFlowViewModel into this screen's view model
        // after the views are set up.
        viewModel.setGooglePhoneNoFlow(loginFlowViewModel.isGooglePhoneNoFlow())
    }

    fun initObservers() {
        // launchWhenStarted suspends collection while the view is below STARTED, so UI updates
        // only run while the binding is in use.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.isPageLoading.collect { handlePageLoading(it) } }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.navigateEvent.collect { navigation ->
                handleNavigationEvent(navigation)
                // A null value means there is nothing to navigate to, so only real events are
                // acknowledged.
                if (navigation != null) {
                    // Notify ViewModel that the navigation has been handled.
                    viewModel.onSignupNavigationHandled()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.signupError.collect { handleSignupError(it) } }
        // The emitted value is ignored here; initSignupEmailExpSetup reads
        // viewModel.appSignupEmailExp.value itself.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.appSignupEmailExp.collect { initSignupEmailExpSetup() } }
    }

    fun handlePageLoading(isLoading: Boolean) {
        binding.btnSignUp.setLoading(isLoading)
    }

    fun handleNavigationEvent(navigation: SignupInfoNavigation?) {
        // Only screen type 0 leads anywhere. A null event or any other type is ignored.
        when (navigation?.screenType) {
            0 -> {
                handleVerifyOtpNavigation(navigation?.data as? SignupInfoNavigationData.VerifyOtp)
            }
            else -> {}
        }
    }

    fun handleVerifyOtpNavigation(otp: SignupInfoNavigationData.VerifyOtp?) {
        // Splits the trimmed name on runs of whitespace. For example, "  Ana Maria Lopez " gives
        // firstName "Ana" and lastName "Maria Lopez". A single word "Ana" gives lastName "". An
        // empty name gives [""], so both parts are empty.
        val name = viewModel.getUserInputData().name.trim().split(Regex("\\s+"))
        // Phone, country code, age group and phone code come from this screen's args, while email
        // and state come from the view model. otp may be null; then loginMethod is empty and
        // isRegistered is whatever isTrue gives for null. With phoneCode 1 and phone 5550100,
        // otpSentTo is "+1 5550100".
        val navDirections = SignupInfoFragmentDirections.actionSignupInfoToVerifyOtp(
            VerifyOtpInputData(
                phone = args.inputData.phone,
                email = viewModel.getUserInputData().email,
                countryCode = args.inputData.countryCode,
                firstName = name.firstOrNull().orEmpty(),
                lastName = name.drop(1).joinToString(" "),
                isRegistered = otp?.isRegistered.isTrue(),
                otpSentTo =
                    "+${args.inputData.phoneCode} ${args.inputData.phone}",
                loginMethod = otp?.loginMethod.orEmpty(),
                selectedAgeGroupUid = args.inputData.selectedAgeGroupUid,
                state = viewModel.getUserInputData().state
            )
        )
        findNavController().navigate(navDirections)
    }

    fun handleSignupError(pair: Pair<Int, String?>?) {
        // Clears every error first, so at most one error is visible after each emission. Code 0
        // marks the name, 1 the email and 3 the general error text. Any other code, including
        // null, leaves all errors cleared.
        clearAllInputError()
        when (pair?.first) {
            0 -> binding.editTextName.errorMessage = pair?.second
            1 -> binding.editTextEmail.errorMessage = pair?.second
            3 -> {
                binding.tvSignupError.text = pair?.second
                binding.tvSignupError.show()
            }
        }
    }

    fun clearAllInputError() {
        binding.editTextName.errorMessage = null
        binding.editTextEmail.errorMessage = null
        binding.tvSignupError.hide()
    }

    fun initInputFields() {
        initNameInputField()
        initEmailInputField()
    }

    fun initTnC() {
        // The minor terms and privacy text is set up only for the minor age group, and the link's
        // visibility follows the same flag. This fragment receives the clicks through the
        // TermsPrivacyPolicyClickListener overrides below.
        if (args.inputData.isMinorAgrGroup) {
            binding.tvTermsLink.setMinorTermsAndPrivacyPolicy(this)
        }
        binding.tvTermsLink.showIf(args.inputData.isMinorAgrGroup)
    }

    fun initCta() {
        binding.btnSignUp.setOnClickListener {
            // The continue event is sent before validation, so it is logged on every tap, even
            // when the check later reports an error.
            sendSignUpScreenContinueEvent()
            // The result is not returned here. It arrives through the observed isPageLoading,
            // signupError and navigateEvent flows.
            viewModel.checkUserInfo(requireContext(), args.inputData.phone, args.inputData.countryCode)
        }
    }

    fun initHeader() {
        binding.headerContainer
            .setTitle(
                if (args.inputData.isMinorAgrGroup) getString(R.string.create_account) else getString(
                    R.string.create_your_account
                )
            )
        binding.headerContainer
            .setSubTitle(
                getString(
                    R.string.auth_signing_up_with,
                    args.inputData.phoneCode,
                    args.inputData.phone
                )
            )
        binding.headerContainer
            .setOnBackPress {
                // popBackStack returns false when there is no earlier destination in this graph;
                // the hosting activity is then finished instead.
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            }
    }

    fun initNameInputField() {
        binding.editTextName.apply {
            // With state saving off, restoring the view does not overwrite the text taken from
            // viewModel.getUserInputData().
            editText.isSaveEnabled = false
            editText.setText(viewModel.getUserInputData().name)
            inputType = 96
            setHint(
                if (args.inputData.isMinorAgrGroup) getString(R.string.auth_minor_full_name_header) else getString(
                    R.string.auth_full_name_header
                )
            )
            setOnlyTextHint(
                if (args.inputData.isMinorAgrGroup) getString(R.string.auth_minor_full_name_hint) else getString(
                    R.string.auth_full_name_hint
                )
            )
            initNameFieldListeners()
            // Focus goes to the name field at setup; onResume also opens the keyboard on it.
            editText.requestFocus()
        }
    }

    fun initEmailInputField() {
        binding.editTextEmail.apply {
            // State saving is off here for the same reason as on the name field.
            editText.isSaveEnabled = false
            editText.setText(viewModel.getUserInputData().email)
            inputType = 32
            setHint(
                if (args.inputData.isMinorAgrGroup) getString(R.string.auth_minor_signup_email_header) else getString(
                    R.string.auth_signup_email_header
                )
            )
            setOnlyTextHint(
                if (args.inputData.isMinorAgrGroup) getString(R.string.auth_minor_signup_email_hint) else getString(
                    R.string.auth_signup_email_hint
                )
            )
            initEmailFieldListeners()
        }
    }

    fun initSignupEmailExpSetup() {
        // The email field is hidden for every variation except control.
        if (!viewModel.appSignupEmailExp.value.isControlVariation()) {
            setupSignupEmailExp()
        }
    }

    fun setupSignupEmailExp() {
        binding.editTextEmail.hide()
    }

    override fun onTermsClick() {
        navigation.appNavigation.goToTermsConditionsScreen(requireContext())
    }

    override fun onPrivacyPolicyClick() {
        navigation.appNavigation.goToPrivacyPolicyScreen(requireContext())
    }

    override fun getScreenNameForFragment(): String {
        // Returns a fixed screen name to the base fragment.
        return "Login - Signup"
    }

    /**
     * Delegates to the view model; called once per view creation from onViewCreated.
     */
    fun sendSignUpFormViewedEvent() {
        viewModel.sendSignUpFormViewedEvent()
    }

    fun sendSignUpScreenContinueEvent() {
        viewModel.sendSignUpContinueEvent()
    }
}
