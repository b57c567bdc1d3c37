/*
 * Shows the first address setup step and picks its title and subtitle by whether the hosting
 * AddressCaptureActivity carries a store notes uid. The end button records a setup event, marks
 * the shared AddressCaptureViewModel as onboarding and moves on to the address form. The start
 * button records a "do it later" event and leaves the flow in one of three ways: it closes the
 * activity, opens the note detail screen, or saves a deferred status and opens recommendations.
 * The injected fields must be filled before onViewCreated runs, and every cast assumes the host
 * activity is an AddressCaptureActivity.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.BaseFragmentBinding
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import com.quadator.consumption.setup.databinding.FragmentAddressDetailsSetupBinding
import com.quadator.notes.api.NotesNavigation
import com.quadator.setup.api.SetupNavigation
import javax.inject.Inject

class AddressDetailsSetupFragment : BaseFragmentBinding<FragmentAddressDetailsSetupBinding>() {
    @Inject
    lateinit var addressCaptureEvent: AddressCaptureEvents

    @Inject
    lateinit var setupNavigation: SetupNavigation

    @Inject
    lateinit var addressCaptureViewModel: AddressCaptureViewModel

    // True when the screen was opened for a notes store purchase
    var isFromStorePurchase = false
        private set

    @Inject
    lateinit var notesNavigation: NotesNavigation

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddressDetailsSetupBinding {
        return FragmentAddressDetailsSetupBinding.inflate(inflater, container, false)
    }

    override fun getScreenNameForFragment() = "Address - Setup Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set again on each view creation. It is true only when storeNotesUid() returns a
        // non-empty string, and both null and an empty result select the regular setup texts.
        isFromStorePurchase = !((requireActivity() as AddressCaptureActivity).storeNotesUid()).isNullOrEmpty()
        trackScreenAsLoaded()
        initClickListeners()
        if (isFromStorePurchase) {
            binding.setupAddressTitle.setText(getString(R.string.setup_delivery_title_notes_store))
            binding.setupAddressSubtitle.setText(getString(R.string.setup_delivery_subtitle_notes_store))
        } else {
            binding.setupAddressTitle.setText(getString(R.string.setup_delivery_title))
            binding.setupAddressSubtitle.setText(getString(R.string.setup_delivery_subtitle))
        }
    }

    fun finishActivity() = (requireActivity() as AddressCaptureActivity).finish()

    fun isFromStorePendingAddressFlow() = (requireActivity() as AddressCaptureActivity).fromStorePendingAddressFlow()

    fun gotoStoreNotes() {
        val addressCaptureActivity = requireActivity() as AddressCaptureActivity
        // This runs only when isFromStorePurchase is set, so the uid was non-empty at view
        // creation, and the ?: fallback only covers a null returned now. The activity is finished
        // after navigating so that back does not return to this screen.
        notesNavigation.goToNoteDetailPdpScreen(addressCaptureActivity, addressCaptureActivity.storeNotesUid() ?: "", true)
        requireActivity().finish()
    }

    fun initClickListeners() {
        binding.comboBtn.setEndButtonClickListener {
            // The event carries isOnboarding as it stood before this tap, and the flag is forced
            // to true two lines later so the form screen sees onboarding mode.
            addressCaptureEvent.sendAddressCollectionSetupEvent(addressCaptureViewModel.goalNameForEvent, addressCaptureViewModel.goalUidForEvent, "Iconic Onboarding", addressCaptureViewModel.isOnboarding, addressCaptureViewModel.storeEventsData)
            addressCaptureViewModel.lastPrimarySource = "Iconic Onboarding"
            addressCaptureViewModel.isOnboarding = true
            val action = AddressDetailsSetupFragmentDirections.actionAddressSetupToAddressFormFragment(false)
            findNavController().safeNavigate(action)
        }

        binding.comboBtn.setStartButtonClickListener {
            addressCaptureEvent.sendDoItLaterEvent(addressCaptureViewModel.goalNameForEvent, addressCaptureViewModel.goalUidForEvent, "Iconic Onboarding", addressCaptureViewModel.isOnboarding, addressCaptureViewModel.storeEventsData)
            if (isFromStorePurchase) {
                if (isFromStorePendingAddressFlow()) {
                    finishActivity()
                } else {
                    gotoStoreNotes()
                }
            } else {
                // The deferred status is saved only when a current goal with a non-null uid
                // exists, while recommendations open in either case.
                addressCaptureViewModel.currentGoal?.uid?.let { addressCaptureViewModel.saveSetupAddresslaterStatus(it) }
                setupNavigation.gotoRecommendations(requireContext())
            }
        }
    }
}
