/*
 * Runs the live mentorship home screen: it starts loading home data for the current goal, observes
 * the view model's LiveData streams and hands each result to a list controller, which rebuilds its
 * items. Clicks raised inside the list come back through the controller's callbacks to the handle
 * methods here. Each handler logs an analytics event through lmEvents, writes selection state onto
 * the shared lmViewModel that later screens read, and then navigates. setupUI must run before
 * setupViewModel, because the observers write into listController, which setupUI creates. Cancel
 * events from EventBus are received only between onStart and onStop.
 */
package com.quadator.livementorship.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.LiveMentoringSession
import com.quadator.livementorship.api.data.PauseMentorshipDetails
import com.quadator.livementorship.api.data.enum_.MentorshipSettingsType
import com.quadator.livementorship.api.data.enum_.isCancelled
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.livementorship.api.data.remote.response.MentorshipSettingsValueResponse
import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.api.data.remote.response.timeToStartInSeconds
import com.quadator.livementorship.databinding.FragmentLmHomeBinding
import com.quadator.livementorship.datapoint.LmEventDataPoint
import com.quadator.livementorship.epoxy_models.home.LMHomeItemsController
import com.quadator.livementorship.event.LMCancelSessionEvent
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import javax.inject.Inject

class LMHomeFragment : UnAnalyticsFragment() {

    companion object {
        
        /**
         * Milliseconds the tooltip coroutine waits before showing the tooltip.
         */
        const val TOOLTIP_DELAY = 2000L
        /**
         * Milliseconds until the tooltip is dismissed, counted from when showTooltip is called
         * rather than from when it appears, so the tooltip stays up for about 8 of these 10
         * seconds.
         */
        const val DISMISS_TOOLTIP_DELAY = 10000L
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException because of the !! below.
     */
    private var _binding: FragmentLmHomeBinding? = null
    val binding: FragmentLmHomeBinding get() = _binding!!
    /**
     * Assigned in setupUI; every LiveData observer and click handler that touches it depends on
     * setupUI having run first.
     */
    private lateinit var listController: LMHomeItemsController
    @Inject
    lateinit var lmViewModel: LMViewModel
    @Inject
    lateinit var moshi: Moshi
    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var miscHelper: MiscHelperInterface
    @Inject
    lateinit var lmEvents: LMEvents
    @Inject
    lateinit var colorUtils: ColorUtils
    /**
     * Built lazily on the first showTooltip call and then reused, so later calls only reschedule
     * its show and dismiss.
     */
    private var unTooltipView: UnToolTipView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate rather than from a view callback, so the load runs once per
        // fragment instance and not again when the view is recreated. Results reach the screen
        // later through the observers in setupViewModel.
        fetchData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLmHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupUI creates listController, and the observers attached in
        // setupViewModel assign into it.
        setupUI()
        setupViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so cancel events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. After a session is cancelled, it refetches both the scheduled
     * sessions and the session meta for the current goal, so the lists and counts shown here catch
     * up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLmCancelSessionEvent(event: LMCancelSessionEvent) {
        lmViewModel.fetchScheduledSessions(goalUid)
        lmViewModel.fetchSessionsMeta(goalUid)
    }

    fun setupViewModel() {
        lmViewModel.homeScreenLoading.observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }
        lmViewModel.personalMentorDetails.observe(viewLifecycleOwner) { personalMentorDetails ->
            listController.personalMentorDetails = personalMentorDetails
            // Stores the educator on the view model so that later analytics events, such as the
            // resume and session time clicks, can attach it.
            lmViewModel.personalMentor = personalMentorDetails.educator
            listController.requestModelBuild()
        }

        lmViewModel.sessionsMetaLiveData.observe(viewLifecycleOwner) {
            listController.sessionsMeta = it
            // The upgrade flag is reevaluated only when new session meta arrives, not when plus
            // status changes by itself.
            listController.showUpgradeToIconic = lmViewModel.isPlusUser
            listController.requestModelBuild()
        }
        lmViewModel.verticalsLiveData.observe(viewLifecycleOwner) { verticals ->
            listController.rootVerticals = verticals
            listController.requestModelBuild()
        }
        lmViewModel.upcomingSessionsLiveData.observe(viewLifecycleOwner) { upcomingSessions ->
            listController.upcomingSessions = upcomingSessions
            listController.requestModelBuild()
        }
        lmViewModel.pastSessionsLiveData.observe(viewLifecycleOwner) { pastSession ->
            if (pastSession.isNotEmpty()) {
                binding.listView.doOnLayout {
                    trackScreenAsLoaded()
                }
            }
            listController.pastSessions = pastSession
            listController.requestModelBuild()
        }
        lmViewModel.pauseMentorshipStatusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    // A successful response carrying null counts as not paused. Loading and error
                    // states leave the controller untouched.
                    val isUserPausedMentorship = it.data ?: false
                    // This flag is also written by getPauseMentorshipDetails, so whichever source
                    // emits last decides what the controller shows.
                    listController.hasUserPausedMentorship = isUserPausedMentorship
                    listController.requestModelBuild()
                }
                else -> {}
            }
        }
       lmViewModel.mentorshipSettingsValueLiveData.observe(viewLifecycleOwner){ valueList->
           val data = fetchFilteredTypeList(
               valueList,
               MentorshipSettingsType.PAUSE_MENTOR_CALL_SLOT.value
           ).firstOrNull()
           // True only when the pause-call-slot setting holds an empty list, and the banner then
           // also needs the feature flag. If no such setting arrives, data is null and this is
           // false.
           val isPauseCallSlotSelected = (data?.value as? List<*>)?.isEmpty() == true
           // The feature flag is read as a snapshot when the settings emit. If the features arrive
           // later, this banner value is not recomputed here.
           val isShow = isPauseCallSlotSelected && lmViewModel.lmFeaturesLiveData.value?.pauseMentorCallPreferences ==true
           listController.pauseMentorCallPreferencesBannerVisible = isShow
           // The same settings list also drives the pause details, and the single rebuild below
           // covers both changes.
           getPauseMentorshipDetails(valueList)
           listController.requestModelBuild()
       }
    }

    /**
     * Uses only the first PAUSE_MENTORSHIP entry; when there is none, neither the view model nor
     * the controller changes. A value that is not a Boolean counts as not paused. A missing
     * updatedOn leaves the calendar at the current time, so the pause date shows as today.
     */
    fun getPauseMentorshipDetails(list: List<MentorshipSettingsValueResponse>) {
        fetchFilteredTypeList(list, MentorshipSettingsType.PAUSE_MENTORSHIP.value).firstOrNull()
            ?.let {
                val isMentorshipPaused = it.value as? Boolean
                val calendarTime = Calendar.getInstance()
                it.updatedOn?.let { updatedOn -> calendarTime.timeInMillis = updatedOn }
                // Builds the display date as the day followed by the short month, both formatted
                // by DateHelper from the same calendar.
                val timeText = "${DateHelper.getDay(calendarTime)} ${DateHelper.getMonthShort(calendarTime)}"
                val details = PauseMentorshipDetails(
                    isMentorshipPaused = isMentorshipPaused == true,
                    mentorshipPausedOn = timeText
                )
                lmViewModel.pauseMentorshipDetails = details
                // Does not request a rebuild itself; the caller in setupViewModel does that after
                // this returns.
                listController.hasUserPausedMentorship = details.isMentorshipPaused
            }
    }

    /**
     * Returns every entry whose type matches, in the original order, or an empty list when none
     * matches. Both callers keep only the first element.
     */
    fun fetchFilteredTypeList(
        list: List<MentorshipSettingsValueResponse>,
        type: Int,
    ): List<MentorshipSettingsValueResponse> = list.filter { it.type == type }

    /**
     * Wires the primary toolbar menu action to open the settings bottom sheet through
     * safeNavigate.
     */
    fun FragmentLmHomeBinding.prepareMenu() {
        container.prepareMenu(
            primaryClick = { findNavController().safeNavigate(LMHomeFragmentDirections.actionHomeFragmentToSettingBottomsheet()) },
        )
    }

    /**
     * When true, it shows both toolbar icons and wires the menu. The pause tooltip is added only
     * if it has not yet been shown for the current goal and the pauseMentorship feature is on.
     */
    fun shouldshowSettingsMenu(shouldshowSettingsMenu: Boolean) {
        if (shouldshowSettingsMenu) {
            binding.container.toolbarBinding?.run { menuIconPrimary.show(); menuIconSecondary.show() }
            binding.prepareMenu()
            val isShown = lmViewModel.isPauseMentorshipTooltipshown(lmViewModel.currentGoal?.uid ?: "")
            if (!isShown && lmViewModel.lmFeaturesLiveData.value?.pauseMentorship == true){
                showTooltip(binding.container.toolbarBinding?.menuIconPrimary)
            }
        } else {
            binding.container.hideMenu()
        }
    }

    /**
     * Keeps the loader and the list mutually exclusive, so exactly one of them is visible.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loader.show()
            binding.listView.hide()
        } else {
            binding.loader.hide()
            binding.listView.show()
        }
    }

    fun fetchData() {
        lmViewModel.fetchHomeScreenData(goalUid = goalUid)
    }

    /**
     * Both the event and the update send the opposite of the current paused state. Null details
     * count as not paused, so pause=true and enabled=true; when the mentorship is currently
     * paused, both become false. The event is sent before the update is requested.
     */
    fun handleResumeMentorshipClick() {
        lmEvents.sendResumeMentorshipEvent(
            lmViewModel.currentGoal,
            pause = !(lmViewModel.pauseMentorshipDetails?.isMentorshipPaused ?: false),
            educator = lmViewModel.personalMentor,
            sessionMeta = lmViewModel.sessionsMetaLiveData.value,
        )
        lmViewModel.updateMentorshipPauseStatus(
            enabled = !(lmViewModel.pauseMentorshipDetails?.isMentorshipPaused ?: false)
        )
        // Rebuilds at once with the controller's current state; the status held here is not
        // changed directly by this method.
        listController.requestModelBuild()
    }

    /**
     * Does nothing until session meta has loaded, and nothing when sessionsLeft is 0 or below.
     * Otherwise it starts a fresh booking: not a rebooking, no preselected educator, no parent or
     * child vertical, and the first subject expanded.
     */
    fun handleTopVerticalClick(vertical: Vertical) {
        lmViewModel.sessionsMetaLiveData.value?.let {
            if (it.sessionsLeft > 0) {
                lmViewModel.isRebooking = false
                lmViewModel.selectedRootVertical = vertical
                lmViewModel.selectedEducatorUid = null
                // These three extra info fields overwrite the view model only when they are
                // non-null; otherwise values left over from an earlier selection stay in place.
                vertical.verticalExtraInfo?.sessionType?.let { sessionType ->
                    lmViewModel.sessionType = sessionType
                }
                vertical.verticalExtraInfo?.isCreditRequired?.let { isCreditRequired ->
                    lmViewModel.isCreditRequired = isCreditRequired
                }
                vertical.verticalExtraInfo?.creditHeaderText?.let { creditText ->
                    lmViewModel.creditHeaderText = creditText
                }
                lmEvents.liveMentoringSessionTypeSelected(
                    goal = lmViewModel.currentGoal,
                    vertical = vertical,
                    meta = lmViewModel.sessionsMetaLiveData.value
                )
                lmViewModel.selectedParentVertical = null
                lmViewModel.selectedVertical.value = null
                lmViewModel.expandedSubjectIndex.value = 0
                // Uses plain navigate here, while the other handlers use safeNavigate.
                findNavController().navigate(R.id.action_home_to_subject_selection)
            }
        }
    }


    fun handleSessionClick(session: Session, fromBookingSection: Boolean) {
        // The booking click event is logged only for clicks from the booking section on sessions
        // that are not cancelled. Live checks and navigation below happen for every click.
        if (fromBookingSection && !session.isCancelled()) {
            lmEvents.liveMentoringBookingClicked(
                goal = lmViewModel.currentGoal,
                rootVertical = session.vertical?.getRoot(),
                parentVertical = session.vertical?.parent,
                vertical = session.vertical,
                slot = session.slot,
                session = session,
                meta = lmViewModel.sessionsMetaLiveData.value
            )
        }
        // Liveness is judged against the server time offset from miscHelper, not the raw device
        // clock. Live sessions open directly; all others open the detail bottom sheet.
        if (session.isLive(miscHelper.getServerTimeDifference())) {
            // Negates the time to start, so a slot whose timeToStartInSeconds returns -90 gives
            // currentTime 90. A missing slot gives 0.
            val minutesTillStarted = (-1 * (session.slot?.timeToStartInSeconds(miscHelper.getServerTimeDifference()) ?: 0L))
            lmEvents.joinSessionClicked(
                goal = lmViewModel.currentGoal, session = session,
                currentTime = minutesTillStarted
            )
            openLiveMentoringSession(session)
        } else {
            showSessionDetailBottomSheet(session)
        }
    }

    /**
     * A null session is ignored. isNoteAvailable is true only when the note text is non-empty, and
     * missing educator or note ids are sent as empty strings.
     */
    fun handleRecordingButtonClick(session: Session?) {
        session?.let {
            lmEvents.sendMentorNotesRecordingClickedEvent(
                goal = lmViewModel.currentGoal,
                educatorUid = it.educator?.uid ?: "",
                educatorUserName = it.educator?.username ?: "",
                noteUid = it.notesDetails?.id ?: "",
                isNoteAvailable = (it.notesDetails?.text ?: "").isNotEmpty()
            )
            val liveMentoringSession = LiveMentoringSession(
                uid = it.uid ?: "",
                contentType = it.contentType,
                video = it.video,
                isRecorded = true,
                educator = it.educator,
                sessionCreditsUsed = it.slot?.durationInfo?.sessionDebitCount,
                totalSessionCredits = lmViewModel.sessionsMetaLiveData.value?.sessionsLeft,
                is_k12_goal = lmViewModel.currentGoal?.isK12Goal
            )
            // The session is serialised with Moshi and URI-encoded, together with the event data
            // point JSON, so both can travel as string arguments to the React Native screen.
            val json = moshi.adapter(LiveMentoringSession::class.java).toJson(liveMentoringSession)
            navigationInterface.reactNativeNavigation.gotoLiveMentoringSessionScreen(
                requireContext(), Uri.encode(json),
                Uri.encode(LmEventDataPoint(lmViewModel.currentGoal, it).getPopulatedJsonString()), false
            )
            // The recorded-session-viewed event is sent after navigation has been requested.
            lmEvents.liveMentoringRecordedSessionViewed(
                goal = lmViewModel.currentGoal,
                rootVertical = it.vertical?.getRoot(),
                parentVertical = it.vertical?.parent,
                vertical = it.vertical,
                slot = it.slot,
                session = it,
                meta = lmViewModel.sessionsMetaLiveData.value
            )
        }
    }

    fun handleNotesViewed(notesUid: String, sessionId: String, sessionTitle: String) {
        lmEvents.sendMentorNotesViewedEvent(
            goal = lmViewModel.currentGoal,
            educatorUid = notesUid,
            educatorUserName = sessionId,
            noteUid = sessionTitle
        )
    }

    /**
     * Builds the same payload as the recording path but with isRecorded false, and passes the
     * activity rather than the context to the navigator.
     */
    fun openLiveMentoringSession(session: Session) {
        val liveMentoringSession = LiveMentoringSession(
            uid = session.uid ?: "",
            contentType = session.contentType,
            video = session.video,
            isRecorded = false,
            educator = session.educator,
            sessionCreditsUsed = session.slot?.durationInfo?.sessionDebitCount,
            totalSessionCredits = lmViewModel.sessionsMetaLiveData.value?.sessionsLeft,
            is_k12_goal = lmViewModel.currentGoal?.isK12Goal
        )
        val json = moshi.adapter(LiveMentoringSession::class.java).toJson(liveMentoringSession)
        navigationInterface.reactNativeNavigation.gotoLiveMentoringSessionScreen(
            requireActivity(), Uri.encode(json),
            Uri.encode(LmEventDataPoint(lmViewModel.currentGoal, session).getPopulatedJsonString()), false
        )
    }


    fun handlePersonalMentorClick(personalMentorDetails: PersonalMentorDetails) {
        val vertical = personalMentorDetails.vertical
        val parentVertical = personalMentorDetails.vertical?.parent
        val rootVertical = personalMentorDetails.vertical?.getRoot()
        val educator = personalMentorDetails.educator
        // Rebooking needs a vertical that has a parent, a resolvable root and an educator. If any
        // of these is missing, the click does nothing.
        if (parentVertical != null && rootVertical != null && educator != null) {
            lmViewModel.isRebooking = true
            lmViewModel.selectedRootVertical = rootVertical
            lmViewModel.selectedParentVertical = parentVertical
            // Preselects the whole vertical chain and the educator, and clears any earlier slot,
            // so the flow skips subject selection and goes straight to slot selection.
            lmViewModel.selectedVertical.value = vertical
            lmViewModel.selectedEducatorUid = educator.uid
            lmViewModel.selectedSlot.value = null
            lmViewModel.personalMentor = personalMentorDetails.educator
            lmEvents.liveMentoringBookAgainClicked(
                goal = lmViewModel.currentGoal,
                rootVertical = rootVertical,
                parentVertical = parentVertical,
                vertical = vertical,
                educator = educator,
                meta = lmViewModel.sessionsMetaLiveData.value
            )
            findNavController().safeNavigate(R.id.action_home_to_slot_selection_v2)
        }
    }

    fun handleSessionTimeClicked() {
        lmEvents.sendSessionTimeButtonEvent(
            goal = lmViewModel.currentGoal,
            educator = lmViewModel.personalMentor,
            sessionMeta = lmViewModel.sessionsMetaLiveData.value
        )
        // Opens the call slot selection screen with its boolean argument set to true.
        findNavController().safeNavigate(
            LMHomeFragmentDirections.actionHomeFragmentToPauseCallSlotSelectionFragment(
                true
            )
        )
    }

    fun handlePastSessionsSeeAllClick() {
        // The event reports whatever selection is on the view model right now, which may be left
        // over from an earlier booking flow or may be null.
        lmEvents.liveMentoringSeeAllClicked(
            goal = lmViewModel.currentGoal,
            rootVertical = lmViewModel.selectedRootVertical,
            parentVertical = lmViewModel.selectedParentVertical,
            vertical = lmViewModel.selectedVertical.value,
            meta = lmViewModel.sessionsMetaLiveData.value
        )
        findNavController().safeNavigate(R.id.action_home_to_past_sessions)
    }

    fun setupUI() {
        binding.container.setOnBackPress { handleBackClick() }
        // The settings menu appears when either pause feature is on, and it is reevaluated every
        // time the features emit.
        lmViewModel.lmFeaturesLiveData.observe(viewLifecycleOwner) { featuresResponse ->
            shouldshowSettingsMenu(
               featuresResponse?.pauseMentorship == true || featuresResponse?.pauseMentorCallPreferences == true
            )
        }
        // Every list interaction is routed back to a handler in this fragment; the controller
        // keeps these lambdas, and through them the fragment.
        listController = LMHomeItemsController(
            context = requireActivity(),
            onResumeMentorshipClick = { handleResumeMentorshipClick() },
            onTopVerticalClick = { handleTopVerticalClick(it) },
            onSessionClick = { session, cardType -> handleSessionClick(session, cardType) },
            bookPersonalMentorSession = { handlePersonalMentorClick(it) },
            onSessionTimeClick = {
                handleSessionTimeClicked()
            },
            onRecordingButtonClick = { handleRecordingButtonClick(it) },
            onPastSessionsSeeAllClick = { handlePastSessionsSeeAllClick() },
            onNotesViewed = { notesUid, sessionId, sessionTitle -> handleNotesViewed(notesUid, sessionId, sessionTitle) },
            miscHelper = miscHelper
        )
        binding.listView.setController(listController)
    }

    /**
     * Both timers run in the view lifecycle scope, so they are cancelled when the view is
     * destroyed. The tooltip is marked as shown for the goal straight away, before the 2-second
     * wait, so it is not offered again even if the view goes away before it appears.
     */
    fun showTooltip(view: View?) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (unTooltipView == null) {
                unTooltipView = UnToolTipView(
                    requireContext(),
                    UnToolTipView.Data(
                        text =  getString(R.string.tooltip_message),
                        verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                        horizontalGravity = UnToolTipView.HorizontalGravity.END,
                    ),
                    viewLifecycleOwner.lifecycle
                )
                unTooltipView?.isOutsideTouchable = true
            }
            delay(TOOLTIP_DELAY)
            // Nothing is shown when no anchor exists, for example when the toolbar binding is
            // null.
            view?.let {
                unTooltipView?.show(
                   it,
                    marginStart = resources.getDimensionPixelOffset(R.dimen.neg_dp_4),
                    yOffsetFromView = -40
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.doAfterDelay(DISMISS_TOOLTIP_DELAY){
            unTooltipView?.dismiss()
        }
        lmViewModel.setPauseMentorshipTooltipStatus( lmViewModel.currentGoal?.uid ?: "")
    }

    /**
     * Pops this screen when the back stack allows it; otherwise there is nothing to return to
     * inside the nav graph, so the host activity is finished.
     */
    fun handleBackClick() {
        findNavController().run {
            if (!popBackStack())
                requireActivity().finish()
        }
    }

    /**
     * Passes the session uid together with the whole parcelable session, so the detail sheet has
     * initial data to show.
     */
    fun showSessionDetailBottomSheet(session: Session) {
        val bundle = Bundle()
        bundle.putString("session_uid", session.uid)
        bundle.putParcelable("initial_session_data", session)
        findNavController().safeNavigate(
            R.id.action_home_to_session_details,
            bundle
        )
    }

    override fun getLPSForFragment(): String {
        return "LMP"
    }

    override fun getScreenNameForFragment(): String = "LMP Home Fragment"

    /**
     * Read from the view model on every access, so cancel refreshes and the initial load use the
     * view model's current goal.
     */
    val goalUid: String get() = lmViewModel.goalUid

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
