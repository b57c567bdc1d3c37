/*
 * Runs the screen that checks an emailed OTP for login or signup. In signup mode it also collects
 * a name, a phone number with country code, a state of residence and a promotions opt-in.
 * onViewCreated wires the listeners and hands the navigation arguments to VerifyOTPViewModel, then
 * observes that view model's LiveData, and each observer redraws its own part of the binding.
 * Submit validates the inputs, fires an analytics event and calls email login or signup depending
 * on authStateData. The loginResponse that comes back drives the button's loading state, the OTP
 * error text, or PostLogin followed by clearing the response.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.quadator.auth.R
import com.quadator.auth.common.constants.OtpType
import com.quadator.auth.common.datamodel.ResendEmailOtpTimerData
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.common.ui.CountryCodeItem
import com.quadator.auth.common.ui.CountrySelectDialog
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.setMobileMaxLengthForCountryCode
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.common.utils.showError
import com.quadator.auth.common.views.CustomEditTextLayout
import com.quadator.auth.common.views.OTPInputLayout
import com.quadator.auth.databinding.FragmentVerifyOtpBinding
import com.quadator.auth.global.event.GlobalAuthEvents
import com.quadator.auth.global.viewmodel.AuthMode
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.VerifyOTPViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.authModel.StateInfo
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnDropdownView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VerifyOTPFragment : UnAnalyticsFragment(), CountryCodeItem.ParentInterface {

    /**
     * Navigation arguments: isRegistered picks the validation rules, and email, phone, countryCode
     * and phoneCode are passed straight to setAuthMode.
     */
    private val args: VerifyOTPFragmentArgs by navArgs()

    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel

    @Inject
    lateinit var verifyOtpViewModel: VerifyOTPViewModel

    @Inject
    lateinit var globalAuthEvents: GlobalAuthEvents

    @Inject
    lateinit var postLogin: PostLogin

    @Inject
    lateinit var imageLoader: ImageLoader

    private var _binding: FragmentVerifyOtpBinding? = null
    /**
     * Non-null view of _binding; it throws once onDestroyView has nulled it, so it is only usable
     * between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var countrySelectDialog: CountrySelectDialog? = null

    /**
     * Reads the view model's mode, so injection must have happened before the analytics base class
     * asks for the name.
     */
    override fun getScreenNameForFragment(): String = if (verifyOtpViewModel.isSignupMode()) "Auth - Sign up" else "Auth - Login"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates only when no binding is held yet; otherwise the existing binding's root is
        // returned.
        if (_binding == null) {
            _binding = FragmentVerifyOtpBinding.inflate(
                inflater, container, false
            )
        } else {
            // The binding is reused, so its root must leave the previous parent first
            container?.removeView(binding.root)
        }
        return binding.root
    }

    private fun setupMobileInput() {
        val inputMobile = binding.inputMobile
        // Starts unfocused; the focus listener below switches between focused and unfocused modes.
        inputMobile.setMode(CustomEditTextLayout.MODE_UNFOCUSED)
        inputMobile.setOnCountryCodeLayoutClickListener { handleMobileInputFlagClick() }

        inputMobile.editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            onFocusChangeListener =
                View.OnFocusChangeListener { _, focused ->
                    if (inputMobile.getMode() != CustomEditTextLayout.MODE_ERROR) {
                        inputMobile.setMode(
                            if (focused) CustomEditTextLayout.MODE_FOCUSED else CustomEditTextLayout.MODE_UNFOCUSED)
                    }
                }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Any edit clears a shown error and puts the field back into focused mode.
                    inputMobile.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs first so setAuthMode has fed the view model before the observers attach and
        // receive the latest values.
        setupUI()
        setupObservers()
    }

    private fun setupUI() {
        binding.apply {
            setupOtpFillListener()
            // Puts focus and the keyboard on the OTP boxes as soon as the screen opens.
            incOtpView.viewOtpContainer.requestFocusAndShowKeyboard()
            btnResendOtp.setOnClickListener { handleResendOtpClick() }
            btnSubmit.setOnClickListener { handleSubmitClick() }
            tvHelpEmail.setReachOutEmailText()
            togglePromoCalls.setOnClickListener { handlePromotionOkToggleClick() }
            setupMobileInput()
            // Passes the navigation arguments to the view model, whose LiveData the observers in
            // setupObservers then render.
            verifyOtpViewModel.setAuthMode(
                args.isRegistered, args.email, args.phone, args.countryCode, args.phoneCode
            )
        }

        // One dialog per view creation, reused for every flag tap in handleMobileInputFlagClick.
        countrySelectDialog = CountrySelectDialog()
    }

    private fun handlePromotionOkToggleClick() {
        binding.togglePromoCalls.toggle()
    }

    private fun handleMobileInputFlagClick() {
        // Falls back to an empty list when country codes are not loaded yet, and the dialog still
        // opens.
        val countryCodes = globalLoginViewModel.countryCodes.value ?: emptyList()
        val countryInfo = verifyOtpViewModel.selectedCountryInfoData.value
        binding.inputMobile.editText.hideKeyboard()
        // This fragment is passed as the dialog's parent interface, so a pick comes back through
        // onCountrySelect.
        countrySelectDialog?.let {
            val fragmentManager = requireActivity().supportFragmentManager
            it.updateCountryDetails(countryCodes, this, countryInfo)
            it.show(fragmentManager, "countrySelectDialog")
        }
    }

    private fun setupOtpFillListener() {
        binding.incOtpView.root.setOtpInputInterface(object : OTPInputLayout.OTPInputInterface {
            override fun onOTPFillChange(filled: Boolean) {
                // Any change in how full the OTP boxes are clears the red styling and the error
                // text from a failed attempt.
                binding.incOtpView.root.setColorAndBackground(false)
                binding.tvOtpError.hide()
            }
        })
    }

    override fun onCountrySelect(countryInfo: CountryInfo) {
        // Only stores the choice; the selectedCountryInfoData observer updates the flag, the code,
        // the length limit and the states.
        verifyOtpViewModel.setSelectedCountryInfo(countryInfo)
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        verifyOtpViewModel.apply {
            authStateData.observe(viewLifecycleOwner) { handleAuthMode(it) }
            // Null timer values are ignored, so the resend area keeps its last state.
            resendOtpTimerData.observe(viewLifecycleOwner) { it?.let { handleResendOtpTimerDataChange(it) } }
            selectedCountryInfoData.observe(viewLifecycleOwner) { handleCountryChange(it) }
            stateInfoListData.observe(viewLifecycleOwner) { handleStateInfoListChange(it) }
            selectedStateInfoData.observe(viewLifecycleOwner) { handleSelectedStateInfoChange(it) }
            loginResponse.observe(viewLifecycleOwner) { it?.let { handleLoginResponseChange(it) } }
            errorBottomSheetData.observe(viewLifecycleOwner) { handleErrorBottomSheetDataChange(it) }
        }
    }

    private fun handleLoginResponseChange(state: ApiState<LoginResponse>) {
        // The submit button spins only while Loading; Error and Success both turn the spinner off.
        val shouldShowLoading = state is ApiState.Loading
        binding.apply {
            btnSubmit.setLoading(shouldShowLoading)
            when (state) {
                is ApiState.Error -> {
                    // A failed login marks the OTP boxes as invalid and shows the server's message
                    // under them.
                    incOtpView.root.setColorAndBackground(true)
                    tvOtpError.text = state.error.errorMessage
                    tvOtpError.show()
                }
                is ApiState.Success -> {
                    // Hands the response to PostLogin together with the signup flag, the email
                    // method labels and the deferred URL and inviter from the global login view
                    // model.
                    postLogin.execute(
                        requireActivity() as AppCompatActivity,
                        state.data,
                        verifyOtpViewModel.isSignupMode(),
                        "EMAIL",
                        "Email",
                        globalLoginViewModel.deferredUrl,
                        globalLoginViewModel.inviterUsername
                    )
                    // Cleared after handling so that observing again, such as after the view is
                    // recreated, does not run post-login a second time.
                    verifyOtpViewModel.clearLoginResponse()
                }
                else -> Unit
            }
        }
    }

    private fun handleErrorBottomSheetDataChange(data: NetworkResponse.ErrorData?) {
        data?.let {
            // The error sheet gets handleSubmitClick as its retry action, and the data is cleared
            // so the sheet appears once per error.
            showError(it, ::handleSubmitClick)
            verifyOtpViewModel.clearErrorBottomSheetData()
        }
    }

    private fun handleSelectedStateInfoChange(info: StateInfo?) {
        // With a selected state the dropdown shows its name; with null it shows only the label and
        // the hint.
        val dropdownData = if (info != null) {
            UnDropdownView.Data(
                getString(R.string.auth_state_of_residence),
                getString(R.string.auth_state_select_hint),
                info.name
            )
        } else {
            UnDropdownView.Data(
                getString(R.string.auth_state_of_residence), getString(R.string.auth_state_select_hint)
            )
        }
        binding.inputState.setData(dropdownData)
    }

    private fun handleStateInfoListChange(list: List<StateInfo>?) {
        // A null or empty list hides the state dropdown; the !! below is reached only when the
        // list is non-empty.
        val isStateListValid = !list.isNullOrEmpty()
        if (isStateListValid) {
            binding.inputState.show()
            setupStateDropdown(list!!)
        } else {
            binding.inputState.hide()
        }
    }

    private fun handleResendOtpTimerDataChange(data: ResendEmailOtpTimerData) {
        // Checks in order: a running timer shows the countdown; otherwise, if no resend happened,
        // the resend button is shown; otherwise the resent message appears and the button hides.
        // For example, isTimerRunning with 45000 ms left shows 45 seconds.
        when {
            data.isTimerRunning -> setTimerText(data.timerMillisUntilFinished)
            !data.isOtpResent -> showOtpResendActionWithMessage(data.isResendingOtp)
            else -> {
                showOtpResentMessage()
                binding.btnResendOtp.hide()
            }
        }
    }

    private fun handleCountryChange(info: CountryInfo?) {
        info?.let {
            // The phone code is prefixed with a plus, so 91 becomes "+91"; a missing flag URL
            // becomes an empty string.
            val phoneCode = "+" + it.phone_code
            val countryFlagUrl = it.flag_icon_url ?: ""
            binding.inputMobile.apply {
                setCountryFlag(countryFlagUrl, imageLoader)
                setCountryCode(phoneCode)
                // code!! throws if the selected country has no code.
                editText.setMobileMaxLengthForCountryCode(it.code!!)
            }
            // Requests that country's states; the stateInfoListData observer then shows or hides
            // the dropdown.
            verifyOtpViewModel.getStatesForCountry(it.code!!)
        }
    }

    private fun setTimerText(millis: Long) {
        // toSeconds truncates, so 4999 ms displays as 4 seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        binding.tvResendInfo.text =
            getString(R.string.resend_otp_in, seconds)
    }

    private fun showOtpResendActionWithMessage(isResendingOtp: Boolean) {
        binding.tvResendInfo.apply {
            text = getString(R.string.didnt_receive_the_otp)
            setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        }
        binding.btnResendOtp.setLoading(isResendingOtp)
        binding.btnResendOtp.show()
    }

    private fun showOtpResentMessage() {
        binding.tvResendInfo.apply {
            text = getString(R.string.we_have_resent_otp)
            setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        }
    }

    private fun handleAuthMode(mode: AuthMode?) {
        // Only the two email modes supply an address and toggle the signup-only group; a null or
        // other mode leaves the group as is and formats an empty email.
        val email = when (mode) {
            AuthMode.EmailSignup -> {
                binding.groupSignupEmail.show()
                args.email
            }
            AuthMode.EmailLogin -> {
                binding.groupSignupEmail.hide()
                args.email
            }
            else -> ""
        }
        binding.viewContent.setSubTitle(
            getString(R.string.we_ve_sent_an_otp_to, email)
        )
    }

    private fun setupStateDropdown(list: List<StateInfo>) {
        binding.inputState.apply {
            // Each new list resets the dropdown to the unselected hint before wiring the click.
            setData(
                UnDropdownView.Data(
                    getString(R.string.auth_state_of_residence),
                    getString(R.string.auth_state_select_hint)
                )
            )
            dropDownClickListener = {
                val isFragmentOpen =
                    childFragmentManager.findFragmentByTag("SelectionBottomSheetDialogFragment") != null
                if (isFragmentOpen.not()) {
                    val stateList: List<SelectionItem> = list.map { state ->
                        SelectionItem.Small(state.code, state.name)
                    }
                    val data = SelectionBottomSheetDialogFragment.Data.SingleConfirmation(
                        getString(R.string.auth_state_of_residence), stateList
                    )
                    val fragment = SelectionBottomSheetDialogFragment.make(data)
                    // Maps the confirmed item's id back to the StateInfo with that code and stores
                    // it in the view model, whose observer redraws the dropdown.
                    fragment.setEndButtonClickListener { selection ->
                        list.first { state -> state.code == selection.first().id }
                            .let { state -> verifyOtpViewModel.updateSelectedState(state) }
                    }
                    fragment.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
                }
            }
        }
    }

    private fun handleSubmitClick() {
        val isInputValid = validateFields()
        if (isInputValid) {
            globalAuthEvents.sendOnboardingOTPSubmitted(
                verifyOtpViewModel.isSignupMode(),
                "Email",
                false
            )
            val otp = binding.incOtpView.root.otp
            // The OTP is sent by whichever email mode is current; any other mode submits nothing
            // after the analytics event.
            when (verifyOtpViewModel.authStateData.value) {
                AuthMode.EmailLogin -> verifyOtpViewModel.performEmailLogin(otp)
                // Signup also sends the trimmed name and phone, the selected country code (empty
                // when none) and the promotions toggle.
                AuthMode.EmailSignup -> verifyOtpViewModel.performEmailSignup(
                    otp, getNameInputText(), getPhoneInputText(), getCountryCode(), isPromotionChecked()
                )
                else -> Unit
            }
        }
    }

    private fun validateFields(): Boolean {
        // Registered users need only the OTP; new users also need a name. Because &&
        // short-circuits, an unfilled OTP skips the name check and its error.
        return if (args.isRegistered) {
            isOtpInputValid()
        } else {
            isOtpInputValid() && isNameInputValid()
        }
    }

    private fun isNameInputValid(): Boolean {
        // Blank after trimming counts as empty and puts an error on the name field.
        return getNameInputText().isEmpty().not().also {
            if (it.not()) binding.inputName.setError(getString(R.string.name_cannot_be_empty))
        }
    }

    private fun isOtpInputValid(): Boolean {
        // isFilled decides validity, and the OTP error styling is set or cleared to match either
        // way.
        return binding.incOtpView.root.isFilled.also { isValid ->
            if (isValid) {
                binding.incOtpView.root.setColorAndBackground(false)
                binding.tvOtpError.hide()
            } else {
                binding.incOtpView.root.setColorAndBackground(true)
                binding.tvOtpError.text = getString(R.string.enter_otp)
                binding.tvOtpError.show()
            }
        }
    }

    private fun handleResendOtpClick() {
        globalAuthEvents.sendOnboardingOTPRequested(
            verifyOtpViewModel.isSignupMode(), "Email", true
        )
        // The resend analytics event is sent before the view model is asked to resend with
        // OtpType.MESSAGE.
        verifyOtpViewModel.resendOtp(OtpType.MESSAGE)
    }

    private fun getCountryCode(): String =
        verifyOtpViewModel.selectedCountryInfoData.value?.code ?: ""

    private fun getNameInputText(): String =
        binding.editName.text.toString().trim()

    private fun getPhoneInputText(): String =
        binding.inputMobile.editText.text.toString().trim()

    private fun isPromotionChecked(): Boolean =
        binding.togglePromoCalls.isChecked
}
