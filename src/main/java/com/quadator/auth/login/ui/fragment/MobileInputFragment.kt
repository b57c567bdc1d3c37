/*
 * Phone-number entry screen for login or signup: the number is typed, picked from the system phone
 * number hint, or prefilled from the number and country stored on LoginFlowViewModel. Typed text
 * and the chosen country go to MobileInputViewModel, which validates them and checks the user; its
 * page state and navigation events flow back through collectors started in initObservers. Those
 * events lead to OTP verification, signup (optionally through an age-group sheet), or email login.
 * LoginFlowViewModel holds the prefilled number, its country code and the Google-number flag; the
 * fragment keeps only the hint-popup and block flags.
 */
package com.quadator.auth.login.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.credentials.Credential
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TrueError
import com.obromex.android.sdk.TrueProfile
import com.quadator.app.legacy.api.DevSettingsNavigation
import com.quadator.auth.common.constants.IN_COUNTRY_INFO
import com.quadator.auth.common.ui.CountryCodeItem
import com.quadator.auth.common.ui.CountrySelectDialog
import com.quadator.auth.common.utils.triggerPhoneNumberHint
import com.quadator.auth.common.utils.triggerTrueCallerFlow
import com.quadator.auth.common.utils.validateAndFormatPhoneNumber
import com.quadator.auth.common.views.CustomEditTextLayout
import com.quadator.auth.databinding.FragmentMainMobileInputBinding
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.analytics.MobileNumberInputEvents
import com.quadator.auth.login.data.SignupInputData
import com.quadator.auth.login.data.VerifyOtpInputData
import com.quadator.auth.login.ui.view.AccountCreationBlockedBottomSheet
import com.quadator.auth.login.ui.view.AgeSelectionBottomSheet
import com.quadator.auth.login.ui.view.AgeSelectionBottomSheetData
import com.quadator.auth.login.util.LoginUtil
import com.quadator.auth.login.util.setupGoToDevSettingsScreen
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.auth.login.viewmodel.MobileInputNavigation
import com.quadator.auth.login.viewmodel.MobileInputNavigationData
import com.quadator.auth.login.viewmodel.MobileInputViewModel
import com.quadator.auth.usecase.IsTrueCallerLoading
import com.quadator.consumption.baseRepos.isControlVariation
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.consumption.oldNetworkingModule.models.AgeGroup
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.auth.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MobileInputFragment : UnAnalyticsFragment(), CountryCodeItem.ParentInterface,
    ITrueCallback {
    /**
     * Non-null only between onCreateView and onDestroyView; every UI write goes through a safe
     * call so late callbacks become no-ops.
     */
    private var binding: FragmentMainMobileInputBinding? = null

    @Inject
    lateinit var viewModel: MobileInputViewModel

    @Inject
    lateinit var loginFlowViewModel: LoginFlowViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mobileNumberInputEvents: MobileNumberInputEvents

    @Inject
    lateinit var isTrueCallerLoading: IsTrueCallerLoading

    @Inject
    lateinit var experimentLoginSignupEvents: ExperimentLoginSignupEvents

    @Inject
    lateinit var devSettingsNavigation: DevSettingsNavigation

    /**
     * Set when the phone number hint is launched and cleared when its result arrives, so
     * triggerLogin does not launch a second picker over an open one.
     */
    private var isGooglePopupVisible = false
    /**
     * Once true, for this fragment instance, neither triggerLogin nor a tap on the input box
     * launches the phone number hint again.
     */
    private var blockGoogleFlow = false

    private var phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        null

    override fun getScreenNameForFragment(): String {
        return "Login - Mobile Login"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result launchers must be registered before the fragment reaches the created
        // state, so this cannot move to onViewCreated or a click handler.
        phoneNumberHintIntentResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            handleResultFromPhoneNumberHint(result)
        }

        if (loginFlowViewModel.checkForTrueCaller) {
            loginFlowViewModel.sendLoginScreenViewedEvent()
        }

        loginFlowViewModel.setUpAppLoginRevampV1Exp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainMobileInputBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Listeners are installed before the collectors start, and the view model's Google flag is
     * copied from LoginFlowViewModel first, so the first emissions find a wired-up view and a
     * current flag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        viewModel.setGooglePhoneNoFlow(loginFlowViewModel.isGooglePhoneNoFlow())
        initObservers()
        setupKeyboardVisibilityListener()
    }

    fun setupKeyboardVisibilityListener() {
        // The two buttons are shifted rather than re-laid-out: with an 800 px keyboard, both get
        // translationY -800, and hiding the keyboard puts them back at 0. The insets are returned
        // unchanged.
        binding?.root?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

                // Move buttons up by keyboard height when keyboard is shown
                val translationY = if (isKeyboardVisible) -keyboardHeight.toFloat() else 0f

                binding?.btnLogin?.translationY = translationY
                binding?.btnEmailLogin?.translationY = translationY

                insets
            }
        }
    }

    /**
     * Runs each time the notification-permission check reports false. In the control variation
     * only the flow started by triggerTrueCallerFlow is tried; otherwise the phone number hint is
     * the fallback. Because of the && order, triggerTrueCallerFlow is called before
     * checkForTrueCaller is read, so it runs even when that flag is false.
     */
    fun triggerLogin() {
        val appLoginRevampV1Exp =
            loginFlowViewModel.appLoginRevampV1Exp.isControlVariation()

        if (appLoginRevampV1Exp) {
            if (context?.let { it.triggerTrueCallerFlow(this) } == true &&
                loginFlowViewModel.checkForTrueCaller
            ) {
                checkTrueCallerLogin()
            }
        } else {

            if (context?.let { it.triggerTrueCallerFlow(this) } == true &&
                loginFlowViewModel.checkForTrueCaller
            ) {
                checkTrueCallerLogin()
            } else {
                // The hint is shown only when no number is stored yet, the Google-number flow is
                // not active, a previous result has not blocked it, and no picker is already open.
                if (
                    (loginFlowViewModel.phoneNumberTrueCaller.isNullOrEmpty() &&
                            !loginFlowViewModel.isGooglePhoneNoFlow() && !blockGoogleFlow && !isGooglePopupVisible)
                ) {
                    phoneNumberHintIntentResultLauncher?.triggerPhoneNumberHint(requireActivity())
                    isGooglePopupVisible = true
                }
            }
        }

        // The view model's copy of the Google flag is synced after either branch, since the hint
        // result handler may already have changed it.
        viewModel.setGooglePhoneNoFlow(loginFlowViewModel.isGooglePhoneNoFlow())
    }

    override fun onDestroyView() {
        // Cleared before super so that any work still running after the view is gone finds
        // binding null and skips UI work.
        binding = null
        super.onDestroyView()
    }

    /**
     * Also the callback for CountrySelectDialog, because the fragment passes itself as the
     * ParentInterface. A country with a null code is still selected, but no state fetch starts.
     */
    override fun onCountrySelect(countryInfo: CountryInfo) {
        viewModel.setSelectedCountryInfo(countryInfo)
        countryInfo.code?.let { code ->
            loginFlowViewModel.fetchStatesForCountry(code)
        }
    }

    fun initUi() {
        initPhoneNumberInput()
        initButtons()
    }

    fun initPhoneNumberInput() {
        binding?.inputLoginMobile?.apply {
            editText.apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Each keystroke updates the view model, clears any shown error and may
                        // auto-submit; the empty string stands in for null text.
                        viewModel.onMobileTextChange(s?.toString() ?: "")
                        binding?.inputLoginMobile?.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
                        checkIfTenDigitsAndRedirectToNextScreen(s?.toString() ?: "")
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
            // Outside the control variation, tapping the input box opens the phone number hint
            // unless it is blocked or a Google number is already in use. The launch is posted to
            // the view's queue rather than run inside the click callback.
            setOnBoxClickListener { boxView ->
                val appLoginRevampV1Exp =
                    loginFlowViewModel.appLoginRevampV1Exp.isControlVariation()
                if (!appLoginRevampV1Exp && !blockGoogleFlow) {
                    if (!loginFlowViewModel.isGooglePhoneNoFlow()) {
                        boxView.post {
                            phoneNumberHintIntentResultLauncher?.triggerPhoneNumberHint(
                                requireActivity(),
                            )
                            isGooglePopupVisible = true
                        }
                    }
                }
            }
            setOnCountryCodeLayoutClickListener {
                onChangeCountryClick()
            }
            post {
                editText.showKeyboard()
            }
        }
    }

    /**
     * Auto-submit applies only to country code IN. Typing 1234567890 stores it and submits once;
     * deleting a digit and retyping the same ten digits does not submit again, because the text
     * equals lastValidPhoneNo. A different ten-digit number submits again.
     */
    fun checkIfTenDigitsAndRedirectToNextScreen(s: String) {
        if (viewModel.selectedCountryInfo.value.code == "IN") {
            if (s.length == 10 && s != viewModel.lastValidPhoneNo) {
                viewModel.lastValidPhoneNo = s
                onLoginClick()
                loginFlowViewModel.sendPhoneNumberEnteredEvent()
            }
        }
    }

    fun initButtons() {
        binding?.apply {
            btnLogin.setOnClickListener {
                onLoginClick()
                loginFlowViewModel.sendPhoneNumberEnteredEvent()
            }
            btnEmailLogin.setOnClickListener {
                onEmailLoginClick()
            }
            unLogoIv.setupGoToDevSettingsScreen(
                requireContext(),
                devSettingsNavigation.isDevSettingNavigationAllowed(),
            ) {
                // Requires devSettingsNavigation.isDevSettingNavigationAllowed() to have been true
                // when the logo was set up.
                devSettingsNavigation.goToDevSettingsScreen(requireActivity(), 100)
            }
        }
    }

    fun onChangeCountryClick() {
        // A null country list is passed to the dialog as an empty list.
        val allCountries = viewModel.allCountryInfo.value ?: listOf()
        val selectedCountry = viewModel.selectedCountryInfo.value
        // The keyboard is hidden first so it does not cover the dialog.
        binding?.inputLoginMobile?.editText?.hideKeyboard()
        CountrySelectDialog().apply {
            updateCountryDetails(allCountries, this@MobileInputFragment, selectedCountry)
            show(childFragmentManager, "countrySelectDialog")
        }
    }

    fun initObservers() {
        // These collectors run only while the view is at least started and stop with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pageState.collect { it?.let { handlePageState(it) } }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A non-null event is acknowledged only after handleNavigationEvent returns. A null
            // emission still reaches handleNavigationEvent, but its when matches no branch.
            viewModel.navigateEvent.collect {
                handleNavigationEvent(it)
                if (it != null) {
                    viewModel.onMobileInputNavigationHandled()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.selectedCountryInfo.collect {
                handleSelectedCountryInfoChange(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.allCountryInfo.collect {
                handleAllCountryFetched(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This and handlePageState both set the login button's loading state, so whichever
            // emits last decides what is shown.
            isTrueCallerLoading.get().collectLatest {
                binding?.btnLogin?.setLoading(it)
            }
        }

        loginFlowViewModel.checkingNotificationPermission.observe(viewLifecycleOwner) { isChecking ->
            if (isChecking == false) {
                triggerLogin()
            }
        }
    }

    /**
     * Loading shows the button spinner, Error shows its message under the field, and any other
     * state hides the error and the spinner. The error text is left as it was when hidden.
     */
    fun handlePageState(state: ApiState<Unit>) {
        binding?.apply {
            btnLogin.setLoading(state is ApiState.Loading)
            val isError = state is ApiState.Error
            if (state is ApiState.Error)
                tvPhoneError.text = state.error.errorMessage
            tvPhoneError.showIf(isError)
        }
    }

    fun handleNavigationEvent(navigation: MobileInputNavigation?) {
        // screenType 0 goes to OTP verification, 1 to signup, 2 to email input. A null navigation
        // or any other value does nothing.
        when (navigation?.screenType) {
            0 -> {
                // otpSentTo joins phone_code and the typed number; for example, phone_code 91 and
                // input 1234567890 give "+91 1234567890". loginMethod falls back to an empty
                // string and isRegistered to false when the data is not a VerifyOtp.
                findNavController().safeNavigate(
                    MobileInputFragmentDirections.actionMobileInputToVerifyOtp(
                        VerifyOtpInputData(
                            phone = viewModel.mobileInput,
                            countryCode = viewModel.selectedCountryInfo.value.code ?: "IN",
                            otpSentTo = "+${viewModel.selectedCountryInfo.value.phone_code} ${viewModel.mobileInput}",
                            loginMethod = (navigation?.data as? MobileInputNavigationData.VerifyOtp)?.loginMethod
                                ?: "",
                            isRegistered = (navigation?.data as? MobileInputNavigationData.VerifyOtp)?.isRegistered
                                ?: false,
                            isGoogleFlow = viewModel.isGooglePhoneNoFlow(),
                        ),
                    ),
                )
                // Only the OTP and signup paths clear the Google-number flag on
                // LoginFlowViewModel; the email path keeps it.
                loginFlowViewModel.setGooglePhoneNoFlow(false)
            }
            1 -> {
                handleSignupFlowNavigation()
                loginFlowViewModel.setGooglePhoneNoFlow(false)
            }
            2 -> {
                findNavController().safeNavigate(
                    MobileInputFragmentDirections.actionMobileInputToEmailInput(),
                )
            }
        }
    }

    fun handleSelectedCountryInfoChange(info: CountryInfo) {
        binding?.inputLoginMobile?.apply {
            // IN numbers are capped at 10 digits, which lets
            // checkIfTenDigitsAndRedirectToNextScreen fire on the last digit. Other countries get
            // an empty filter array, so there is no length limit.
            if (info.code == "IN") {
                editText.filters = arrayOf(InputFilter.LengthFilter(10))
            } else {
                editText.filters = arrayOf()
            }
            setCountryFlag(info.flag_icon_url ?: "", imageLoader)
            setCountryCode("+${info.phone_code}")
        }
    }

    /**
     * Each time the country list is emitted, the prefilled number is applied through the Google
     * path if that flow is active, else through the stored-number path.
     */
    fun handleAllCountryFetched(list: List<CountryInfo>?) {
        if (loginFlowViewModel.isGooglePhoneNoFlow()) {
            setupGoogleFlow(list)
        } else {
            setupTrueCallerData(list)
        }
    }

    fun setupTrueCallerData(list: List<CountryInfo>?) {
        val phoneNumberTrueCaller = loginFlowViewModel.phoneNumberTrueCaller
        val countryCodeTrueCaller = loginFlowViewModel.countryCodeTrueCaller
        // The isTrueCallerDataSetUpDone guard makes this run once per LoginFlowViewModel, even
        // though the country list can be emitted many times. The country is matched by its code
        // field, case-insensitively.
        if (!list.isNullOrEmpty() && phoneNumberTrueCaller.isNotEmpty() && countryCodeTrueCaller.isNotEmpty() && !loginFlowViewModel.isTrueCallerDataSetUpDone()) {
            list.firstOrNull { it.code?.lowercase() == countryCodeTrueCaller.lowercase() }
                ?.let { countryInfo ->
                    val finalPhoneNo = LoginUtil.removeTrueCallerPhoneCountryCode(
                        phoneNumberTrueCaller,
                        countryInfo.phone_code ?: "",
                    )

                    // The country is selected before the text is set, so
                    // checkIfTenDigitsAndRedirectToNextScreen, fired by setText through the
                    // watcher, reads the new country.
                    onCountrySelect(countryInfo)
                    val previousValidPhoneNo = viewModel.lastValidPhoneNo
                    binding?.apply { inputLoginMobile.editText?.setText(finalPhoneNo.trim()) }
                    binding?.apply { inputLoginMobile.editText?.setSelection(finalPhoneNo.trim().length) }

                    // setText fires the watcher, which may already have auto-submitted and changed
                    // lastValidPhoneNo. If that value is unchanged, no submit happened, so
                    // onLoginClick is called here. Either way a valid number is submitted once.
                    if (viewModel.lastValidPhoneNo == previousValidPhoneNo) {
                        onLoginClick()
                    }
                    loginFlowViewModel.setTrueCallerDataSetUpDone(true)
                }
        }
    }

    /**
     * Unlike setupTrueCallerData, there is no done-flag, so this runs on every country-list
     * emission and every hint result while the Google flag is set. The stored country code is
     * compared with each country's phone_code, not its code.
     */
    fun setupGoogleFlow(list: List<CountryInfo>?) {
        val phoneNumberTrueCaller = loginFlowViewModel.phoneNumberTrueCaller
        val countryCodeTrueCaller = loginFlowViewModel.countryCodeTrueCaller
        if (!list.isNullOrEmpty() && phoneNumberTrueCaller.isNotEmpty() &&
            countryCodeTrueCaller.isNotEmpty() && loginFlowViewModel.isGooglePhoneNoFlow()
        ) {
            list.firstOrNull { it.phone_code?.lowercase() == countryCodeTrueCaller.lowercase() }
                ?.let { countryInfo ->
                    val finalPhoneNo = LoginUtil.removeTrueCallerPhoneCountryCode(
                        phoneNumberTrueCaller,
                        countryInfo.phone_code ?: "",
                    )

                    onCountrySelect(countryInfo)
                    val previousValidPhoneNo = viewModel.lastValidPhoneNo

                    binding?.apply { inputLoginMobile.editText?.setText(finalPhoneNo.trim()) }
                    binding?.apply { inputLoginMobile.editText?.setSelection(finalPhoneNo.trim().length) }

                    if (viewModel.lastValidPhoneNo == previousValidPhoneNo) {
                        onLoginClick()
                    }
                }
        }
    }

    /**
     * A null or empty age-group list skips the sheet, and signup starts with an empty age-group id
     * and isMinor false.
     */
    fun handleSignupFlowNavigation() {
        viewModel.selectedCountryInfo.value.age_groups.let { ageGroups ->
            if (!ageGroups.isNullOrEmpty()) {
                showAgeSelectionBottomSheet(ageGroups)
            } else {
                goToSignupFlow()
            }
        }
    }

    /**
     * The phone code falls back to IN_COUNTRY_INFO's phone code, then to an empty string, and the
     * country code falls back to "IN".
     */
    fun goToSignupFlow(ageGroup: AgeGroup? = null) {
        findNavController().safeNavigate(
            MobileInputFragmentDirections.actionMobileInputToSignupInfo(
                inputData = SignupInputData(
                    viewModel.mobileInput,
                    viewModel.selectedCountryInfo.value.code ?: "IN",
                    viewModel.selectedCountryInfo.value.phone_code
                        ?: IN_COUNTRY_INFO.phone_code ?: "",
                    ageGroup?.id ?: "",
                    isMinorAgrGroup = ageGroup?.isMinor ?: false,
                ),
            ),
        )
    }

    fun showAgeSelectionBottomSheet(ageGroups: List<AgeGroup>?) {
        AgeSelectionBottomSheet.newInstance(AgeSelectionBottomSheetData(ageGroups))
            .apply {
                onConfirmationClick = {
                    onAgeGroupConfirmationClick(it)
                }
            }.show(childFragmentManager, null)
    }

    /**
     * The agree-and-continue event is sent whether or not account creation is allowed for the
     * chosen group.
     */
    fun onAgeGroupConfirmationClick(ageGroup: AgeGroup) {
        if (ageGroup.isAccountCreationAllowed) {
            goToSignupFlow(ageGroup)
        } else {
            showAccountCreationBlockedBottomSheet()
        }
        experimentLoginSignupEvents.sendGdprAgreeAndContinueClicked()
    }

    fun showAccountCreationBlockedBottomSheet() {
        // The first age group that is neither a minor group nor blocked supplies the label. If
        // there is none, or its label is empty, the generic message is used.
        val allowedAgeGroup = viewModel.selectedCountryInfo.value.age_groups?.find { ageGroup ->
            !ageGroup.isMinor && ageGroup.isAccountCreationAllowed
        }
        val message = if (allowedAgeGroup?.label.isNullOrEmpty()) {
            getString(R.string.auth_account_creation_blocked_msg)
        } else {
            getString(
                R.string.auth_account_creation_blocked_reason,
                allowedAgeGroup?.label,
            )
        }
        AccountCreationBlockedBottomSheet.newInstance(message)
            .show(childFragmentManager, null)
        mobileNumberInputEvents.sendOnboardingAccountCreationBlockedEvent(true, "Mobile")
    }

    fun onLoginClick() {
        // Invalid input only shows an error on the field; no request is made.
        if (viewModel.isInputValid) {
            viewModel.checkUserInfo()
        } else {
            binding?.apply {
                inputLoginMobile.showError(getString(R.string.enter_a_valid_phone_number))
            }
        }
    }

    fun onEmailLoginClick() = viewModel.onEmailLoginClick()

    fun checkTrueCallerLogin() {
        TrueCallerLoginBottomSheet.newInstance(loginFlowViewModel.deferredUrl, true)
            .show(childFragmentManager, null)
    }

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
    }

    override fun onFailureProfileShared(trueError: TrueError) {
    }

    override fun onVerificationRequired(trueError: TrueError?) {
    }

    /**
     * isGooglePopupVisible is cleared first so later calls can show the picker again, whatever the
     * outcome.
     */
    fun handleResultFromPhoneNumberHint(result: ActivityResult) {
        try {
            isGooglePopupVisible = false
            val data: Intent? = result.data
            var isPhoneNumberFound = false

            if (data != null) {
                val credential =
                    data.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")

                credential?.id?.let { id ->
                    val formattedNumber = id.validateAndFormatPhoneNumber() ?: return
                    val countryCode = formattedNumber.first
                    val phone = formattedNumber.second

                    binding?.inputLoginMobile?.setEditTextString(phone)

                    // The chosen number and its code are stored in the same LoginFlowViewModel
                    // fields used for prefilled numbers, and both view models get the Google flag,
                    // so setupGoogleFlow and later navigation treat it as a Google-sourced number.
                    loginFlowViewModel.phoneNumberTrueCaller = phone
                    loginFlowViewModel.countryCodeTrueCaller = countryCode
                    loginFlowViewModel.setGooglePhoneNoFlow(true)
                    viewModel.setGooglePhoneNoFlow(true)
                    // With the current country list value, this picks the country and submits
                    // right away. If the list has not loaded yet, handleAllCountryFetched repeats
                    // the setup when it arrives.
                    setupGoogleFlow(viewModel.allCountryInfo.value)

                    isPhoneNumberFound = true
                }
            }

            if (!isPhoneNumberFound) {
                // Result code 0 equals Activity.RESULT_CANCELED. With no number found and either
                // code, the hint is not offered again, and the event for using another method is
                // sent.
                if (result.resultCode == 1001 || result.resultCode == 0) {
                    blockGoogleFlow = true
                    loginFlowViewModel.sendLoginUsingAnotherMethodEvent()
                }
            }
        } catch (e: Exception) {
        }
    }
}
