/*
 * Shows the address confirmation step of the address capture flow or, when the showSummary
 * argument is set, a summary of the saved address, notes preferences, delivery packages and
 * physical notes details. Observers on the injected view model's LiveData set fields on the shared
 * SummaryController and then call requestModelBuild, so the list redraws from whatever state the
 * controller holds at that moment. The backOnTop and showSummary navigation arguments choose the
 * header, the bottom buttons and which button shows loading. Confirming calls submitConfirmed, and
 * a successful formSubmitResponse opens the success screen and posts a notes status event on the
 * EventBus.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.BaseFragmentBinding
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.epoxy.SummaryController
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents
import com.quadator.consumption.setup.addresscapture.listener.AddressDetailListeners
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import com.quadator.consumption.setup.databinding.FragmentAddressDetailsConfirmationBinding
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.notes.api.data.local.NoteOrderStatus
import com.quadator.notes.api.data.local.NotesStatusUpdateEvent
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Implements AddressDetailListeners so the summary list's track, help and add-preferences actions
 * call back into this fragment.
 */
class AddressDetailsConfirmationFragment :
    BaseFragmentBinding<FragmentAddressDetailsConfirmationBinding>(),
    AddressDetailListeners {

    val args: AddressDetailsConfirmationFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: AddressCaptureViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var summaryController: SummaryController

    @Inject
    lateinit var addressCaptureEvent: AddressCaptureEvents

    override fun getScreenNameForFragment(): String {
        return "Address - Confirmation Screen"
    }

    /**
     * Fetches run only in summary mode, launched on lifecycleScope after a 100 ms delay; outside
     * summary mode the observers rely on data the view model already holds.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (args.showSummary) {
            lifecycleScope.doAfterDelay(100L) {
                // goalId reads the host activity as AddressCaptureActivity, and when it resolves
                // to null none of the four fetches run.
                goalId?.let { goalId ->
                    viewModel.fetchAddress(goalId = goalId)
                    viewModel.fetchPreferenceList(goalId = goalId, shouldCreateSelectedPrefMap = true)
                    viewModel.fetchDeliveryPackages(goalUid = goalId)
                    viewModel.fetchPhysicalNotesDetails()
                }
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAddressDetailsConfirmationBinding {
        return FragmentAddressDetailsConfirmationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEpoxy()
        // isSummaryScreen is copied from args.showSummary inside initEpoxy, so initEpoxy must run
        // before this check or the page-viewed event would read the controller's earlier value.
        if (summaryController.isSummaryScreen) {
            val goalUidForEvent = viewModel.goalUidForEvent
            addressCaptureEvent.trackingPageViewedEvent(viewModel.goalNameForEvent, goalUidForEvent, viewModel.storeEventsData)
        }
        addObservers()
    }

    fun addObservers() {
        val viewLifecycleOwner = viewLifecycleOwner
        // Loading puts a spinner on the button chosen by handlingLoading. Success stops it, opens
        // the success screen and posts the notes status event. Any other state only stops the
        // spinner and shows nothing further.
        viewModel.formSubmitResponse.observeFreshly(viewLifecycleOwner) { event ->
            when (event) {
                is ApiState.Loading -> {
                    handlingLoading(true)
                }

                is ApiState.Success -> {
                    handlingLoading(false)
                    navigateToSuccessFragment()
                    sendUpdateNotesDetailEvent()
                }

                else -> {
                    handlingLoading(false)
                }
            }
        }

        // Null values are ignored, so the controller keeps its previous book details.
        viewModel.physicalNotesDetails.observe(viewLifecycleOwner) {
            it?.let {
                summaryController.bookDetails = it
                summaryController.requestModelBuild()
            }
        }

        viewModel.addressDetailsLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // trackScreenAsLoaded waits for the list to be laid out. It fires at once when a
                // layout is done and none is pending, otherwise after the next layout pass.
                if (binding.notesPreferencesListView.isLaidOut && !binding.notesPreferencesListView.isLayoutRequested) {
                    trackScreenAsLoaded()
                } else {
                    binding.notesPreferencesListView.doOnNextLayout { trackScreenAsLoaded() }
                }
            }
            summaryController.addressData = it!!
            summaryController.requestModelBuild()
        }
        // The flag is true only when the list is non-empty and its first item has an empty
        // userSubmittedResponse. A null response gives false through orFalse, and an empty list
        // gives false.
        viewModel.preferenceListLiveData.observe(viewLifecycleOwner) { list ->
            viewModel.hasUserNotSubmittedNotesPreference = list!!.let {
                if (it.isNotEmpty()) {
                    it.firstOrNull()?.userSubmittedResponse?.isEmpty().orFalse()
                } else {
                    false
                }
            }
            // Store purchases in summary mode never show the add-preferences button. Unsubmitted
            // preferences in summary mode show it. Only the last branch hands the preference list
            // and current selection to the controller.
            if (isFromStorePurchase() && args.showSummary) {
                summaryController.shouldShowAddNotesPreferencesButton = false
            } else if (viewModel.hasUserNotSubmittedNotesPreference && args.showSummary) {
                summaryController.shouldShowAddNotesPreferencesButton = true
            } else {
                summaryController.shouldShowAddNotesPreferencesButton = false
                summaryController.preferenceData = list
                summaryController.selectedPreferenceData = viewModel.selectedPreferenceLiveData.value
                // This branch is reached only outside summary mode when preferences are
                // unsubmitted and no address will be submitted, so the screen is retitled and
                // hides the address section to confirm only the preferences.
                if (viewModel.hasUserNotSubmittedNotesPreference && !viewModel.shouldSubmitAddress) {
                    binding.headerWithBack.setTitle(getString(R.string.notes_preferences_confirmation_text))
                    summaryController.showAddressDetails = false
                }
            }
            summaryController.requestModelBuild()
        }
        // Applied a single time per view. The onboarding header text is used only for onboarding
        // outside a store purchase, and every other case gets a single-space subtitle.
        viewModel.addressUserTypeHeaderLiveData.observeOnce(viewLifecycleOwner) { data ->
            if (viewModel.isOnboarding.orFalse() && !isFromStorePurchase()) {
                binding.header.setSubTitle((data?.headerText).orEmpty())
            } else {
                binding.header.setSubTitle(" ")
            }
        }
        // Arrival of delivery data clears the controller's loading flag before the rebuild.
        viewModel.booksPackageLiveData.observe(viewLifecycleOwner) { deliveryStatusResponse ->
            summaryController.isLoading = false
            summaryController.deliveryStatusResponse = deliveryStatusResponse
            summaryController.requestModelBuild()
        }
        // The failure is tracked with the error's message, and the controller is flagged so it can
        // render the error state on rebuild.
        viewModel.booksPackageErrorLiveData.observe(viewLifecycleOwner) {
            val goalUidForEvent = viewModel.goalUidForEvent
            addressCaptureEvent.trackingFailedEvent(viewModel.goalNameForEvent, goalUidForEvent, it.errorMessage, viewModel.storeEventsData)
            summaryController.isdeliveryStatusResponseError = true
            summaryController.requestModelBuild()
        }
    }

    /**
     * True when the host activity's storeNotesUid is neither null nor empty. It is re-evaluated on
     * every call and needs the host to be an AddressCaptureActivity.
     */
    fun isFromStorePurchase() = (requireActivity() as AddressCaptureActivity).storeNotesUid().isNullOrEmpty().not()

    fun navigateToSuccessFragment() {
        findNavController().safeNavigate(
            AddressDetailsConfirmationFragmentDirections.actionAddressConfirmationToAddressSuccessFragment(),
        )
    }

    /**
     * Matches the button layout from handleBottomButtons: with backOnTop the only button, Confirm,
     * is the start button, and otherwise Confirm is the end button of the Back/Confirm pair.
     */
    fun handlingLoading(isLoading: Boolean) {
        if (args.backOnTop) {
            binding.comboBtn.setStartButtonLoading(isLoading)
        } else {
            binding.comboBtn.setEndButtonLoading(isLoading)
        }
    }

    fun initView() {
        handleHeader()
        handleBottomButtons()
    }

    /**
     * headerWithBack is used when backOnTop is set and header otherwise, with the unused one
     * hidden. The title is set only in summary mode and depends on whether this is a store
     * purchase.
     */
    fun handleHeader() {
        binding.apply {
            if (args.backOnTop) {
                if (args.showSummary) {
                    headerWithBack.setTitle(
                        if (isFromStorePurchase()) {
                            getString(R.string.physical_notes_heading)
                        } else {
                            getString(R.string.printed_notes)
                        },
                    )
                }
                headerWithBack.show()
                header.hide()
            } else {
                headerWithBack.hide()
                if (args.showSummary) {
                    header.setTitle(
                        if (isFromStorePurchase()) {
                            getString(R.string.physical_notes_heading)
                        } else {
                            getString(R.string.printed_notes)
                        },
                    )
                }
                header.show()

                // A store purchase blanks the subtitle here, and the header observer later sets it
                // to a single space again for the same case.
                if (isFromStorePurchase()) {
                    header.setSubTitle(" ")
                }
            }
        }
    }

    fun handleBottomButtons() {
        binding.comboBtn.run {
            // Summary mode hides the buttons entirely, so submission and the Back action are
            // reachable only outside summary mode.
            if (args.showSummary) {
                hide()
            } else if (args.backOnTop) {
                setData(UnComboButtonData.Single(UnButtonData(getString(R.string.confirm), UnButtonNew.ButtonType.PRIMARY)))
                // An address submission opens the success screen through the formSubmitResponse
                // observer once it succeeds. Without one, formSubmitResponse never succeeds, so the
                // success screen opens right after submitting the notes preferences.
                setStartButtonClickListener {
                    // Submission starts before the click event is sent and before the conditional
                    // navigation below.
                    submitAddress()
                    val goalUidForEvent = viewModel.goalUidForEvent
                    addressCaptureEvent.sendAddressConfirmClickedEvent(
                        viewModel.goalNameForEvent,
                        goalUidForEvent,
                        viewModel.lastPrimarySource,
                        viewModel.isOnboarding,
                        viewModel.storeEventsData,
                    )
                    if (!viewModel.shouldSubmitAddress) {
                        findNavController().safeNavigate(
                            AddressDetailsConfirmationFragmentDirections.actionAddressConfirmationToAddressSuccessFragment(),
                        )
                    }
                }
            } else {
                setData(
                    UnComboButtonData.Double(
                        buttonStart = UnButtonData(getString(R.string.back), UnButtonNew.ButtonType.SECONDARY),
                        buttonEnd = UnButtonData(getString(R.string.confirm), UnButtonNew.ButtonType.PRIMARY),
                    ),
                )
                setStartButtonClickListener {
                    val goalUidForEvent = viewModel.goalUidForEvent
                    addressCaptureEvent.sendAddressConfirmedBackClicked(
                        viewModel.goalNameForEvent,
                        goalUidForEvent,
                        viewModel.lastPrimarySource,
                        viewModel.isOnboarding,
                        viewModel.storeEventsData,
                    )
                    // Back is handed to the activity's own back handling rather than a navigation
                    // action.
                    requireActivity().onBackPressed()
                }
                setEndButtonClickListener {
                    val goalUidForEvent = viewModel.goalUidForEvent
                    addressCaptureEvent.sendAddressConfirmClickedEvent(
                        viewModel.goalNameForEvent,
                        goalUidForEvent,
                        viewModel.lastPrimarySource,
                        viewModel.isOnboarding,
                        viewModel.storeEventsData,
                    )
                    submitAddress()
                }
            }
        }
    }

    /**
     * goalId may be null and is passed through unchanged.
     */
    fun submitAddress() {
        viewModel.submitConfirmed(goalUid = goalId)
    }

    /**
     * The controller's flags are set before setController so that its first model build already
     * sees the store-purchase and summary modes.
     */
    fun initEpoxy() {
        summaryController.isFromStorePurchase = isFromStorePurchase()
        summaryController.isSummaryScreen = args.showSummary
        binding.notesPreferencesListView.setController(summaryController)
    }

    override fun onTrackButtonClick(
        packageName: String,
        serviceProvider: String,
        trackingId: String,
        deliveryStatus: String,
    ) {
        // The tracking event is sent before navigating to the tracking timeline, which gets the
        // provider, tracking id and package name.
        val goalUidForEvent = viewModel.goalUidForEvent
        addressCaptureEvent.sendTrackButtonClickedEvent(viewModel.goalNameForEvent, goalUidForEvent, trackingId, deliveryStatus, viewModel.storeEventsData)

        findNavController().safeNavigate(
            AddressDetailsConfirmationFragmentDirections.actionAddressConfirmationToTrackingTimeline(
                serviceProvider = serviceProvider,
                trackingId = trackingId,
                packageName = packageName,
            ),
        )
    }

    override fun onHelpSupportClick() {
        // The FAQ screen opens through the injected navigation interface's React Native
        // navigation, using the fragment's context.
        navigationInterface.reactNativeNavigation.goToFaqScreeen(requireContext())
    }

    override fun onAddNotesPreferencesButtonClick() {
        // Uses currentGoal directly rather than the goalId getter, so the event gets a null id
        // when there is no current goal.
        val goalId = viewModel.currentGoal?.uid
        addressCaptureEvent.addNotesPreferencesEvent(viewModel.currentGoal?.name, goalId)
        gotoNotesPreferenceScreen()
    }

    fun gotoNotesPreferenceScreen() {
        // The preferences screen is opened with backOnTop set to true.
        findNavController().safeNavigate(
            AddressDetailsConfirmationFragmentDirections.actionAddressDetailsToNotesPreferencesFragment(backOnTop = true),
        )
    }

    /**
     * A store purchase always uses the activity's goalUid. Otherwise the view model's current goal
     * uid is used, with a fallback to the activity's goalUid when there is no current goal.
     */
    val goalId: String?
        get() = if (isFromStorePurchase()) {
            (requireActivity() as AddressCaptureActivity).goalUid
        } else {
            viewModel.currentGoal?.uid ?: (requireActivity() as AddressCaptureActivity).goalUid
        }

    // sending this event to notes tab so that it can update the order status
    fun sendUpdateNotesDetailEvent() {
        // Posted on the default EventBus right after the success navigation is requested. The
        // DispatchPending status value is sent, and storeBundleUid falls back to an empty string
        // when the view model has no storeNotesUid.
        EventBus.getDefault().post(
            NotesStatusUpdateEvent(
                status = NoteOrderStatus.DispatchPending.value,
                storeBundleUid = viewModel.storeNotesUid ?: "",
                subTitle = getString(R.string.preparing_the_package_sub_title_notes),
                buttonTitle = getString(R.string.track_order_cta_text_notes),
            ),
        )
    }
}
