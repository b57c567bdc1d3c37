/*
 * Shows an address entry form whose field views come from an injected helper and passes pincode
 * entry and state selection on to the view model. On continue, the form is validated. A failure
 * shows the error on the button and sends a failure event. A success saves the form data, sends a
 * continue event and navigates to notes preferences or address confirmation, based on the
 * onboarding-steps result. If those steps are still loading, the button is put into a loading
 * state, and the steps observer re-runs the continue path once a success arrives.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.BaseFragmentBinding
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.setup.addresscapture.epoxy.AddressCaptureFormViewHelper
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import com.quadator.consumption.setup.databinding.FragmentAddressCaptureFormBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

class AddressCaptureFormFragment : BaseFragmentBinding<FragmentAddressCaptureFormBinding>() {

    @Inject
    lateinit var addressCaptureEvent: AddressCaptureEvents

    @Inject
    lateinit var controller: AddressCaptureFormViewHelper

    /**
     * Written by the onboarding-steps observer and read when continuing. It stays false, so
     * address confirmation is chosen, until a success result contains the notes step.
     */
    private var shouldRedirectToNotesPref: Boolean = false

    @Inject
    lateinit var viewModel: AddressCaptureViewModel

    val args by navArgs<AddressCaptureFormFragmentArgs>()

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAddressCaptureFormBinding {
        return FragmentAddressCaptureFormBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, before any view exists, so the list request starts as soon as the
        // fragment is created.
        viewModel.fetchStateList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Form views are added before observers attach, so the first LiveData values reach a
        // helper whose views are already in the container.
        initView()
        addClickListeners()
        addObservers()
    }

    fun addObservers() {
        viewModel.areaDetails.observeFreshly(viewLifecycleOwner) {
            controller.refreshCityAndState(it.first, it.second)
            // The keyboard closes only when the lookup gives a non-empty first value and a
            // non-null second, for example a pincode that resolved to both a city and a state.
            if (!it.first.isNullOrEmpty() && it.second != null) {
                binding.root.hideKeyboard()
            }
        }
        viewModel.selectedStateData.observe(viewLifecycleOwner) {
            controller.setState(it)
        }
        viewModel.userNameLiveData.observeOnce(viewLifecycleOwner) {
            controller.setUserName(it)
        }
        viewModel.onboardingStepsLiveData.observe(viewLifecycleOwner) { onboardingSteps ->
            if (onboardingSteps is ApiState.Success) {
                // "2" is the onboarding step that leads to notes preferences
                shouldRedirectToNotesPref = onboardingSteps.data.contains("2")
                // The button's loading flag also marks a continue that was deferred while the
                // steps loaded. It is cleared before the retry, so the retry runs once per
                // deferral.
                if (binding.continueButton.startButtonLoading) {
                    binding.continueButton.startButtonLoading = false
                    onContinueClicked()
                }
            }
        }
        viewModel.addressUserTypeHeaderLiveData.observeOnce(viewLifecycleOwner) {
            if (viewModel.isOnboarding.orFalse() && !isFromStorePurchase()) {
                // A null header falls back to an empty subtitle.
                binding.header.setSubTitle(it?.headerText ?: "")
            } else {
                binding.header.setSubTitle(" ")
            }
        }
    }

    fun isFromStorePurchase(): Boolean {
        // The host must be AddressCaptureActivity, or the cast throws ClassCastException. A
        // non-empty store notes uid marks the store purchase flow.
        return (requireActivity() as AddressCaptureActivity).storeNotesUid().isNullOrEmpty().not()
    }

    fun addClickListeners() {
        binding.continueButton.setStartButtonClickListener { validateForm() }
    }

    fun validateForm() {
        controller.showError = true
        // The first value of the pair is whether the form passed, and the second is the error
        // shown on the button.
        val result = controller.validate()
        if (result.first) {
            onContinueClicked()
        } else {
            binding.continueButton.showError(result.second)
            addressCaptureEvent.sendAddressFormSaveFailedEvent(
                viewModel.goalNameForEvent,
                viewModel.goalUidForEvent,
                viewModel.lastPrimarySource,
                viewModel.isOnboarding,
                viewModel.storeEventsData
            )
        }
    }

    fun onContinueClicked() {
        // The preference is saved and the event sent before the loading check, so a deferred
        // continue does both again when the observer retries.
        viewModel.saveAddressPreference(formData = controller.getFormData())
        addressCaptureEvent.sendAddressFormContinueClickedEvent(
            viewModel.goalNameForEvent,
            viewModel.goalUidForEvent,
            viewModel.lastPrimarySource,
            viewModel.isOnboarding,
            viewModel.storeEventsData
        )
        // Navigation waits until the onboarding steps finish loading, since they decide the
        // destination.
        if (viewModel.onboardingStepsLiveData.value is ApiState.Loading) {
            binding.continueButton.startButtonLoading = true
            return
        }
        // Set only on the path that actually navigates.
        viewModel.shouldSubmitAddress = true
        if (shouldRedirectToNotesPref) {
            gotoNotesPreferenceScreen()
        } else {
            gotoAddressConfirmation()
        }
    }

    fun gotoNotesPreferenceScreen() {
        // backOnTop is forwarded so the next screen gets the same header choice.
        findNavController().safeNavigate(
            AddressCaptureFormFragmentDirections.actionAddressFormToNotesPreferencesFragment(
                args.backOnTop
            )
        )
    }

    fun gotoAddressConfirmation() {
        findNavController().safeNavigate(
            AddressCaptureFormFragmentDirections.actionAddressFormToAddressConfirmationFragment(
                args.backOnTop
            )
        )
    }

    fun initView() {
        binding.apply {
            handleHeader()
            // refreshData runs only after the root has been laid out.
            root.doAfterLayout { controller.refreshData() }
            addFormView()
        }
    }

    fun addFormView() {
        binding.listView.doOnLayout {
            // The screen counts as loaded at the list's first layout, after the form views are in
            // it.
            trackScreenAsLoaded()
        }
        controller.getViews().forEach {
            binding.listView.addView(it)
        }
        controller.apply {
            // Each pincode the helper reports starts an area lookup, and its result comes back
            // through the areaDetails observer.
            pincodeEntered = {
                viewModel.fetchAreaDetails(it)
            }
            selectStateClicked = {
                viewModel.onStateSelectClicked(it)
                findNavController().safeNavigate(
                    AddressCaptureFormFragmentDirections.actionFormToGenericSelection()
                )
            }
        }
    }

    fun handleHeader() {
        binding.apply {
            // Only one of the two headers is visible at a time.
            if (args.backOnTop) {
                headerWithBack.show()
                header.hide()
            } else {
                headerWithBack.hide()
                header.show()
                if (isFromStorePurchase()) {
                    // A single-space subtitle is used for store purchases, as the header observer
                    // also sets.
                    binding.header.setSubTitle(" ")
                }
            }
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Address - Collection Form"
    }

    override fun onDestroyView() {
        // The helper's views are detached from the container before the binding is released, since
        // the helper is injected rather than tied to this view.
        binding.listView.removeAllViews()
        super.onDestroyView()
    }
}
