/*
 * Runs the screen for booking a visit to an offline centre, where the user picks a goal, a centre
 * and a slot and then submits. The fragment holds no booking state itself. The Compose content
 * collects flows from OfflineCentreBookVisitViewModel, and the activity-scoped
 * OfflineCentreShareViewModel supplies the current centre and goal for preselection and analytics.
 * A chosen centre comes back from a navigated bottom sheet through the saved state handle. A
 * chosen goal comes from a SelectionBottomSheetDialogFragment shown here. The booking result
 * arrives on bookVisitResponse and either opens the confirmation screen or shows a toast with the
 * error.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.extensions.onBackPressedDispatcher
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.presubscription.R
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.databinding.OfflineCentreBookAVisitFragmentBinding
import com.quadator.presubscription.offlineCentre.epoxy.mappers.OfflineCentreDetailMapper
import com.quadator.presubscription.offlineCentre.model.CentreVisitBookRequest
import com.quadator.presubscription.offlineCentre.ui.composables.OfflineBookAVisit
import com.quadator.presubscription.offlineCentre.util.timestampToReadableString
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreBookVisitViewModel
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class OfflineCentreBookAVisitFragment : UnAnalyticsFragment() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    @Inject
    lateinit var viewModel: OfflineCentreBookVisitViewModel
    /**
     * Scoped to the activity by activityViewModels, so fragments in the same activity share this
     * instance. It is created lazily with the injected factory on first access.
     */
    val shareViewModel: OfflineCentreShareViewModel by activityViewModels {
        viewModelFactory
    }

    val args: OfflineCentreBookAVisitFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws, which is why handleLoadingAndErrorState checks _binding first.
     */
    private var _binding: OfflineCentreBookAVisitFragmentBinding? = null
    val binding get() = _binding!!

    override fun getScreenNameForFragment(): String =
        "Centre - Book a Visit Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs once per fragment instance and not again when the view is
        // recreated from the back stack.
        viewModel.fetchOrSetActiveGoals()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent from onCreateView, so the event fires every time the view is created, not once per
        // fragment.
        viewModel.sendOfflineBookVisitSlotsShownEvent(
            shareViewModel.resolveCurrentCentre(),
            shareViewModel.currentGoal.value
        )

        _binding = OfflineCentreBookAVisitFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setDisableCollapsingBehavior(true)
        // Each observer below is tied to viewLifecycleOwner, so this call order registers them
        // again on every view creation and drops them when the view is destroyed.
        observeBackHandling()
        observeApiResponse()
        observeBottomSheetCallbacks()
        setPreselectedGoalAndCentre()

        // Ties disposal of the composition to the fragment's view lifecycle, the same window in
        // which the binding is valid, rather than to the view being detached from its window.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            val goalIndex by viewModel.selectedGoalIndex.collectAsState()
            val centreUid by viewModel.selectedCentreUid.collectAsState()
            val isCtaButtonLoading by viewModel.isCtaButtonLoading.collectAsState()
            val selectedSlotIndex by viewModel.selectedSlotIndex.collectAsState()
            val centreListState by viewModel.bookVisitCentresList.collectAsState()
            val bookVisitGoals by viewModel.goalsList.collectAsState()
            // Read as a plain property each time the content runs, not collected as a flow like
            // the values above.
            val bookVisitSlots = viewModel.bookVisitSlots

            // Centre matching the currently selected uid, if the centre list has loaded
            val selectedCentre = (centreListState as? ApiState.Success)?.data?.centres
                ?.let { OfflineCentreDetailMapper.toBookVisitCentres(it) }
                ?.find { it.centreUid == centreUid }

            val locationName = selectedCentre?.centreName
            // getOrNull returns null for an index outside the list instead of throwing. For
            // example, goalIndex 3 with two goals gives no goal name.
            val goalName = bookVisitGoals?.getOrNull(goalIndex)?.goalName
            // Slots without a formatted date are left out of the displayed list. The slot click
            // and book handlers index bookVisitSlots by the position passed back from the
            // displayed list.
            val slotDates = bookVisitSlots.map { it.slotFormattedDate }.filterNotNull()

            // On book, the CTA is put into its loading state first, then a clicked analytics event
            // is sent. A CentreVisitBookRequest is then built from whatever goal, centre and slot
            // resolve at that moment, and any of them may be null. Choosing a centre hands the
            // current centre list to the share view model before navigating to the selection
            // sheet, so the sheet can read it from there.
            OfflineBookAVisit(
                userData = viewModel.userData,
                selectedGoalName = goalName,
                selectedGoalIndex = goalIndex,
                selectedCentreName = locationName,
                selectedCentreUid = centreUid,
                slots = slotDates,
                selectedSlotIndex = selectedSlotIndex,
                ctaButtonLoading = isCtaButtonLoading,
                onBookAVisitClick = {
                    viewModel.updateCtaButtonLoadingState(true)
                    val goal = bookVisitGoals?.getOrNull(goalIndex)
                    val slot = bookVisitSlots.getOrNull(selectedSlotIndex)
                    val goalNameClick = goal?.goalName
                    val centreNameClick = selectedCentre?.centreName
                    val slotDate = slot?.slotFormattedDate
                    val analyticsAttributes = slot?.slotFormatForAnalytics
                    viewModel.sendOfflineBookVisitClickedEvent(
                        shareViewModel.resolveCurrentCentre(),
                        shareViewModel.currentGoal.value,
                        goalNameClick, centreNameClick, slotDate, analyticsAttributes
                    )
                    val payload = CentreVisitBookRequest(
                        centreUid = selectedCentre?.centreUid,
                        goalUid = goal?.goalUid,
                        visitTimestamp = slot?.slotEpoch,
                        centreName = centreNameClick,
                        goalName = goalNameClick,
                        slotFormattedDate = slotDate,
                        slotFormattedAnalytics = analyticsAttributes
                    )
                    viewModel.submitVisitBookRequest(payload)
                },
                onGoalDropDownClick = { showGoalsSelectionBottomSheet() },
                onCentreDropDownClick = { centreUid ->
                    shareViewModel.setActiveCentresListData(
                        viewModel.bookVisitCentresList.value
                    )
                    findNavController().safeNavigate(
                        OfflineCentreBookAVisitFragmentDirections.actionBookVisitToCentreSelectionBs(
                            selectedCentreUid = centreUid,
                            isLocationEnabled = false
                        )
                    )
                },
                onSlotClick = { slotIndex ->
                    viewModel.updateSelectedSlotIndex(slotIndex)
                    val currentCentre = shareViewModel.resolveCurrentCentre()
                    val goal = shareViewModel.currentGoal.value
                    val slot = bookVisitSlots.getOrNull(slotIndex)
                    viewModel.sendOfflineBookVisitSlotSelectedEvent(
                        currentCentre,
                        goal,
                        slot?.slotFormattedDate,
                        slot?.slotFormatForAnalytics
                    )
                }
            )
        }
    }

    /**
     * Both uids are null when the share view model has no current centre or goal. The view model
     * then receives no preselection for that dropdown.
     */
    fun setPreselectedGoalAndCentre() {
        viewModel.setDropdownPreselectionOptions(
            centreUid = shareViewModel.resolveCurrentCentre()?.uid,
            goalUid = shareViewModel.currentGoal.value?.uid
        )
    }

    fun observeBackHandling() {
        // The handler logs a cancel event and pops the back stack. When nothing can be popped, it
        // finishes the activity instead.
        val onBackClick = {
            viewModel.sendOfflineBookCancelClickedEvent(
                shareViewModel.resolveCurrentCentre(),
                shareViewModel.currentGoal.value
            )
            if (!findNavController().popBackStack())
                activity?.finish()
        }
        // The same handler is registered both for the root view's own back action and for the
        // system back dispatcher.
        binding.root.setOnBackPress(onBackClick)
        onBackPressedDispatcher(onBackClick)
    }

    // Centre picked in the centre selection bottom sheet
    fun observeBottomSheetCallbacks() {
        // The centre selection sheet returns its result under the key "centre_chosen" in this
        // destination's saved state handle. Observing it with viewLifecycleOwner limits delivery
        // to while this view exists.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Centre>("centre_chosen")?.observeFreshly(
                viewLifecycleOwner, {
                    // A null centre sets a null uid and requests details with an empty string.
                    viewModel.updateCentreUid(it?.uid)
                    viewModel.fetchCentreDetails(it?.uid ?: "")
                    // The centre and goal context for the event comes from the share view model,
                    // and only the name comes from the newly chosen centre.
                    viewModel.sendOfflineBookVisitCentreSelectedEvent(
                        shareViewModel.resolveCurrentCentre(),
                        shareViewModel.currentGoal.value,
                        it?.name
                    )
                }
            )
    }

    fun launchBookingConfirmationScreen(
        visitedCentreName: String?,
        bookedSlot: String?
    ) {
        // isBottomTabFlow is forwarded unchanged from this fragment's own nav args.
        // isCentreGoalPageFlow comes from whether the view model has goals.
        findNavController().safeNavigate(
            OfflineCentreBookAVisitFragmentDirections
                .actionBookVisitToConfirmationFragment(
                    isCentreGoalPageFlow = viewModel.areGoalsPresent,
                    isBottomTabFlow = args.isBottomTabFlow,
                    centreName = visitedCentreName,
                    bookingTimeString = bookedSlot
                )
        )
    }

    /**
     * Four collectors are started here. Each is active only while the view lifecycle is at least
     * STARTED, and each restarts when the view returns to that state.
     */
    fun observeApiResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission pairs the submitted request (first) with its ApiState (second). The
            // CTA stays loading only while second is Loading.
            viewModel.bookVisitResponse.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collect { response ->
                viewModel.updateCtaButtonLoadingState(response.second is ApiState.Loading)
                if (response.second is ApiState.Success) {
                    viewModel.sendOfflineBookVisitSuccessfulEvent(
                        shareViewModel.resolveCurrentCentre(),
                        shareViewModel.currentGoal.value,
                        response.first?.goalName,
                        response.first?.centreName,
                        response.first?.slotFormattedDate,
                        response.first?.slotFormattedAnalytics
                    )
                    val centreName = response.first?.centreName
                    // The visit timestamp is in seconds. For example, 1700000000 formats as "Nov
                    // 14, 2023" under the UTC formatter below.
                    val bookedSlot = response.first?.visitTimestamp?.timestampToReadableString("MMM dd, yyyy")
                    launchBookingConfirmationScreen(centreName, bookedSlot)
                } else if (response.second is ApiState.Error) {
                    // The loading state was already cleared above, because Error is not Loading.
                    showToast((response.second as ApiState.Error).error.errorMessage)
                }
            }
        }

        // The centre list, the goals state and the centre detail all drive the same root loading
        // overlay. Whichever emits last decides whether it is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bookVisitCentresList.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collect {
                handleLoadingAndErrorState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            shareViewModel.bookVisitGoalsApiState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collect {
                handleLoadingAndErrorState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bookVisitCentreDetail.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collect {
                // The CTA also shows loading while centre details load. This shares the state with
                // bookVisitResponse, and the latest emission of either flow wins.
                viewModel.updateCtaButtonLoadingState(it is ApiState.Loading)
                handleLoadingAndErrorState(it)
            }
        }
    }

    /**
     * Declared as a lambda property and shared by three collectors. It does nothing once the
     * binding has been cleared.
     */
    private val handleLoadingAndErrorState = { apiState: ApiState<*>? ->
        if (_binding != null) {
            binding.root.setLoading(apiState is ApiState.Loading)
            if (apiState is ApiState.Error)
                showToast(apiState.error.errorMessage)
        }
    }

    fun showGoalsSelectionBottomSheet() {
        // No sheet is shown while the goals list is null. An empty list opens a sheet with no
        // items.
        viewModel.goalsList.value?.let { goalsList ->
            val transformedList = goalsList.map {
                // A missing uid or name becomes an empty string, so such a goal is listed with a
                // blank id or title.
                SelectionItem.Medium(
                    id = it.goalUid ?: "",
                    title = it.goalName ?: "",
                    imageStart = ImageSource.UrlSource(it.iconUrl)
                )
            }

            SelectionBottomSheetDialogFragment.make(
                SelectionBottomSheetDialogFragment.Data.SingleConfirmation(
                    title = getString(R.string.my_goals),
                    items = transformedList,
                    preSelection = viewModel.selectionItemGoal
                )
            ).apply {
                // Only the first confirmed item is used. Items that are not SelectionItem.Medium
                // are ignored, so no goal update or event happens for them.
                setEndButtonClickListener {
                    (it.firstOrNull() as? SelectionItem.Medium)?.let {
                        viewModel.updateGoalUid(it.id)
                        viewModel.sendOfflineBookVisitGoalSelectedEvent(
                            shareViewModel.resolveCurrentCentre(),
                            shareViewModel.currentGoal.value,
                            it.title
                        )
                    }
                }
            }.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops a fragment kept on the back stack from holding on to its
        // destroyed view hierarchy.
        _binding = null
    }

    /**
     * The slot's timestamp is in seconds with local midnight read as UTC (see
     * populateBookVisitSlots), so it is formatted in UTC.
     */
    private fun Long.timestampToReadableString(pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply {
            // Locale.ENGLISH keeps month abbreviations in English whatever the device locale is.
            // The seconds value is multiplied by 1000 because Date takes milliseconds.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(this * 1000))
}
