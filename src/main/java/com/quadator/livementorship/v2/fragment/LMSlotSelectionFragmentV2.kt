/*
 * Runs the screen where a user picks a day, a duration and a time slot for a live mentorship
 * session and then books it. onCreate seeds LMSlotSelectionViewModel from the shared LMViewModel.
 * onViewCreated then builds the grid, back handling, click listeners, the optional live-doubt
 * fetch and finally the observers. Clicks in DaySlotsItemControllerV2 go into the slot view model,
 * whose LiveData flows back into the controller, rebuilds it and copies the chosen slot into
 * LMViewModel. Continue validates the selection, checks credits and calls bookSession; the
 * conflict result either shows an error sheet or navigates to confirmation.
 */
package com.quadator.livementorship.v2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.ConflictSessionResult
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.databinding.FragmentLmSlotSelectionV2Binding
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.v2.epoxy.DaySlotsItemControllerV2
import com.quadator.livementorship.v2.viewModels.LMSlotSelectionViewModel
import com.quadator.livementorship.viewmodels.LMViewModel
import java.util.Date
import javax.inject.Inject
import kotlin.Pair

class LMSlotSelectionFragmentV2 : UnAnalyticsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: FragmentLmSlotSelectionV2Binding? = null
    val binding: FragmentLmSlotSelectionV2Binding get() = _binding!!

    /**
     * Fragment field, not view state, so it survives view recreation and the loaded-screen event
     * fires at most once per fragment instance.
     */
    var isScreenTracked = false

    @Inject
    lateinit var lmViewModel: LMViewModel

    @Inject
    lateinit var lmSlotSelectionViewModel: LMSlotSelectionViewModel
    
    @Inject
    lateinit var daySlotsItemController: DaySlotsItemControllerV2

    @Inject
    lateinit var lmEvents: LMEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view observers exist, so the slot view model
        // already holds goal, vertical, educator, session type and credit flag when observers
        // attach.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLmSlotSelectionV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupUI gives the controller its span count, durations and days before
        // the observers start feeding it slots and triggering model builds.
        setupUI()
        setupBackPressCallback()
        addClickListeners()
        fetchLiveDoubtBSData()
        addObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setupViewModel() {
        lmSlotSelectionViewModel.setInitialData(
            lmViewModel.currentGoal,
            lmViewModel.selectedVertical.value,
            lmViewModel.selectedEducatorUid,
            lmViewModel.sessionType,
            lmViewModel.isCreditRequired
        )
    }

    fun addObservers() {
        // Copies the view model's current day, duration and slot ids into the controller on each
        // loading change, so a rebuilt list keeps the user's selection highlighted.
        lmSlotSelectionViewModel.loadingSlots.observe(viewLifecycleOwner) {
            daySlotsItemController.apply {
                loadingSlots = it
                selectedDateId = lmSlotSelectionViewModel.selectedDayId
                selectedDurationId = lmSlotSelectionViewModel.selectedDurationId
                selectedSlotUid = lmSlotSelectionViewModel.selectedSlotUid
            }
            // Credit check runs on every loading change; for example 1 session left and a duration
            // debiting 2 gives -1, so the shortage message replaces the footer.
            if(checkIfSessionCreditsExhausted()){
                showLessCreditsAvailableMessage()
            }else{
                binding.errorText.hide()
            }
        }

        lmSlotSelectionViewModel.selectedSlot.observe(viewLifecycleOwner) {
            // Mirrors the pick into the shared LMViewModel, where sendDurationSelectedEvent later
            // reads it as selectedSlot.value.
            lmViewModel.selectedSlot.value = it
            daySlotsItemController.selectedSlotUid = it?.uid
            // Overwrites any red validation message with the secondary-coloured credit footer for
            // the new slot.
            updateCreditUseInfo(it)

            sendSlotSelectedEvent(it)
            daySlotsItemController.requestModelBuild()
        }

        lmSlotSelectionViewModel.daySlotsItem.observe(viewLifecycleOwner) {
            daySlotsItemController.slots = it

            // Only a null slot list with loading explicitly false counts as "no slots"; a loading
            // value that has never been set does not send the event.
            if (it == null && lmSlotSelectionViewModel.loadingSlots.value == false) {
                sendNoSlotsAvailableEvent()
            } else if (lmSlotSelectionViewModel.firstSlotTime.isNullOrEmpty().not()) {
                // Track the screen as loaded once the slot list has been laid out
                binding.listView.doOnLayout {
                    if (isScreenTracked.not()) {
                        trackScreenAsLoaded()
                        isScreenTracked = true
                    }
                }
            }
            daySlotsItemController.requestModelBuild()
        }

        lmSlotSelectionViewModel.conflictSessionLiveErrorData.observe(viewLifecycleOwner) {
            conflictError(it)
        }

        lmSlotSelectionViewModel.conflictSessionLiveData.observeFreshly(viewLifecycleOwner) {
            if (it != null) {
                // Null emissions are ignored, so no sheet or navigation happens without a result.
                conflictSessionResponse(it)
            }
        }
    }

    /**
     * Shows the footer under the list: with credits required it uses a plural chosen by
     * sessionsLeft and filled with the debit count and sessionsLeft; a zero debit leaves the view
     * visible but empty.
     */
    fun updateCreditUseInfo(slot: Slot?){
        binding.errorText.apply {
            show()

            val sessionsLeft = lmViewModel.sessionsMetaLiveData.value?.sessionsLeft.orZero()
            text = if(lmViewModel.isCreditRequired){
                val creditUsed = slot?.durationInfo?.sessionDebitCount.orZero()
                if (creditUsed != 0){
                    requireContext().resources.getQuantityString(R.plurals.credits_info_footer, sessionsLeft, creditUsed, sessionsLeft)
                }else{
                    ""
                }
            }else{
                requireContext().getString(R.string.no_credit_required)
            }
            setTextColor(requireContext().getColorFromAttr(R.attr.colorTextSecondary))
        }
    }
    fun sendSlotSelectedEvent(slot: Slot?) {
        // A cleared selection (null slot) sends no analytics event.
        slot ?: return
        lmViewModel.run {
            lmEvents.liveMentoringTimeSlotSelected(
                currentGoal,
                selectedRootVertical,
                selectedParentVertical,
                selectedVertical.value,
                slot,
                sessionsMetaLiveData.value,
                lmSlotSelectionViewModel.firstSlotTime,
                lmSlotSelectionViewModel.lastSlotTime
            )
        }
    }

    fun sendNoSlotsAvailableEvent() {
        lmViewModel.run {
            lmEvents.liveMentoringNoSlotAvailable(
                currentGoal,
                selectedRootVertical,
                selectedParentVertical,
                selectedVertical.value,
                sessionsMetaLiveData.value,
                lmSlotSelectionViewModel.selectDuration,
                lmSlotSelectionViewModel.selectedDay,
                lmSlotSelectionViewModel.selectedEducatorUid
            )
        }
    }

    fun conflictError(it: NetworkResponse.ErrorData?) {
        // Stops the button spinner before the null check, so a null error still ends the loading
        // state that handleContinueClick started.
        binding.button.setLoading(false)
        it ?: return
        // handleContinueClick is passed as the sheet's callback, so it runs validation, the credit
        // check and booking again.
        ErrorBottomSheet.show(requireActivity().supportFragmentManager, it.errorMessage, it.errorMessageDesc, {
            handleContinueClick()
        })
    }

    fun conflictSessionResponse(session: ConflictSessionResult) {
        binding.button.setLoading(false)
        // Only an explicit true blocks the booking; a null isConflicting is treated as no conflict
        // and moves on to confirmation.
        if (session.isConflicting == true)
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                getString(R.string.schedule_conflict),
                getString(R.string.conflict_dialog_description_text),
                getString(R.string.pick_another_slot),
                icon = R.drawable.ic_spot_bs_something_went_wrong
            )
        else {
            binding.errorText.hide()
            gotoSessionConfirmation()
        }
    }

    fun fetchLiveDoubtBSData() {
        // Only live-doubt sessions need this list; handleLiveDoubtBs reads it when the user goes
        // back.
        if (lmViewModel.sessionType == lmViewModel.SESSION_TYPE_LIVE_DOUBT) {
            lmSlotSelectionViewModel.fetchLiveDoubtBSList()
        }
    }

    fun addClickListeners() {
        daySlotsItemController.onDayClick = { date, dayId ->
            lmSlotSelectionViewModel.daySelected(date, dayId)
        }
        // The event is sent before durationSelected, so the slot it reports is the one chosen
        // before the duration change.
        daySlotsItemController.onDurationClick = { it, dayId ->
            sendDurationSelectedEvent(it)
            lmSlotSelectionViewModel.durationSelected(it, dayId)
        }
        daySlotsItemController.onSlotClick = {
            lmSlotSelectionViewModel.slotSelected(it)
        }
        binding.button.setOnClickListener {
            handleContinueClick()
        }
    }

    fun sendDurationSelectedEvent(duration: Duration) {
        lmViewModel.run {
            lmEvents.liveMentoringDurationSelected(
                currentGoal,
                selectedRootVertical,
                selectedParentVertical,
                selectedVertical.value,
                duration,
                sessionsMetaLiveData.value,
                selectedSlot.value,
            )
        }
    }

    fun setupUI() {
        binding.run {
            header.run {
                setOnBackPress { handleBackClick() }
                hideMenu()
            }

            // The layout manager and the controller must share this span count, because the
            // controller's spanSizeLookup sizes each item as a share of the 12 columns.
            val spanCount = 12
            daySlotsItemController.apply {
                this.spanCount = spanCount
            }
            val layoutManager = GridLayoutManager(requireContext(), spanCount)
            layoutManager.spanSizeLookup = daySlotsItemController.spanSizeLookup
            listView.layoutManager = layoutManager

            lmViewModel.selectedVertical.value?.run {
                daySlotsItemController.run {
                    durationList = durations
                    // Session dates are in epoch seconds
                    daysList = sessionDates?.map { Date(it.toLong() * 1000) }
                }
            }

            daySlotsItemController.hasLiveDoubt =
                lmViewModel.sessionType == lmViewModel.SESSION_TYPE_LIVE_DOUBT
            listView.setController(daySlotsItemController)
        }
    }

    fun handleLiveDoubtBs() {
        // With a null or empty list the user simply goes back; otherwise the list is passed as an
        // array to the live-doubt booking sheet.
        if (lmSlotSelectionViewModel.getLiveDoubtBSList().isNullOrEmpty()) {
            findNavController().popBackStack()
        } else {
            findNavController().safeNavigate(
                LMSlotSelectionFragmentV2Directions.actionSlotSelectionFragmentV2ToLiveDoubtBookingBs(
                    lmSlotSelectionViewModel.getLiveDoubtBSList()?.toTypedArray()
                )
            )
        }
    }

    fun handleContinueClick() {
        // Selection is validated before credits, so a missing duration or slot message takes
        // precedence over the credit shortage message.
        val (isItemSelected, errorMessage) = validateSelection()
        if (isItemSelected) {
            if(checkIfSessionCreditsExhausted()){
                showLessCreditsAvailableMessage()
            }else{
                // The spinner started here is cleared only by conflictError or
                // conflictSessionResponse.
                binding.button.setLoading(true)
                lmSlotSelectionViewModel.bookSession()
            }
        } else {
            showError(errorMessage)
        }
    }

    fun showError(errorMessage: String?){
        binding.errorText.apply {
            show()
            // A null message still makes the view visible, with empty text.
            text = errorMessage
            setTextColor(requireContext().getColorFromAttr(R.attr.colorError))
        }
    }

    fun showLessCreditsAvailableMessage(){
        val sessionsLeft = lmViewModel.sessionsMetaLiveData.value?.sessionsLeft.orZero()
        // The plural form and the number shown both come from sessionsLeft, which is 0 when
        // session meta is missing.
        val string = resources.getQuantityString(R.plurals.only_available_credits_msg, sessionsLeft, sessionsLeft)
        showError(string)
    }

    fun gotoSessionConfirmation() {
        findNavController().safeNavigate(R.id.action_slot_selection_v2_to_confirmation)
    }

    /**
     * Checks if user have sufficient credits to book current session or not
     * */
    fun checkIfSessionCreditsExhausted(): Boolean {
        // Missing meta or duration each count as 0, so with nothing loaded the result is 0 - 0,
        // which is not below zero, and booking is allowed.
        return (lmViewModel.sessionsMetaLiveData.value?.sessionsLeft.orZero() -
                (lmSlotSelectionViewModel.selectDuration?.sessionDebitCount.orZero())) < 0
    }

    fun validateSelection(): Pair<Boolean, String?> {
        // Duration is checked before slot, so only the first missing choice is reported.
        if (!lmSlotSelectionViewModel.isValidDurationSelected()) {
            return Pair(
                false,
                resources.getString(R.string.please_select_a_duration_to_continue)
            )
        }

        if (!lmSlotSelectionViewModel.isSlotSelected()) {
            return Pair(
                false,
                resources.getString(R.string.select_session_time_to_continue)
            )
        }
        return Pair(true, null)
    }

    /**
     * Registered with viewLifecycleOwner, so the callback is removed with the view; a null
     * activity skips registration.
     */
    fun setupBackPressCallback() {
        (activity as ComponentActivity?)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackClick()
                }
            }
        )
    }

    fun handleBackClick() {
        // Live-doubt sessions take precedence over the redirect flag; the redirect case finishes
        // the whole activity instead of popping one destination.
        if (lmViewModel.sessionType == lmViewModel.SESSION_TYPE_LIVE_DOUBT) {
            handleLiveDoubtBs()
        } else if (lmViewModel.redirectToSlotSelectionForPersonalMentorSessionBooking) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Fixed screen name returned to UnAnalyticsFragment for this screen.
     */
    override fun getScreenNameForFragment(): String = "LMP Slot Selection Fragment V2"
}
