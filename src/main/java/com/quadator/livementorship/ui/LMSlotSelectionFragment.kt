/*
 * Runs the slot-picking screen of a mentorship booking flow. It chooses which slot query to run
 * from flags held in the shared LMViewModel, and shows the returned day groups through the
 * injected DaySlotsItemController on a six-column grid. Taps on slots and durations are written
 * back into the view model, and its LiveData observers then rebuild the list. Continue validates
 * the duration and slot and checks session credits. It then either books directly (free trial,
 * welcome session) or asks for a conflict check, whose result leads to rescheduling or the
 * confirmation screen.
 */
package com.quadator.livementorship.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.api.data.remote.response.ConflictSessionResult
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.databinding.FragmentLmSlotSelectionBinding
import com.quadator.livementorship.epoxy_models.DaySlotsItemController
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class LMSlotSelectionFragment : UnAnalyticsFragment() {
    private var _binding: FragmentLmSlotSelectionBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window _binding is null and this throws.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var daySlotsItemController: DaySlotsItemController

    @Inject
    lateinit var lmViewModel: LMViewModel

    @Inject
    lateinit var s3ViewModel: S3ViewModel
    /**
     * Makes trackScreenAsLoaded fire at most once per fragment instance, even though updateUI runs
     * on every loading and list change; it is not cleared in onDestroyView, so a recreated view
     * does not track again.
     */
    var isScreenTracked = false

    @Inject
    lateinit var lmEvents: LMEvents

    @Inject
    lateinit var navigationInterface: NavigationInterface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentLmSlotSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller callbacks, grid and adapter are configured before observers are
        // registered, so every updateUI triggered by an observer finds the list already wired.
        setupUI()
        setupViewModel()
        setupBackPressCallback()

        // Book later is offered only in the free-trial flow; its click logs an event and goes home
        // without booking.
        binding.bookLaterBtn.showIf(lmViewModel.isFreeTrial)

        // Flow precedence: the cant-attend reschedule flow wins over free trial, which wins over
        // welcome session. The reschedule flow reuses the duration and educator already stored in
        // the view model. Only the plain flow fetches after picking a default duration.
        if (lmViewModel.gotoRCCantAttendReasons) {
            lmViewModel.fetchSlots(
                verticalUid = lmViewModel.verticalUid,
                duration = lmViewModel.duration?.value,
                durationUnit = lmViewModel.duration?.unit,
                educatorUids = lmViewModel.selectedEducatorUid,
            )
        } else if (lmViewModel.isFreeTrial) {
            lmViewModel.fetchSlots(verticaltype = lmViewModel.LMP_FREE_TRIAL)
        } else if (lmViewModel.isWelcomeSession) {
            lmViewModel.fetchWelcomeSessionSlots(lmViewModel.currentGoal?.uid)
        } else {
            setDefaultDurationAndFetchSlots()
        }
    }

    fun setDefaultDurationAndFetchSlots() {
        // -1 means no duration is chosen yet; a stored selection skips the auto-pick and its fetch
        // entirely.
        if (lmViewModel.selectedDurationId == -1) {
            // Example: durations [30m, 60m default] give defaultPosition 1 and durationItem 60m.
            // If no duration is marked default, the elvis return leaves the screen without any
            // slot request.
            val defaultPosition =
                selectedVertical?.durations?.indexOfFirst { it.default == true } ?: -1
            val durationItem = selectedVertical?.durations?.firstOrNull { it.default == true }
                ?: return
            handleDurationClick(durationItem, defaultPosition)
        }
    }

    fun setupBackPressCallback() {
        // Bound to viewLifecycleOwner so the callback goes away with the view; enabled from the
        // start, it sends system back through the same reset as the toolbar arrow.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackClick()
                }
            },
        )
    }

    fun setupUI() {
        binding.toolbar.run {
            setNavigationOnClickListener {
                handleBackClick()
            }
        }

        // The subtitle uses the credits value present at this moment; if sessionsMetaLiveData has
        // no value yet, the subtitle becomes null and nothing here updates it later.
        if (lmViewModel.isFreeTrial) {
            binding.toolbarHeader.text = requireContext().getString(R.string.free_trial_header)
            binding.subTitleText.text =
                requireContext().getString(R.string.free_trial_toolbar_subtext)
        } else {
            binding.toolbarHeader.text = requireContext().getString(R.string.pick_a_slot)
            if (lmViewModel.isPlusUser) {
                binding.subTitleText.text =
                    requireContext().getString(R.string.lmp_plus_slot_selection_subtext)
            } else if (lmViewModel.isWelcomeSession) {
                binding.subTitleText.text = requireContext().getString(R.string.welcome_session)
            } else {
                binding.subTitleText.text =
                    lmViewModel.sessionsMetaLiveData.value?.let {
                        // The first sessionsLeft selects the plural form and the second fills the
                        // format argument.
                        requireContext().resources.getQuantityString(
                            R.plurals.total_session_credits_available,
                            it.sessionsLeft,
                            it.sessionsLeft,
                        )
                    }
            }
        }

        daySlotsItemController.onSlotClick = { slot ->
            handleSlotClick(slot)
        }
        daySlotsItemController.onDurationClick = { duration, index ->
            handleDurationClick(duration, index)
        }
        daySlotsItemController.onContinueLearningClick = {
            navigationInterface.homeNavigation.gotoHome(requireActivity(), clearTask = true)
        }
        daySlotsItemController.isFreeTrial = lmViewModel.isFreeTrial
        daySlotsItemController.cantAttendReasonFlow = lmViewModel.gotoRCCantAttendReasons
        // A non-empty sessionUid marks an existing session being rescheduled rather than a new
        // booking.
        daySlotsItemController.isRescheduleSession = lmViewModel.sessionUid.isNotEmpty()
        daySlotsItemController.isWelcomeSession = lmViewModel.isWelcomeSession
        // In the cant-attend flow, cancel logs an event and cancels at once; other flows ask for
        // confirmation first. Both paths call cancelSession with an empty map, and the outcome
        // arrives through cancelSessionLiveData.
        daySlotsItemController.cancelClick = {
            if (lmViewModel.gotoRCCantAttendReasons) {
                lmEvents.lmpPocCancelClicked(
                    lmViewModel.currentGoal,
                    lmViewModel.sessionUid,
                    lmViewModel.selectedEducatorUid,
                    lmViewModel.rescheduleReason,
                    LMEvents.LPSS_SLOTS_SCREEN,
                )
                lmViewModel.cancelSession(lmViewModel.sessionUid, emptyMap())
            } else {
                showCancelSessionBS()
            }
        }

        // The controller's span count must match the grid's six columns, because spanSizeLookup
        // sizes each item against that total.
        daySlotsItemController.spanCount = 6
        val layoutManager = GridLayoutManager(requireContext(), 6)
        layoutManager.spanSizeLookup = daySlotsItemController.spanSizeLookup
        // The duration list is read once here; a later change of selectedVertical does not refresh
        // it unless it is reassigned.
        daySlotsItemController.durationList =
            lmViewModel.selectedVertical.value?.durations
        daySlotsItemController.requestModelBuild()
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = daySlotsItemController.adapter

        // Preset text that stays hidden until validation fails; handleContinueClick then replaces
        // it with the specific message.
        binding.errorText.text = getString(R.string.please_select_a_slot_to_continue)

        binding.footerButton.setOnClickListener { handleContinueClick() }

        binding.bookLaterBtn.setOnClickListener {
            lmEvents.liveMentoringBookLaterClicked(
                lmViewModel.currentGoal,
                LMEvents.LPSS_SLOTS_SCREEN,
            )
            navigationInterface.homeNavigation.gotoHome(requireActivity(), clearTask = true)
        }
    }

    fun showCancelSessionBS() {
        val title = getString(R.string.cancel_your_welcom_session)
        val content = getString(R.string.we_will_you_for_rebook)
        val imageSource = ImageSource.DrawableSource(R.drawable.ic_thinking)
        val primaryButton = UnButtonData(
            getString(R.string.back),
            type = UnButtonNew.ButtonType.SECONDARY,
        )
        // Only the end (danger) button gets a listener below; it starts the cancellation with the
        // current sessionUid.
        val secondaryButton = UnButtonData(
            getString(R.string.cancel_session),
            type = UnButtonNew.ButtonType.DANGER,
        )
        val buttons = UnComboButtonData.Double(
            buttonStart = primaryButton,
            buttonEnd = secondaryButton,
        )
        val fm =
            InfoBottomSheetFragment.make(
                InfoBottomSheetFragment.Data(
                    title = title,
                    subTitle = content,
                    iconImage = imageSource,
                    comboButtonData = buttons,
                ),
            )
        fm.setEndButtonClickListener {
            lmViewModel.cancelSession(lmViewModel.sessionUid, emptyMap())
        }
        fm.show(childFragmentManager, "InfoBottomSheetFragment")
    }

    fun handleBackClick() {
        // Duration and slot live in the shared view model, so they are cleared before leaving this
        // screen.
        lmViewModel.resetDurationAndSlots()
        // popBackStack returns false when nothing could be popped. In that case the activity is
        // finished instead. forceStart bypasses both and goes home.
        when {
            lmViewModel.forceStart -> navigationInterface.homeNavigation.gotoHome(requireActivity(), true)
            findNavController().popBackStack() -> {
//                popping the fragment handles everything
            }
            else -> requireActivity().finish()
        }
    }

    fun setupViewModel() {
        // Both observers call updateUI, which reads both values, so a change to either redraws the
        // full list state.
        lmViewModel.slotsLoadingLiveData.observe(viewLifecycleOwner) {
            updateUI()
        }
        lmViewModel.slotsGroupListLiveData.observe(viewLifecycleOwner) {
            updateUI()
        }
        lmViewModel.conflictSessionLiveErrorData.observe(viewLifecycleOwner) {
            conflictError(it)
        }
        lmViewModel.conflictSessionLiveData.observeFreshly(viewLifecycleOwner) {
            // Null emissions are ignored; only a real result moves the flow forward.
            it?.let { conflictSessionResponse(it) }
        }
        // The selection is held in the view model. This observer mirrors its uid into the
        // controller and logs the event matching the flow. It then rebuilds the list so the chosen
        // slot is highlighted; a null selection only clears the uid.
        lmViewModel.selectedSlot.observe(viewLifecycleOwner) {
            daySlotsItemController.selectedSlotUid = it?.uid
            if (it != null && !lmViewModel.isFreeTrial) {
                lmEvents.liveMentoringTimeSlotSelected(
                    lmViewModel.currentGoal,
                    lmViewModel.selectedRootVertical,
                    lmViewModel.selectedParentVertical,
                    lmViewModel.selectedVertical.value,
                    it,
                    lmViewModel.sessionsMetaLiveData.value,
                )
            } else if (it != null && lmViewModel.isFreeTrial) {
                lmEvents.eventLMPFreeTrialTimeSlotSelected(lmViewModel.currentGoal, lmViewModel.selectedSlot.value)
            }
            daySlotsItemController.requestModelBuild()
        }
        lmViewModel.bookSlotLiveData.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(R.id.action_slot_selection_to_success)
        }
        // Stops the spinner started in bookSession. Retry on the error sheet re-runs
        // handleContinueClick, so the selection is validated again before another attempt.
        lmViewModel.slotBookingError.observe(viewLifecycleOwner) {
            binding.footerButton.setLoading(false)
            it?.let { errorData ->
                ErrorBottomSheet.show(
                    requireActivity().supportFragmentManager,
                    errorData.errorMessage,
                    errorData.errorMessageDesc,
                    ::handleContinueClick,
                )
            }
        }
        lmViewModel.cancelSessionLiveData.observe(viewLifecycleOwner) {
            // A null value returns before any toast. True gives a flow-specific success message
            // and false a generic failure. Only success navigates onward.
            val resourceId = if (it == null) {
                return@observe
            } else if (it == true) {
                if (lmViewModel.gotoRCCantAttendReasons) {
                    R.string.session_cancelled
                } else {
                    R.string.your_welcome_session_is_cancelled
                }
            } else {
                R.string.something_went_wrong
            }
            Toast.makeText(
                requireActivity().applicationContext,
                resourceId,
                Toast.LENGTH_LONG,
            ).show()
            if (it == true) {
                if (lmViewModel.gotoRCCantAttendReasons) {
                    handleRcCancelledResult()
                } else {
                    navigationInterface.homeNavigation.gotoHome(requireActivity(), true)
                }
            }
        }
        // A welcome-session booking ends on the same success destination as a regular booking.
        lmViewModel.welcomeSessionBooked.observe(viewLifecycleOwner) {
            binding.footerButton.setLoading(false)
            findNavController().safeNavigate(R.id.action_slot_selection_to_success)
        }
    }

    fun handleRcCancelledResult() {
        lmEvents.lmpPocSessionCancelled(
            lmViewModel.currentGoal,
            lmViewModel.sessionUid,
            lmViewModel.selectedEducatorUid,
            lmViewModel.rescheduleReason,
            LMEvents.LPSS_SLOTS_SCREEN,
        )
        // The result is set before finish so the launching activity receives RESULT_OK for the
        // cancellation.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    fun conflictSessionResponse(it: ConflictSessionResult) {
        binding.footerButton.setLoading(false)
        // On a conflict, an error sheet asks for another slot and the selection stays as it is.
        // Otherwise the error text is hidden, and the flow reschedules in place or opens the
        // confirmation screen.
        if (it.isConflicting == true) {
            ErrorBottomSheet.show(
                fm = requireActivity().supportFragmentManager,
                title = getString(R.string.schedule_conflict),
                subTitle = getString(R.string.conflict_dialog_description_text),
                buttonText = getString(R.string.pick_another_slot),
                icon = R.drawable.ic_spot_bs_something_went_wrong,
            )
        } else {
            binding.errorText.hide()
            if (lmViewModel.gotoRCCantAttendReasons) {
                lmViewModel.rescheduleCurrentSession()
            } else {
                gotoSessionConfirmation()
            }
        }
    }

    fun conflictError(errorData: NetworkResponse.ErrorData?) {
        // Always stops the spinner; with null error data nothing else is shown.
        binding.footerButton.setLoading(false)
        errorData?.let {
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                errorData.errorMessage,
                errorData.errorMessageDesc,
                ::handleContinueClick,
            )
        }
    }

    fun fetchData(duration: Duration?) {
        val verticalUid = selectedVertical?.uid
        val educatorUid = lmViewModel.selectedEducatorUid
        // Both the vertical uid and the duration are required; if either is missing, no request is
        // made. The request always uses the LMP vertical type and the stored educator uid.
        if (verticalUid != null && duration != null) {
            lmViewModel.fetchSlots(
                verticalUid = verticalUid,
                duration = duration.value,
                durationUnit = duration.unit,
                educatorUids = educatorUid,
                verticaltype = lmViewModel.LMP,
            )
        }
    }

    fun updateUI() {
        // The !! assumes slotsLoadingLiveData already holds a value whenever either observer
        // fires; a list emission before any loading value would throw.
        val isLoading = lmViewModel.slotsLoadingLiveData.value!!
        val slotsGroupList = lmViewModel.slotsGroupListLiveData.value
        // The loading placeholder shows only when nothing has loaded yet, so a refetch keeps the
        // old items visible while it runs.
        daySlotsItemController.loading = (isLoading && slotsGroupList == null)
        daySlotsItemController.items = slotsGroupList
        daySlotsItemController.selectedDurationId = lmViewModel.selectedDurationId
        // && binds tighter than ||, so the plain flow always shows the buttons. The free-trial,
        // welcome and reschedule flows show them only once slots exist. Example: free trial with
        // an empty list gives false || false, so the buttons are hidden.
        showContinueButtonIf(
            !lmViewModel.isFreeTrial && !lmViewModel.isWelcomeSession &&
                !lmViewModel.gotoRCCantAttendReasons ||
                (slotsGroupList != null && slotsGroupList.isNotEmpty()),
        )
        if (slotsGroupList?.isNotEmpty().orFalse()) {
            binding.listView.run {
                // If the list has not been laid out yet, tracking waits for the next layout pass;
                // the listener removes itself so it runs only once.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                if (!isScreenTracked) {
                                    trackScreenAsLoaded()
                                    isScreenTracked = true
                                }
                            }
                        },
                    )
                } else {
                    if (!isScreenTracked) {
                        trackScreenAsLoaded()
                        isScreenTracked = true
                    }
                }
            }
        }
        daySlotsItemController.requestModelBuild()
    }

    fun showContinueButtonIf(condition: Boolean) = binding.buttons.showIf(condition)

    fun handleSlotClick(slot: Slot) {
        // Setting the LiveData triggers the selectedSlot observer, which handles the highlight and
        // analytics.
        lmViewModel.selectedSlot.value = slot
    }

    fun handleDurationClick(duration: Duration, index: Int) {
        // setDuration must run first, because checkIfSessionCreditsExhausted reads
        // lmViewModel.duration. The fetch still runs when the exhausted sheet is shown.
        lmViewModel.setDuration(duration, index)
        daySlotsItemController.requestModelBuild()
        if (checkIfSessionCreditsExhausted()) {
            showSessionsExhaustedBottomSheet()
        }
        fetchData(duration)
        lmEvents.liveMentoringDurationSelected(
            lmViewModel.currentGoal,
            lmViewModel.selectedRootVertical,
            lmViewModel.selectedParentVertical,
            lmViewModel.selectedVertical.value,
            duration,
            lmViewModel.sessionsMetaLiveData.value,
            lmViewModel.selectedSlot.value,
        )
    }

    fun handleContinueClick() {
        // Destructures the Pair from validateSelection. Invalid input shows its message. Valid
        // input with too few credits opens the exhausted sheet, except in the reschedule flow,
        // which books anyway.
        validateSelection().let { (isValid, message) ->
            when {
                isValid.not() -> {
                    binding.errorText.show()
                    binding.errorText.text = message
                }
                isValid && checkIfSessionCreditsExhausted() && !lmViewModel.gotoRCCantAttendReasons -> {
                    showSessionsExhaustedBottomSheet()
                }
                else -> bookSession()
            }
        }
    }

    val selectedVertical: Vertical?
        get() = lmViewModel.selectedVertical.value

    fun bookSession() {
        // The spinner is cleared by the error, conflict and welcome-booked observers.
        binding.footerButton.setLoading(true)
        if (lmViewModel.isFreeTrial) {
            val slotBookingRequest = SlotBookingRequest(
                slotUid = lmViewModel.selectedSlot.value?.uid,
                goalUid = lmViewModel.goalUid,
                verticalType = lmViewModel.LMP_FREE_TRIAL,
            )
            lmViewModel.bookSlot(slotBookingRequest)
        } else if (lmViewModel.isWelcomeSession) {
            lmViewModel.bookWelcomeSesion()
        } else if (lmViewModel.gotoRCCantAttendReasons) {
            lmEvents.lmpPocRescheduleConfirmClicked(
                lmViewModel.currentGoal,
                lmViewModel.sessionUid,
                lmViewModel.selectedEducatorUid,
                lmViewModel.rescheduleReason,
            )
            // The reschedule flow checks conflicts against the view model's verticalUid rather
            // than selectedVertical, using the slot uid mirrored into the controller.
            lmViewModel.fetchSessionConflictData(
                lmViewModel.verticalUid,
                daySlotsItemController.selectedSlotUid,
            )
        } else {
            lmViewModel.fetchSessionConflictData(
                selectedVertical?.uid,
                daySlotsItemController.selectedSlotUid,
            )
        }
    }

    /**
     * Duration is checked before slot, so when both are missing only the duration message appears.
     */
    fun validateSelection() =
        when {
            !lmViewModel.isValidDurationSelected() -> false to resources.getString(R.string.please_select_a_duration_to_continue)

            !lmViewModel.isSlotSelected() -> false to resources.getString(R.string.please_select_a_slot_to_continue)

            else -> true to null
        }

    /**
     * Example: 2 sessions left and a duration debiting 3 gives 2 - 3 = -1 < 0, so credits are
     * exhausted. Missing meta counts as 0 left, and a missing duration debits 0, so 0 - 0 is not
     * exhausted.
     */
    fun checkIfSessionCreditsExhausted() =
        ((lmViewModel.sessionsMetaLiveData.value?.sessionsLeft ?: 0) -
            (lmViewModel.duration?.sessionDebitCount ?: 0)) < 0

    fun showSessionsExhaustedBottomSheet() = findNavController().safeNavigate(
        R.id.action_slot_selection_fragment_to_lm_sessions_exhausted_dialog,
    )

    fun gotoSessionConfirmation() {
        findNavController()
            .safeNavigate(R.id.action_slot_selection_to_confirmation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view references outlive the destroyed view.
        _binding = null
    }

    /**
     * Fixed identifiers handed to UnAnalyticsFragment for screen tracking.
     */
    override fun getLPSForFragment(): String {
        return "LMP"
    }

    override fun getScreenNameForFragment(): String {
        return "LMP Slot Selection Fragment"
    }
}
