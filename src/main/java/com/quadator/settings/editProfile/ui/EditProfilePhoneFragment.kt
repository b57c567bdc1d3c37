/*
 * Runs a screen where the user enters a mobile number with a country code and requests an OTP
 * through EditProfileViewModel, moving to OTP verification when the request succeeds.
 * onViewCreated builds the UI and subscribes to view-model data. Country lists and selections flow
 * from the view model into CountrySelectDialog, and the picker's onCountrySelect callback pushes
 * the choice back to the view model and refreshes the input. A continue click validates the input
 * and starts the request, and updateResponse then drives the loading state, the error shown or the
 * navigation. The binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.settingModel.OtpVerificationData
import com.quadator.consumption.entitiesModule.userModel.CountryInfo
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.settings.R
import com.quadator.settings.common.adapterItems.CountryCodeItem
import com.quadator.settings.common.helper.isValidMobileNumber
import com.quadator.settings.common.helper.setMobileMaxLengthForCountryCode
import com.quadator.settings.common.helper.setReachOutEmailText
import com.quadator.settings.common.views.CountrySelectDialog
import com.quadator.settings.common.views.CustomEditTextLayout
import com.quadator.settings.databinding.FragmentEditProfilePhoneBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import javax.inject.Inject

class EditProfilePhoneFragment : UnAnalyticsFragment(), CountryCodeItem.ParentInterface {
    /**
     * Throws if read outside the view's lifetime, because _binding is null then, so late callbacks
     * must check _binding first.
     */
    val binding: FragmentEditProfilePhoneBinding get() = _binding!!
    val args: EditProfilePhoneFragmentArgs by navArgs()

    private var _binding: FragmentEditProfilePhoneBinding? = null
    /**
     * Created at the end of onViewCreated, so observers that fire before then skip the dialog
     * through the safe call.
     */
    var countrySelectDialog: CountrySelectDialog? = null
        private set
    /**
     * Local copy of the selection, written by the selectedCountry observer and by onCountrySelect,
     * and passed to the dialog to mark the current country.
     */
    private var selectedCountryInf: CountryInfo? = null
    /**
     * Last country list received, kept so a picker selection can refresh the dialog without asking
     * the view model again.
     */
    private var countryInfoList: List<CountryInfo>? = null

    @Inject
    lateinit var viewModel: EditProfileViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun getScreenNameForFragment(): String = "Auth - Mobile"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfilePhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Cleared only on first creation, so a response left over from an earlier request is not
        // handled again when the observer attaches, while a recreated view keeps the in-flight
        // state.
        if (savedInstanceState == null) viewModel.clearUpdateResponse()
        setupObservers()
        setupWindowInsets()
        // Country lists that arrive before this line are still stored in countryInfoList even
        // though the dialog is not updated yet.
        countrySelectDialog = CountrySelectDialog()
    }

    fun setupWindowInsets() {
        // The root keeps its own bottom padding and the footer takes the keyboard height instead;
        // returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            //Add padding to main view to avoid overlapping with status bar and nav bar
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.paddingBottom)

            //Move the bottom button to above keyboard
            binding.viewFooter.setPadding(
                binding.viewFooter.paddingLeft, binding.viewFooter.paddingTop, binding.viewFooter.paddingRight,
                imeInsets.bottom
            )
            windowInsets
        }
    }

    override fun onDestroyView() {
        // Nulling before super drops the view references so the destroyed view can be released.
        _binding = null
        super.onDestroyView()
    }

    fun setupUi() {
        setupMobileInput()

        // Without verify, the promotion toggle and its label are hidden with INVISIBLE, which
        // keeps their layout space, and the texts switch to the OTP wording.
        if (!args.verify) {
            binding.togglePromoCalls.visibility = View.INVISIBLE
            binding.tvPromoCalls.visibility = View.INVISIBLE
            binding.btnContinue.setText(getString(R.string.send_otp))

            binding.viewContent.title = getString(R.string.verify_phone_number)
            binding.viewContent.subTitle = getString(R.string.otp_send_message)
        }

        // The loaded list comes back through the countryInfo observer registered in
        // setupObservers.
        viewModel.fetchCountryCodes()

        binding.togglePromoCalls.setOnClickListener {
            handlePromotionOkToggleClick()
        }

        binding.tvHelpEmail.setReachOutEmailText()

        binding.btnContinue.setOnClickListener {
            handleContinueClick()
        }
    }

    fun setupObservers() {
        viewModel.selectedCountryInfo.observe(viewLifecycleOwner) {
            handleSelectedCountryInfoChange(it)
        }

        viewModel.updateResponse.observe(viewLifecycleOwner) {
            handleUpdateResponseChange(it)
        }

        // Keep the picker's country list in sync with the loaded countries
        viewModel.countryInfo.observeFreshly(viewLifecycleOwner) {
            it?.let { countries ->
                countryInfoList = countries
                countrySelectDialog?.updateCountryDetails(countries, this, selectedCountryInf)
            }
        }

        // Keep a local copy of the selected country for the picker
        viewModel.selectedCountry.observeFreshly(viewLifecycleOwner) {
            selectedCountryInf = it
        }
    }

    /**
     * A null state is ignored. Error and Success both stop the loading state and clear the
     * response, and any other state shows loading on the button.
     */
    fun handleUpdateResponseChange(data: ApiState<SuccessResponse>?) {
        data?.let {
            when (data) {
                is ApiState.Error -> {
                    binding.btnContinue.setLoading(false)
                    binding.inputMobile.showError(data.error.errorMessage)
                    viewModel.clearUpdateResponse()
                }
                is ApiState.Success -> {
                    binding.btnContinue.setLoading(false)
                    // Cleared before navigating, so coming back to this screen does not replay the
                    // Success and navigate again.
                    viewModel.clearUpdateResponse()
                    // The phone passed on is the trimmed text read when the response arrives, not
                    // when the request was sent.
                    val action =
                        EditProfilePhoneFragmentDirections.goToEditPhoneOtpVerification(
                            phoneInputText
                        )
                    findNavController().navigate(action)
                }
                else -> binding.btnContinue.setLoading(true)
            }
        }
    }

    fun setupMobileInput() {
        val editText = binding.inputMobile

        editText.setMode(CustomEditTextLayout.MODE_UNFOCUSED)
        editText.setOnCountryCodeLayoutClickListener {
            openCountryPicker()
        }

        editText.getEditText().apply {
            inputType = InputType.TYPE_CLASS_NUMBER

            setOnFocusChangeListener { _, hasFocus ->
                // An error mode stays until the error is cleared
                if (editText.getMode() != CustomEditTextLayout.MODE_ERROR) {
                    // Focus changes only switch between focused and unfocused modes, so an error
                    // stays visible until typing clears it.
                    editText.setMode(if (hasFocus) {
                        CustomEditTextLayout.MODE_FOCUSED
                    } else {
                        CustomEditTextLayout.MODE_UNFOCUSED
                    })
                }
            }

            // Any edit removes the error and sets focused mode, which lets the focus listener
            // switch modes again.
            doOnTextChanged { _, _, _, _ ->
                editText.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
            }
        }
    }

    fun openCountryPicker() {
        binding.inputMobile.hideKeyboard()
        countrySelectDialog?.show(requireActivity().supportFragmentManager, "countrySelectDialog")
    }

    fun handleSelectedCountryInfoChange(selectedCountryInfo: CountryInfo) {
        // For example, a phoneCode of 44 shows as "+44", and a missing flag URL becomes an empty
        // string for setCountryFlag.
        val phoneCode = "+${selectedCountryInfo.phoneCode}"
        val countryFlag = selectedCountryInfo.flagIconUrl ?: ""
        val editText = binding.inputMobile
        editText.setCountryFlag(countryFlag, imageLoader)
        editText.setCountryCode(phoneCode)

        // Apply the selected country's phone number length limit
        selectedCountryInfo.code?.let {
            editText.getEditText().setMobileMaxLengthForCountryCode(it)
        }
    }

    fun handlePromotionOkToggleClick() {
        binding.togglePromoCalls.toggle()
    }

    fun handleContinueClick() {
        // Empty input gets its own message and stops here, so validateFields only sees non-empty
        // text from this path.
        if (phoneInputText.isEmpty()) {
            binding.inputMobile.showError(getString(R.string.mobile_number_empty))
            return
        }
        if (validateFields()) {
            binding.btnContinue.setLoading(true)
            // countryCode is read from the view model's selection and is empty when nothing is
            // selected.
            val phoneObject = OtpVerificationData(
                countryCode = countryCode,
                phone = phoneInputText,
                app_hash = "YOUR_UN_TOKEN",
                otpType = 1
            )
            viewModel.getOTPForVerifyingPhone(phoneObject)
        }
    }

    fun validateFields(): Boolean {
        return validateMobileField()
    }

    fun validateMobileField(): Boolean {
        val editText = binding.inputMobile

        // Non-empty text must pass isValidMobileNumber for the selected country code, and an empty
        // selection yields an empty code.
        if (phoneInputText.isNotEmpty()
            && !phoneInputText.isValidMobileNumber(countryCode)
        ) {
            editText.showError(getString(R.string.enter_a_valid_phone_number))
            return false
        }

        // Empty text with promotions checked is rejected. This check only applies when the method
        // is called with empty input, since handleContinueClick rejects that earlier.
        if (isPromotionChecked && phoneInputText.isEmpty()) {
            editText.showError(getString(R.string.mobile_number_cannot_be_empty))
            return false
        }


        // On success the error is cleared and the mode follows the current focus.
        editText.clearErrorAndSetMode(
            if (editText.getEditText().isFocused) {
                CustomEditTextLayout.MODE_FOCUSED
            } else {
                CustomEditTextLayout.MODE_UNFOCUSED
            }
        )
        return true
    }

    val phoneInputText: String
        get() {
            // Trimmed, so input of only spaces counts as empty.
            return binding.inputMobile.getEditText().text.toString().trim()
        }

    val countryCode: String
        get() {
            // Returns an empty string when no country is selected or the selection has no code.
            return viewModel.selectedCountryInfo.value?.code ?: ""
        }
    val isPromotionChecked: Boolean
        get() {
            return binding.togglePromoCalls.isChecked
        }

    override fun onCountrySelect(selectedCountryInf: CountryInfo?) {
        // The local copy is set first so the dialog refresh and the input update below both use
        // the new choice.
        this.selectedCountryInf = selectedCountryInf

        // Persist the picker's selection to the ViewModel
        viewModel.updateSelectedCountry(this.selectedCountryInf)
        viewModel.selectedCountry

        countryInfoList?.let { list ->
            countryInfoList = list as ArrayList<CountryInfo>
            // Resends the same list with the new selection so the picker marks it when reopened.
            countrySelectDialog?.updateCountryDetails(list, this, this.selectedCountryInf)
        }
        updateEditTextLayoutCountryInfo()
    }


    fun updateEditTextLayoutCountryInfo() {
        // The picker callback can arrive after the view is destroyed, and without this return the
        // binding getter would throw.
        if (_binding == null) return

        // Update CountryCode text
        binding.inputMobile
            .setCountryCode("+${if (selectedCountryInf != null) selectedCountryInf?.phoneCode else "91"}")

        // Update country flag image
        selectedCountryInf?.flagIconUrl?.let {
            binding.inputMobile.setCountryFlag(
                it,
                imageLoader
            )
        }

        // Set specific phone number length according to each country
        if (selectedCountryInf?.code == "IN") {
            binding.inputMobile.getEditText().filters = arrayOf(
                InputFilter.LengthFilter(10)
            )
        } else {
            binding.inputMobile.getEditText().filters = arrayOf(
                InputFilter.LengthFilter(15)
            )
        }
    }
}
