package com.quadator.planner.sessionbottomsheet

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.analytics.PlannerEvents
import com.quadator.planner.api.data.remote.plannermodel.PlannerAttachmentStatus
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionNotesAttachments
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionQuizAttachments
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import javax.inject.Inject

private const val COMPLETED_QUESTIONS = "Completed"

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var plannerEvents: PlannerEvents

    lateinit var viewModel: SessionBottomSheetViewModel

    private lateinit var viewBinding: PlannerSessionBottomsheetBinding

    private var sessionDetails: SessionItemDetails? = null

    /**
     * Shows the practice row, its progress text and its icon, and opens the practice screen only
     * when goal, quiz uid and content type are known.
     */
    fun setupAvailablePractice(attachments: SessionQuizAttachments) {
        viewBinding.sessionBsPracticeContainer.apply {
            show()
        }
        viewBinding.sessionBsPracticeRightArrow.show()
        viewBinding.sessionItemDivider2.show()

        attachments.run {
            // Missing counts are treated as zero.
            val solvedQuestions = solvedQuestions ?: 0
            val noOfQuestions = noOfQuestions ?: 0
            // Order matters: the equality check runs first, so missing or zero counts (0 of 0)
            // show "Completed". For example, 0 of 10 shows "10 questions" and 3 of 10 shows "3 of
            // 10 completed".
            val practiceCompletedState = when {
                solvedQuestions == noOfQuestions -> COMPLETED_QUESTIONS
                solvedQuestions == 0 -> "$noOfQuestions questions"
                else -> "$solvedQuestions of $noOfQuestions completed"
            }
            viewBinding.sessionBsPracticeDetails.text = practiceCompletedState

            // Setup SessionBottomSheet's image
            AppCompatResources.getDrawable(requireContext(), R.drawable.circle)?.let {
                DrawableCompat.setTint(
                    it, ContextCompat.getColor(requireContext(), (getData()?.topic ?: "").getColorForText())
                )
                viewBinding.sessionBsPracticeImage.background = it
                setDrawable(viewBinding.sessionBsPracticeImage, R.drawable.ic_practice_v2)
            }
            // This flag is read once at setup and captured by the click listener, while lpss is
            // read again from getData() at click time.
            val shouldReinitReactPractice = getData()?.shouldReinitReact == true

            viewBinding.sessionBsPracticeContainer.setOnClickListener {
                // Destructuring is by position, taking the first, fourth and fifth components of
                // the attachment.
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
                        getData()?.lpss
                    )
                }
            }
        }
    }

    /**
     * Shows the notes row, with an icon and title that depend on whether this is a GTP syllabus
     * lesson.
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
            // The circle takes the topic colour unless the attachment is done and this is not a
            // GTP syllabus lesson; only that case uses colorPrimary.
            if (isGtpSyllabusLesson() || (status == null || status != doneStatus)) {
                tintedColor = ContextCompat.getColor(
                    requireContext(), (getData()?.topic ?: "").getColorForText()
                )
            } else {
                tintedColor = requireContext().getColorFromAttr(R.attr.colorPrimary)
            }

            DrawableCompat.setTint(it, tintedColor)
            viewBinding.sessionBsNotesImage.background = it
            setDrawable(viewBinding.sessionBsNotesImage, if (isGtpSyllabusLesson()) R.drawable.ic_completed_slide_icon else R.drawable.ic_note)

            // The icon is tinted white for GTP syllabus lessons and colorPrimaryReverse for done
            // notes; otherwise any earlier filter is cleared so a reused view keeps no stale tint.
            when {
                isGtpSyllabusLesson() -> viewBinding.sessionBsNotesImage.setColorTint(R.attr.colorPureWhite)

                else -> when (status == doneStatus){
                    true ->  viewBinding.sessionBsNotesImage.setColorTint(R.attr.colorPrimaryReverse)

                    false -> viewBinding.sessionBsNotesImage.clearColorFilter()
                }
            }
        }

        viewBinding.sessionBsNotesTitle.text = getString(if(isGtpSyllabusLesson()) R.string.class_pdf else R.string.notes)
        viewBinding.sessionBsNotesContainer.setOnClickListener {
            // The click does nothing unless both name and url are non-empty, and the non-null
            // assertions in the PDF call below rely on this check.
            if (!attachments.name.isNullOrEmpty() && !attachments.url.isNullOrEmpty()) {
                val status = attachments.status
                val incompleteStatus = PlannerAttachmentStatus.INCOMPLETE.status
                val objectUid = attachments.objectUid
                val objectType = attachments.objectType
                // The note is marked read only when its status equals INCOMPLETE; a null, done or
                // other status skips the save but still opens the PDF.
                if (status != null && status == incompleteStatus && objectUid != null && objectType != null) {
                    viewModel.saveNoteRead(objectUid, objectType)
                }

                val uid = sessionDetails?.programme?.goal?.uid
                val name = sessionDetails?.programme?.goal?.name
                val eventName = "Lesson"

                // events
                if(isGtpSyllabusLesson()) {
                    plannerEvents.onGtpSyllabusLessonNotesClicked(
                        targetMap = uid,
                        goalName = name,
                        lessonId = sessionDetails?.uid,
                        lessonName = sessionDetails?.name,
                        authorId = sessionDetails?.programme?.author?.uid,
                        authorName = sessionDetails?.programme?.author?.username,
                        isSpecial = sessionDetails?.programme?.isSpecial,
                    )
                } else {
                    plannerEvents.onNotesItemClicked(uid, name, eventName, getData()?.status)
                }

                viewModel.gotoPdfActivity(requireContext(), attachments.name!!, attachments.url!!, isShare = true, isGtpLesson = false, true)
            }
        }
    }
}
