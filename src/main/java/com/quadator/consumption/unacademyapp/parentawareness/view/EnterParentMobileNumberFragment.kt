/*
 * Collects a parent's mobile number with a country code, validates it, asks the injected view
 * model for an app link, and on success hands the number back to the hosting activity as its
 * result before finishing it. The view model's live data streams feed the fragment's fields and
 * views: loading state, the country list, the preselected country, the current goal, errors and
 * the success signal. Picking a country in the dialog calls back into onCountrySelect, which
 * updates the code prefix, the flag and the length limit. selectedCountryInfo is shared by
 * validation, the request and the result string.
 */
package com.quadator.consumption.unacademyapp.parentawareness.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.quadator.auth.common.ui.CountryCodeItem
import com.quadator.auth.common.ui.CountrySelectDialog
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.getParentAppLink.GetAppLinkModel
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.databinding.ParentMobileNumberInputBinding
import com.quadator.consumption.unacademyapp.parentawareness.viewmodel.EnterParentMobileNumberViewModel
import com.quadator.consumption.unacademyapp.segment.GetParentAppLinkEvents
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout
import com.quadator.designsystem.platform.utils.hideKeyboard

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class EnterParentMobileNumberFragment : DaggerFragment(), CountryCodeItem.ParentInterface {

    companion object {
        const val EXTRA_PARENT_MOBILE_NUMBER = "PARENT_MOBILE_NUMBER"
    }

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var enterParentMobileNumberViewModel: EnterParentMobileNumberViewModel

    @Inject
    lateinit var getParentAppLinkEvents: GetParentAppLinkEvents

    private var _binding: ParentMobileNumberInputBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    val binding get() = _binding!!

    /**
     * Set by the view model's selected country or by the picker; while null, validateInputs
     * rejects the input.
     */
    private var selectedCountryInfo: CountryInfo? = null
    var currentGoal: CurrentGoal? = null
    var countrySelectDialog: CountrySelectDialog? = null
        private set
    /**
     * Last list received from the view model, cached so onCountrySelect can refresh the dialog
     * with the new selection.
     */
    private var countryInfoList: List<CountryInfo>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ParentMobileNumberInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            customEditText.setOnCountryCodeLayoutClickListener { openCountryPicker() }
            customEditText.editText.let {
                // Posted to run later on the view's message queue; the initial limit of 10 matches
                // the limit used for "IN" in updateEditTextLayoutCountryInfo.
                it.post {
                    it.filters = arrayOf(InputFilter.LengthFilter(10))
                    it.requestFocus()
                }
            }
        }

        // Created before setUpObservers so the countryInfo observer has a dialog to push lists
        // into.
        countrySelectDialog = CountrySelectDialog()
        setUpObservers()
        setClickListeners()
    }

    fun setClickListeners() {
        with(binding) {
            toolbar.setOnClickListener {
                goBack()
            }
            getAppLink.setOnClickListener {
                onContinueClick()
            }
        }
    }

    fun setUpObservers() {
        enterParentMobileNumberViewModel.isLoading.observeFreshly(viewLifecycleOwner) { isLoading ->
            with(binding) {
                // The non-null assertion throws if the view model ever posts a null loading value.
                getAppLink.setLoading(isLoading!!)
            }
        }
        enterParentMobileNumberViewModel.countryInfo.observeFreshly(viewLifecycleOwner) {
            // Null lists are ignored; a non-null list is cached and passed to the dialog along
            // with the current selection.
            it?.let { countryInfoList ->
                this.countryInfoList = countryInfoList
                countrySelectDialog?.updateCountryDetails(
                    countryInfoList,
                    this,
                    selectedCountryInfo
                )
            }
        }
        enterParentMobileNumberViewModel.selectedCountry.observeFreshly(viewLifecycleOwner) {
            selectedCountryInfo = it
        }

        enterParentMobileNumberViewModel.getAppLinkSuccess.observeFreshly(viewLifecycleOwner) {
            // The analytics event is sent only if a goal has already been observed, but the result
            // is returned either way.
            currentGoal?.let { currentGoal -> getParentAppLinkEvents.sendOnAppLinkSuccess(currentGoal) }
            sendData()
        }

        enterParentMobileNumberViewModel.currentGoal.observeFreshly(viewLifecycleOwner) {
            currentGoal = it
        }

        enterParentMobileNumberViewModel.errorData.observeFreshly(viewLifecycleOwner) {
            showMobileNumberError(it.errorMessage)
        }
    }

    fun sendData() {
        activity?.apply {
            // The extra is the phone code, a space, then the trimmed number, e.g. phone_code 91
            // and input 9876543210 give "91 9876543210".
            setResult(Activity.RESULT_OK, Intent()
                .also { it.putExtra(EXTRA_PARENT_MOBILE_NUMBER, "${selectedCountryInfo?.phone_code} ${getPhone()}") })
            finish()
            overridePendingTransition(R.anim.bottom_up, R.anim.bottom_down)
        }
    }

    fun goBack() {
        // popBackStack returns false when no earlier destination exists; the activity then closes
        // with the same animation that sendData uses.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
            requireActivity().overridePendingTransition(
                R.anim.bottom_up,
                R.anim.bottom_down
            )
        }
    }

    fun openCountryPicker() {
        binding.customEditText.hideKeyboard()
        if (countrySelectDialog != null) {
            countrySelectDialog?.show(
                requireActivity().supportFragmentManager,
                "countrySelectDialog"
            )
        }
    }

    fun onContinueClick() {
        binding.customEditText.hideKeyboard()
        with(binding) {
            // Any later edit clears the shown error and puts the field back into focused mode.
            customEditText.setEditTextTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    binding.customEditText.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
                }
            })
            // Checks run in order (empty, then shorter than 8, then no country), and only the
            // first failure's message is shown.
            val (isValid, error) = validateInputs()
            if (isValid) {
                // The code falls back to empty, though validation has already required a country
                // by this point.
                enterParentMobileNumberViewModel.getAppLink(GetAppLinkModel(
                    getPhone(),
                    selectedCountryInfo?.code.orEmpty(),
                    false,
                    1
                ))
            } else {
                showMobileNumberError(error)
            }
        }
    }

    fun showMobileNumberError(message: String?) {
        binding.customEditText.requestFocus()
        binding.customEditText.showError(message.orEmpty())
    }

    override fun onCountrySelect(countryInfo: CountryInfo) {
        selectedCountryInfo = countryInfo
        // The dialog is refreshed only once a list has arrived, and it is given the newly picked
        // country as the selection.
        countryInfoList?.let {
            this.countryInfoList = it as ArrayList<CountryInfo>
            countrySelectDialog?.updateCountryDetails(it, this, countryInfo)
        }
        updateEditTextLayoutCountryInfo()
    }

    fun updateEditTextLayoutCountryInfo() {
        with(binding) {
            // With no selection the prefix falls back to "+91"; otherwise it is "+" plus
            // phone_code, e.g. "+44".
            customEditText.setCountryCode("+${if (selectedCountryInfo != null) selectedCountryInfo?.phone_code else "91"}")
            selectedCountryInfo?.apply {
                // A selected country must carry a flag URL, or the assertion throws.
                customEditText.setCountryFlag(flag_icon_url!!)
            }
            // Indian numbers are limited to 10 digits, other countries to 15
            if (selectedCountryInfo?.code == "IN") {
                customEditText.editText.filters = arrayOf(InputFilter.LengthFilter(10))
            } else {
                customEditText.editText.filters = arrayOf(InputFilter.LengthFilter(15))
            }
        }
    }

    /**
     * Trimming keeps surrounding spaces out of the length check and the request.
     */
    fun getPhone() = binding.customEditText.editText.text.toString().trim()

    fun validateInputs(): Pair<Boolean, String> {
        val phone = getPhone()
        return when {
            phone.isEmpty() -> Pair(
                false,
                requireContext().getString(R.string.mobile_number_empty)
            )
            // Length counts characters, so "1234567" (7) fails here while any 8-character entry
            // passes this check.
            phone.length < 8 -> Pair(
                false,
                requireContext().getString(R.string.enter_a_valid_phone_number)
            )
            // The country is checked last, so an empty or short number reports its own error even
            // when no country is set.
            selectedCountryInfo == null -> Pair(
                false,
                requireContext().getString(R.string.invalid_country_selection)
            )
            else -> Pair(true, "")
        }
    }
}
