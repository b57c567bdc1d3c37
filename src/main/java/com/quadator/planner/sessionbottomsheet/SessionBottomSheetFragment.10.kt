package com.quadator.planner.sessionbottomsheet

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.show
import com.quadator.download.VideoOption
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var sessionDetails: SessionItemDetails? = null
    private lateinit var viewBinding: PlannerSessionBottomsheetBinding
    private val RECORDED_SESSION: Int

    fun sendDownloadStartedEvent(option: VideoOption) {
        // A null isSpecial counts as not special, so the event reports the session as paid.
        downloadEvents.onDownloadStarted(
            goalUid = sessionDetails?.programme?.goal?.uid,
            goalName = sessionDetails?.programme?.goal?.name,
            quality = option.resolution,
            topicId = data?.topicId,
            classType = null,
            collectionType = null,
            subtopicUid = null,
            lessonId = sessionDetails?.uid,
            lessonName = sessionDetails?.name,
            programId = sessionDetails?.programme?.author?.uid,
            programName = sessionDetails?.programme?.author?.username,
            isLesson = true,
            isAssignment = sessionDetails?.programme?.isSpecial,
            isPaid = !sessionDetails?.programme?.isSpecial.orFalse()
        )
    }

    fun sendPdfDownloadStartedEvent(assetUrl: String?) {
        downloadEvents.onDownloadPdfStarted(
            goalUid = sessionDetails?.programme?.goal?.uid,
            goalName = sessionDetails?.programme?.goal?.name,
            topicId = assetUrl,
            classType = null,
            lessonId = sessionDetails?.uid,
            lessonName = sessionDetails?.name,
            programId = sessionDetails?.programme?.author?.uid,
            programName = sessionDetails?.programme?.author?.username,
            isLesson = true,
            isAssignment = sessionDetails?.programme?.isSpecial,
            isPaid = !sessionDetails?.programme?.isSpecial.orFalse(),
            lpss = data?.lpss,
        )
    }

    /**
     * Only swaps the drawable and never changes visibility, so a hidden bookmark stays hidden.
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

    fun setupBookmark(details: SessionItemDetails) {
        var validForBookmark = false
        val currentTime = System.currentTimeMillis()
        // Checks run in priority order: a free user on a recorded goal never gets the bookmark,
        // even for syllabus or recorded lessons below.
        if (viewModel.isRecordedGoalFreeUser()) {
            validForBookmark = false
        } else if (isGtpSyllabusLesson || isRecordedSyllabusLesson) {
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

        // Any path that leaves this false hides the icon rather than showing an empty state.
        if (validForBookmark) {
            checkForBookmark(details)
        } else {
            viewBinding.sessionBsBookmark.hide()
        }
    }

    /**
     * Makes the icon visible before choosing its drawable; a null bookmarked flag shows the empty
     * icon.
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
     * The title divider is hidden while the loader runs and comes back when it stops.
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

    fun setupBaseUi() {
        // With no data nothing is set, not even the view model's sessionId.
        data?.let { sessionData ->
            viewModel.sessionId = sessionData.id
            // Special sessions show a fixed free-class label in red in place of the topic.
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
            if (isGtpSyllabusLesson) {
                viewBinding.sessionBsEducatorContainer.root.hide()
            } else {
                viewBinding.sessionBsEducatorContainer.root.show()
                val levelId = sessionData.levelInfo?.levelId
                val educatorId = sessionData.educatorAvatar
                // levelData is null when the levels config has not loaded or has no entry for this
                // level.
                val levelData = viewModel.educatorLevelsConfig.value?.get(levelId)
                setEducatorAvatar(levelData, null)
                // An empty name leaves the name view's visibility unchanged.
                if (sessionData.educatorName.isNotEmpty()) {
                    viewBinding.sessionBsEducatorContainer.educatorName.show()
                    viewBinding.sessionBsEducatorContainer.educatorName.text =
                        sessionData.educatorName
                }
                setEducatorLevelText(sessionData.levelInfo, levelData)
            }
        }
    }

}
