/*
 * Shows the address-capture success screen and decides, when its single button is tapped, where
 * the flow goes next. Both the button label and the click routing depend on the view model's
 * onboarding flag and on whether the hosting activity carries a store notes uid. The helper
 * methods read that uid, the pending-address flag and the goal uid by casting the host to
 * AddressCaptureActivity, so the fragment must live in that activity. On a tap it sends a
 * confirmation event and calls the view model's save methods. It then either returns to the
 * address details summary, opens recommendations or a note detail screen, finishes the activity,
 * or goes back.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.BaseFragmentBinding
import com.quadator.consumption.basestylemodule.event.LMPreferencesSetEvent
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import com.quadator.consumption.setup.databinding.FragmentAddressDetailsSucessBinding
import com.quadator.notes.api.NotesNavigation
import com.quadator.setup.api.SetupNavigation
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AddressDetailsSuccessFragment :
    BaseFragmentBinding<FragmentAddressDetailsSucessBinding>() {

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var addressCaptureEvent: AddressCaptureEvents

    @Inject
    lateinit var notesNavigation: NotesNavigation

    @Inject
    lateinit var setupNavigation: SetupNavigation

    @Inject
    lateinit var addressCaptureViewModel: AddressCaptureViewModel

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentAddressDetailsSucessBinding =
        FragmentAddressDetailsSucessBinding.inflate(inflater, group, false)

    override fun getScreenNameForFragment() = "Address - Success Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenAsLoaded()
        initOnClickListeners()
    }

    fun initOnClickListeners() {
        val button = binding.nextButton
        // The label reads "next" only during onboarding that did not start from a store purchase;
        // a null isOnboarding counts as not onboarding.
        if (addressCaptureViewModel.isOnboarding == true && !isFromStorePurchase()) {
            button.setText(getString(R.string.next_text))
        } else {
            button.setText(getString(R.string.done))
        }
        button.setOnClickListener {
            // The confirmation event goes out on every tap, before any branch, including taps that
            // end up back on the details summary.
            addressCaptureEvent.sendAddressFinalConfirmationEvent(
                addressCaptureViewModel.goalNameForEvent,
                addressCaptureViewModel.goalUidForEvent,
                addressCaptureViewModel.lastPrimarySource,
                addressCaptureViewModel.isOnboarding,
                addressCaptureViewModel.storeEventsData
            )
            // Store-purchase flows skip the address-later save, and so does a null current goal or
            // goal uid.
            if (!isFromStorePurchase()) addressCaptureViewModel.currentGoal?.uid?.let { goalId ->
                addressCaptureViewModel.saveSetupAddresslaterStatus(goalId)
            }
            // Notes preference still pending: go back to the address details summary instead of finishing
            if (addressCaptureViewModel.hasUserNotSubmittedNotesPreference &&
                !addressCaptureViewModel.shouldSubmitAddress) {
                findNavController().safeNavigate(
                    AddressDetailsSuccessFragmentDirections.actionSuccessToAddressDetails(
                        backOnTop = true, showSummary = true
                    )
                )
                // Returning here skips the preferences event, the onboarding-steps save and every
                // exit below, so the user stays in the flow.
                return@setOnClickListener
            }
            if (!isFromStorePurchase()) {
                // Non-store flows post LMPreferencesSetEvent on the default EventBus.
                EventBus.getDefault()
                    .post(LMPreferencesSetEvent())
            }
            // A store purchase takes the goal id from the activity's goalUid and otherwise from
            // the current goal; a missing value becomes an empty string.
            val goalIdForNudgesApiCall: String = if (isFromStorePurchase()) {
                intentGoalUid()
            } else {
                addressCaptureViewModel.currentGoal?.uid ?: ""
            }
            addressCaptureViewModel.saveOnboardingStepsFromSharedPreferences(goalIdForNudgesApiCall, emptyList())
            // Branch order matters. Onboarding that is neither lite nor a store purchase opens
            // recommendations. A store purchase in the pending-address flow only finishes the
            // activity, and any other store purchase opens the note detail. Everything else goes
            // back. For example, a store purchase with the pending flag false reaches
            // gotoStoreNotes.
            if (addressCaptureViewModel.isOnboarding == true && !addressCaptureViewModel.isLiteUserForCurrentGoal() && !isFromStorePurchase()) {
                setupNavigation.gotoRecommendations(requireActivity())
            } else if(isFromStorePurchase() && isFromStorePendingAddressFlow()){
                requireActivity().finish()
            }
            else if (isFromStorePurchase()) {
                gotoStoreNotes()
            } else{
                requireActivity().onBackPressed()
            }
        }
    }

    fun gotoStoreNotes() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val noteActivity = requireActivity() as AddressCaptureActivity
        // The activity is finished right after the note detail navigation is requested, so back
        // does not return to this screen.
        notesNavigation.goToNoteDetailPdpScreen(noteActivity, noteActivity.storeNotesUid().orEmpty(), true)
        requireActivity().finish()
    }

    fun isFromStorePurchase(): Boolean {
        val noteActivity = requireActivity() as AddressCaptureActivity
        val storeNotesUid = noteActivity.storeNotesUid()
        // A store purchase means the activity's store notes uid is neither null nor empty.
        return !storeNotesUid.isNullOrEmpty()
    }

    fun isFromStorePendingAddressFlow(): Boolean {
        val noteActivity = requireActivity() as AddressCaptureActivity
        return noteActivity.fromStorePendingAddressFlow()
    }

    fun intentGoalUid(): String {
        val noteActivity = requireActivity() as AddressCaptureActivity
        return noteActivity.goalUid.orEmpty()
    }
}
