/*
 * Lets a user sign in with a mobile number: the screen shows a number field with a country
 * dial-code picker, checks the number against the selected country and asks MobileLoginViewModel
 * to verify it. LiveData from the view models drive the screen. The selected country sets the
 * flag, the dial code and the maximum length. The user-check state toggles the button's loading
 * and then either navigates to the OTP screen or shows the error on the input. The country list
 * from GlobalLoginViewModel feeds a CountrySelectDialog, which reports the user's pick back
 * through onCountrySelect. The UI is built in onViewCreated before the observers are registered.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import com.quadator.auth.R
import com.quadator.auth.common.constants.US_COUNTRY_INFO
import com.quadator.auth.common.ui.CountryCodeItem
import com.quadator.auth.common.ui.CountrySelectDialog
import com.quadator.auth.common.utils.isValidMobileNumber
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.setMobileMaxLengthForCountryCode
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.common.utils.showError
import com.quadator.auth.common.views.CustomEditTextLayout
import com.quadator.auth.databinding.FragmentMobileLoginBinding
import com.quadator.auth.global.event.GlobalAuthEvents
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.MobileLoginViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showKeyboard
import javax.inject.Inject

class MobileLoginFragment : UnAnalyticsFragment(), CountryCodeItem.ParentInterface {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMobileLoginBinding? = null
    val binding: FragmentMobileLoginBinding get() = _binding!!

    /**
     * Stays null until setupUi runs, which is why callers reach it only through safe calls.
     */
    private var countrySelectDialog: CountrySelectDialog? = null

    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel

    @Inject
    lateinit var mobileLoginViewModel: MobileLoginViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var globalAuthEvents: GlobalAuthEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is inflated only when none is held; otherwise the held view is detached
        // and returned again.
        if (_binding == null) {
            _binding = FragmentMobileLoginBinding.inflate(inflater, container, false)
        } else {
            // Reusing the existing view: detach it from the container first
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

    override fun getScreenNameForFragment(): String {
        return "Auth - Mobile Login"
    }

    fun setupUi() {
        setupMobileInput()
        binding.tvHelpEmail.setReachOutEmailText()
        binding.btnLogin.setOnClickListener { handleLoginClick() }
        // Created anew on each setupUi, replacing any dialog kept from an earlier view.
        countrySelectDialog = CountrySelectDialog()
    }

    fun setupMobileInput() {
        binding.inputLoginMobile.apply {
            setOnCountryCodeLayoutClickListener { handleMobileInputFlagClick() }
            editText.apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                showKeyboard()
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Any edit clears a shown error and puts the field back in focused mode,
                        // so a validation or server error disappears as soon as the user types.
                        clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
    }

    fun setupObservers() {
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again on the next onViewCreated without piling up.
        mobileLoginViewModel.selectedCountryInfo.observe(viewLifecycleOwner, ::handleSelectedCountryInfoChange)
        // Null states are ignored.
        mobileLoginViewModel.userCheck.observe(viewLifecycleOwner) { it?.let(::handleUserCheckStateChange) }
        mobileLoginViewModel.errorBottomSheetData.observe(viewLifecycleOwner, ::handleErrorBottomSheetDataChange)
        globalLoginViewModel.countryCodes.observe(viewLifecycleOwner, ::handleCountryCodesChange)
    }

    fun handleSelectedCountryInfoChange(info: CountryInfo) {
        // For example, a phone_code of 44 becomes "+44"; a missing flag URL becomes an empty
        // string.
        val dialCode = "+${info.phone_code}"
        val flagUrl = info.flag_icon_url.orEmpty()
        binding.inputLoginMobile.apply {
            setCountryFlag(flagUrl, imageLoader)
            setCountryCode(dialCode)
            // The country code must be non-null here, or the call throws.
            editText.setMobileMaxLengthForCountryCode(info.code!!)
        }
    }

    fun handleUserCheckStateChange(state: ApiState<UserCheckResponse>) {
        // The button shows loading only while the state is Loading; any other state ends it.
        binding.btnLogin.setLoading(state == ApiState.Loading)
        when (state) {
            is ApiState.Success -> {
                gotoMobileLoginOtpScreen()
                // The state is cleared after navigating so that a re-attached observer does not
                // receive the success again and repeat the navigation.
                mobileLoginViewModel.clearUserCheck()
            }
            is ApiState.Error -> {
                binding.inputLoginMobile.showError(state.error.errorMessage)
            }
            else -> {}
        }
    }

    fun handleErrorBottomSheetDataChange(data: NetworkResponse.ErrorData?) {
        data?.let {
            // The retry action is handleLoginClick, so a retry validates and sends the current
            // input again; the data is then cleared so it is not shown a second time.
            showError(it, ::handleLoginClick)
            mobileLoginViewModel.clearErrorBottomSheetData()
        }
    }

    override fun onCountrySelect(countryInfo: CountryInfo) {
        mobileLoginViewModel.setSelectedCountryInfo(countryInfo)
    }

    fun handleCountryCodesChange(list: List<CountryInfo>?) {
        list?.let {
            // The current selection is passed along with the list; if the dialog does not exist
            // yet, nothing happens.
            val selectedCountryInfo = mobileLoginViewModel.selectedCountryInfo.value
            countrySelectDialog?.updateCountryDetails(it, this, selectedCountryInfo)
        }
    }

    fun handleMobileInputFlagClick() {
        showCountrySelectDialog()
    }

    fun handleLoginClick() {
        // Only a number that passes validation is sent; otherwise validateFields has already shown
        // the error.
        if (validateFields()) {
            val phone = getPhoneInputText()
            val countryCode = getSelectedCountryInfo().code
            // Even when the default country is used, its code must be non-null.
            mobileLoginViewModel.checkInfo(phone, countryCode!!)
        }
    }

    fun showCountrySelectDialog() {
        // An empty list is used if the country codes have not arrived yet.
        val countries = globalLoginViewModel.countryCodes.value.orEmpty()
        val selectedCountry = mobileLoginViewModel.selectedCountryInfo.value
        binding.inputLoginMobile.editText.hideKeyboard()
        countrySelectDialog?.run {
            val fragmentManager = this@MobileLoginFragment.requireActivity().supportFragmentManager
            updateCountryDetails(countries, this@MobileLoginFragment, selectedCountry)
            show(fragmentManager, "countrySelectDialog")
        }
    }

    fun gotoMobileLoginOtpScreen() {
        val phone = getPhoneInputText()
        val selectedCountry = getSelectedCountryInfo()
        // The event is sent before the null checks, so it fires even when a missing phone or
        // country code skips navigation.
        globalAuthEvents.sendOnboardingOTPRequested(false, "Mobile", false)
        selectedCountry.phone_code?.let { phoneCode ->
            selectedCountry.code?.let { countryCode ->
                val direction = MobileLoginFragmentDirections.goToMobileLoginOtp(
                    phone,
                    countryCode,
                    phoneCode,
                    "phone",
                    null
                )
                findNavController().navigate(direction)
            }
        }
    }

    /**
     * A null country code skips the check, so the method returns true. With a code present and an
     * invalid number, the error is shown and false is returned.
     */
    fun validateFields(): Boolean {
        var isError = false
        val phone = getPhoneInputText()
        val selectedCountry = getSelectedCountryInfo()
        selectedCountry.code?.let { countryCode ->
            if (!isValidMobileNumber(phone, countryCode)) {
                isError = true
                binding.inputLoginMobile.showError(getString(R.string.enter_a_valid_phone_number))
            }
        }
        return !isError
    }

    fun getPhoneInputText(): String {
        // Trimmed so that surrounding spaces affect neither validation nor the number sent.
        return binding.inputLoginMobile.editText.text.toString().trim()
    }

    fun getSelectedCountryInfo(): CountryInfo {
        // Falls back to US_COUNTRY_INFO when nothing is selected; the !! throws only if both are
        // null.
        return (mobileLoginViewModel.selectedCountryInfo.value ?: US_COUNTRY_INFO)!!
    }
}
