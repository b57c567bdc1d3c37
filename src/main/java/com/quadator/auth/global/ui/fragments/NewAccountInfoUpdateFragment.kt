/*
 * Collects a name, an optional mobile number and promotional-call consent for a newly created
 * account, validates them, then finishes signup. Password accounts go through updateSignupInfo,
 * and Google accounts send a Google OAuth registration request through the view model. Results
 * come back as LiveData on NewAccountInfoUpdateViewModel. The observers update the mobile field,
 * pass a successful login to PostLogin, or show error sheets, and then clear that state in the
 * view model. GlobalLoginViewModel supplies the account data from the earlier step and the country
 * list. setupUi runs before setupObservers so that the country dialog exists when the country list
 * first arrives.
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
import com.quadator.auth.R
import com.quadator.auth.common.datamodel.NewAccountData
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.common.ui.CountryCodeItem
import com.quadator.auth.common.ui.CountrySelectDialog
import com.quadator.auth.common.utils.getFirstLastName
import com.quadator.auth.common.utils.isValidMobileNumber
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.setMobileMaxLengthForCountryCode
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.common.utils.showError
import com.quadator.auth.common.utils.withClientIdSecret
import com.quadator.auth.common.views.CustomEditTextLayout
import com.quadator.auth.databinding.FragmentNewAccountInfoUpdateBinding
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.NewAccountInfoUpdateViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.hideKeyboard
import javax.inject.Inject

class NewAccountInfoUpdateFragment : UnAnalyticsFragment(), CountryCodeItem.ParentInterface {

    /**
     * Throws when read while _binding is null, which is before onCreateView or after
     * onDestroyView, so use it only while the view exists.
     */
    val binding: FragmentNewAccountInfoUpdateBinding
        get() = _binding!!

    /**
     * Created once in setupUi and reused for every show. It is refreshed whenever the country list
     * emits.
     */
    private var countrySelectDialog: CountrySelectDialog? = null
    private var _binding: FragmentNewAccountInfoUpdateBinding? = null

    @Inject
    lateinit var newAccountInfoUpdateViewModel: NewAccountInfoUpdateViewModel

    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var postLogin: PostLogin

    override fun getScreenNameForFragment(): String = "Auth - New Account Info Update"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused, and its root is detached from the container before being
        // returned again, so the same view is never added twice.
        if (_binding == null) {
            _binding = FragmentNewAccountInfoUpdateBinding.inflate(inflater, container, false)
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
        // Cleared before super so that the binding getter fails fast after the view is gone. The
        // observers stop with viewLifecycleOwner.
        _binding = null
        super.onDestroyView()
    }

    // region Init functions

    fun setupUi() {
        // Setup mobile number input
        setupMobileInput()
        binding.togglePromoCalls.setOnClickListener { handlePromotionOkToggleClick() }
        binding.tvHelpEmail.setReachOutEmailText()
        binding.btnContinue.setOnClickListener { handleContinueClick() }

        countrySelectDialog = CountrySelectDialog()
    }

    fun setupMobileInput() = binding.inputMobile.run {
        setMode(CustomEditTextLayout.MODE_UNFOCUSED)
        setOnCountryCodeLayoutClickListener { handleMobileInputFlagClick() }

        editText.run {
            inputType = InputType.TYPE_CLASS_NUMBER

            // The focus listener never overrides an error state. It only switches between focused
            // and unfocused while no error is shown.
            setOnFocusChangeListener { _, hasFocus ->
                if (binding.inputMobile.getMode() != CustomEditTextLayout.MODE_ERROR) {
                    binding.inputMobile.setMode(
                        if (hasFocus) CustomEditTextLayout.MODE_FOCUSED else CustomEditTextLayout.MODE_UNFOCUSED)
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit drops a shown error. Typing implies focus, so the mode becomes
                    // focused.
                    binding.inputMobile.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
                }
            })
        }
    }

    // endregion

    // region Observe Data

    fun setupObservers() {
        newAccountInfoUpdateViewModel.run {
            selectedCountryInfo.observe(viewLifecycleOwner) { handleSelectedCountryInfoChange(it) }
            signupResponse.observe(viewLifecycleOwner) { handleSignupResponseChange(it) }
            errorBottomSheetData.observe(viewLifecycleOwner) { handleErrorBottomSheetDataChange(it) }
        }

        globalLoginViewModel.run {
            countryCodes.observe(viewLifecycleOwner) { handleCountryCodesChange(it) }
        }
    }

    fun handleSelectedCountryInfoChange(selectedCountryInfo: CountryInfo) {
        // For example, phone_code 91 becomes "+91". A missing flag URL is passed on as an empty
        // string.
        val countryCode = "+${selectedCountryInfo.phone_code}"
        val flagUrl = selectedCountryInfo.flag_icon_url ?: ""

        binding.inputMobile.run {
            setCountryFlag(flagUrl, imageLoader)
            setCountryCode(countryCode)
            // The length limit is keyed by the country's code, not by its phone code.
            editText.setMobileMaxLengthForCountryCode(selectedCountryInfo.code)
        }
    }

    fun handleSignupResponseChange(signupResponse: ApiState<LoginResponse>) {
        // The button shows loading only for ApiState.Loading, so Error and Success both turn the
        // loader off.
        val isLoading = (signupResponse == ApiState.Loading)
        binding.btnContinue.setLoading(isLoading)

        when (signupResponse) {
            is ApiState.Error -> {
                // The retry callback is empty, so the button only dismisses the sheet.
                showError(
                    error = signupResponse.error,
                    retryCallback = {},
                    buttonText = getString(R.string.got_it)
                )
                // Cleared after handling, because LiveData redelivers its latest value to a new
                // observer and the error would otherwise reappear when the view is recreated.
                newAccountInfoUpdateViewModel.clearSignupResponse()
            }

            is ApiState.Success -> {
                // Chosen from the type of newAccountData. Any account other than a Google one is
                // reported as an email signup.
                val isGoogleSignup = isGoogleSignup()
                val signupMethod = if (isGoogleSignup) "GOOGLE" else "EMAIL"
                val signupSource = if (isGoogleSignup) "Google" else "Email"

                // Passes the deferred URL and the inviter username from the earlier login step
                // through to post-login handling.
                postLogin.execute(
                    requireActivity() as AppCompatActivity,
                    signupResponse.data,
                    true,
                    signupMethod,
                    signupSource,
                    globalLoginViewModel.deferredUrl,
                    globalLoginViewModel.inviterUsername
                )
                newAccountInfoUpdateViewModel.clearSignupResponse()
            }

            else -> {}
        }
    }

    fun handleErrorBottomSheetDataChange(errorData: NetworkResponse.ErrorData?) {
        if (errorData != null) {
            // The retry reruns the whole continue flow, including validation, with the current
            // field values.
            showError(error = errorData, retryCallback = { handleContinueClick() })
            newAccountInfoUpdateViewModel.clearErrorBottomSheetData()
        }
    }

    fun handleCountryCodesChange(countryCodes: List<CountryInfo>?) {
        if (countryCodes != null) {
            // Nothing happens while the list is null. The current selection is passed so that the
            // dialog can reflect it.
            countrySelectDialog?.updateCountryDetails(
                countryCodes,
                this@NewAccountInfoUpdateFragment,
                newAccountInfoUpdateViewModel.selectedCountryInfo.value
            )
        }
    }

    override fun onCountrySelect(countryInfo: CountryInfo) {
        // The input is not touched here. Its flag, code and length limit change in
        // handleSelectedCountryInfoChange when selectedCountryInfo emits.
        newAccountInfoUpdateViewModel.setSelectedCountryInfo(countryInfo)
    }

    // endregion

    // region Event handlers and other click listeners

    fun handleMobileInputFlagClick() {
        showCountrySelectDialog()
    }

    fun handlePromotionOkToggleClick() {
        binding.togglePromoCalls.toggle()
    }

    fun handleContinueClick() {
        // Fields are validated before the account data is read, so errors show even when no
        // account data exists.
        val isValidFields = validateFields()
        if (!isValidFields) return

        // Without account data from the earlier step, the click does nothing further.
        val newAccountData = globalLoginViewModel.newAccountData ?: return
        when (newAccountData) {
            is NewAccountData.PasswordAccountData -> updateSignupInfoAndLogin(newAccountData)
            is NewAccountData.GoogleAccountData -> signupWithGoogle(newAccountData)
        }
    }

    fun updateSignupInfoAndLogin(passwordAccountData: NewAccountData.PasswordAccountData) {
        // The trimmed full name is split into first and last name by getFirstLastName.
        val (firstName, lastName) = getNameInputText().getFirstLastName()
        newAccountInfoUpdateViewModel.updateSignupInfo(
            firstName = firstName,
            lastName = lastName,
            countryCode = getCountryCode(),
            phone = getPhoneInputText(),
            promotionalOk = isPromotionChecked(),
            email = passwordAccountData.email,
            password = passwordAccountData.password,
            signupToken = passwordAccountData.signupToken
        )
    }

    fun signupWithGoogle(googleAccountData: NewAccountData.GoogleAccountData) {
        val (firstName, lastName) = getNameInputText().getFirstLastName()
        val countryCode = getCountryCode()
        val phoneInput = getPhoneInputText()
        val isPromotionChecked = isPromotionChecked()
        val googleAccessToken = googleAccountData.accessToken
        // The terms and age flags are sent as true without any field on this screen. The country
        // code is an empty string if no country is selected.
        val body = LoginRequest(
            backend = "google-oauth2",
            register = true,
            firstName = firstName,
            lastName = lastName,
            countryCode = countryCode,
            phone = phoneInput,
            signupTncPp = true,
            signupAge13 = true,
            signupPromoCalls = isPromotionChecked,
            accessToken = googleAccessToken
        ).withClientIdSecret()

        newAccountInfoUpdateViewModel.signup(body)
    }

    fun showCountrySelectDialog() {
        // Falls back to an empty list if the country codes have not loaded yet.
        val countryCodes = globalLoginViewModel.countryCodes.value ?: emptyList()
        val selectedCountry = newAccountInfoUpdateViewModel.selectedCountryInfo.value

        // The keyboard is hidden before the dialog opens so that it does not cover the list.
        binding.inputMobile.editText.hideKeyboard()
        // The dialog is null only before setupUi has run.
        if (countrySelectDialog != null) {
            val fragmentManager = requireActivity().supportFragmentManager
            countrySelectDialog?.updateCountryDetails(
                countryCodes,
                this,
                selectedCountry
            )
            countrySelectDialog?.show(fragmentManager, "countrySelectDialog")
        }
    }

    // endregion

    // region Data validation

    fun validateFields(): Boolean {
        // Both validators run before combining the results, with no short-circuit, so name and
        // mobile errors can show at the same time.
        val isNameValid = validateNameField()
        val isMobileValid = validateMobileField()

        return (isNameValid && isMobileValid)
    }

    fun validateNameField(): Boolean {
        val nameInput = getNameInputText()

        // The input is trimmed, so a name made only of spaces counts as empty.
        return if (nameInput.isEmpty()) {
            binding.inputName.setError(getString(R.string.name_cannot_be_empty))
            false
        } else {
            true
        }
    }

    fun validateMobileField(): Boolean {
        val phoneInput = getPhoneInputText()
        val countryCode = getCountryCode()
        val promotionChecked = isPromotionChecked()

        return binding.inputMobile.run {
            when {
                // Checks run in order. An empty phone is valid unless promotional calls are
                // checked. Examples: "" with promo off passes, "" with promo on fails as empty,
                // and a number rejected by isValidMobileNumber fails regardless of promo.
                phoneInput.isNotEmpty() && !phoneInput.isValidMobileNumber(countryCode) -> {
                    showError(getString(R.string.enter_a_valid_phone_number))
                    false
                }

                promotionChecked && phoneInput.isEmpty() -> {
                    showError(getString(R.string.mobile_number_cannot_be_empty))
                    false
                }

                else -> {
                    // On success any error is cleared, and the mode is restored from the current
                    // focus.
                    clearErrorAndSetMode(
                        if (editText.isFocused) CustomEditTextLayout.MODE_FOCUSED else CustomEditTextLayout.MODE_UNFOCUSED
                    )
                    true
                }
            }
        }
    }

    // endregion

    // region Data getters

    fun getNameInputText(): String = binding.editName.text.toString().trim()

    fun getPhoneInputText(): String = binding.inputMobile.editText.text.toString().trim()

    /**
     * Returns an empty string when no country is selected, and that value then reaches validation
     * and the request.
     */
    fun getCountryCode(): String = newAccountInfoUpdateViewModel.selectedCountryInfo.value?.code ?: ""

    fun isPromotionChecked(): Boolean = binding.togglePromoCalls.isChecked

    /**
     * True only for a GoogleAccountData account. A null account counts as not Google.
     */
    fun isGoogleSignup(): Boolean = (globalLoginViewModel.newAccountData is NewAccountData.GoogleAccountData)

    // endregion
}
