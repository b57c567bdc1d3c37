/*
 * Shows a bottom sheet with the details of one class session and its actions: bookmark, video
 * download, slides PDF, notes, practice, doubts, offline room info and an AI class-summary card.
 * onAttach injects dependencies and starts the fetches, using the InitialSessionItemDetails found
 * in the arguments. onViewCreated first paints a header from those arguments. It then waits for
 * one zipped LiveData carrying session details, app-update state, goal, user, summary status and
 * quota before it calls setupUi. Results are cached in fields such as sessionDetails,
 * quotaDetails, classSummaryStatus and downloadLesson, which later click handlers read. Download
 * progress and download options stream in through separate observers that redraw the download row.
 */
package com.quadator.planner.sessionbottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.aimentor.Model.ClassSummaryStatusModel
import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.event.LessonDeleteEvent
import com.quadator.download.DownloadLessonInterface
import com.quadator.download.LessonDownloadOptions
import com.quadator.planner.analytics.PlannerEvents
import com.quadator.planner.analytics.SaveEvents
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import com.quadator.planner.sessionbottomsheet.analytics.BatchEvents
import com.quadator.planner.sessionbottomsheet.analytics.CourseEvents
import com.quadator.planner.sessionbottomsheet.analytics.DownloadEvents
import com.quadator.planner.sessionbottomsheet.analytics.ForceUpdateEvents
import com.quadator.planner.sessionbottomsheet.analytics.MyClassDoubtEvents
import com.quadator.planner.sessionbottomsheet.analytics.ProfileEvents
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.extensions.appearWithFadeAndBounce
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.basestylemodule.utils.zipNullableLiveData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import kotlinx.coroutines.launch
import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.entitiesModule.centreModel.Types
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.planner.data.remote.SessionState
import java.util.Date
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ProgressBar
import com.quadator.core.util.convertToFormattedDuration
import com.quadator.consumption.basestylemodule.extensions.setVisible
import com.quadator.planner.api.data.remote.sessionDetailsModel.SlideDetails
import com.quadator.planner.workers.helper.checkIfClassDidNotHappen
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.planner.api.data.remote.plannermodel.PlannerAttachmentStatus
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionNotesAttachments
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionQuizAttachments
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import android.widget.LinearLayout
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.setEducatorLevelTextWithGoal
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.download.VideoOption
import com.quadator.planner.databinding.DownloadVideoOptionItemBinding
import com.quadator.planner.workers.helper.getAvatarForEducator
import com.quadator.designsystem.platform.utils.setColorForText
import android.content.DialogInterface
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.planner.workers.helper.ClassSummaryButtonState
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.compose.runtime.Composable
import com.quadator.consumption.basestylemodule.NetworkUtil
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.ui.DailyLimitExceededBottomSheet
import com.quadator.aimentor.ui.UnaSubscriptionExpireBottomSheet
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.ExceededSheetResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.planner.workers.helper.ClassSummaryAction
import com.quadator.planner.workers.helper.getRemainingQuota

/**
 * Label that setupAvailablePractice shows when the solved count equals the question count. A quiz
 * with zero of zero questions also gets this label.
 */
private const val COMPLETED_QUESTIONS = "Completed"

/**
 * Dialog behaviour comes from BaseBottomSheetDialogFragment. The sheet's own state lives in the
 * fields below and is rebuilt each time the zipped observer in onViewCreated emits.
 */
class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Initial details the caller put in the arguments. newInstance writes them under
     * ARG_INITIAL_SESSION_DETAILS, which holds the same key string as SESSION_INITIAL_ITEMS. The
     * value is read lazily, so the first access must come after the arguments are set. It is null
     * when the fragment was created without them, and most setup steps then do nothing.
     * hideDownloadForRecordedContent changes its hideDownloadLessonButton flag in place.
     */
    val data by lazy {
        arguments?.getParcelable<InitialSessionItemDetails>(
            SESSION_INITIAL_ITEMS
        )
    }

    @Inject
    lateinit var courseEvents: CourseEvents

    @Inject
    lateinit var aimNavigationInterfce: AimNavigationInterfce

    @Inject
    lateinit var plannerEvents: PlannerEvents

    @Inject
    lateinit var downloadEvents: DownloadEvents

    @Inject
    lateinit var classDoubtEvents: MyClassDoubtEvents

    @Inject
    lateinit var batchEvents: BatchEvents

    @Inject
    lateinit var forceUpdateEvents: ForceUpdateEvents

    @Inject
    lateinit var profileEvents: ProfileEvents

    /**
     * Injected in onAttach before any use. The same instance backs every LiveData observed in
     * onViewCreated and every navigation call made from the handlers.
     */
    @Inject
    lateinit var viewModel: SessionBottomSheetViewModel

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    @Inject
    lateinit var saveEvents: SaveEvents

    private lateinit var viewBinding: PlannerSessionBottomsheetBinding

    /**
     * Server-side details copied from the zipped observer in onViewCreated. It is null until the
     * first emission, which is why click handlers and helpers guard on it.
     */
    var sessionDetails: SessionItemDetails? = null

    /**
     * Summary status, filled from the same zipped emission as quotaDetails. setupUi shows the
     * class summary card only when both are non-null and the view model reports no error for
     * either.
     */
    var classSummaryStatus: ClassSummaryStatusModel? = null

    /**
     * Value of classType checked in several places. It hides the time text and the download
     * button, opens the annotated PDF directly, and allows the bookmark.
     */
    private val RECORDED_SESSION = 2

    /**
     * Optional external bookmark handler that takes the session id and the new saved state. When
     * it is set, a bookmark click passes the change to it instead of calling the view model. It is
     * set only through newInstance or setBookmarkAction and cleared in onDestroy.
     */
    private var bookmarkAction: ((String, Boolean) -> Unit)? = null
    /**
     * Latest download record from currentRealmDownloadInfo. Null means no record exists, and
     * isSessionDownloadedOrDownloading and setupCompletedClass then treat the lesson as neither
     * downloaded nor downloading.
     */
    var downloadLesson: DownloadLessonInterface? = null

    /**
     * Options last received from videoDownloadOptionsInfo. startDownload reads their metaData.
     * resetClassContainerView uses whether they are null to choose between the show-options button
     * and the option row.
     */
    var lessonDownloadOptions: LessonDownloadOptions? = null

    /**
     * Rank passed to newInstance and formatted into the summary sheet by
     * showClassSummariseBottomSheet. It is a plain field and not part of the arguments bundle.
     */
    private var sessionRank: Int? = null

    /**
     * Local saved state, seeded from sessionDetails.bookmarked. It flips on click and flips back
     * when bookmarkResponseError fires, and showSavedToast picks its message from it.
     */
    var isBookmarkSet: Boolean = false

    fun setBookmarkAction(bookmarkAction: ((String, Boolean) -> Unit)?) {
        this.bookmarkAction = bookmarkAction
    }

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Set when the user cancels a running download and cleared when they ask for options again.
     * While it is true, setupDownloadOptions draws nothing and resetClassContainerView shows the
     * show-options button instead.
     */
    private var isDownloadCancelled: Boolean = false

    var quotaDetails: QuotaDetailsModel? = null
    /**
     * Changed only by a successful app-update check. setupCompletedClass copies it once, at the
     * moment it builds the download button's click listener.
     */
    private var shouldShowAppUpdateBottomsheet: Boolean = false

    fun setShouldShowAppUpdateBottomsheet(shouldShowAppUpdateBottomsheet: Boolean) {
        this.shouldShowAppUpdateBottomsheet = shouldShowAppUpdateBottomsheet
    }

    var userName = ""

    /**
     * Injection runs before super.onAttach, as dagger-android requires for support fragments. When
     * initial data is present, this step subscribes to download progress and starts four requests
     * keyed by the session id: session details, AI quota, summary status and app-update check.
     * Their results are only observed from onViewCreated onward.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        data?.let {
            viewModel.registerToDownloadProgress(it.id)
            viewModel.getSessionDetails(it.id, it.sourceScreen)
            viewModel.getUnaQuotaDetails()
            viewModel.getClassSummaryStatus(it.id)
            viewModel.checkIfAppUpdateIsReqd(it.id)
        }
        // Registered here and unregistered in onDestroyView, so lesson-delete events reach this
        // sheet from attach until its view is destroyed.
        EventBus.getDefault().register(this)
    }

    /**
     * Refetches session details when a delete event names this lesson, so the zipped observer
     * rebuilds the UI. Events for other lesson uids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLessonDeleteEvent(lessonDeleteEvent: LessonDeleteEvent) {
        data?.let {
            if (lessonDeleteEvent.lessonUid == it.id) {
                viewModel.getSessionDetails(it.id, it.sourceScreen)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is only usable after this point; methods that touch it before onCreateView
        // would hit an uninitialized lateinit property.
        viewBinding = PlannerSessionBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * True when the record reports downloaded or downloading. A null record counts as neither, so
     * the result is false.
     */
    fun isSessionDownloadedOrDownloading(): Boolean {
        return when {
            downloadLesson?.isDownloaded == true -> {
                true
            }
            downloadLesson?.isDownloading == true -> {
                true
            }
            else -> {
                false
            }
        }
    }

    companion object {
        const val CLASS_SUMMARY_AVAILABLE = 1
        const val CLASS_SUMMARY_NOT_AVAILABLE = 2
        const val CLASS_SUMMARY_REQUESTED = 3
        const val CLASS_SUMMARY_UNABLE_TO_GENERATE = 4
        const val TAG = "SessionBottomSheetFragment"
        const val SESSION_INITIAL_ITEMS = "session_initial_items"

        /**
         * Click handlers that receive the fragment explicitly. onClassClick returns while details
         * are not loaded. It passes lpss as the source page, whereas the class container listener
         * in setupListeners passes a string resource.
         */
        fun onClassClick(fragment: SessionBottomSheetFragment, attemptManualRegistration: Boolean, view: View) {
            fragment.sessionDetails ?: return
            fragment.viewModel.goToClassRedirectionScreen(
                context = fragment.requireContext(),
                goalUid = fragment.sessionDetails?.programme?.goal?.uid,
                courseUid = fragment.sessionDetails?.programme?.goal?.name,
                uid = fragment.sessionDetails!!.uid,
                showImmediateClasses = attemptManualRegistration,
                sourceFeed = fragment.data?.sourceScreen,
                sourcePage = fragment.data?.lpss,
                isPaid = fragment.data?.isSellable
            )
        }

        /**
         * Does nothing when the programme author has no username.
         */
        fun onEducatorClick(fragment: SessionBottomSheetFragment, view: View) {
            val userName = fragment.sessionDetails?.programme?.author?.username ?: return
            fragment.viewModel.goToNewEducatorProfile(
                fragment.requireContext(),
                userName,
                fragment.data?.lpss
            )
        }

        /**
         * Opens the class summary screen only when the goal, session and programme uids are all
         * present. If any one is missing it returns silently.
         */
        fun onClassSummaryClick(fragment: SessionBottomSheetFragment, view: View) {
            val goalId = fragment.sessionDetails?.programme?.goal?.uid ?: return
            val sessionId = fragment.sessionDetails?.uid ?: return
            val programId = fragment.sessionDetails?.programme?.uid ?: return
            fragment.viewModel.gotoClassSummaryScreen(
                context = fragment.requireContext(),
                goalUid = goalId,
                classUid = sessionId,
                courseUid = programId
            )
        }

        /**
         * Same string as SESSION_INITIAL_ITEMS, which is the key the lazy data property reads
         * back.
         */
        private const val ARG_INITIAL_SESSION_DETAILS = "session_initial_items"

        /**
         * The initial details go into the arguments bundle. Rank and both callbacks are assigned
         * as fields, so they exist only on this instance and cannot be rebuilt from the arguments.
         */
        fun newInstance(
            initialSessionDetails: InitialSessionItemDetails,
            onBookmarkAction: ((String, Boolean) -> Unit)? = null,
            onDismissCallback: (() -> Unit)? = null,
        ): SessionBottomSheetFragment {
            val fragment = SessionBottomSheetFragment()
            val bundle = bundleOf(
                ARG_INITIAL_SESSION_DETAILS to initialSessionDetails
            )
            fragment.arguments = bundle
            fragment.sessionRank = initialSessionDetails.rank
            fragment.bookmarkAction = onBookmarkAction
            fragment.onDismissCallback = onDismissCallback
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays up until the zipped observer or sessionDetailsError hides it.
        showLoader(true)
        setupListeners()
        // Each emission of the educator level config redraws the header from initial data. This
        // lets avatars and level badges appear before session details arrive.
        viewModel.educatorLevelsConfig.observe(viewLifecycleOwner, Observer {
            setupBaseUi()
        })
        viewModel.run {
            // Session details, app update state, goal, user, class summary status and quota arrive together
            zipLiveData(sessionDetailsInfo, zipLiveData(isAppUpdateReqd, zipLiveData(currentGoal, zipLiveData(privateUser, zipNullableLiveData(classSummaryStatus, quotaDetails))))).observe(
                viewLifecycleOwner
            ) {
                // The nested zips yield nested pairs. In order: sessionDetails, the app-update
                // state, the goal (ignored), the user, and finally a pair of summary status and
                // quota details, either of which may be null.
                val (sessionDetails, appUpdateAndRest) = it
                val (appUpdateState, goalAndRest) = appUpdateAndRest
                val (_, userAndRest) = goalAndRest
                val (user, userModel) = userAndRest
                showLoader(false)
                if (isAIMentorEnabled()) {
                    viewBinding.unaContainer.show()
                    viewBinding.unaContainer.setContent(
                        sessionContent()
                    )
                } else {
                    viewBinding.unaContainer.hide()
                }
                // These fields are assigned before setupUi runs, because setupUi reads
                // classSummaryStatus and quotaDetails when it decides whether to show the summary
                // card.
                this@SessionBottomSheetFragment.sessionDetails = sessionDetails
                this@SessionBottomSheetFragment.quotaDetails = userModel.second
                this@SessionBottomSheetFragment.classSummaryStatus = userModel.first
                val userName = user?.firstName ?: "User"
                this@SessionBottomSheetFragment.userName = userName
                // Only a successful check changes the flag. Loading or error states leave the
                // previous value in place.
                appUpdateState.let { apiState ->
                    if (apiState is ApiState.Success) {
                        setShouldShowAppUpdateBottomsheet(apiState.data)
                    }
                }
                isBookmarkSet = sessionDetails.bookmarked.isTrue()
                // Must run before setupUi, because it may set hideDownloadLessonButton, which the
                // download row setup reads.
                hideDownloadForRecordedContent(sessionDetails)
                setupUi(sessionDetails)
                // Clears the bottom padding once the content has been laid out.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
            }
            bookmarkResponse.observeFreshly(viewLifecycleOwner) {
                showSavedToast()
            }
            classSummaryRequestError.observe(viewLifecycleOwner) {
                it?.let { errorMessage -> showToast(errorMessage) }
            }
            // After a successful summary request, shows the confirmation message and then runs
            // showClassSummaryAfterDelay in the fragment's lifecycle scope. Nothing happens if the
            // context is gone.
            classSummaryRequest.observe(viewLifecycleOwner) {
                context?.getString(R.string.class_summary_request_message)?.let { message ->
                    showToast(
                        message
                    )
                    lifecycleScope.launch {
                        showClassSummaryAfterDelay()
                    }
                }
            }
            // While a summary request is in flight, the card shows its progress bar and is
            // disabled and dimmed to half opacity.
            isLoadingClassSummaryRequest.observe(viewLifecycleOwner) {
                viewBinding.sessionBsClassSummaryProgress.visibility =
                    if (it) View.VISIBLE else View.GONE
                viewBinding.sessionBsClassSummary.run {
                    isEnabled = !it
                    alpha = if (it) 0.5f else 1f
                }
            }
            sessionDetailsError.observe(viewLifecycleOwner, Observer {
                showLoader(false)
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            })
            // Reverts the optimistic toggle made in the bookmark click handler and redraws the
            // icon to match.
            bookmarkResponseError.observeFreshly(viewLifecycleOwner) {
                isBookmarkSet = !isBookmarkSet
                setupBookmark(isBookmarkSet)
            }
            // Each record update replaces the cached record and redraws the whole download row
            // from it.
            currentRealmDownloadInfo.observe(viewLifecycleOwner) {
                downloadLesson = it
                setupDownloadState(downloadLesson)
            }
            downloadProgressVisibility.observe(viewLifecycleOwner) {
                if (it == true) {
                    viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                    viewBinding.sessionBsInitiateDownloadProgressBar.appearWithFadeAndBounce()
                } else {
                    viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                    viewBinding.sessionBsClassDownloadOptionsLayout.show()
                }
            }
            // A null result clears the option buttons and falls back to the show-options button
            // when the session has a video. A non-null result draws option buttons only when no
            // record exists or the lesson is neither downloaded nor downloading. For example, a
            // lesson that is already downloading keeps its progress row even when options arrive.
            videoDownloadOptionsInfo.observe(viewLifecycleOwner) {
                lessonDownloadOptions = it
                if (it == null) {
                    viewBinding.sessionBsClassDownloadOptionsLayout.removeAllViews()
                    viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                    viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                    if (sessionDetails?.videoUrl != null) {
                        viewBinding.sessionBsShowVideoOptions.show()
                    } else {
                        viewBinding.sessionBsShowVideoOptions.hide()
                    }
                } else {
                    if (downloadLesson == null || !isSessionDownloadedOrDownloading()) {
                        setupDownloadOptions(lessonDownloadOptions)
                    }
                }
            }
        }
    }

    // Class type of a recorded session

    override fun onDetach() {
        super.onDetach()
        // Stops the download progress updates that onAttach subscribed to.
        viewModel.unRegisterToDownloadProgress()
    }

    override fun onDestroy() {
        // Drops the caller-provided lambdas so the destroyed fragment no longer holds them.
        bookmarkAction = null
        onDismissCallback = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters: session time, loader tint, author, then class, PDF, notes and practice rows,
     * then bookmark, course link, doubts and room, and the class summary card last. If either
     * summary piece is missing or errored, the card and its divider hide. The first available
     * error message is then shown as a toast, status error before quota error.
     */
    fun setupUi(details: SessionItemDetails) {
        setupSessionTime(details)
        setColorForDownloadLoaders()
        setupAuthorInfo(details)
        setupSessionInfo(details)
        setupBookmark(details)
        if (data?.hideCourseNavigation == true) {
            viewBinding.sessionSeeAllContainer.hide()
        } else {
            setupProgrammeTouchPoint(details)
        }
        setupMyClassDoubtsCard(details)
        setUpCentreRoomDetail(details)
        if (classSummaryStatus != null && quotaDetails != null &&
            viewModel.classSummaryStatusError.value == null &&
            viewModel.quotaDetailsError.value == null
        ) {
            setUpClassSummaryCard()
        } else {
            viewBinding.sessionBsClassSummary.hide()
            viewBinding.sessionItemDivider5.hide()
            val message = viewModel.classSummaryStatusError.value ?: viewModel.quotaDetailsError.value
            message?.let { showToast(it) }
        }
    }

    /**
     * Room details appear only for an offline class in a primary-centre batch whose room, centre
     * and city names are all non-empty. Otherwise the room row, spacer and live tag all hide. When
     * the room row is shown, the live tag appears only for the LIVE state on a class that streams.
     */
    fun setUpCentreRoomDetail(details: SessionItemDetails) {
        if (details.isOffline == true &&
            details.offlineClassDetails?.centreDetails != null &&
            !details.offlineClassDetails?.centreDetails?.room?.name.isNullOrEmpty() &&
            !details.offlineClassDetails?.centreDetails?.name.isNullOrEmpty() &&
            !details.offlineClassDetails?.centreDetails?.city?.name.isNullOrEmpty() &&
            details.isPrimaryCentreBatch.isTrue()
        ) {
            viewBinding.sessionRoomDetailContainer.show()
            viewBinding.emptyView.show()
            // The row's start image receives the tinted circle background that getCentreRoomData
            // builds.
            val view = viewBinding.sessionRoomDetailContainer.findViewById<ImageView>(R.id.img_start)!!
            val centreRoomData = getCentreRoomData(view)
            viewBinding.sessionRoomDetailContainer.setData(centreRoomData)
            // An offline class without streaming is never tagged as live
            val isOfflineOnly = details.isOffline.orFalse() && !details.isStreamingEnabled.orTrue()
            if (details.state != SessionState.LIVE.mode || isOfflineOnly) {
                viewBinding.tagLive.hide()
                return
            }
            viewBinding.tagLive.show()
            return
        }
        viewBinding.sessionRoomDetailContainer.hide()
        viewBinding.emptyView.hide()
        viewBinding.tagLive.hide()
    }

    /**
     * Tints the circle grey when the offline class is completed. Otherwise it uses the topic
     * group's color string, and if that is empty, a fixed fallback color. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse. The subtitle is the area string for
     * the centre name and the centre string for the city name, joined by a bullet.
     */
    fun getCentreRoomData(view: ImageView): ListItem.Medium {
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
        if (drawable != null) {
            val isCompleted =
                sessionDetails?.offlineClassDetails?.offlineClassState == Types.COMPLETED.value
            val color = if (isCompleted) {
                ContextCompat.getColor(requireContext(), R.color.room_gray)
            } else if (!sessionDetails?.topicGroup?.color.isNullOrEmpty()) {
                Color.parseColor(sessionDetails?.topicGroup?.color)
            } else {
                Color.parseColor("#00000000")
            }
            DrawableCompat.setTint(drawable, color)
        }
        view.background = drawable
        val centreDetails = sessionDetails?.offlineClassDetails?.centreDetails
        val name = centreDetails?.room?.name ?: ""
        val secondaryText = getString(R.string.area, centreDetails?.name) + " \u2022 " +
            getString(R.string.centre, centreDetails?.city?.name)
        return ListItem.Medium(
            title = name,
            subText = secondaryText,
            imageStart = ImageSource.DrawableSource(R.drawable.ic_room_door)
        )
    }

    /**
     * Marks recorded sessions and recorded syllabus lessons so no download button is built. The
     * flag lives on the shared initial data and stays set while the sheet exists. A null details
     * argument changes nothing.
     */
    fun hideDownloadForRecordedContent(details: SessionItemDetails?) {
        if (details != null) {
            if (details.classType == RECORDED_SESSION || isRecordedSyllabusLesson()) {
                data?.hideDownloadLessonButton = true
            }
        }
    }

    /**
     * The doubts card and its divider show only when at least one doubt was asked; missing
     * progress counts as zero. The circle takes the primary color for completed sessions and the
     * topic color otherwise.
     */
    fun setupMyClassDoubtsCard(details: SessionItemDetails) {
        val doubtsCount = details.doubtsProgress?.totalDoubtsAsked ?: 0
        viewBinding.sessionBsClassDoubtContainer.showIf(doubtsCount > 0)
        viewBinding.sessionItemDividerClassDoubt.showIf(doubtsCount > 0)
        viewBinding.sessionBsClassDoubtNoOfDoubts.text =
            resources.getQuantityString(R.plurals.doubts, doubtsCount, doubtsCount)
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
        if (drawable != null) {
            val tint = if (data?.status == "Completed") {
                requireContext().getColorFromAttr(R.attr.colorPrimary)
            } else {
                ContextCompat.getColor(requireContext(), getColorForText(data?.topic ?: ""))
            }
            DrawableCompat.setTint(drawable, tint)
        }
        viewBinding.sessionBsClassDoubtImage.background = drawable
    }

    /**
     * Hidden for GTP syllabus lessons, recorded sessions and recorded syllabus lessons. For
     * courseType 2 the start date comes from the initial data; otherwise it comes from liveAt as
     * epoch milliseconds. If neither date exists, the view is shown with its earlier text. The
     * output is the formatted date, a bullet, then the time and AM or PM.
     */
    fun setupSessionTime(details: SessionItemDetails) {
        if (!isGtpSyllabusLesson() && details.classType != RECORDED_SESSION && !isRecordedSyllabusLesson()) {
            viewBinding.sessionBsTimeText.show()
            val date: Date? = if (data?.courseType == 2) {
                data?.startDate
            } else {
                details.liveAt?.let { Date(it) }
            }
            date?.let {
                viewBinding.sessionBsTimeText.text =
                    "${date.getFormattedDate()} \u2022 ${
                        date.getTimeString()
                    } ${date.getAMPMString()}"
            }
            return
        }
        viewBinding.sessionBsTimeText.hide()
    }

    /**
     * Tints the progress background, the initial spinner and the progress indicator with the topic
     * color so all download loaders match.
     */
    fun setColorForDownloadLoaders() {
        val color =
            ContextCompat.getColor(requireContext(), getColorForText(data?.topic ?: ""))
        viewBinding.roundRect.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        viewBinding.sessionBsInitiateDownloadProgressBar.setIndeterminateTintCompat(color)
        viewBinding.downloadProgress.setColor(color)
    }

    /**
     * Member extension that replaces the spinner's tint list with a list holding one color.
     */
    fun ProgressBar.setIndeterminateTintCompat(color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }

    /**
     * Upcoming and cancelled classes show the PDF row with an explanation and an inactive icon.
     * Only the completed path shows the download control.
     */
    fun setupUpcomingClassPdf() {
        viewBinding.apply {
            sessionBsClassPdfContainer.show()
            sessionItemDividerClassPdf.show()
            sessionBsClassPdfDetails.show()
            sessionBsClassPdfDetails.text = getString(R.string.availability_info)
            setDrawable(sessionBsClassPdfImage, R.drawable.ic_class_pdf_inactive)
        }
    }

    /**
     * Circle tint priority: a completed status uses the primary color, then a special programme
     * uses red, and anything else uses the topic color. The row is drawn only after session
     * details exist.
     */
    fun setupCompletedClassPdf() {
        viewBinding.apply {
            sessionBsClassPdfContainer.show()
            sessionItemDividerClassPdf.show()
            sessionBsClassPdfDetails.hide()
            sessionBsClassPdfDownload.show()
            sessionDetails?.let {
                val pdfBackground = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.circle
                )
                val color = if (data?.status == "Completed") {
                    requireContext().getColorFromAttr(R.attr.colorPrimary)
                } else if (sessionDetails?.programme?.isSpecial.isTrue()) {
                    ContextCompat.getColor(requireContext(), R.color.red_variant)
                } else {
                    ContextCompat.getColor(
                        requireContext(),
                        getColorForText(data?.topic ?: "")
                    )
                }
                pdfBackground?.let { drawable ->
                    DrawableCompat.setTint(
                        drawable,
                        color
                    )
                }
                sessionBsClassPdfImage.background = pdfBackground
                if (data?.status == "Completed") {
                    setDrawable(
                        sessionBsClassPdfImage,
                        R.drawable.ic_completed_slide_icon
                    )
                } else {
                    setDrawable(sessionBsClassPdfImage, R.drawable.ic_slide_icon)
                }
            }
        }
    }

    fun setupCancelledClassPdf() {
        viewBinding.apply {
            sessionBsClassPdfContainer.show()
            sessionItemDividerClassPdf.show()
            sessionBsClassPdfDetails.show()
            sessionBsClassPdfDetails.text = getString(R.string.class_cancelled)
            setDrawable(sessionBsClassPdfImage, R.drawable.ic_class_pdf_inactive)
        }
    }

    fun hideClassPdf() {
        viewBinding.apply {
            sessionBsClassPdfContainer.hide()
            sessionItemDividerClassPdf.hide()
        }
    }

    fun setVideoDurationText() {
        // Durations are in seconds; the formatter takes minutes
        val videoLength =
            convertToFormattedDuration((sessionDetails?.videoDuration ?: 0.0).div(60))
        val videoDuration = sessionDetails?.videoDuration ?: 0.0
        val watchTime = sessionDetails?.watchTime ?: 0.0
        // Example: a videoDuration of 1200 and a watchTime of 300 give the formatted 20-minute
        // length followed by "25% watched". With no watch time or a zero duration, only the length
        // is shown. toInt truncates, so 299 of 1200 shows 24%.
        if (watchTime > 0 && videoDuration > 0)
            viewBinding.sessionBsClassDetails.text =
                "$videoLength • ${(watchTime.times(100).div(videoDuration)).toInt()}% watched"
        else
            viewBinding.sessionBsClassDetails.text = videoLength
    }

    
    /**
     * Redraws the download row from the record. Downloaded shows the badge and duration.
     * Downloading shows the progress layout, the in-progress text and the progress value, and
     * turns the layout into a cancel button. Cancelled shows the show-options button. Any other
     * state, or a null record, falls back to resetClassContainerView.
     */
    fun setupDownloadState(downloadLessonInterface: DownloadLessonInterface?) {
        if (downloadLessonInterface != null) {
            if (downloadLessonInterface.isDownloaded) {
                viewBinding.sessionBsDownloaded.appearWithFadeAndBounce()
                viewBinding.sessionBsShowVideoOptions.hide()
                viewBinding.sessionBsClassDownloadProgressLayout.hide()
                viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                setVideoDurationText()
            } else if (downloadLessonInterface.isDownloading) {
                viewBinding.sessionBsShowVideoOptions.hide()
                viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                // Animates the progress layout in only on the first downloading update; later
                // updates only move the indicator.
                if (viewBinding.sessionBsClassDownloadProgressLayout.visibility == View.GONE)
                    viewBinding.sessionBsClassDownloadProgressLayout.appearWithFadeAndBounce()
                viewBinding.sessionBsClassDetails.show()
                viewBinding.sessionBsClassDetails.text =
                    viewBinding.root.context.getString(R.string.download_in_progress)
                viewBinding.downloadProgress.setProgress(downloadLessonInterface.progress)
                // Cancelling sets isDownloadCancelled before setupDownloadOptions runs, so that
                // call clears the option buttons and returns without drawing new ones.
                viewBinding.sessionBsClassDownloadProgressLayout.setOnClickListener {
                    viewModel.cancelDownload(downloadLessonInterface.lesson)
                    setVideoDurationText()
                    isDownloadCancelled = true
                    setupDownloadOptions(lessonDownloadOptions)
                    viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                    resetClassContainerView()
                }
            } else if (downloadLessonInterface.isCancelled) {
                viewBinding.sessionBsClassDownloadProgressLayout.hide()
                viewBinding.sessionBsShowVideoOptions.show()
                resetClassContainerView()
            } else {
                resetClassContainerView()
            }
        } else {
            resetClassContainerView()
        }
    }
    
    /**
     * Example: when downloads are not hidden and not cancelled, and the session has a video but no
     * options loaded yet, the show-options button appears. With options already loaded, the option
     * buttons are drawn again instead. A session without a video shows neither.
     */
    fun resetClassContainerView() {
        viewBinding.sessionBsClassDownloadProgressLayout.hide()
        viewBinding.sessionBsDownloaded.hide()
        // A null data counts as not hidden. The duration text below is refreshed whether or
        // not this branch runs.
        if (data?.hideDownloadLessonButton != true)
            if (isDownloadCancelled) {
                viewBinding.sessionBsClassDownloadProgressLayout.hide()
                viewBinding.sessionBsShowVideoOptions.show()
            } else {
                if (sessionDetails?.videoUrl != null && lessonDownloadOptions == null) {
                    viewBinding.sessionBsShowVideoOptions.show()
                } else if (sessionDetails?.videoUrl != null) {
                    viewBinding.sessionBsShowVideoOptions.hide()
                    setupDownloadOptions(lessonDownloadOptions)
                }
            }
        setVideoDurationText()
    }

    /**
     * Wires the click handlers once per view. data and shouldReinitReact are captured now, so
     * these handlers keep the values from setup time.
     */
    fun setupListeners() {
        val data = this.data
        val shouldReinitReact = data?.shouldReinitReact == true
        viewBinding.sessionBsBookmark.setOnClickListener {
            // Clicks do nothing while data is null.
            data?.let {
                // The view is updated optimistically: the pending opposite request is cancelled,
                // then isBookmarkSet and the icon change before the request is sent. With an
                // external handler, the change goes to that handler and the sheet hides itself
                // without touching its local state.
                if (isBookmarkSet) {
                    viewModel.cancelAddBookmark()
                    bookmarkAction?.let { bookmarkActionHandler ->
                        bookmarkActionHandler(it.id, false)
                        setVisible(false)
                    } ?: run {
                        // No external handler: update the bookmark locally
                        isBookmarkSet = false
                        setupBookmark(false)
                        viewModel.removeBookmark(1, it.id)
                    }
                } else {
                    viewModel.cancelRemoveBookMark()
                    sendSaveBookmarkEvent()
                    bookmarkAction?.let { bookmarkActionHandler ->
                        bookmarkActionHandler(it.id, true)
                        setVisible(false)
                        viewBinding.root.hide()
                    } ?: run {
                        isBookmarkSet = true
                        setupBookmark(true)
                        viewModel.addBookmark(1, it.id)
                    }
                }
            }
        }
        // Recorded content opens the annotated slides directly. Other classes expand the with and
        // without annotation choices and dereference slidesPdf. On the completed path, this row is
        // shown for such classes only when slidesPdf has both versions.
        viewBinding.sessionBsClassPdfDownload.setOnClickListener {
            if (sessionDetails?.classType == RECORDED_SESSION || isRecordedSyllabusLesson()) {
                setUpRecordedClassPdfOptions(sessionDetails?.slidesPdf)
            } else {
                setupClassPdfDownloadOptions(sessionDetails?.slidesPdf!!)
            }
        }
        // Logs a course view, then opens the programme landing page by slug and uid. A programme
        // without a slug passes an empty string.
        viewBinding.sessionSeeAllContainer.setOnClickListener {
            sessionDetails?.programme?.let {
                sendCourseViewEvent()
                viewModel.goToPlusCourseLandingScreen(
                    requireContext(),
                    it.slug.orEmpty(),
                    it.uid,
                    shouldReinitReact
                )
            }
        }
        // Only the class container passes shouldReinitReact as showImmediateClasses. The educator
        // container always passes false.
        viewBinding.sessionBsClassContainer.setOnClickListener {
            sessionDetails?.let {
                viewModel.goToClassRedirectionScreen(
                    context = requireContext(),
                    goalUid = it.programme?.goal?.uid,
                    courseUid = it.programme?.goal?.name,
                    uid = it.uid,
                    showImmediateClasses = shouldReinitReact,
                    sourceFeed = data?.sourceScreen,
                    sourcePage = getString(R.string.planner_session_bs_page_source),
                    isPaid = data?.isSellable
                )
            }
        }
        // Opens the same redirection screen as the class row, but with showImmediateClasses fixed
        // to false.
        viewBinding.sessionBsEducatorContainer.educatorContent.setOnClickListener {
            sessionDetails?.let {
                viewModel.goToClassRedirectionScreen(
                    context = requireContext(),
                    goalUid = it.programme?.goal?.uid,
                    courseUid = it.programme?.goal?.name,
                    uid = it.uid,
                    showImmediateClasses = false,
                    sourceFeed = data?.sourceScreen,
                    sourcePage = getString(R.string.planner_session_bs_page_source),
                    isPaid = data?.isSellable
                )
            }
        }
        // The class's doubts open its summary in ask a doubt (onClassSummaryClick).
        viewBinding.sessionBsClassDoubtContainer.setOnClickListener { onClassSummaryClick(this, it) }
    }

    /**
     * Recorded content is offered only the annotated version. Nothing opens when the slides or
     * that URL are missing.
     */
    fun setUpRecordedClassPdfOptions(recordedClassPdf: SlideDetails?) {
        recordedClassPdf?.withAnnotation?.let { pdfUrl ->
            sendPdfDownloadStartedEvent("with_annotations")
            viewModel.gotoPdfActivity(
                requireContext(),
                sessionDetails?.name ?: "",
                pdfUrl,
                viewerFlag = true
            )
        }
    }

    /**
     * The message follows isBookmarkSet, which the click handler has already flipped by the time
     * the bookmark response arrives.
     */
    fun showSavedToast() {
        Toast.makeText(
            requireContext(),
            if (isBookmarkSet) R.string.saved_to_sessions else R.string.removed_saved_sessions,
            Toast.LENGTH_LONG
        ).show()
    }

    fun sendCourseViewEvent() {
        courseEvents.onCourseViewed(
            goalName = sessionDetails?.programme?.goal?.name,
            goalId = sessionDetails?.programme?.goal?.uid,
            isEnrolled = null,
            language = null,
            educatorId = sessionDetails?.programme?.author?.uid,
            educatorUsername = sessionDetails?.programme?.author?.username,
            courseId = sessionDetails?.programme?.uid,
            courseName = sessionDetails?.programme?.name,
            startDate = null,
            endDate = null,
            lastPrimarySourceSection = data?.lpss,
            isOffline = viewModel.isOfflineCentreLearner
        )
    }

    fun sendSaveBookmarkEvent() {
        saveEvents.onContentSaved(
            goalName = sessionDetails?.programme?.goal?.name,
            goalId = sessionDetails?.programme?.goal?.uid,
            saveContentType = "Lesson",
            saveContentUid = sessionDetails?.uid,
            saveContentTitle = sessionDetails?.name,
            lastPrimarySourceSection = data?.lpss
        )
    }

    /**
     * The see-all row applies only to online classes and to learners who are not offline-centre
     * learners. Its divider shows whenever the programme has a uid; the row itself also needs
     * shouldShowSeeAllCTA. The label is chosen even when the row stays hidden.
     */
    fun setupProgrammeTouchPoint(sessionItemDetails: SessionItemDetails) {
        if (sessionItemDetails.isOffline == false && !viewModel.isOfflineCentreLearner) {
            if (sessionItemDetails.programme?.uid != null) {
                viewBinding.sessionItemDivider4.show()
                if (data?.shouldShowSeeAllCTA == true) {
                    viewBinding.sessionSeeAllContainer.show()
                } else {
                    viewBinding.sessionSeeAllContainer.hide()
                }
            }
            // Programme type 2 is a test series
            if (sessionItemDetails.programme?.programmeType == 2) {
                viewBinding.sessionSeeAllText.text = getString(R.string.see_test_series)
            } else if (sessionItemDetails.programme?.isSpecial.isTrue()) {
                viewBinding.sessionSeeAllText.text = getString(R.string.see_special_class)
            } else {
                viewBinding.sessionSeeAllText.text = getString(R.string.see_course)
            }
        }
    }

    /**
     * These three checks read flags from the initial data; a null data counts as false.
     */
    fun isGtpSyllabusLesson(): Boolean = data?.isGtpSyllabusLesson == true

    fun isRecordedSyllabusLesson(): Boolean = data?.isRecordedSyllabusLesson == true

    fun isNeoClass(): Boolean = data?.isNeoClass == true

    /**
     * Chooses the class row state. GTP syllabus lessons take the completed path. A positive
     * secondsBeforeLive means upcoming. Otherwise checkIfClassDidNotHappen decides between
     * cancelled and completed. When secondsBeforeLive is missing, the method returns before
     * drawing anything, practice included. Example: 3600 seconds before live gives the upcoming
     * row, with the formatted duration as its text.
     */
    fun setupSessionInfo(sessionItemDetails: SessionItemDetails) {
        val secondsBeforeLive = sessionItemDetails.secondsBeforeLive?.toInt() ?: return
        val videoDuration = sessionItemDetails.videoDuration ?: 0.0
        val formattedDuration = convertToFormattedDuration(videoDuration / 60)
        if (isGtpSyllabusLesson()) {
            setupCompletedInfo(sessionItemDetails, videoDuration, formattedDuration)
        } else if (secondsBeforeLive > 0) {
            setupUpcomingInfo(formattedDuration)
        } else {
            if (checkIfClassDidNotHappen(sessionItemDetails.liveAt ?: 0L, secondsBeforeLive.toLong(), sessionItemDetails.state ?: 0)) {
                setupCancelledInfo()
            } else {
                setupCompletedInfo(sessionItemDetails, videoDuration, formattedDuration)
            }
        }
        // Only the first quiz attachment is shown.
        sessionItemDetails.attachments?.quiz?.firstOrNull()?.let { setupAvailablePractice(it) }
    }

    /**
     * Free users of a recorded goal get no PDF row for cancelled classes.
     */
    fun setupCancelledInfo() {
        setupClassCancelled()
        if (viewModel.isRecordedGoalFreeUser()) hideClassPdf() else setupCancelledClassPdf()
    }

    /**
     * The row stays visible but is made non-clickable, so a cancelled class does not open from it.
     */
    fun setupClassCancelled() {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = false
        viewBinding.sessionBsClassImage.apply {
            setDrawable(this, R.drawable.ic_play_unavailable)
        }
        viewBinding.sessionBsClassDetails.text = getString(R.string.class_cancelled)
    }

    /**
     * A COMPLETED state without a video, or an offline class without streaming, shows the
     * recording-in-progress row. A COMPLETED class with a video gets the playable row. The PDF row
     * and the notes are handled only for the COMPLETED state.
     */
    fun setupCompletedInfo(
        sessionItemDetails: SessionItemDetails,
        videoDuration: Double,
        formattedDuration: String
    ) {
        val isStudyBuddiesEnabled = sessionItemDetails.isOffline.orFalse() && !sessionItemDetails.isStreamingEnabled.orTrue()
        if (sessionItemDetails.videoUrl == null && (sessionItemDetails.state == SessionState.COMPLETED.mode || isStudyBuddiesEnabled)) {
            setupRecordingInProgress(isStudyBuddiesEnabled)
        }
        if (sessionItemDetails.videoUrl != null && sessionItemDetails.state == SessionState.COMPLETED.mode) {
            val watchTime = sessionItemDetails.watchTime?.toDouble()
            setupCompletedClass()
        }
        if (sessionItemDetails.state == SessionState.COMPLETED.mode) {
            // The first factor allows non-GTP lessons for users who are not recorded-goal free
            // users, and any Neo class. The second needs both slide versions, or the annotated
            // version on recorded content. Example: a live class with only the annotated PDF hides
            // the row.
            val showPdf = ((!isGtpSyllabusLesson() && !viewModel.isRecordedGoalFreeUser()) || isNeoClass()) &&
                    (sessionItemDetails.slidesPdf?.withAnnotation != null && sessionItemDetails.slidesPdf?.withoutAnnotation != null ||
                            sessionItemDetails.slidesPdf?.withAnnotation != null && sessionItemDetails.classType == RECORDED_SESSION ||
                            sessionItemDetails.slidesPdf?.withAnnotation != null && isRecordedSyllabusLesson())
            if (showPdf) setupCompletedClassPdf() else hideClassPdf()
            // Completed sessions that have a video also get the secondary topic color and the
            // completed play icon.
            if (data?.status == "Completed" && sessionItemDetails.videoUrl != null) {
                viewBinding.sessionBsTopicText.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextSecondary))
                setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_planner_completed_play)
            }
            sessionItemDetails.attachments?.notes?.firstOrNull()?.let { setupAvailableNotes(it) }
        }
    }

    /**
     * Upcoming rows show the formatted duration as their text. Recorded-goal free users again get
     * no PDF row.
     */
    fun setupUpcomingInfo(formattedDuration: String) {
        setupUpcomingClass(formattedDuration)
        if (viewModel.isRecordedGoalFreeUser()) hideClassPdf() else setupUpcomingClassPdf()
    }

    // Click handlers wired up in setupListeners

    fun setupAvailablePractice(attachments: SessionQuizAttachments) {
        // Shows the practice row with its arrow and divider, then labels progress. Examples: 10
        // solved of 10 gives Completed, 0 of 10 gives "10 questions", and 3 of 10 gives "3 of 10
        // completed". Missing counts are read as zero, so an empty quiz also reads Completed.
        viewBinding.sessionBsPracticeContainer.apply {
            show()
        }
        viewBinding.sessionBsPracticeRightArrow.show()
        viewBinding.sessionItemDivider2.show()

        attachments.run {
            val solvedQuestions = solvedQuestions ?: 0
            val noOfQuestions = noOfQuestions ?: 0
            val practiceCompletedState = when {
                solvedQuestions == noOfQuestions -> COMPLETED_QUESTIONS
                solvedQuestions == 0 -> "$noOfQuestions questions"
                else -> "$solvedQuestions of $noOfQuestions completed"
            }
            viewBinding.sessionBsPracticeDetails.text = practiceCompletedState

            // Setup SessionBottomSheet's image
            AppCompatResources.getDrawable(requireContext(), R.drawable.circle)?.let {
                DrawableCompat.setTint(
                    it, ContextCompat.getColor(requireContext(), (data?.topic ?: "").getColorForText())
                )
                viewBinding.sessionBsPracticeImage.background = it
                setDrawable(viewBinding.sessionBsPracticeImage, R.drawable.ic_practice_v2)
            }
            // This flag is read once at setup and captured by the click listener, while lpss is
            // read again from data at click time.
            val shouldReinitReactPractice = data?.shouldReinitReact == true

            // The click destructures the attachment's first, fourth and fifth components as quiz
            // uid, content type and quiz name. It navigates only when the goal uid, quiz uid and
            // content type are present along with the goal name.
            viewBinding.sessionBsPracticeContainer.setOnClickListener {
                val (quizUid, _, _, contentType, quizName) = attachments
                val goalUid = sessionDetails?.programme?.goal?.uid
                val goalName = sessionDetails?.programme?.goal?.name
                // The goal name is only required to be present; it is not passed on
                if (goalUid != null && quizUid != null && contentType != null && goalName != null) {
                    viewModel.gotoPracticeQuestionScreen(
                        requireContext(),
                        goalUid,
                        quizUid,
                        contentType,
                        quizName,
                        shouldReinitReactPractice,
                        data?.lpss
                    )
                }
            }
        }
    }

    /**
     * Tint: GTP lessons, or notes not marked DONE, use the topic color; done notes use the primary
     * color. Icon: GTP lessons use the completed slide icon tinted white, done notes get the
     * reverse-primary tint, and the rest clear any color filter. GTP lessons also relabel the row
     * as class PDF.
     */
    fun setupAvailableNotes(attachments: SessionNotesAttachments) {
        viewBinding.sessionBsNotesContainer.show()

        viewBinding.sessionItemDivider3.show()
        viewBinding.sessionBsNotesRightArrow.show()

        // Setup SessionBottomSheet's image
        AppCompatResources.getDrawable(requireContext(), R.drawable.circle)?.let {
            val status = attachments.status
            val doneStatus = PlannerAttachmentStatus.DONE.status

            var tintedColor: Int
            if (isGtpSyllabusLesson() || (status == null || status != doneStatus)) {
                tintedColor = ContextCompat.getColor(
                    requireContext(), (data?.topic ?: "").getColorForText()
                )
            } else {
                tintedColor = requireContext().getColorFromAttr(R.attr.colorPrimary)
            }

            DrawableCompat.setTint(it, tintedColor)
            viewBinding.sessionBsNotesImage.background = it
            setDrawable(viewBinding.sessionBsNotesImage, if (isGtpSyllabusLesson()) R.drawable.ic_completed_slide_icon else R.drawable.ic_note)

            when {
                isGtpSyllabusLesson() -> viewBinding.sessionBsNotesImage.setColorTint(R.attr.colorPureWhite)

                else -> when (status == doneStatus){
                    true ->  viewBinding.sessionBsNotesImage.setColorTint(R.attr.colorPrimaryReverse)

                    false -> viewBinding.sessionBsNotesImage.clearColorFilter()
                }
            }
        }

        viewBinding.sessionBsNotesTitle.text = getString(if(isGtpSyllabusLesson()) R.string.class_pdf else R.string.notes)
        // A click needs both a name and a url. An INCOMPLETE note that has an object uid and type
        // is marked read before the viewer opens. GTP lessons log their own notes event; other
        // lessons log the generic notes click with the session status.
        viewBinding.sessionBsNotesContainer.setOnClickListener {
            if (!attachments.name.isNullOrEmpty() && !attachments.url.isNullOrEmpty()) {
                val status = attachments.status
                val incompleteStatus = PlannerAttachmentStatus.INCOMPLETE.status
                val objectUid = attachments.objectUid
                val objectType = attachments.objectType
                if (status != null && status == incompleteStatus && objectUid != null && objectType != null) {
                    viewModel.saveNoteRead(objectUid, objectType)
                }

                val uid = sessionDetails?.programme?.goal?.uid
                val name = sessionDetails?.programme?.goal?.name
                val eventName = "Lesson"

                // events
                if(isGtpSyllabusLesson()) {
                    plannerEvents.onGtpSyllabusLessonNotesClicked(
                        goalUid = uid,
                        goalName = name,
                        lessonUid = sessionDetails?.uid,
                        lessonTitle = sessionDetails?.name,
                        educatorUid = sessionDetails?.programme?.author?.uid,
                        educatorUsername = sessionDetails?.programme?.author?.username,
                        isSpecial = sessionDetails?.programme?.isSpecial,
                    )
                } else {
                    plannerEvents.onNotesItemClicked(uid, name, eventName, data?.status)
                }

                viewModel.gotoPdfActivity(requireContext(), attachments.name!!, attachments.url!!, true, false, true)
            }
        }
    }

    /**
     * Makes the class row playable with a tinted play icon, red for special programmes. The
     * download control then follows the cached record. Downloading shows the in-progress text,
     * downloaded shows the duration, and otherwise the show-options button appears unless
     * downloads are hidden for this session.
     */
    fun setupCompletedClass() {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = true

        sessionDetails?.let {
            val circleDrawable =
                AppCompatResources.getDrawable(requireContext(), R.drawable.circle)?.apply {
                    DrawableCompat.setTint(
                        this,
                        if (sessionDetails?.programme?.isSpecial.isTrue()) {
                            requireContext().resources.getColor((R.color.red_variant))
                        } else {
                            ContextCompat.getColor(
                                requireContext(),
                                getColorForText(data?.topic ?: "")
                            )
                        }
                    )
                }
            viewBinding.sessionBsClassImage.background = circleDrawable
            setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_session)
        }

        if (downloadLesson?.isDownloading == true) {
            viewBinding.sessionBsClassDetails.text =
                viewBinding.root.context.getString(R.string.download_in_progress)
            viewBinding.sessionBsShowVideoOptions.hide()
        } else if (downloadLesson?.isDownloaded == true) {
            viewBinding.sessionBsShowVideoOptions.hide()
            setVideoDurationText()
        } else {
            // The flag is read once here; the click handler uses this value
            val shouldShowUpdate = shouldShowAppUpdateBottomsheet
            if (data?.hideDownloadLessonButton != true) {
                viewBinding.sessionBsShowVideoOptions.apply {
                    show()
                    // When an app update is required, a click shows the update sheet and logs the
                    // nudge view instead of fetching options. Otherwise it clears the cancel flag
                    // and asks for download options, which return through
                    // videoDownloadOptionsInfo. It also replaces this button with the initial
                    // spinner.
                    setOnClickListener {
                        if (shouldShowUpdate) {
                            showUpdateBottomsheet()
                            forceUpdateEvents.appUpdateNudgeViewed(
                                sessionDetails?.programme?.goal?.uid,
                                sessionDetails?.programme?.goal?.name,
                                data?.topicId,
                                null,
                                null,
                                null,
                                sessionDetails?.uid,
                                sessionDetails?.name,
                                sessionDetails?.programme?.author?.uid,
                                sessionDetails?.programme?.author?.username,
                                true,
                                sessionDetails?.programme?.isSpecial,
                                sessionDetails?.programme?.isSpecial.orFalse().not()
                            )
                        } else {
                            sessionDetails?.let {
                                isDownloadCancelled = false
                                viewModel.getVideoDownloadOptionsInfo(
                                    it.uid,
                                    it.videoUrl,

                                    )
                                viewBinding.sessionBsInitiateDownloadProgressBar.appearWithFadeAndBounce()
                                hide()
                            }
                        }
                    }
                }
            }
            setVideoDurationText()
        }
    }

    /**
     * Shows the app-update sheet and dismisses this sheet right away. The fragment manager,
     * package name and context are captured first because the button handlers run after this sheet
     * is gone. The start button opens a fresh session sheet from the same initial data, without
     * the bookmark or dismiss callbacks, and logs a dismissal. The end button logs a click and
     * opens the store listing for this package, ignoring any failure to launch it.
     */
    fun showUpdateBottomsheet() {
        InfoBottomSheetFragment.make(
            InfoBottomSheetFragment.Data(
                getString(R.string.update_app_bs_title),
                getString(R.string.update_app_bs_description),
                ImageSource.DrawableSource(R.drawable.force_update),
                UnComboButtonData.Double(
                    UnButtonData(
                        getString(R.string.update_app_bs_btn1),
                        UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        getString(R.string.update_app_bs_btn2),
                        UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        ).apply {
            val fgManager = this@SessionBottomSheetFragment.requireActivity().supportFragmentManager
            val packageName = this@SessionBottomSheetFragment.context?.packageName ?: ""
            val contextVal = this@SessionBottomSheetFragment.context

            setStartButtonClickListener {
                // data!! throws if this sheet had no initial data.
                newInstance(this@SessionBottomSheetFragment.data!!).show(fgManager, "SessionBottomSheetFragment")
                sendAppUpdateNudgeDismissedEvent()
            }

            setEndButtonClickListener {

                forceUpdateEvents.appUpdateNudgeClicked(
                    sessionDetails?.programme?.goal?.uid,
                    sessionDetails?.programme?.goal?.name,
                    this@SessionBottomSheetFragment.data?.topicId,
                    null,
                    null,
                    null,
                    sessionDetails?.uid,
                    sessionDetails?.name,
                    sessionDetails?.programme?.author?.uid,
                    sessionDetails?.programme?.author?.username,
                    true,
                    sessionDetails?.programme?.isSpecial,
                    sessionDetails?.programme?.isSpecial.orFalse().not()
                )

                try {
                    contextVal?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id="
                                        + packageName
                            )
                        )
                    )
                } catch (_: Exception) {

                }
            }

            show(fgManager, "InfoBottomSheetFragment")

            val handler =
                android.os.Handler(Looper.getMainLooper())

            // The sheet's dialog is only available after it has been shown
            handler.postDelayed(Runnable {
                val dialog = this.dialog
                // If the dialog is still null after the delay, no dismissal listener is attached.
                dialog?.setOnDismissListener {
                    sendAppUpdateNudgeDismissedEvent()
                }
            }, 1000)
        }

        // Dismissing here also runs onDismiss, so the caller's dismiss callback fires at this
        // point.
        this.dismiss()
    }

    /**
     * Sent by the update sheet's start button and by its delayed dismiss listener, so one sheet
     * can report both.
     */
    fun sendAppUpdateNudgeDismissedEvent() {
        forceUpdateEvents.appUpdateNudgeDismissed(
            goalId = sessionDetails?.programme?.goal?.uid,
            goalName = sessionDetails?.programme?.goal?.name,
            topicUid = data?.topicId,
            topologyLevel = null,
            topologyId = null,
            language = null,
            lessonUid = sessionDetails?.uid,
            lessonName = sessionDetails?.name,
            educatorUid = sessionDetails?.programme?.author?.uid,
            educatorUsername = sessionDetails?.programme?.author?.username,
            isEnrolled = null,
            isSpecial = sessionDetails?.programme?.isSpecial,
            isPlus = null
        )
    }

    /**
     * The class row becomes non-clickable. When isClass is true (an offline class without
     * streaming), it uses the centre recording icon and the secondary title color.
     */
    fun setupRecordingInProgress(isClass: Boolean) {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = false
        if (isClass) {
            setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_icon_centre_recording)
            viewBinding.sessionBsClassTitle.setTextColor(
                MaterialColors.getColor(
                    viewBinding.sessionBsClassTitle,
                    R.attr.colorTextSecondary
                )
            )
        } else {
            setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_recording_in_progress)
        }
        viewBinding.sessionBsClassDetails.text = getString(R.string.recording_in_progress)

    }

    /**
     * Used for upcoming classes: the row is non-clickable with the unavailable icon, and its text
     * is the formatted duration.
     */
    fun setupUpcomingClass(upcomingMessage: String?) {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = false
        setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_unavailable)
        viewBinding.sessionBsClassDetails.text = upcomingMessage
    }

    /**
     * Replaces the educator info drawn from initial data with the server author. The avatar comes
     * from getAvatarForEducator, and the badge and level text come from the config entry for the
     * author's level. Skipped for GTP lessons and when the programme has no author. A blank name
     * leaves the earlier name in place.
     */
    fun setupAuthorInfo(
        it: SessionItemDetails,
    ) {
        if (isGtpSyllabusLesson()) {
            viewBinding.sessionBsEducatorContainer.root.hide()
        } else {
            viewBinding.sessionBsEducatorContainer.root.show()
            it.programme?.author?.apply {
                val levelId = levelInfo?.levelId
                val avatar = getAvatarForEducator(avatarV1, avatar)

                val levelsData = viewModel.educatorLevelsConfig.value
                val levelData = levelsData?.get(levelId)
                setEducatorAvatar(levelData, avatar)

                val educatorName = getName(firstName, lastName)
                if (!educatorName.isNullOrBlank()) {
                    viewBinding.sessionBsEducatorContainer.educatorName.show()
                    viewBinding.sessionBsEducatorContainer.educatorName.text = educatorName
                }
                setEducatorLevelText(levelInfo, levelData)
            }
        }
    }

    /**
     * A custom badge needs both level data and its primary color; without either, the avatar shows
     * without a badge.
     */
    fun setEducatorAvatar(levelData: LevelData?, avatar: String?) {
        val levelCustomColor = levelData?.color?.primary
        val customBadge =
            if (levelData != null && levelCustomColor != null) EducatorLevelData(
                ImageSource.UrlSource(levelData.asset?.badge),
                levelCustomColor
            ) else null
        viewBinding.sessionBsEducatorContainer.avatar.setData(
            com.quadator.designsystem.platform.educator.Data(
                ImageSource.UrlSource(avatar), customBadge
            )
        )
    }

    /**
     * Writes the level line only when the color, level name and goal name all exist. Otherwise the
     * view keeps its earlier visibility and text.
     */
    fun setEducatorLevelText(levelInfo: LevelInfo?, levelData: LevelData?) {
        val color = levelData?.color?.primary
        val level = levelData?.name
        val levelInfoMessage = levelInfo?.goal?.name
        if (color != null && level != null && levelInfoMessage != null) {
            val textView = viewBinding.sessionBsEducatorContainer.educatorDetails
            textView.setEducatorLevelTextWithGoal(color, level, levelInfoMessage)
            textView.show()
        }
    }

    /**
     * Rebuilds the option buttons from scratch after hiding the show-options button and spinner.
     * Each option inflates one item attached to the row. Sizes are converted from bytes to
     * megabytes and 20 is added; for example, 52,428,800 bytes shows 70 MB. A non-positive size
     * leaves the text unset, and a missing size hides it. Every button except the last gets an 8dp
     * end margin.
     */
    fun setupDownloadOptions(lessonDownloadOptions: LessonDownloadOptions?) {
        viewBinding.sessionBsClassDownloadOptionsLayout.removeAllViews()
        viewBinding.sessionBsShowVideoOptions.hide()
        viewBinding.sessionBsInitiateDownloadProgressBar.hide()
        if (isDownloadCancelled) return
        viewBinding.sessionBsClassDownloadOptionsLayout.show()
        lessonDownloadOptions?.listOfOptions?.forEachIndexed { index, option ->
            val btnBinding = DownloadVideoOptionItemBinding.inflate(
                layoutInflater,
                viewBinding.sessionBsClassDownloadOptionsLayout,
                true
            )
            val context = btnBinding.root.context
            // A "Download" option starts the download at once and stops building the option list
            option.resolution?.equals("Download", true)?.let { isSD ->
                if (isSD) {
                    startDownload(option)
                    return
                }
            }

            btnBinding.tvVideoLabel.text = option.resolution?.uppercase()
            option.size?.let {
                if (it > 0) {
                    val sizeinMB = Math.round(((it / 1024 / 1024) + 20).toDouble())
                    btnBinding.tvVideoFileSize.text =
                        sizeinMB.toString().plus(" ").plus(context.getString(R.string.storage_mb))
                }
            } ?: with(btnBinding) {
                tvVideoFileSize.hide()
            }
            if (index != (lessonDownloadOptions.listOfOptions?.size ?: 0) - 1) {
                (btnBinding.llVideoOption.layoutParams as LinearLayout.LayoutParams).marginEnd =
                    requireContext().dpToPx(8f)
                // Reassigning the same params object makes the view lay out again with the new
                // margin.
                btnBinding.llVideoOption.layoutParams = (btnBinding.llVideoOption.layoutParams)
            }
            btnBinding.llVideoOption.setOnClickListener {
                startDownload(option)
            }
            btnBinding.llVideoOption.appearWithFadeAndBounce()
        }
    }

    /**
     * Logs the start, then asks the view model to download the chosen file with the options'
     * metadata. Does nothing without initial data.
     */
    fun startDownload(option: VideoOption) {
        data?.let { data ->
            sendDownloadStartedEvent(option)
            viewModel.downloadLesson(data.id, option.file, lessonDownloadOptions?.metaData)
        }
    }

    /**
     * isPlus is sent as the inverse of isSpecial, and a missing flag counts as not special.
     */
    fun sendDownloadStartedEvent(option: VideoOption) {
        downloadEvents.onDownloadStarted(
            goalId = sessionDetails?.programme?.goal?.uid,
            goalName = sessionDetails?.programme?.goal?.name,
            resolution = option.resolution,
            topicUid = data?.topicId,
            topologyLevel = null,
            topologyId = null,
            language = null,
            lessonUid = sessionDetails?.uid,
            lessonName = sessionDetails?.name,
            educatorUid = sessionDetails?.programme?.author?.uid,
            educatorUsername = sessionDetails?.programme?.author?.username,
            isEnrolled = null,
            isSpecial = sessionDetails?.programme?.isSpecial,
            isPlus = !sessionDetails?.programme?.isSpecial.orFalse()
        )
    }

    /**
     * The resolution field carries the chosen version label, either with or without annotations.
     */
    fun sendPdfDownloadStartedEvent(assetUrl: String?) {
        downloadEvents.onDownloadPdfStarted(
            goalId = sessionDetails?.programme?.goal?.uid,
            goalName = sessionDetails?.programme?.goal?.name,
            resolution = assetUrl,
            language = null,
            lessonUid = sessionDetails?.uid,
            lessonName = sessionDetails?.name,
            educatorUid = sessionDetails?.programme?.author?.uid,
            educatorUsername = sessionDetails?.programme?.author?.username,
            isEnrolled = null,
            isSpecial = sessionDetails?.programme?.isSpecial,
            isPlus = !sessionDetails?.programme?.isSpecial.orFalse(),
            lastPrimarySourceSection = data?.lpss,
        )
    }

    /**
     * Sets the icon only; the details overload controls visibility.
     */
    fun setupBookmark(isBookMarked: Boolean) {
        if (isBookMarked) {
            setDrawable(
                viewBinding.sessionBsBookmark,
                R.drawable.ic_bookmark_filled
            )
        } else {
            setDrawable(
                viewBinding.sessionBsBookmark,
                R.drawable.ic_bookmark
            )
        }
    }

    /**
     * Recorded-goal free users never see the bookmark. After that check, syllabus lessons and
     * recorded sessions always do. Other classes need startedAt plus videoDuration to be earlier
     * than System.currentTimeMillis(). The save icon must also not be hidden, and the programme
     * must be neither special nor programme type 2. A missing startedAt hides the bookmark.
     */
    fun setupBookmark(details: SessionItemDetails) {
        var validForBookmark = false
        val currentTime = System.currentTimeMillis()
        if (viewModel.isRecordedGoalFreeUser()) {
            validForBookmark = false
        } else if (isGtpSyllabusLesson() || isRecordedSyllabusLesson()) {
            validForBookmark = true
        } else if (details.classType != null && details.classType == RECORDED_SESSION) {
            validForBookmark = true
        } else if (details.startedAt != null && (details.startedAt!!.toLong().toDouble() + (details.videoDuration ?: 0).toDouble() < currentTime)) {
            // Only finished, non-special classes outside programme type 2 can be bookmarked
            if (data?.hideSaveIcon == false && details.programme?.isSpecial.isTrue().not()) {
                validForBookmark =
                    !(details.programme != null && details.programme!!.programmeType != null && details.programme!!.programmeType == 2)
            }
        }

        if (validForBookmark) {
            checkForBookmark(details)
        } else {
            viewBinding.sessionBsBookmark.hide()
        }
    }

    /**
     * Sets the icon from the server flag. This matches isBookmarkSet here, because the observer
     * seeded isBookmarkSet from the same value just before setupUi.
     */
    fun checkForBookmark(details: SessionItemDetails) {
        viewBinding.sessionBsBookmark.show()
        if (details.bookmarked.isTrue()) {
            setDrawable(
                viewBinding.sessionBsBookmark,
                R.drawable.ic_bookmark_filled
            )
        } else {
            setDrawable(
                viewBinding.sessionBsBookmark,
                R.drawable.ic_bookmark
            )
        }
    }

    /**
     * The title divider is hidden while the loader runs and shown again when it stops.
     */
    fun showLoader(shouldShow: Boolean) {
        if (shouldShow) {
            viewBinding.sessionTitleDivider.hide()
            viewBinding.progressBarContainer.startLoader()
        } else {
            viewBinding.sessionTitleDivider.show()
            viewBinding.progressBarContainer.stopLoader()
        }
    }

    /**
     * Draws the header from initial data only and hands the session id to the view model. Special
     * sessions show the free live class label in red; others show the uppercased topic in its
     * topic color. The educator avatar and level come from the initial data until setupAuthorInfo
     * replaces them.
     */
    fun setupBaseUi() {
        data?.let { sessionData ->
            viewModel.setSessionId(sessionData.id)
            if (sessionData.isSpecial) {
                viewBinding.sessionBsTopicText.text = getString(R.string.free_live_class)
                viewBinding.sessionBsTopicText.setTextColor(
                    requireContext().resources.getColor(
                        R.color.red_variant
                    )
                )
            } else {
                viewBinding.sessionBsTopicText.text = sessionData.topic.uppercase()
                viewBinding.sessionBsTopicText.setColorForText(data?.topic ?: "")
            }

            viewBinding.sessionBsTitleText.text = sessionData.title
            if (isGtpSyllabusLesson()) {
                viewBinding.sessionBsEducatorContainer.root.hide()
            } else {
                viewBinding.sessionBsEducatorContainer.root.show()
                val levelId = sessionData.levelInfo?.levelId
                val educatorId = sessionData.educatorAvatar
                val levelData = viewModel.educatorLevelsConfig.value?.get(levelId)
                setEducatorAvatar(levelData, educatorId)
                if (sessionData.educatorName.isNotEmpty()) {
                    viewBinding.sessionBsEducatorContainer.educatorName.show()
                    viewBinding.sessionBsEducatorContainer.educatorName.text =
                        sessionData.educatorName
                }
                setEducatorLevelText(sessionData.levelInfo, levelData)
            }
        }
    }

    /**
     * Replaces the download button with up to two choices. Each opens the PDF viewer with its URL
     * and logs which version was chosen. A missing version hides its container.
     */
    fun setupClassPdfDownloadOptions(details: SlideDetails) {
        viewBinding.sessionBsClassPdfDownload.hide()
        viewBinding.sessionBsClassPdfDownloadOptionsContainer.show()

        details.withAnnotation?.let { withAnnotation ->
            viewBinding.withAnnotations.downloadOptionLabel.text = getString(R.string.with)
            viewBinding.withAnnotations.downloadOptionSubText.text = getString(R.string.annotations)
            viewBinding.withAnnotations.root.setOnClickListener {
                sendPdfDownloadStartedEvent("with_annotations")
                viewModel.gotoPdfActivity(requireContext(), sessionDetails?.name ?: "",
                        withAnnotation, true)
            }
            viewBinding.withAnnotations.downloadOptionContainer.appearWithFadeAndBounce()
        } ?: viewBinding.withAnnotations.downloadOptionContainer.hide()

        details.withoutAnnotation?.let { withoutAnnotation ->

            // Space the second option away from the first when both are shown
            if (details.withAnnotation != null) {
                (viewBinding.withoutAnnotations.downloadOptionContainer.layoutParams as LinearLayout.LayoutParams)
                        .marginStart = requireContext().dpToPx(8f)
                viewBinding.withoutAnnotations.downloadOptionContainer.layoutParams = viewBinding.withoutAnnotations
                        .downloadOptionContainer.layoutParams
            }

            viewBinding.withoutAnnotations.downloadOptionLabel.text = getString(R.string.without)
            viewBinding.withoutAnnotations.downloadOptionSubText.text = getString(R.string.annotations)
            viewBinding.withoutAnnotations.root.setOnClickListener {
                sendPdfDownloadStartedEvent("without_annotations")
                viewModel.gotoPdfActivity(requireContext(), sessionDetails?.name ?: "",
                        withoutAnnotation, false)
            }
            viewBinding.withoutAnnotations.downloadOptionContainer.appearWithFadeAndBounce()
        } ?: viewBinding.withoutAnnotations.downloadOptionContainer.hide()
    }

    /**
     * Resolves the drawable through requireContext, so the fragment must be attached when this
     * runs.
     */
    fun setDrawable(view: ImageView, drawable: Int) {
        view.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable))
    }

    // The AI mentor touch point shown in unaContainer, in the app's theme.
    fun sessionContent(): @Composable () -> Unit = { ThemedContent(this) }

    /**
     * Runs the caller's callback on every dismissal, including the one in showUpdateBottomsheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * Builds the summary sheet arguments from the views and the cached details. topic takes the
     * title view's text, nameOfClass the topic view's text, and totalWatchTime the time view's
     * text. LIVE and COMPLETED map to their own status, and every other state maps to upcoming.
     * isCurrentClassLive is true only for classes that are neither special nor offline. Then the
     * sheet closes with dismissAllowingStateLoss.
     */
    fun showClassSummariseBottomSheet() {
        val topic = viewBinding.sessionBsTitleText.text.toString()
        val nameOfClass = viewBinding.sessionBsTopicText.text.toString()
        val totalWatchTime = viewBinding.sessionBsTimeText.text.toString()
        val status = when (sessionDetails?.state) {
            SessionState.LIVE.mode -> {
                "live"
            }
            SessionState.COMPLETED.mode -> {
                "completed"
            }
            else -> {
                "upcoming"
            }
        }
        val sessionRankInt = getString(R.string.session_rank_int, sessionRank)
        val teacherName = sessionDetails?.programme?.author?.run {
            ((firstName ?: "") + " " + (lastName ?: ""))
                    .trim()
        } ?: ""
        val goalUid = sessionDetails?.programme?.goal?.uid
        val goalName = sessionDetails?.programme?.goal?.name
        // A missing id falls back to a single space.
        val slideId = data?.id ?: " "
        val videoUrl = sessionDetails?.videoUrl
                ?: ""
        val isCurrentClassLive = sessionDetails?.programme?.isSpecial != true &&
                sessionDetails?.isOffline != true
        val isSpecial = sessionDetails?.programme?.isSpecial ?: false
        val isOffline = sessionDetails?.isOffline ?: false
        aimNavigationInterfce.openSessionSummaryBottomSheet(parentFragmentManager, topic, nameOfClass,
                totalWatchTime, status, teacherName, sessionRankInt, userName, slideId, videoUrl,
                isCurrentClassLive, isSpecial, isOffline, goalUid, goalName)
        dismissAllowingStateLoss()
    }

    /**
     * Gets the button state from the view model using: whether the class did not happen, whether
     * it is upcoming, the quota, the status and areWeSeeingCancelledClass. That last value also
     * selects the card title. Example: no video with a COMPLETED state gives false; having a video
     * gives true.
     */
    fun setUpClassSummaryCard() {

        var classSummaryButtonState: ClassSummaryButtonState? = null
        val isOfflineClass = sessionDetails?.isOffline.orFalse()
        val isLiveOfflineClass = isOfflineClass && sessionDetails?.isStreamingEnabled.orTrue().not()
        val areWeSeeingCancelledClass = sessionDetails?.videoUrl != null || !(
                sessionDetails?.state == SessionState.COMPLETED.mode || isLiveOfflineClass)
        val viewState = when (sessionDetails?.state) {
            SessionState.LIVE.mode -> {
                "live"
            }
            SessionState.COMPLETED.mode -> {
                "completed"
            }
            else -> {
                "upcoming"
            }
        }
        // A missing secondsBeforeLive counts as the class having happened.
        val classNotHappened = sessionDetails?.secondsBeforeLive?.let {
            checkIfClassDidNotHappen(sessionDetails?.liveAt ?: 0L, it.toLong(), sessionDetails?.state
                    ?: 0)
        } ?: false

        classSummaryButtonState = viewModel.getClassSummaryButtonState(classNotHappened, viewState == "upcoming",
                quotaDetails, classSummaryStatus, areWeSeeingCancelledClass, requireContext())
        viewBinding.sessionBsClassSummary.show()
        viewBinding.sessionItemDivider5.show()
        updateClassSummaryUI(classSummaryButtonState, areWeSeeingCancelledClass)
        // Without a network connection, a tap only shows a message. Otherwise the card is disabled
        // during the dispatch and re-enabled as soon as it returns. A null state does nothing.
        viewBinding.sessionBsClassSummary.setOnClickListener {
            if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                showToast(getString(R.string.plan_ut_offline_message))
                return@setOnClickListener
            }
            viewBinding.sessionBsClassSummary.isEnabled = false
            classSummaryButtonState?.let {
                handleClassSummaryButtonClick(
                    it.action,
                    ShowSummaryFromCard(this),
                    ShowUpgradeScreenAction(this),
                    RequestClassSummaryAction(this)
                )
            }
            viewBinding.sessionBsClassSummary.isEnabled = true

        }
    }


    /**
     * Maps the action to one of the three callbacks; any other action does nothing.
     */
    fun handleClassSummaryButtonClick(
        action: ClassSummaryAction,
        showClassSummary: () -> Unit,
        upgradePlan: () -> Unit,
        requestClassSummary: () -> Unit
    ) {
        when (action) {
            ClassSummaryAction.SHOW_SUMMARY -> showClassSummary()
            ClassSummaryAction.SHOW_UPGRADE_SCREEN -> upgradePlan()
            ClassSummaryAction.REQUEST_SUMMARY -> requestClassSummary()
            else -> {} // Do nothing
        }
    }

    /**
     * The title is the status header when isFromLoad is true, and the default title string
     * otherwise. Enabled states use the status icon at full opacity. Disabled states prefer the
     * grey icon, dim to 0.6 and use the secondary text color. Glide loads remote icons with the
     * bundled icon as placeholder, error and fallback. The arrow shows only for plan type 0
     * together with the upgrade action.
     */
    fun updateClassSummaryUI(
        buttonState: ClassSummaryButtonState,
        isFromLoad: Boolean
    ) {
        viewBinding.run {
            // title
            sessionBsClassSummaryTitle.text = if (isFromLoad)
                classSummaryStatus?.header.orEmpty()
            else
                context?.getString(R.string.class_summary_title)

            // description
            sessionBsClassSummaryDetails.text = buttonState.buttonText

            // icon
            // Choose icon based on state
            val iconUrl = if (buttonState.isEnabled) {
                classSummaryStatus?.icon
            } else {
                classSummaryStatus?.greyIcon ?: classSummaryStatus?.icon
            }

            if (!iconUrl.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .load(iconUrl)
                    .error(R.drawable.una_class_summary)
                    .fallback(R.drawable.una_class_summary)
                    .placeholder(R.drawable.una_class_summary)
                    .into(sessionBsClassSummaryImage)
            } else {
                sessionBsClassSummaryImage.setImageResource(R.drawable.una_class_summary)
            }

            // right arrow
            sessionBsClassSummaryRightArrow.isVisible =
                quotaDetails?.planType == 0 && buttonState.action == ClassSummaryAction.SHOW_UPGRADE_SCREEN

            // ALPHA + COLORS
            sessionBsClassSummary.apply {
                isEnabled = buttonState.isEnabled
                alpha = if (buttonState.isEnabled) 1f else 0.6f
            }

            val textColor = if (buttonState.isEnabled)
                R.attr.colorTextPrimary
            else
                R.attr.colorTextSecondary

            sessionBsClassSummaryTitle.setTextColor(
                requireContext().getColorFromAttr(textColor)
            )
        }
    }

    /**
     * Builds limit-sheet data for the summary quota, with empty strings for missing parts. The
     * limit is marked exceeded before openSubscriptionExpiredBs picks which sheet to show.
     */
    fun showUpgradeScreen() {

        val upgradeSheetResponse = calculateLimitDetails(
            planType = quotaDetails?.planType,
            quotaType = QuotaType.SummaryQuota.value,
            quotaDetails = quotaDetails?.quotaDetails,
            limitExceededCtaDetails = null
        )

        val data = DailyLimitSheetData(
            header = upgradeSheetResponse.data?.header ?: "",
            body = upgradeSheetResponse.data?.body ?: "",
            ctaText = upgradeSheetResponse.data?.ctaText ?: "",
            icon = upgradeSheetResponse.data?.icon ?: ""
        )

        val response = ExceededSheetResponse(
            data = data,
            isLimitExceeded = true,
            planType = quotaDetails?.planType,
        )

        openSubscriptionExpiredBs(response)
    }

    /**
     * Logs a summary request with the remaining daily and monthly message, talktime and summary
     * quotas. The monthly request quota is included only for PRO plans. It then asks the view
     * model to request the summary. Plan type 1 is reported as Paid; anything else, including a
     * missing value, is reported as Free.
     */
    fun requestClassSummary() {
        val goalId = sessionDetails?.programme?.goal?.uid
        val goalExam = sessionDetails?.programme?.goal?.name
        val planType = if (quotaDetails?.planType == 1) "Paid" else "Free"

        val messageDaily = quotaDetails?.quotaDetails?.messageDetails?.usages.getRemainingQuota(
            reqQuotaId = FreqType.DAILY.value,
            responseQuotaId = FreqType.LIFETIME.value
        )
        val talkDaily = quotaDetails?.quotaDetails?.talktimeDetails?.usages.getRemainingQuota(
            reqQuotaId = FreqType.DAILY.value,
            responseQuotaId = FreqType.LIFETIME.value
        )
        val talkMonthly = quotaDetails?.quotaDetails?.talktimeDetails?.usages.getRemainingQuota(
            reqQuotaId = FreqType.MONTHLY.value,
            responseQuotaId = FreqType.LIFETIME.value
        )
        val messageMonthly = quotaDetails?.quotaDetails?.messageDetails?.usages.getRemainingQuota(
            reqQuotaId = FreqType.MONTHLY.value,
            responseQuotaId = FreqType.LIFETIME.value
        )
        // goal and language stay null when the current goal value is not a CurrentGoal.
        val currentGoal = viewModel.currentGoal.value as? CurrentGoal
        val goal = currentGoal?.name
        val language = currentGoal?.language
        val classSummaryDaily = quotaDetails?.quotaDetails?.classSummaryAccessDetails?.usages.getRemainingQuota(
            reqQuotaId = FreqType.DAILY.value,
            responseQuotaId = FreqType.LIFETIME.value
        )
        val classSummaryMonthly = quotaDetails?.quotaDetails?.classSummaryAccessDetails?.usages.getRemainingQuota(
            reqQuotaId = FreqType.MONTHLY.value,
            responseQuotaId = FreqType.LIFETIME.value
        )
        val isPro = (quotaDetails?.planType == PlanType.PRO.value)
        val classSummaryRequest = if (isPro)
            quotaDetails?.quotaDetails?.classSummaryRequestDetails?.usages.getRemainingQuota(
                reqQuotaId = FreqType.MONTHLY.value,
                responseQuotaId = FreqType.LIFETIME.value
            ) else
            null
        // A missing id falls back to a single space; the request below, however, needs a real id.
        val classId = data?.id ?: " "
        val specialClass = sessionDetails?.programme?.isSpecial ?: false
        val normalClass = (specialClass || sessionDetails?.isOffline == true).not()
        val isOffline = sessionDetails?.isOffline ?: false
        val className = data?.title
        aiMentorEvents.aiMentorClassSummaryRequested(
            aiMentorSource = "Class Details",
            unaProSubscriptionPlan = planType,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = talkDaily,
            dailyMessagesAvailable = messageDaily,
            monthlyTalktimeAvailable = talkMonthly,
            monthlyMessagesAvailable = messageMonthly,
            targetGoal = goal,
            selectedLanguage = language,
            lessonUid = classId,
            isSpecial = specialClass,
            lessonTitle = className,
            isOffline = isOffline,
            goalName = goalExam,
            goalUid = goalId,
            dailyClassSummaryAvailable = classSummaryDaily,
            monthlyClassSummaryAvailable = classSummaryMonthly,
            monthlyClassSummaryRequestAvailable = classSummaryRequest
        )

        // The outcome arrives through classSummaryRequest, whose observer in onViewCreated shows
        // the confirmation message.
        data?.id?.let { classId ->
            viewModel.requestClassSummary(classId)
        }
    }

    /**
     * Non-PRO plans, including a missing plan type, get the subscription-expired sheet. PRO plans
     * get the daily limit sheet with the computed texts. Showing the sheet is posted to the main
     * looper, so it runs after the current click handling returns.
     */
    fun openSubscriptionExpiredBs(it: ExceededSheetResponse) {
        val fm = parentFragmentManager
        if (it.planType != PlanType.PRO.value) {
            val sheet = UnaSubscriptionExpireBottomSheet()
            Handler(Looper.getMainLooper()).post {
                sheet.show(fm, "UnaSubscriptionExpireBottomSheet")
            }
        } else {
            val sheet = DailyLimitExceededBottomSheet(
                header = it.data?.header ?: "",
                icon = it.data?.icon ?: "",
                body = it.data?.body ?: "",
                ctaText = it.data?.ctaText ?: ""
            )

            Handler(Looper.getMainLooper()).post {
                sheet.show(fm, "DailyLimitExceededBottomSheet")
            }
        }
    }

}
