/*
 * Shows a bottom sheet for one planner session: it first fills the header from the parcelled
 * initial item, then redraws the body each time the view model publishes full session details.
 * Observers decide the class, slides, notes, practice, programme and bookmark rows from the
 * session's timing and state, and a separate set of observers drives the video download flow: a
 * button asks for options, the option chips start a download, and live download records swap in
 * progress or downloaded views. The fields sessionDetails, downloadLesson, lessonDownloadOptions
 * and isBookmarkSet hold the latest observed values and are read by the click handlers. Analytics
 * calls go out before each navigation or download request.
 */
package com.quadator.unacademyhome.planner.ui.sessionBottomSheet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.request.RequestOptions
import com.quadator.consumption.basestylemodule.BottomSheetInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.bottomsheet.UnBottomSheetDialog
import com.quadator.consumption.basestylemodule.event.LessonDeleteEvent
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.appearWithFadeAndBounce
import com.quadator.consumption.basestylemodule.extensions.convertToFormattedDuration
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getName
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.commonModels.SessionState
import com.quadator.consumption.entitiesModule.plannerModel.PlannerAttachmentStatus
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionItemDetails
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionNotesAttachments
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionQuizAttachments
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SlideDetails
import com.quadator.consumption.oldNetworkingModule.LessonDownloadOptions
import com.quadator.consumption.oldNetworkingModule.VideoOption
import com.quadator.consumption.oldNetworkingModule.models.DownloadLessonCommonInterface
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkIfClassDidNotHappen
import com.quadator.unacademyhome.calendar.models.InitialSessionItemDetails
import com.quadator.unacademyhome.databinding.DownloadVideoOptionItemBinding
import com.quadator.unacademyhome.databinding.PlannerSessionBottomsheetBinding
import com.quadator.unacademyhome.planner.events.BatchEvents
import com.quadator.unacademyhome.planner.events.CourseEvents
import com.quadator.unacademyhome.planner.events.DownloadEvents
import com.quadator.unacademyhome.planner.events.PlannerEvents
import com.quadator.unacademyhome.planner.events.SaveEvents
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

import dagger.android.support.AndroidSupportInjection

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment(), BottomSheetInterface {

    /**
     * Read lazily from the arguments bundle, so it is only available once newInstance has set the
     * arguments; every setup method treats a null value as nothing to show.
     */
    val data: InitialSessionItemDetails? by lazy {
        arguments?.getParcelable(SESSION_INITIAL_ITEMS)
    }

    /**
     * Local bookmark state, seeded from each details response and flipped optimistically on taps;
     * the bookmark error observer flips it back, and showSavedToast picks its message from it.
     */
    var isBookmarkSet = false

    companion object {
        const val SESSION_INITIAL_ITEMS = "session_initial_items"
        /**
         * Stores the initial item in the arguments, but assigns the bookmark callback directly to
         * the field, so only an instance built here in the same process carries that callback.
         */
        fun newInstance(
            initialSessionDetails: InitialSessionItemDetails,
            bookmarkAction: ((sessionUid: String?, bookmarked: Boolean) -> Unit)? = null
        ): SessionBottomSheetFragment {
            val sessionBottomSheetFragment = SessionBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(SESSION_INITIAL_ITEMS, initialSessionDetails)
            sessionBottomSheetFragment.arguments = bundle
            sessionBottomSheetFragment.bookmarkAction = bookmarkAction
            return sessionBottomSheetFragment
        }
    }

    /**
     * When non-null, bookmark taps are handed to this callback and the sheet is hidden instead of
     * calling the view model; it is cleared in onDestroy.
     */
    var bookmarkAction: ((sessionUid: String?, bookmarked: Boolean) -> Unit)? = null

    @Inject
    lateinit var viewModel: SessionBottomSheetViewModel

    @Inject
    lateinit var plannerEvents: PlannerEvents

    @Inject
    lateinit var batchEvents: BatchEvents

    @Inject
    lateinit var courseEvents: CourseEvents

    @Inject
    lateinit var downloadEvents: DownloadEvents

    @Inject
    lateinit var saveEvents: SaveEvents

    private lateinit var viewBinding: PlannerSessionBottomsheetBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Latest details from sessionDetailsInfo; null until the first response, so click handlers
     * that read it do nothing before then.
     */
    var sessionDetails: SessionItemDetails? = null

    /**
     * Latest value from videoDownloadOptionsInfo; null means no options have been fetched, which
     * makes resetClassContainerView show the "show options" button instead of option chips.
     */
    var lessonDownloadOptions: LessonDownloadOptions? = null

    /**
     * Latest download record from currentRealmDownloadInfo, used to decide whether to show
     * options, progress or the downloaded badge.
     */
    var downloadLesson: DownloadLessonCommonInterface? = null

    /**
     * Injection must run before super.onAttach and before the view model is used here. Download
     * progress tracking and the details request start at attach time, before any view exists, so
     * the results are held by the view model until onViewCreated observes them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        data?.let { data ->
            viewModel.apply {
                registerToDownloadProgress(data.id)
                getSessionDetails(data.id)
            }
        }
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread; when the deleted lesson is this session, details are requested
     * again so the observers redraw the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLessonDeleteEvent(lessonDeleteEvent: LessonDeleteEvent) {
        data?.let {
            if (lessonDeleteEvent.lessonUid == it.id) {
                viewModel.getSessionDetails(it.id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = PlannerSessionBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Treats a missing record as neither downloaded nor downloading.
     */
    fun isSessionDownloadedOrDownloading(): Boolean =
        downloadLesson?.isDownloaded().orFalse() || downloadLesson?.isDownloading().orFalse()

    /**
     * Order matters: the loader and listeners are set up first and the header is drawn from the
     * initial item, then observers replace that with network data as it arrives.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoader(true)
        setupListeners()
        setupBaseUi()
        viewModel.apply {
            // Each details response hides the loader, replaces the cached details and bookmark
            // flag, and redraws the body; the view's bottom padding is then set to zero.
            sessionDetailsInfo.observe(viewLifecycleOwner, Observer {
                showLoader(false)
                sessionDetails = it
                isBookmarkSet = it.bookmarked.isTrue()
                setupUi(it)
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
            })
            // observeFreshly is used for one-shot bookmark results, which here only trigger the
            // saved or removed toast.
            bookmarkResponse.observeFreshly(viewLifecycleOwner, Observer {
                showSavedToast()
            })
            sessionDetailsError.observe(viewLifecycleOwner, Observer {
                showLoader(false)
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            })
            // A failed bookmark request undoes the optimistic flip made in the bookmark click
            // handler and redraws the icon.
            bookmarkResponseError.observeFreshly(viewLifecycleOwner, Observer {
                isBookmarkSet = !isBookmarkSet
                setupBookmark(isBookmarkSet)
            })
            currentRealmDownloadInfo.observe(viewLifecycleOwner, Observer {
                downloadLesson = it
                setupDownloadState(downloadLesson)
            })
            // While an options request is in flight the options row is swapped for the
            // indeterminate bar, and swapped back afterwards.
            downloadProgressVisibility.observe(viewLifecycleOwner, Observer { showProgressBar ->
                if (showProgressBar) {
                    viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                    viewBinding.sessionBsInitiateDownloadProgressBar.appearWithFadeAndBounce()
                } else {
                    viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                    viewBinding.sessionBsClassDownloadOptionsLayout.show()
                }
            })
            // A null value clears any option chips and brings back the "show options" button only
            // when the session has a video URL. A non-null value draws chips unless a download
            // already exists or is running, so progress or downloaded views are not replaced.
            videoDownloadOptionsInfo.observe(viewLifecycleOwner, Observer {
                lessonDownloadOptions = it
                if (it == null) {
                    viewBinding.sessionBsClassDownloadOptionsLayout.removeAllViews()
                    viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                    viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                    if (sessionDetails?.videoUrl != null) {
                        viewBinding.sessionBsShowVideoOptions.show()
                    } else viewBinding.sessionBsShowVideoOptions.hide()
                } else {
                    if (!(downloadLesson != null && isSessionDownloadedOrDownloading())) {
                        setupDownloadOptions(lessonDownloadOptions)
                    }
                }
            })
        }
    }

    /**
     * Stops the download progress tracking that onAttach started.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel.unRegisterToDownloadProgress()
    }

    /**
     * Drops the caller's callback so the fragment no longer holds it after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        bookmarkAction = null
    }

    /**
     * Unregisters from EventBus here, while registration happened in onAttach.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called on every details response; each step only shows or updates views, so rows once shown
     * stay visible across later responses.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setupUi(sessionDetails: SessionItemDetails) {
        setupSessionTime(sessionDetails)
        setColorForDownloadLoaders()
        setupAuthorInfo(sessionDetails)
        setupSessionInfo(sessionDetails)
        setupBookmark(sessionDetails)
        setupProgrammeTouchPoint(sessionDetails)
    }

    /**
     * Course type 2 uses the start date from the initial item; any other type uses liveAt, read as
     * epoch milliseconds by Date. With neither available the time text keeps whatever it had.
     */
    fun setupSessionTime(sessionDetails: SessionItemDetails) {
        val dateTime = if (data?.courseType == 2) {
            data?.startDate
        } else if (sessionDetails.liveAt != null) {
            Date(sessionDetails.liveAt!!)
        } else null
        dateTime?.let {
            val sessionTimeString =
                "${it.getFormattedDate(includeDay = true)} • ${
                    it.getTimeString()
                } ${
                    it.getAMPMString()
                }"
            viewBinding.sessionBsTimeText.text = sessionTimeString
        }

    }

    /**
     * Uses the initial item's colorHash for the header shape and both download indicators, so they
     * match the topic colour set in setupBaseUi.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setColorForDownloadLoaders() {
        data?.let { initialItems ->
            // Tint the header and the download loaders with the session colour
            val color = initialItems.colorHash
            viewBinding.roundRect.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            viewBinding.sessionBsInitiateDownloadProgressBar.setIndeterminateTintCompat(color)
            viewBinding.downloadProgress.setColor(color)
        }
    }

    /**
     * Below API 21 the drawable is wrapped, tinted and unwrapped back into place; from API 21 the
     * tint list is set directly.
     */
    fun ProgressBar.setIndeterminateTintCompat(colorHash: Int) {
        if (Build.VERSION.SDK_INT < 21) {
            val wrappedDrawable = DrawableCompat.wrap(indeterminateDrawable)
            DrawableCompat.setTint(wrappedDrawable, colorHash)
            indeterminateDrawable = DrawableCompat.unwrap(wrappedDrawable)
        } else {
            indeterminateTintList = ColorStateList.valueOf(colorHash)
        }
    }

    /**
     * Upcoming sessions show the slides row as inactive, with the availability text in place of a
     * download button.
     */
    fun setupUpcomingClassPdf() {
        viewBinding.sessionBsClassPdfContainer.show()
        viewBinding.sessionItemDividerClassPdf.show()
        viewBinding.sessionBsClassPdfDetails.show()
        viewBinding.sessionBsClassPdfDetails.text = getString(R.string.availability_info)
        setDrawable(viewBinding.sessionBsClassPdfImage, R.drawable.ic_class_pdf_inactive)
    }

    /**
     * The circle behind the icon uses the primary colour for completed planner items, the red
     * variant for special programmes, and the session colour otherwise, with 0 if the initial item
     * is missing. The download button shown here is the one whose click reads slidesPdf.
     */
    fun setupCompletedClassPdf() {
        viewBinding.sessionBsClassPdfContainer.show()
        viewBinding.sessionItemDividerClassPdf.show()
        viewBinding.sessionBsClassPdfDetails.hide()
        viewBinding.sessionBsClassPdfDownload.show()
        sessionDetails?.let {
            val bgCircle = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
            if (bgCircle != null) {
                val color = if (data?.status == PlannerItemStatus.Completed.name) {
                    requireContext().getColorFromAttr(R.attr.colorPrimary)
                } else if (sessionDetails?.programme?.isSpecial.isTrue()) {
                    requireContext().resources.getColor(R.color.red_variant)
                } else {
                    data?.colorHash ?: 0
                }
                DrawableCompat.setTint(
                    bgCircle,
                    color
                )
            }
            viewBinding.sessionBsClassPdfImage.background = bgCircle
            if (data?.status == PlannerItemStatus.Completed.name) {
                setDrawable(viewBinding.sessionBsClassPdfImage, R.drawable.ic_completed_slide_icon)
            } else {
                setDrawable(viewBinding.sessionBsClassPdfImage, R.drawable.ic_slide_icon)
            }
        }
    }

    /**
     * videoDuration is divided by 60 before formatting. For example videoDuration 1800 and
     * watchTime 450 give 30.0 to the formatter and 450 * 100 / 1800 = 25, shown as "<duration> •
     * 25% watched". A zero or missing value for either one shows the duration alone.
     */
    fun setVideoDurationText() {
        val videoDuration = sessionDetails?.videoDuration ?: 0.0
        val duration = (videoDuration / 60).convertToFormattedDuration()
        val watchedTimeSeconds = sessionDetails?.watchTime ?: 0.0
        if (watchedTimeSeconds > 0.0 && videoDuration > 0.0) {
            val percentageWatched = (watchedTimeSeconds * 100 / videoDuration).toInt()
            viewBinding.sessionBsClassDetails.text = "$duration • $percentageWatched% watched"
        } else viewBinding.sessionBsClassDetails.text = duration
    }

    /**
     * Downloaded shows the badge and hides every download control. Downloading hides the options
     * and shows the progress layout, fading it in only if it was gone, so repeated progress
     * updates do not replay the animation. Any other record, or none, resets the row.
     */
    fun setupDownloadState(downloadLesson: DownloadLessonCommonInterface?) {
        if (downloadLesson != null) {
            if (downloadLesson.isDownloaded()) {
                viewBinding.sessionBsDownloaded.appearWithFadeAndBounce()
                viewBinding.sessionBsShowVideoOptions.hide()
                viewBinding.sessionBsClassDownloadProgressLayout.hide()
                viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                setVideoDurationText()
            } else if (downloadLesson.isDownloading()) {
                viewBinding.sessionBsShowVideoOptions.hide()
                viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                if (viewBinding.sessionBsClassDownloadProgressLayout.visibility == View.GONE) viewBinding.sessionBsClassDownloadProgressLayout.appearWithFadeAndBounce()
                viewBinding.sessionBsClassDetails.show()
                viewBinding.sessionBsClassDetails.text =
                    viewBinding.root.context.getString(R.string.download_in_progress)
                viewBinding.downloadProgress.progress = downloadLesson.progress
                // The listener is set again on each progress update, capturing the latest record.
                // Tapping cancels that download and immediately restores the duration text and the
                // option chips from the cached options, without waiting for a new record.
                viewBinding.sessionBsClassDownloadProgressLayout.setOnClickListener {
                    viewModel.cancelDownload(downloadLesson.lesson)
                    setVideoDurationText()
                    setupDownloadOptions(lessonDownloadOptions)
                }
            } else {
                resetClassContainerView()
            }
        } else {
            resetClassContainerView()
        }
    }

    /**
     * Hides progress and downloaded views, then offers either the "show options" button or the
     * cached option chips, but only for sessions with a video URL.
     */
    fun resetClassContainerView() {
        viewBinding.sessionBsClassDownloadProgressLayout.hide()
        viewBinding.sessionBsDownloaded.hide()
        if (sessionDetails?.videoUrl != null) {
            if (lessonDownloadOptions == null)
                viewBinding.sessionBsShowVideoOptions.show()
            else {
                viewBinding.sessionBsShowVideoOptions.hide()
                setupDownloadOptions(lessonDownloadOptions)
            }
        }
        setVideoDurationText()
    }

    /**
     * Must run before setupUi: setOnClickListener makes a view clickable, so the later isClickable
     * = false in the upcoming, cancelled and recording states would be undone if these listeners
     * were set afterwards.
     */
    fun setupListeners() {
        // Before sending the new action, the opposite pending request is cancelled on the view
        // model. With a caller callback the analytics event is still sent here, but the toggle
        // itself is left to the caller and the sheet is hidden. Without one, the icon flips at
        // once and the request goes through the view model, to be reverted by the error observer.
        viewBinding.sessionBsBookmark.setOnClickListener {
            val initialSessionItems = data
            if (initialSessionItems != null) {
                if (isBookmarkSet) {
                    viewModel.cancelAddBookmark()
                    sendRemoveBookmarkEvent()
                    if (bookmarkAction != null) {
                        bookmarkAction?.invoke(initialSessionItems.id, false)
                        setVisible(false)
                    } else {
                        isBookmarkSet = false
                        setupBookmark(isBookmarkSet)
                        viewModel.removeBookmark(1, initialSessionItems.id)
                    }
                } else {
                    viewModel.cancelRemoveBookMark()
                    sendSaveBookmarkEvent()
                    if (bookmarkAction != null) {
                        bookmarkAction?.invoke(initialSessionItems.id, true)
                        setVisible(false)
                        // On the save path, the root view is also hidden along with the dialog.
                        viewBinding.root.hide()
                    } else {
                        isBookmarkSet = true
                        setupBookmark(isBookmarkSet)
                        viewModel.addBookmark(1, initialSessionItems.id)
                    }
                }
            }
        }
        viewBinding.sessionBsClassPdfDownload.setOnClickListener {
            // Throws if slidesPdf is null; the button is only made visible by
            // setupCompletedClassPdf, which runs only when slidesPdf has both annotation URLs.
            setupClassPdfDownloadOptions(sessionDetails?.slidesPdf!!)
        }
        // Acts only when the session has a programme; the analytics event is sent before
        // navigation, and a missing slug is passed as an empty string.
        viewBinding.sessionSeeAllContainer.setOnClickListener {
            sessionDetails?.let {
                it.programme?.let { programme ->
                    sendCourseViewEvent()
                    viewModel.goToPlusCourseLandingScreen(
                        requireContext(),
                        programme.slug.orEmpty(),
                        programme.uid
                    )
                }
            }
        }
        viewBinding.sessionBsClassContainer.setOnClickListener {
            sessionDetails?.let {
                viewModel.goToClassRedirectionScreen(requireContext(), it.uid)
            }
        }
        // Opens the educator profile only when the programme, its author and the username are all
        // present.
        viewBinding.sessionBsEducatorContainer.educatorContent.setOnClickListener {
            sessionDetails?.let {
                it.programme?.let { programme ->
                    programme.author?.let { author ->
                        author.username?.let { userName ->
                            viewModel.goToProfile(
                                requireContext(),
                                userName
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads isBookmarkSet as it stands when the response arrives, after the optimistic flip in the
     * click handler.
     */
    fun showSavedToast() {
        val toastMsg = if (isBookmarkSet) R.string.saved_to_sessions
        else R.string.removed_saved_sessions
        Toast.makeText(requireContext(), toastMsg, Toast.LENGTH_LONG).show()
    }

    /**
     * The positional nulls and true are passed as given; goal, author and programme fields are
     * each null when any link in the chain is missing.
     */
    fun sendCourseViewEvent() {
        courseEvents.onCourseViewed(
            sessionDetails?.programme?.goal?.name,
            sessionDetails?.programme?.goal?.uid,
            true,
            null,
            sessionDetails?.programme?.author?.uid,
            sessionDetails?.programme?.author?.username,
            sessionDetails?.programme?.uid,
            sessionDetails?.programme?.name,
            null,
            null
        )
    }

    fun sendSaveBookmarkEvent() {
        saveEvents.onContentSaved(
            goal = sessionDetails?.programme?.goal?.name,
            goalId = sessionDetails?.programme?.goal?.uid,
            type = "Lesson",
            typeId = sessionDetails?.uid,
            typeName = sessionDetails?.name
        )
    }

    fun sendRemoveBookmarkEvent() {
        saveEvents.onContentUnSaved(
            goal = sessionDetails?.programme?.goal?.name,
            goalId = sessionDetails?.programme?.goal?.uid,
            type = "Lesson",
            typeId = sessionDetails?.uid,
            typeName = sessionDetails?.name
        )
    }

    /**
     * The programme row is only ever shown, never hidden here. Its label depends on the programme:
     * type 2 gets the test series text, a special programme the special class text, and any other
     * programme the course text.
     */
    fun setupProgrammeTouchPoint(sessionDetails: SessionItemDetails) {
        if (sessionDetails.programme?.uid != null) {
            viewBinding.sessionItemDivider4.show()
            viewBinding.sessionSeeAllContainer.show()
        }
        if (sessionDetails.programme?.programmeType == 2) {
            viewBinding.sessionSeeAllText.text = getString(R.string.see_test_series)
        } else if (sessionDetails.programme?.isSpecial.isTrue()) {
            viewBinding.sessionSeeAllText.text = getString(R.string.see_special_class)
        } else viewBinding.sessionSeeAllText.text = getString(R.string.see_course)
    }

    /**
     * Nothing is drawn when secondsBeforeLive is null. A positive value means the session is
     * upcoming. Zero or negative passes liveAt and state, both defaulting to 0, to
     * checkIfClassDidNotHappen to choose between cancelled and completed.
     */
    fun setupSessionInfo(sessionDetails: SessionItemDetails) {
        sessionDetails.secondsBeforeLive?.let { timeTillLive ->
            val videoDuration = sessionDetails.videoDuration ?: 0.0
            val duration = (videoDuration / 60).convertToFormattedDuration()
            if (timeTillLive > 0) {
                setupUpcomingInfo(duration)
            } else {
                val liveAt = sessionDetails.liveAt ?: 0L
                val state = sessionDetails.state ?: 0
                if (checkIfClassDidNotHappen(liveAt, timeTillLive, state)) {
                    setupCancelledInfo()
                } else {
                    setupCompletedInfo(sessionDetails, videoDuration, duration)
                }
            }
        }
    }

    fun setupCancelledInfo() {
        setupClassCancelled()
        setupCancelledClassPdf()
    }

    /**
     * The container is made unclickable after setupListeners has attached its listener, so taps do
     * nothing for cancelled classes.
     */
    fun setupClassCancelled() {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = false
        setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_unavailable)
        viewBinding.sessionBsClassDetails.text = getString(R.string.class_cancelled)
    }

    fun setupCancelledClassPdf() {
        viewBinding.sessionBsClassPdfContainer.show()
        viewBinding.sessionItemDividerClassPdf.show()
        viewBinding.sessionBsClassPdfDetails.show()
        viewBinding.sessionBsClassPdfDetails.text = getString(R.string.class_cancelled)
        setDrawable(viewBinding.sessionBsClassPdfImage, R.drawable.ic_class_pdf_inactive)
    }

    /**
     * Only the COMPLETED state draws anything. Without a video URL the class row shows recording
     * in progress, and with one it shows the playable class. The slides row appears only when both
     * annotation variants exist.
     */
    fun setupCompletedInfo(
        sessionDetails: SessionItemDetails,
        videoDuration: Double,
        duration: String
    ) {
        if (sessionDetails.videoUrl == null && sessionDetails.state == SessionState.COMPLETED.mode) {
            setupRecordingInProgress()
        }
        if (sessionDetails.videoUrl != null && sessionDetails.state == SessionState.COMPLETED.mode) setupCompletedClass()
        if (sessionDetails.state == SessionState.COMPLETED.mode) {
            sessionDetails.slidesPdf?.let { slideDetails ->
                if (slideDetails.withAnnotation != null && slideDetails.withoutAnnotation != null) setupCompletedClassPdf()
            }
            // Runs after setupCompletedClass, so for completed planner items the completed play
            // icon replaces the play icon set there.
            if (data?.status == PlannerItemStatus.Completed.name && sessionDetails.videoUrl != null) {
                viewBinding.sessionBsTopicText.setTextColor(
                    requireContext().getColorFromAttr(R.attr.colorTextOnBase)
                )
                setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_planner_completed_play)
            }
            // Only the first note and the first quiz of the attachments are shown.
            sessionDetails.attachments?.apply {
                notes?.firstOrNull()?.let {
                    setupAvailableNotes(it)
                }
                quiz?.firstOrNull()?.let {
                    setupAvailablePractice(it)
                }
            }
        }
    }

    fun setupUpcomingInfo(duration: String) {
        setupUpcomingClass(duration)
        setupUpcomingClassPdf()
    }

    /**
     * The question count is shown only when present, truncated to an integer. A DONE quiz gets a
     * primary-coloured circle and a reversed tint on the icon; otherwise the session colour is
     * used and any colour filter is cleared, because the same view may be redrawn with a different
     * status.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setupAvailablePractice(quiz: SessionQuizAttachments) {
        viewBinding.sessionBsPracticeContainer.show()
        viewBinding.sessionBsPracticeRightArrow.show()
        viewBinding.sessionItemDivider2.show()
        quiz.noOfQuestions?.let {
            viewBinding.sessionBsPracticeDetails.text = "${it.toInt()} questions"
        }
        val bgCircle = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
        if (bgCircle != null) {
            val color = if (quiz.status == PlannerAttachmentStatus.DONE.status) {
                requireContext().getColorFromAttr(R.attr.colorPrimary)
            } else data?.colorHash ?: 0
            DrawableCompat.setTint(
                bgCircle,
                color
            )
            viewBinding.sessionBsPracticeImage.background = bgCircle
            setDrawable(viewBinding.sessionBsPracticeImage, R.drawable.ic_practice_v2)
            if (quiz.status == PlannerAttachmentStatus.DONE.status)
                viewBinding.sessionBsPracticeImage.setColorTint(R.attr.colorPrimaryReverse)
            else viewBinding.sessionBsPracticeImage.clearColorFilter()
        }
        // Navigates only when the goal uid, a non-empty quiz uid and a question count are all
        // present; those checks are what make the non-null assertions below hold.
        viewBinding.sessionBsPracticeContainer.setOnClickListener {
            sessionDetails?.programme?.goal?.uid?.let {
                if (!quiz.uid.isNullOrEmpty() && quiz.noOfQuestions != null) {
                    plannerEvents.apply {
                        onPracticeItemClicked(
                            goalId = sessionDetails?.programme?.goal?.uid,
                            goalName = sessionDetails?.programme?.goal?.name,
                            type = "Lesson",
                            sessionType = data?.status
                        )
                    }
                    viewModel.gotoPracticeQuestionScreen(
                        requireContext(),
                        sessionDetails?.programme?.goal?.uid!!,
                        quiz.uid!!,
                        quiz.noOfQuestions!!
                    )
                }
            }
        }
    }

    /**
     * Colours the circle and icon the same way as the practice row, based on the note's DONE
     * status.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setupAvailableNotes(note: SessionNotesAttachments) {
        viewBinding.sessionBsNotesContainer.show()
        viewBinding.sessionItemDivider3.show()
        viewBinding.sessionBsNotesRightArrow.show()
        val bgCircle = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
        if (bgCircle != null) {
            val color = if (note.status == PlannerAttachmentStatus.DONE.status) {
                requireContext().getColorFromAttr(R.attr.colorPrimary)
            } else data?.colorHash ?: 0
            DrawableCompat.setTint(
                bgCircle,
                color
            )
            viewBinding.sessionBsNotesImage.background = bgCircle
            setDrawable(viewBinding.sessionBsNotesImage, R.drawable.ic_note)
            if (note.status == PlannerAttachmentStatus.DONE.status)
                viewBinding.sessionBsNotesImage.setColorTint(R.attr.colorPrimaryReverse)
            else viewBinding.sessionBsNotesImage.clearColorFilter()
        }
        viewBinding.sessionBsNotesContainer.setOnClickListener {
            // Requires a name and URL to open the PDF. The note is only marked as read when it is
            // INCOMPLETE and has both object fields, so opening a finished note sends no second
            // request.
            if (!note.name.isNullOrEmpty() && !note.url.isNullOrEmpty()) {
                if (note.status == PlannerAttachmentStatus.INCOMPLETE.status && note.objectUid != null && note.objectType != null) viewModel.saveNoteRead(
                    note.objectUid!!,
                    note.objectType!!
                )
                plannerEvents.apply {
                    onNotesItemClicked(
                        goalId = sessionDetails?.programme?.goal?.uid,
                        goalName = sessionDetails?.programme?.goal?.name,
                        type = "Lesson",
                        sessionType = data?.status
                    )
                }
                viewModel.gotoPdfActivity(
                    requireContext(),
                    note.name!!,
                    note.url!!,
                    true,
                    sendBatchEvent = false,
                    isGuidebooks = true
                )
            }
        }
    }

    /**
     * Makes the class row clickable and tints its circle red for special programmes or with the
     * session colour otherwise. The details text and the "show options" button then follow the
     * current download record.
     */
    fun setupCompletedClass() {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = true
        sessionDetails?.let { sessionItemDetails ->
            val bgCircle = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
            if (bgCircle != null) {
                val color = if (sessionDetails?.programme?.isSpecial.isTrue()) {
                    requireContext().resources.getColor(R.color.red_variant)
                } else {
                    data?.colorHash ?: 0
                }
                DrawableCompat.setTint(
                    bgCircle,
                    color
                )
            }
            viewBinding.sessionBsClassImage.background = bgCircle
            setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_session)
        }
        if (downloadLesson?.isDownloading().orFalse()) {
            viewBinding.sessionBsClassDetails.text =
                viewBinding.root.context.getString(R.string.download_in_progress)
            viewBinding.sessionBsShowVideoOptions.hide()
        } else if (downloadLesson?.isDownloaded().orFalse()) {
            viewBinding.sessionBsShowVideoOptions.hide()
            setVideoDurationText()
        } else {
            viewBinding.sessionBsShowVideoOptions.show()
            viewBinding.sessionBsShowVideoOptions.setOnClickListener(
                ShowVideoOptionsClickListener(
                    viewBinding.sessionBsShowVideoOptions,
                    this
                )
            )
            setVideoDurationText()
        }
    }

    /**
     * Hides the button it is attached to and asks for download options for the current video URL;
     * the result comes back through the videoDownloadOptionsInfo observer.
     */
    private class ShowVideoOptionsClickListener(
        private val view: View,
        private val sessionBottomSheetFragment: SessionBottomSheetFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.hide()
            sessionBottomSheetFragment.viewModel.getLessonDownloadOptions(sessionBottomSheetFragment.sessionDetails?.videoUrl)
        }
    }

    /**
     * Unclickable like the upcoming and cancelled states, since there is no video to open yet.
     */
    fun setupRecordingInProgress() {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = false
        setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_recording_in_progress)
        viewBinding.sessionBsClassDetails.text = getString(R.string.recording_in_progress)
    }

    fun setupUpcomingClass(duration: String) {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = false
        setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_unavailable)
        viewBinding.sessionBsClassDetails.text = duration
    }

    /**
     * Replaces the header's initial educator data with the loaded author. A blank name or tag
     * leaves the value set by setupBaseUi, and a missing avatar URL becomes an empty string so the
     * fallback drawable is used.
     */
    fun setupAuthorInfo(sessionDetails: SessionItemDetails) {
        sessionDetails.programme?.let { programme ->
            programme.author?.let { author ->
                loadImage(
                    Source.UrlSource(
                        imageUrl = author.avatar.orEmpty(),
                        fallbackDrawable = R.drawable.ic_profile
                    ),
                    viewBinding.sessionBsEducatorContainer.educatorAvatar
                )
                getName(author.firstName, author.lastName).let {
                    if (!it.isBlank()) {
                        viewBinding.sessionBsEducatorContainer.educatorName.show()
                        viewBinding.sessionBsEducatorContainer.educatorName.text = it
                    }
                }
                author.tag?.let {
                    if (!it.isBlank()) {
                        viewBinding.sessionBsEducatorContainer.educatorDetails.show()
                        viewBinding.sessionBsEducatorContainer.educatorDetails.text = author.tag
                    }
                }
            }
        }
    }

    /**
     * Clears and redraws the chip row on each call, so repeated option or cancel events never
     * stack duplicate chips. Each chip is attached to the layout as it is inflated.
     */
    fun setupDownloadOptions(lessonDownloadOptions: LessonDownloadOptions?) {
        viewBinding.sessionBsClassDownloadOptionsLayout.removeAllViews()
        viewBinding.sessionBsClassDownloadOptionsLayout.show()
        viewBinding.sessionBsShowVideoOptions.hide()
        viewBinding.sessionBsInitiateDownloadProgressBar.hide()
        lessonDownloadOptions?.let {
            it.listOfOptions?.forEachIndexed { index, option ->
                val binding = DownloadVideoOptionItemBinding.inflate(
                    layoutInflater,
                    viewBinding.sessionBsClassDownloadOptionsLayout,
                    true
                )
                with(binding.root) {
                    binding.tvVideoLabel.text = option.resolution?.uppercase(Locale.getDefault())
                    // The size is divided by 1048576 and 20 is added before rounding. For example
                    // 104857600 gives 100 + 20 = 120, shown with the MB label. A missing size
                    // hides the size text.
                    option.size?.let { size ->
                        binding.tvVideoFileSize.text = "${
                            Math.round((size / 1048576 + 20).toDouble())
                        } ${context.getString(R.string.storage_mb)}"
                    } ?: binding.tvVideoFileSize.hide()
                    // Every chip except the last gets an 8dp end margin, which spaces the chips
                    // without trailing space.
                    if (index != it.listOfOptions?.lastIndex) {
                        binding.llVideoOption.layoutParams = binding.llVideoOption.layoutParams.apply {
                            (this as LinearLayout.LayoutParams).marginEnd = ConversionHelper.dpToPxConverted(context, 8f)
                        }
                    }
                    binding.llVideoOption.setOnClickListener(
                        DownloadOptionClickListener(
                            option,
                            this@SessionBottomSheetFragment,
                            it
                        )
                    )
                    binding.llVideoOption.appearWithFadeAndBounce()
                }
            }
        }
    }

    /**
     * Sends the analytics event, then starts the download of the chosen option, reading the
     * fragment's current session details at tap time together with the options' download path.
     */
    private class DownloadOptionClickListener(
        private val option: VideoOption,
        private val sessionBottomSheetFragment: SessionBottomSheetFragment,
        private val it: LessonDownloadOptions
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            sessionBottomSheetFragment.sendDownloadStartedEvent(option)
            sessionBottomSheetFragment.viewModel.initializeLessonDownload(
                option,
                sessionBottomSheetFragment.sessionDetails?.programme?.goal?.name,
                sessionBottomSheetFragment.sessionDetails?.programme?.goal?.uid,
                sessionBottomSheetFragment.sessionDetails?.uid,
                sessionBottomSheetFragment.sessionDetails?.videoUrl,
                it.downloadPath
            )
        }

    }

    private class ClassPdfAnnotationClickListener(
        private val withAnnotation: String,
        private val sessionBottomSheetFragment: SessionBottomSheetFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            sessionBottomSheetFragment.viewModel.initClassPdfDownload(
                addAnnotation = true,
                pdfUrl = withAnnotation,
                sessionDetails = sessionBottomSheetFragment.sessionDetails
            )
            sessionBottomSheetFragment.sendPdfDownloadStartedEvent("with-annotation")
        }
    }

    /**
     * Unlike the annotated listener, this one also passes the slide details to the view model.
     */
    private class ClassPdfNoAnnotationClickListener(
        private val withoutAnnotation: String,
        private val sessionBottomSheetFragment: SessionBottomSheetFragment,
        private val slideDetails: SlideDetails
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            sessionBottomSheetFragment.viewModel.initClassPdfDownload(
                addAnnotation = false,
                pdfUrl = withoutAnnotation,
                sessionDetails = sessionBottomSheetFragment.sessionDetails,
                slideDetails = slideDetails
            )
            sessionBottomSheetFragment.sendPdfDownloadStartedEvent("without-annotation")
        }
    }

    /**
     * isValidProgramme is the negation of isSpecial, with a missing value counted as not special,
     * so it is true then.
     */
    fun sendDownloadStartedEvent(option: VideoOption) {
        downloadEvents.onDownloadStarted(
            goal = sessionDetails?.programme?.goal?.uid,
            subject = sessionDetails?.programme?.goal?.name,
            resolution = option.resolution,
            topic = data?.topicId,
            subtopic = null,
            topicId = null,
            subTopicId = null,
            lessonId = sessionDetails?.uid,
            screen = sessionDetails?.name,
            educatorId = sessionDetails?.programme?.author?.uid,
            educatorName = sessionDetails?.programme?.author?.username,
            isPlus = true,
            isSpecial = sessionDetails?.programme?.isSpecial,
            isValidProgramme = !sessionDetails?.programme?.isSpecial.orFalse()
        )
    }

    fun sendPdfDownloadStartedEvent(type: String) {
        downloadEvents.onDownloadPdfStarted(
            goal = sessionDetails?.programme?.goal?.uid,
            subject = sessionDetails?.programme?.goal?.name,
            type = type,
            topic = null,
            lessonId = sessionDetails?.uid,
            screen = sessionDetails?.name,
            educatorId = sessionDetails?.programme?.author?.uid,
            educatorName = sessionDetails?.programme?.author?.username,
            isPlus = true,
            isSpecial = sessionDetails?.programme?.isSpecial,
            isValidProgramme = !sessionDetails?.programme?.isSpecial.orFalse()
        )
    }

    /**
     * Does nothing before the fragment is added. Otherwise it shows or hides the existing dialog
     * without dismissing it, and it assumes the dialog is an UnBottomSheetDialog.
     */
    override fun setVisible(visible: Boolean) {
        if (isAdded) {
            if (visible) (dialog as UnBottomSheetDialog).show()
            else (dialog as UnBottomSheetDialog).hide()
        }
    }

    override fun dismissSheet() {
        dismiss()
    }

    /**
     * Only swaps the icon; visibility is decided by the other overload.
     */
    fun setupBookmark(bookmarkSet: Boolean) {
        if (bookmarkSet) setDrawable(viewBinding.sessionBsBookmark, R.drawable.ic_bookmark_filled)
        else setDrawable(viewBinding.sessionBsBookmark, R.drawable.ic_bookmark)
    }

    /**
     * The icon is shown only when the session has startedAt, the initial item allows the save
     * icon, startedAt plus videoDuration (0 if missing) is before the current time in
     * milliseconds, and the programme is neither special nor type 2. In every other case it is
     * hidden.
     */
    fun setupBookmark(sessionDetails: SessionItemDetails) {
        val currentTime = System.currentTimeMillis()
        sessionDetails.startedAt?.let {
            if (data != null && data?.hideSaveIcon == false && it + (sessionDetails.videoDuration ?: 0.0) < currentTime && !sessionDetails.programme?.isSpecial.isTrue() && sessionDetails.programme?.programmeType != 2) {
                viewBinding.sessionBsBookmark.show()
                if (sessionDetails.bookmarked.isTrue())
                    setDrawable(viewBinding.sessionBsBookmark, R.drawable.ic_bookmark_filled)
                else setDrawable(viewBinding.sessionBsBookmark, R.drawable.ic_bookmark)
            } else viewBinding.sessionBsBookmark.hide()
        } ?: viewBinding.sessionBsBookmark.hide()
    }

    /**
     * The title divider is hidden while the loader runs and shown again once loading stops,
     * whether the load succeeded or failed.
     */
    fun showLoader(show: Boolean) {
        if (show) {
            viewBinding.sessionTitleDivider.hide()
            viewBinding.progressBarContainer.startLoader()
        } else {
            viewBinding.sessionTitleDivider.show()
            viewBinding.progressBarContainer.stopLoader()
        }
    }

    /**
     * Draws the header from the parcelled item alone, so it appears before any network response.
     * Special sessions get the free live class label in red instead of the uppercased topic in the
     * session colour. The view model's session id is set here too.
     */
    fun setupBaseUi() {
        data?.let {
            viewModel.setSessionId(it.id)
            if (it.isSpecial) {
                viewBinding.sessionBsTopicText.text = getString(R.string.free_live_class)
                viewBinding.sessionBsTopicText.setTextColor(
                    requireContext().resources.getColor(
                        R.color.red_variant
                    )
                )
            } else {
                viewBinding.sessionBsTopicText.text = it.topic.uppercase(Locale.getDefault())
                viewBinding.sessionBsTopicText.setTextColor(it.colorHash)
            }
            viewBinding.sessionBsTitleText.text = it.title
            loadImage(
                Source.UrlSource(
                    imageUrl = it.educatorAvatar,
                    fallbackDrawable = R.drawable.ic_profile
                ),
                viewBinding.sessionBsEducatorContainer.educatorAvatar
            )
            if (it.educatorName.isNotEmpty()) {
                viewBinding.sessionBsEducatorContainer.educatorName.show()
                viewBinding.sessionBsEducatorContainer.educatorName.text = it.educatorName
            }
            if (it.educatorMeta.isNotEmpty()) {
                viewBinding.sessionBsEducatorContainer.educatorDetails.show()
                viewBinding.sessionBsEducatorContainer.educatorDetails.text = it.educatorMeta
            }
        }

    }

    /**
     * Replaces the download button with one option per available PDF URL and hides the option for
     * any missing URL. The second option gets an 8dp start margin only when the first is also
     * shown, so a lone option sits without a leading gap.
     */
    fun setupClassPdfDownloadOptions(slideDetails: SlideDetails) {
        viewBinding.sessionBsClassPdfDownload.hide()
        viewBinding.sessionBsClassPdfDownloadOptionsContainer.show()
        slideDetails.withAnnotation?.let {
            viewBinding.withAnnotations.downloadOptionLabel.text = getString(R.string.with)
            viewBinding.withAnnotations.downloadOptionSubText.text =
                getString(R.string.annotations)
            viewBinding.withAnnotations.root.setOnClickListener(
                ClassPdfAnnotationClickListener(it, this)
            )
            viewBinding.withAnnotations.downloadOptionContainer.appearWithFadeAndBounce()
        } ?: viewBinding.withAnnotations.downloadOptionContainer.hide()
        slideDetails.withoutAnnotation?.let {
            if (slideDetails.withAnnotation != null) {
                viewBinding.withoutAnnotations.downloadOptionContainer.layoutParams =
                    viewBinding.withoutAnnotations.downloadOptionContainer.layoutParams.apply {
                        (this as LinearLayout.LayoutParams).apply {
                            marginStart = ConversionHelper.dpToPxConverted(viewBinding.withoutAnnotations.root.context, 8f)
                        }
                    }
            }
            viewBinding.withoutAnnotations.downloadOptionLabel.text = getString(R.string.without)
            viewBinding.withoutAnnotations.downloadOptionSubText.text =
                getString(R.string.annotations)
            viewBinding.withoutAnnotations.root.setOnClickListener(
                ClassPdfNoAnnotationClickListener(it, this, slideDetails)
            )
            viewBinding.withoutAnnotations.downloadOptionContainer.appearWithFadeAndBounce()
        } ?: viewBinding.withoutAnnotations.downloadOptionContainer.hide()
    }

    /**
     * Loads the drawable through the fragment's context, so it requires the fragment to be
     * attached.
     */
    fun setDrawable(imageView: ImageView, id: Int) {
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), id))
    }

    /**
     * Avatars are always circle-cropped through the injected loader.
     */
    fun loadImage(image: Source, target: ImageView) {
        val options = RequestOptions.circleCropTransform()
        imageLoader.loadWithRequestOptions(image, target, options)
    }
}
