package com.quadator.planner.sessionbottomsheet

import android.view.View
import android.widget.Toast
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.core.util.convertToFormattedDuration
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.api.data.remote.sessionDetailsModel.SlideDetails
import com.quadator.planner.data.remote.SessionState
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import com.quadator.planner.workers.helper.checkIfClassDidNotHappen

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val RECORDED_SESSION: Int

    lateinit var viewModel: SessionBottomSheetViewModel

    private lateinit var viewBinding: PlannerSessionBottomsheetBinding

    private var isBookmarkSet = false

    private var sessionDetails: SessionItemDetails? = null

    fun setUpRecordedClassPdfOptions(recordedClassPdf: SlideDetails?) {
        // Only the annotated PDF is opened. If it is missing, no event is sent and nothing opens.
        recordedClassPdf?.withAnnotation?.let { pdfUrl ->
            sendPdfDownloadStartedEvent("with_annotations")
            viewModel.gotoPdfActivity(
                requireContext(),
                sessionDetails?.name ?: "",
                pdfUrl,
                withoutDoubtPipeline = true
            )
        }
    }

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
            isGoalSelectedInLearnerPersona = true,
            engagementType = null,
            educatorId = sessionDetails?.programme?.author?.uid,
            educatorName = sessionDetails?.programme?.author?.username,
            programId = sessionDetails?.programme?.uid,
            programName = sessionDetails?.programme?.name,
            sessionId = null,
            sessionName = null,
            lpss = data?.lpss,
            isOfflineCentre = viewModel.isOfflineCentreLearner()
        )
    }

    fun sendSaveBookmarkEvent() {
        saveEvents.onContentSaved(
            goalName = sessionDetails?.programme?.goal?.name,
            goalId = sessionDetails?.programme?.goal?.uid,
            contentType = "Lesson",
            contentId = sessionDetails?.uid,
            contentName = sessionDetails?.name,
            lpss = data?.lpss
        )
    }

    fun setupProgrammeTouchPoint(sessionItemDetails: SessionItemDetails) {
        // Only an explicit false on isOffline enters this block. A null value skips it, just as
        // offline-centre learners do.
        if (sessionItemDetails.isOffline == false && !viewModel.isOfflineCentreLearner()) {
            // The divider and See-all container depend on a programme uid, but the label below is
            // set either way.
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
            } else if (isTrue(sessionItemDetails.programme?.isSpecial)) {
                viewBinding.sessionSeeAllText.text = getString(R.string.see_special_class)
            } else {
                viewBinding.sessionSeeAllText.text = getString(R.string.see_course)
            }
        }
    }

    fun isGtpSyllabusLesson(): Boolean = data?.isGtpSyllabusLesson == true

    fun isRecordedSyllabusLesson(): Boolean = data?.isRecordedSyllabusLesson == true

    fun isNeoClass(): Boolean = data?.isNeoClass == true

    fun setupSessionInfo(sessionItemDetails: SessionItemDetails) {
        // A null secondsBeforeLive returns before anything is set up, so the practice row below is
        // skipped as well.
        val secondsBeforeLive = sessionItemDetails.secondsBeforeLive?.toInt() ?: return
        val videoDuration = sessionItemDetails.videoDuration ?: 0.0
        // The duration is divided by 60 before formatting, so a videoDuration of 5400.0 is passed
        // as 90.0. A missing duration formats as 0.0.
        val formattedDuration = convertToFormattedDuration(videoDuration / 60)
        // GTP syllabus lessons always take the completed path, whatever secondsBeforeLive says.
        if (isGtpSyllabusLesson()) {
            setupCompletedInfo(sessionItemDetails, videoDuration, formattedDuration)
        } else if (secondsBeforeLive > 0) {
            setupUpcomingInfo(formattedDuration)
        } else {
            // A missing liveAt is passed as 0L and a missing state as 0.
            if (checkIfClassDidNotHappen(sessionItemDetails.liveAt ?: 0L, secondsBeforeLive, sessionItemDetails.state ?: 0)) {
                setupCancelledInfo()
            } else {
                setupCompletedInfo(sessionItemDetails, videoDuration, formattedDuration)
            }
        }
        // Only the first quiz attachment is used.
        sessionItemDetails.attachments?.quiz?.firstOrNull()?.let { setupAvailablePractice(it) }
    }

    fun setupCancelledInfo() {
        setupClassCancelled()
        // Recorded-goal free users never get a class PDF here.
        if (viewModel.isRecordedGoalFreeUser()) hideClassPdf() else setupCancelledClassPdf()
    }

    fun setupClassCancelled() {
        viewBinding.sessionBsClassContainer.show()
        // The container is shown but not clickable, so a cancelled class cannot be opened.
        viewBinding.sessionBsClassContainer.isClickable = false
        viewBinding.sessionBsClassImage.apply {
            setDrawable(this, R.drawable.ic_play_unavailable)
        }
        viewBinding.sessionBsClassDetails.text = getString(R.string.class_cancelled)
    }

    fun setupCompletedInfo(
        sessionItemDetails: SessionItemDetails,
        videoDuration: Double,
        formattedDuration: String
    ) {
        // True only when isOffline is true and isStreamingEnabled is explicitly false. A null
        // isOffline counts as false, and a null isStreamingEnabled counts as true.
        val isStudyBuddiesEnabled = sessionItemDetails.isOffline.orFalse() && !sessionItemDetails.isStreamingEnabled.orTrue()
        // With no video URL, the recording-in-progress state shows for completed sessions, and
        // also for study-buddy sessions in any state.
        if (sessionItemDetails.videoUrl == null && (sessionItemDetails.state == SessionState.COMPLETED.mode || isStudyBuddiesEnabled)) {
            setupRecordingInProgress(isStudyBuddiesEnabled)
        }
        if (sessionItemDetails.videoUrl != null && sessionItemDetails.state == SessionState.COMPLETED.mode) {
            val watchTime = sessionItemDetails.watchTime?.toDouble()
            setupCompletedClass()
        }
        if (sessionItemDetails.state == SessionState.COMPLETED.mode) {
            // A Neo class overrides the GTP and free-user exclusions. Every branch needs a
            // withAnnotation PDF: either both variants exist, or the class type is
            // RECORDED_SESSION, or it is a recorded syllabus lesson.
            val showPdf = ((!isGtpSyllabusLesson() && !viewModel.isRecordedGoalFreeUser()) || isNeoClass()) &&
                    (sessionItemDetails.slidesPdf?.withAnnotation != null && sessionItemDetails.slidesPdf?.withoutAnnotation != null ||
                            sessionItemDetails.slidesPdf?.withAnnotation != null && sessionItemDetails.classType == RECORDED_SESSION ||
                            sessionItemDetails.slidesPdf?.withAnnotation != null && isRecordedSyllabusLesson())
            if (showPdf) setupCompletedClassPdf() else hideClassPdf()
            // This is an exact, case-sensitive match against "Completed".
            if (data?.status == "Completed" && sessionItemDetails.videoUrl != null) {
                viewBinding.sessionBsTopicText.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextSecondary))
                setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_planner_completed_play)
            }
            // Only the first notes attachment is used.
            sessionItemDetails.attachments?.notes?.firstOrNull()?.let { setupAvailableNotes(it) }
        }
    }

    fun setupUpcomingInfo(formattedDuration: String) {
        setupUpcomingClass(formattedDuration)
        if (viewModel.isRecordedGoalFreeUser()) hideClassPdf() else setupUpcomingClassPdf()
    }

    // Click handlers wired up in setupListeners
    companion object {
        fun onClassClick(fragment: SessionBottomSheetFragment, attemptManualRegistration: Boolean, view: View) {
            // Returns while details are unloaded. The fields read after this may still be null.
            fragment.sessionDetails ?: return
            fragment.viewModel.goToClassRedirectionScreen(
                context = fragment.requireContext(),
                goalId = fragment.sessionDetails?.programme?.goal?.uid,
                goalName = fragment.sessionDetails?.programme?.goal?.name,
                sessionId = fragment.sessionDetails?.uid,
                attemptManualRegistration = attemptManualRegistration,
                sourceScreen = fragment.data?.sourceScreen,
                lpss = fragment.data?.lpss,
                isSellable = fragment.data?.isSellable
            )
        }

        fun onEducatorClick(fragment: SessionBottomSheetFragment, view: View) {
            val userName = fragment.sessionDetails?.programme?.author?.username ?: return
            fragment.viewModel.goToNewEducatorProfile(
                fragment.requireContext(),
                userName,
                fragment.data?.lpss
            )
        }

        fun onClassSummaryClick(fragment: SessionBottomSheetFragment, view: View) {
            // Any missing goal, session or programme id cancels navigation without feedback.
            val goalId = fragment.sessionDetails?.programme?.goal?.uid ?: return
            val sessionId = fragment.sessionDetails?.uid ?: return
            val programId = fragment.sessionDetails?.programme?.uid ?: return
            fragment.viewModel.gotoClassSummaryScreen(
                context = fragment.requireContext(),
                goalId = goalId,
                sessionId = sessionId,
                programId = programId
            )
        }
    }
}
