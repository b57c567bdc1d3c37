package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.BaseFragmentBinding
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.setup.addresscapture.epoxy.NotesPreferenceController
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import com.quadator.consumption.setup.databinding.FragmentAddressCaptureNotesPreferenceBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

/**
 * Asks for the physical notes preferences (stream, language of notes ...) after the address form,
 * then moves on to the address confirmation, where they are submitted with the address.
 */
class AddressCaptureNotesPreferenceFragment : BaseFragmentBinding<FragmentAddressCaptureNotesPreferenceBinding>() {

    @Inject
    lateinit var viewModel: AddressCaptureViewModel

    @Inject
    lateinit var notesPreferenceController: NotesPreferenceController

    @Inject
    lateinit var addressCaptureEvent: AddressCaptureEvents

    val args by navArgs<AddressCaptureNotesPreferenceFragmentArgs>()

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAddressCaptureNotesPreferenceBinding {
        return FragmentAddressCaptureNotesPreferenceBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per fragment instance; earlier answers of the learner come back selected.
        goalId?.let { viewModel.fetchPreferenceList(goalId = it, shouldCreateSelectedPrefMap = true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleHeader()
        binding.recyclerView.setController(notesPreferenceController)
        binding.recyclerView.doOnLayout {
            trackScreenAsLoaded()
        }
        // A tap on a dropdown opens the generic list of its options; the pick comes back through
        // selectedPreferenceLiveData.
        notesPreferenceController.onOptionClick = {
            viewModel.onPreferenceSelect(it)
            findNavController().safeNavigate(
                AddressCaptureNotesPreferenceFragmentDirections.actionNotesPreferenceToGenericSelection()
            )
        }
        binding.comboBtn.setStartButtonClickListener { onContinueClicked() }
        addObservers()
    }

    fun addObservers() {
        viewModel.preferenceListLiveData.observe(viewLifecycleOwner) {
            notesPreferenceController.data = it
        }
        viewModel.selectedPreferenceLiveData.observe(viewLifecycleOwner) { selected ->
            // Entries without an index are left out, so they count as not selected.
            notesPreferenceController.selectedOptionMap = HashMap(selected.filterValues { it != null }.mapValues { it.value!! })
            binding.comboBtn.hideError()
        }
    }

    fun onContinueClicked() {
        val result = notesPreferenceController.validate()
        if (result.first) {
            viewModel.saveNotesPreferences(notesPreferenceController.getNotesPreferences())
            addressCaptureEvent.sendNotesPreferencesEvent(
                viewModel.goalNameForEvent,
                viewModel.goalUidForEvent,
                viewModel.lastPrimarySource,
                viewModel.isOnboarding
            )
            findNavController().safeNavigate(
                AddressCaptureNotesPreferenceFragmentDirections.actionNotesPreferenceToAddressConfirmationFragment(
                    args.backOnTop,
                    false
                )
            )
        } else {
            binding.comboBtn.showError(result.second)
        }
    }

    fun handleHeader() {
        binding.apply {
            if (args.backOnTop) {
                headerWithBack.show()
                header.hide()
            } else {
                headerWithBack.hide()
                header.show()
            }
        }
    }

    /**
     * As on the confirmation screen: the activity's goal for store purchases, else the current
     * goal with the activity's as fallback.
     */
    val goalId: String?
        get() = if (viewModel.isFromStorePurchase()) {
            (requireActivity() as AddressCaptureActivity).goalUid
        } else {
            viewModel.currentGoal?.uid ?: (requireActivity() as AddressCaptureActivity).goalUid
        }

    override fun getScreenNameForFragment(): String {
        return "Address - Notes Preferences"
    }
}
