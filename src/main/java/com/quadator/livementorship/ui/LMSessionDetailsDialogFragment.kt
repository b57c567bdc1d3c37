/*
 * Shows one live mentoring session in a bottom sheet and keeps it current. It first draws the
 * Session passed in the arguments, then asks LMViewModel to fetch fresh details by uid, and draws
 * again each time the details or the educator level config LiveData emit. setSessionDetails does
 * all the drawing: it stores the session in the `session` field that the reschedule check and the
 * title and level helpers read, then calls one status card method, and each card method hides
 * every other card container. A cancel, reported by EventBus while the sheet is started or by
 * cancelSessionLiveData, starts a new fetch.
 */
package com.quadator.livementorship.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getTimeWithAMPM
import com.quadator.consumption.basestylemodule.extensions.setEducatorLevelTextWithGoal
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.s3Image.Image
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorAvatar
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.livementorship.R
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.data.LiveMentoringSession
import com.quadator.livementorship.api.data.enum_.RecordingStatus
import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.remote.response.Attachment
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.LevelInfo
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getFullName
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.databinding.DialogFragmentSessionDetailsBinding
import com.quadator.livementorship.datapoint.LmEventDataPoint
import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController
import com.quadator.livementorship.event.LMCancelSessionEvent
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LMSessionDetailsDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * Argument key for the Parcelable Session. It lets the sheet draw at once, before the
         * fetch returns, and the cancel button handler reads it too.
         */
        const val LM_SESSION_DATA = "initial_session_data"
        /**
         * Argument key for the session uid string. It is used for fetching and for the cancel
         * navigation.
         */
        const val LM_SESSION_UID = "session_uid"
        const val LM_SESSION_DETAIL_BOTTOM_SHEET_FRAGMENT_TAG = "lm_session_detail_bottom_sheet_fragment_tag"
    }

    /**
     * Set only between onCreateView and onDestroyView. Reading `binding` outside that span throws
     * a NullPointerException.
     */
    private var _binding: DialogFragmentSessionDetailsBinding? = null
    val binding get() = _binding!!
    /**
     * The session drawn last, assigned only at the start of setSessionDetails. It is null until
     * the first draw, so isRescheduleAvailable and the title helpers see no session before then.
     */
    var session: Session? = null
        private set

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var livementorshipNavigation: LivementorshipNavigation

    @Inject
    lateinit var imageUploadController: ImageUploadController

    /**
     * Falls back to an empty string when the argument is missing. That value is still passed to
     * fetchSessionDetails.
     */
    val sessionUid: String get() = arguments?.getString(LM_SESSION_UID) ?: ""
    @Inject
    lateinit var lmViewModel: LMViewModel

    @Inject
    lateinit var lmEvents: LMEvents

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var colorUtils: ColorUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root view itself.
        _binding = DialogFragmentSessionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only from onStart to onStop, so cancel events posted while the sheet is
        // stopped never reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLmCancelSessionEvent(lmCancelSessionEvent: LMCancelSessionEvent) {
        // Runs on the main thread for every LMCancelSessionEvent. That includes the event this
        // fragment posts in postCancelSessionEvent, because it is still registered when it posts.
        fetchData()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so every @Inject field is set before the base
        // class or any later callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the attachment list while the binding is still reachable. The next line drops the
        // binding.
        binding.scrollview.imageUploadRecyclerView.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters. The fetch starts first, setInitialData draws the parcel right away,
        // and the observers come last. LiveData hands its latest value to a new observer, so
        // details already cached in the view model replace the parcel draw at once.
        showFullBottomSheetContent()
        fetchData()
        setupUI()
        setInitialData()
        setupViewModel()
    }

    fun setupUI() = with(binding) {
        footer.cancelSessionButton.setOnClickListener {
            // The event data and the slot booking uid come from the original argument parcel, not
            // from the refreshed `session` field. isRescheduleAvailable, however, reads the
            // refreshed field.
            val session = arguments?.getParcelable<Session>(LM_SESSION_DATA)
            if (isRescheduleAvailable()) {
                lmEvents.liveMentoringSessionRescheduleClicked(
                    lmViewModel.currentGoal,
                    session?.vertical?.parent?.parent,
                    session?.vertical?.parent,
                    session?.vertical,
                    lmViewModel.sessionDetailsLiveData.value?.slot,
                    lmViewModel.sessionDetailsLiveData.value?.educator
                )
                // Reschedule path, taken only for welcome sessions far enough from their start
                // time.
                livementorshipNavigation.gotoLmSlotBooking(requireContext(), session?.uid)
            } else {
                lmEvents.liveMentoringSessionCancelRequestClicked(
                    lmViewModel.currentGoal,
                    session?.vertical?.parent?.parent,
                    session?.vertical?.parent,
                    session?.vertical,
                    lmViewModel.sessionDetailsLiveData.value?.slot,
                    lmViewModel.sessionDetailsLiveData.value?.educator
                )
                // Cancel path. It passes the uid argument, which is null when the argument is
                // missing.
                livementorshipNavigation.gotoCancelSession(
                    requireContext(),
                    arguments?.getString(LM_SESSION_UID),
                    true
                )
            }
        }
    }

    /**
     * Driven by sessionDetailsLoadingLiveData. It starts or stops the loader overlay.
     */
    fun setLoading(isLoading: Boolean) = with(binding) {
        if (isLoading) {
            progressBarContainer.startLoader()
        } else {
            progressBarContainer.stopLoader()
        }
    }

    fun setInitialData() {
        // With no parcel in the arguments, nothing is drawn until the fetched details arrive.
        val sessionData = arguments?.getParcelable<Session>(LM_SESSION_DATA)
        sessionData?.let {
            // isUpdate is false here. Only this initial draw can leave the attachment list
            // INVISIBLE instead of GONE.
            setSessionDetails(it, false)
        }
    }

    fun fetchData() {
        lmViewModel.fetchSessionDetails(sessionUid)
    }

    fun setupViewModel() {
        // Every observer uses the fragment as its lifecycle owner, so callbacks can still arrive
        // while the fragment lives on without a view.
        lmViewModel.sessionDetailsLoadingLiveData.observe(this) { isLoading ->
            setLoading(isLoading)
        }
        lmViewModel.sessionDetailsLiveData.observe(this) { sessionDetails ->
            sessionDetails?.let {
                // Null emissions are skipped, so the last drawn session stays on screen.
                setSessionDetails(it, true)
            }
        }
        lmViewModel.cancelSessionLiveData.observe(this) { isCancelled ->
            if (isCancelled != null && isCancelled) {
                // After a successful cancel, the details are fetched again and the cancel is
                // broadcast to other subscribers.
                lmViewModel.fetchSessionDetails(sessionUid)
                postCancelSessionEvent()
            }
        }

        // The emitted config is ignored. The stored session is drawn again so the level lookups in
        // the educator cards read the newly loaded config.
        lmViewModel.educatorLevelsConfig.observe(this) { _ ->
            session?.let {
                setSessionDetails(it, true)
            }
        }
    }

    fun postCancelSessionEvent() {
        EventBus.getDefault().post(LMCancelSessionEvent())
    }

    // Only welcome sessions with at least 3600 of time left before the slot start can be rescheduled
    fun isRescheduleAvailable(): Boolean {
        // Returns false when there is no session or it is not a welcome session. A missing start
        // time is passed to DateHelper.getTimeLeft as an empty string. The comparison includes
        // 3600, so exactly 3600 left still allows a reschedule.
        if (session?.isWelcomeSession.orFalse() && DateHelper.getTimeLeft(session?.slot?.startTime.orEmpty()) >= 3600) {
            return true
        }
        return false
    }

    fun setSessionDetails(session: Session?, isUpdate: Boolean) = with(binding) {
        // The session is stored before anything else, because the helpers called below read the
        // field and not the parameter.
        this@LMSessionDetailsDialogFragment.session = session
        val sessionVertical = session?.vertical
        footer.cancelSessionButton.run {
            // The button label and style follow the same check the click handler uses: SECONDARY
            // for reschedule, DANGER for cancel.
            if (isRescheduleAvailable()) {
                setText(getString(R.string.reschedule))
                setButtonType(UnButtonNew.ButtonType.SECONDARY)
            } else {
                setText(getString(R.string.cancel_session))
                setButtonType(UnButtonNew.ButtonType.DANGER)
            }
        }
        // Welcome sessions use a fixed title and hide the topic row and the note. Other sessions
        // take the title from the grandparent vertical, if there is one.
        if (session?.isWelcomeSession.orFalse()) {
            liveDoubtSolving.text = getString(R.string.welcome_session)
            scrollview.sessionTopicInfo.hide()
            scrollview.sessionTopicIcon.hide()
            scrollview.noteForEducator.hide()
        } else {
            sessionVertical?.parent?.parent?.let {
                liveDoubtSolving.text = it.name
            }
            // Joins the parent vertical name and the vertical name. For example, parent "Physics"
            // and vertical "Optics" give "Physics • Optics".
            scrollview.sessionTopicInfo.text = "${sessionVertical?.parent?.name} • ${sessionVertical?.name}"
            scrollview.sessionTopicIcon.setImageSource(
                ImageSource.UrlSource(
                    session?.vertical?.icon
                )
            )
        }
        scrollview.sessionDoubtText.text = session?.comments.orEmpty()
        val attachments = session?.attachments
        // With attachments, the list is shown and filled. Without them, the first draw of a
        // non-welcome session makes it INVISIBLE, keeping its space. Every other case, including
        // all refreshes, makes it GONE.
        if (attachments != null && attachments.isNotEmpty()) {
            scrollview.imageUploadRecyclerView.show()
            setAttachments(attachments)
        } else {
            if (!isUpdate && !session?.isWelcomeSession.orFalse()) {
                scrollview.imageUploadRecyclerView.invisible()
            } else {
                scrollview.imageUploadRecyclerView.hide()
            }
        }
        // Collects the date, time and duration parts, each added only when known, then joins them
        // with " • ".
        val dateAndTimeList = arrayListOf<String>()
        session?.slot?.startTime?.let {
            val date = DateHelper.getDateMonth(it)
            val time = DateHelper.getCalendarFromIso(it).time.getTimeWithAMPM()
            // The date is skipped when DateHelper cannot format it, but the time is still added.
            if (date != null) {
                dateAndTimeList.add(date)
            }
            dateAndTimeList.add(time)
        }
        session?.slot?.durationInfo?.value?.let {
            // Adds the plural suffix to every value except 1. For example, 1 gives "1 min" and 30
            // gives "30 mins".
            val durationText = it.toString().plus(" min".plus(if (it == 1) "" else "s"))
            dateAndTimeList.add(durationText)
        }
        // Shows "-" when there is no start time and no duration.
        sessionDateTime.text = if (dateAndTimeList.isNotEmpty()) dateAndTimeList.joinToString(" • ") else "-"

        // Picks the status card. A status that matches no branch leaves the cards and the button
        // visibility as they were before.
        when (session?.status) {
            SessionStatus.UPCOMING.value -> showUpcomingSessionCard(session)
            SessionStatus.STOPPED.value -> showSessionEndedWithoutRecordingCard(session)
            SessionStatus.RECORDING_AVAILABLE.value -> showSessionEndedWithRecordingCard(session)
            SessionStatus.CANCELLED.value -> showSessionCancelledByLearnerCard(session)
            SessionStatus.EDUCATOR_CANCELLED.value, SessionStatus.MODERATOR_CANCELLED.value -> {
                showSessionCancelledByEducator(session)
            }
            SessionStatus.ASSIGNMENT_FAILED.value -> showSessionCancelledWhenEducatorAssignmentFailedCard()
        }
        // For a refunded session, the plural text uses the debit count as both the quantity and
        // the format argument. With no count, the text keeps its previous value but is still
        // shown.
        if (session?.isRefunded == true) {
            session?.slot?.durationInfo?.sessionDebitCount?.let {
                footer.refundedText.text = resources.getQuantityString(R.plurals.refunded_session_credits_back_to_you, it, it)
            }
            footer.refundedText.show()
        } else {
            footer.refundedText.hide()
        }
        // Must run after the status card step, because that step decides whether the cancel button
        // is visible. The footer is hidden only when neither the button nor the refund text is
        // showing.
        if (footer.cancelSessionButton.isVisible || footer.refundedText.isVisible) {
            footer.container.show()
        } else {
            footer.container.hide()
        }
    }

    fun setAttachments(attachments: List<Attachment>) {
        // The controller is set on the list each time attachments are drawn. Each attachment
        // becomes an Image built from its rank and url.
        binding.scrollview.imageUploadRecyclerView.setController(imageUploadController)
        val imageList = arrayListOf<Image>()
        attachments.forEach { attachment ->
            imageList.add(Image(attachment.rank, attachment.url))
        }
        imageUploadController.addAllImages(imageList)
        // Tapping an image opens a preview of its url.
        imageUploadController.onImageClick = { url ->
            livementorshipNavigation.gotoImagePreview(requireContext(), url, true)
        }
        // Epoxy builds no models until requestModelBuild is called after the data changes.
        imageUploadController.requestModelBuild()
    }

    fun showUpcomingSessionCard(session: Session?) {
        // An upcoming session shows the assigned educator card when an educator is present, and
        // otherwise the "assigned shortly" card.
        session?.educator?.let {
            showEducatorAssignedCard(it)
        } ?: showEducatorAssignedShortly()
    }

    fun showEducatorAssignedCard(educator: Educator?) {
        // Shows only the assigned educator container and keeps the cancel or reschedule button
        // visible.
        binding.run {
            educatorAssignedShortlyLayout.container.hide()
            educatorAssignedLayout.container.show()
            sessionCancelledLayout.container.hide()
            sessionCancelledEducatorAssignedLayout.container.hide()
            recordingUnavailableEducatorAssignedLayout.container.hide()
            recordingAvailableEducatorAssignedLayout.container.hide()
            footer.cancelSessionButton.show()
            educatorAssignedLayout.run {
                divider.invisible()
                educatorName.text = getEducatorName(educator)
                val educatorTag = if (session?.isWelcomeSession.orFalse()) {
                    getString(R.string.your_personal_mentor)
                } else educator?.educatorTag
                // Looks up the level config by the educator's levelId. The result is null until
                // educatorLevelsConfig has a value, and the config observer draws again once it
                // does.
                val levelData = educator?.levelInfo?.levelId?.let { lmViewModel.educatorLevelsConfig.value?.get(it) }
                setEducatorAvatar(avatar, educator?.avatar, R.drawable.ic_user_circle_blue, levelData)
                setEducatorLevelText(educatorInfo, educator?.levelInfo, levelData)
            }
        }
    }

    fun getEducatorName(educator: Educator?): String? {
        return educator?.getFullName()
    }

    /**
     * Shows the placeholder card for an upcoming session with no educator yet. The cancel button
     * stays available.
     */
    fun showEducatorAssignedShortly() {
        binding.run {
            educatorAssignedShortlyLayout.container.show()
            educatorAssignedLayout.container.hide()
            sessionCancelledLayout.container.hide()
            sessionCancelledEducatorAssignedLayout.container.hide()
            recordingUnavailableEducatorAssignedLayout.container.hide()
            recordingAvailableEducatorAssignedLayout.container.hide()
            footer.cancelSessionButton.show()
        }
    }

    fun showSessionEndedWithoutRecordingCard(session: Session?) {
        // An ended session without a recording. The cancel button is hidden.
        binding.run {
            educatorAssignedShortlyLayout.container.hide()
            educatorAssignedLayout.container.hide()
            sessionCancelledLayout.container.hide()
            sessionCancelledEducatorAssignedLayout.container.hide()
            recordingUnavailableEducatorAssignedLayout.container.show()
            recordingAvailableEducatorAssignedLayout.container.hide()
            footer.cancelSessionButton.hide()
            val educator = session?.educator
            // Maps the recording status to a message. Any status other than the two listed, null
            // included, shows the "available shortly" text.
            recordingUnavailableEducatorAssignedLayout.recordingUnavailableLayout.recordingAvailableText.text = when (session?.recordingStatus) {
                RecordingStatus.LEARNER_DID_NOT_JOIN.value -> {
                    getString(R.string.learner_not_joined)
                }
                RecordingStatus.RECORDING_NOT_AVAILABLE.value -> {
                    getString(R.string.recording_not_available)
                }
                else -> {
                    getString(R.string.recording_available_shortly)
                }
            }
            recordingUnavailableEducatorAssignedLayout.educatorAssignedLayout.run {
                educatorName.text = getEducatorName(educator)
                val levelData = educator?.levelInfo?.levelId?.let { lmViewModel.educatorLevelsConfig.value?.get(it) }
                setEducatorAvatar(avatar, educator?.avatar, R.drawable.ic_user_circle_blue, levelData)
                setEducatorLevelText(educatorInfo, educator?.levelInfo, levelData)
            }
        }
    }

    fun showSessionEndedWithRecordingCard(session: Session?) {
        // An ended session with a recording. Tapping the recording icon opens the player for this
        // session.
        binding.run {
            educatorAssignedShortlyLayout.container.hide()
            educatorAssignedLayout.container.hide()
            sessionCancelledLayout.container.hide()
            sessionCancelledEducatorAssignedLayout.container.hide()
            recordingUnavailableEducatorAssignedLayout.container.hide()
            recordingAvailableEducatorAssignedLayout.container.show()
            footer.cancelSessionButton.hide()
            val educator = session?.educator
            recordingAvailableEducatorAssignedLayout.educatorAssignedLayout.run {
                educatorName.text = getEducatorName(educator)
                val levelData = educator?.levelInfo?.levelId?.let { lmViewModel.educatorLevelsConfig.value?.get(it) }
                setEducatorAvatar(avatar, educator?.avatar, R.drawable.ic_user_circle_blue, levelData)
                setEducatorLevelText(educatorInfo, educator?.levelInfo, levelData)
            }
            recordingAvailableEducatorAssignedLayout.recordingAvailableLayout.run {
                sessionRecordingIcon.setOnClickListener {
                    openRecordedSession(session)
                }
            }
        }
    }

    fun openRecordedSession(session: Session?) {
        // Does nothing without a session. A null uid becomes an empty string in the payload.
        if (session == null) return
        val liveMentoringSession = LiveMentoringSession(
            session.uid ?: "",
            session.contentType,
            session.video,
            true,
            session.educator,
            session.slot?.durationInfo?.sessionDebitCount,
            lmViewModel.sessionsMetaLiveData.value?.sessionsLeft,
            lmViewModel.currentGoal?.isK12Goal
        )
        // Serialises the session payload with Moshi. Both JSON strings are URI-encoded before they
        // go to the React Native screen.
        val sessionJson = moshi.adapter(LiveMentoringSession::class.java).toJson(liveMentoringSession)
        navigationInterface.reactNativeNavigation.gotoLiveMentoringSessionScreen(
            requireContext(),
            Uri.encode(sessionJson),
            Uri.encode(LmEventDataPoint(
                lmViewModel.currentGoal, session
            ).getPopulatedJsonString()),
            false
        )
        // Logs the view after starting navigation. Both steps read the goal and the sessions meta
        // from the view model as they stand at tap time.
        lmEvents.liveMentoringRecordedSessionViewed(
            lmViewModel.currentGoal,
            session.vertical?.getRoot(),
            session.vertical?.parent,
            session.vertical,
            session.slot,
            session,
            lmViewModel.sessionsMetaLiveData.value
        )
    }

    fun showSessionCancelledByLearnerCard(session: Session?) {
        // A learner cancel shows a different card depending on whether an educator had already
        // been assigned.
        if (session?.educator != null) showSessionCancelledWithEducatorAssignedCard(session)
        else showSessionCancelledWithoutAssigningEducatorCard(session)
    }

    fun showSessionCancelledWithoutAssigningEducatorCard(session: Session?) {
        // The cancelled card without an educator. The cancel reason text and the mentorship title
        // are filled in.
        binding.run {
            educatorAssignedShortlyLayout.container.hide()
            educatorAssignedLayout.container.hide()
            sessionCancelledLayout.container.show()
            sessionCancelledEducatorAssignedLayout.container.hide()
            recordingUnavailableEducatorAssignedLayout.container.hide()
            recordingAvailableEducatorAssignedLayout.container.hide()
            footer.cancelSessionButton.hide()
            sessionCancelledLayout.cancelledByInfo.apply {
                updateSessionCancelReason(session, this)
            }
            setMentorTitleText()
        }
    }

    fun showSessionCancelledWithEducatorAssignedCard(session: Session?) {
        // Same as the card without an educator, plus the educator's details. The grey placeholder
        // avatar marks the session as inactive.
        val educator = session?.educator
        binding.run {
            educatorAssignedShortlyLayout.container.hide()
            educatorAssignedLayout.container.hide()
            sessionCancelledLayout.container.hide()
            sessionCancelledEducatorAssignedLayout.container.show()
            recordingUnavailableEducatorAssignedLayout.container.hide()
            recordingAvailableEducatorAssignedLayout.container.hide()
            footer.cancelSessionButton.hide()
            setSessionCancelledEducatorTitle()
            sessionCancelledEducatorAssignedLayout.sessionCancelledByYouLayout.cancelledByInfo.apply {
                updateSessionCancelReason(session, this)
            }
            sessionCancelledEducatorAssignedLayout.educatorAssignedLayout.run {
                educatorName.text = getEducatorName(educator)
                val levelData = educator?.levelInfo?.levelId?.let { lmViewModel.educatorLevelsConfig.value?.get(it) }
                setEducatorAvatar(avatar, educator?.avatar, R.drawable.ic_user_circle_grey, levelData)
                setEducatorLevelText(educatorInfo, educator?.levelInfo, levelData)
            }
        }
    }

    fun updateSessionCancelReason(session: Session?, view: AppCompatTextView) {
        // Only the first cancel reason is used. With no reasons, or a blank first reason, the
        // method returns and the text view keeps whatever it showed before.
        session?.cancelReasons?.firstOrNull()?.let { reason ->
            if (reason.text.isNullOrEmpty()) return
            view.text = getString(R.string.cancelled_by_you) + " • " + reason.text
        }
    }

    fun setSessionCancelledEducatorTitle() {
        // Title priority: a welcome session comes first, then a K12 goal, then the default title.
        // setMentorTitleText applies the same rule to the other cancelled card.
        binding.sessionCancelledEducatorAssignedLayout.sessionCancelledByYouLayout.liveMentorshipText.text = when {
            session?.isWelcomeSession.orFalse() -> getString(R.string.welcome_session)
            lmViewModel.currentGoal?.isK12Goal == true -> getString(R.string.one_on_one_live_mentoring_k12)
            else -> getString(R.string.one_on_one_live_mentorship)
        }
    }

    fun showSessionCancelledByEducator(session: Session?) {
        // Educator and moderator cancels reuse the learner cancel card with a fixed reason text.
        binding.run {
            educatorAssignedShortlyLayout.container.hide()
            educatorAssignedLayout.container.hide()
            sessionCancelledLayout.container.show()
            sessionCancelledLayout.cancelledByInfo.text =
                getString(R.string.educator_cancelled_session)
            sessionCancelledEducatorAssignedLayout.container.hide()
            recordingUnavailableEducatorAssignedLayout.container.hide()
            recordingAvailableEducatorAssignedLayout.container.hide()
            footer.cancelSessionButton.hide()
            setMentorTitleText()
        }
    }

    fun showSessionCancelledWhenEducatorAssignmentFailedCard() {
        // Used when no educator could be assigned. It reuses the cancelled card with its own
        // reason text.
        binding.run {
            educatorAssignedShortlyLayout.container.hide()
            educatorAssignedLayout.container.hide()
            sessionCancelledLayout.container.show()
            sessionCancelledEducatorAssignedLayout.container.hide()
            recordingUnavailableEducatorAssignedLayout.container.hide()
            recordingAvailableEducatorAssignedLayout.container.hide()
            footer.cancelSessionButton.hide()
            sessionCancelledLayout.cancelledByInfo.text =
                getString(R.string.cancelled_could_not_assign_educator)
            setMentorTitleText()
        }
    }

    fun setMentorTitleText() {
        // Sets the title on sessionCancelledLayout. All three card methods that show that layout
        // call it.
        binding.sessionCancelledLayout.liveMentorshipText.text = when {
            session?.isWelcomeSession.orFalse() -> getString(R.string.welcome_session)
            lmViewModel.currentGoal?.isK12Goal == true -> getString(R.string.one_on_one_live_mentoring_k12)
            else -> getString(R.string.one_on_one_live_mentorship)
        }
    }

    fun setEducatorLevelText(educatorLevel: AppCompatTextView, levelInfo: LevelInfo?, levelData: LevelData?) {
        // Welcome sessions always show the personal mentor label. Other sessions show the level
        // text only when the level color, level name and goal name are all present, and hide it
        // otherwise.
        if (session?.isWelcomeSession.orFalse()) {
            educatorLevel.text = getString(R.string.your_personal_mentor)
            educatorLevel.show()
        } else {
            val primaryColor = levelData?.color?.primary
            val levelName = levelData?.name
            val goalName = levelInfo?.goal?.name
            if (primaryColor != null && levelName != null && goalName != null) {
                educatorLevel.setEducatorLevelTextWithGoal(primaryColor, levelName, goalName)
                educatorLevel.show()
            } else {
                educatorLevel.hide()
            }
        }
    }

    fun setEducatorAvatar(view: UnEducatorAvatar, url: String?, placeHolderId: Int, levelData: LevelData?) {
        // The level badge is added only when the level config has a primary color. Otherwise only
        // the round avatar is shown, with the given placeholder drawable used as a fallback.
        view.setData(Data(
            image = ImageSource.UrlSource(
                url = url, placeHolderDrawable = placeHolderId,
                cornerRadius = CornerRadius.RADIUS_50_PERCENT
            ),
            levelData = levelData?.color?.primary?.let { EducatorLevelData(badgeIcon = ImageSource.UrlSource(levelData.asset?.badge), levelHexColor = it) }
        ))
    }
}
