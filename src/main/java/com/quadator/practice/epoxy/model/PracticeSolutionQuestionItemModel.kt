/*
 * Renders one solved practice question as an Epoxy list row: a section header on the first row, a
 * question header with bookmark and more-options controls, tags, and a compact question preview. A
 * show/hide control expands a section holding the full question, the answer and the solution. bind
 * fills the always-visible parts and then wires expansion; the heavier answer and solution binding
 * runs only when that section opens, with the solution appearing 400 ms after the full question
 * loads. The pending delay and the loaded flag are shared between that expand path and unbind,
 * which resets both so that a rebound holder loads again.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import androidx.collection.ArraySet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutPracticeFeatureSolutionQuestionBinding
import com.quadator.practice.ui.models.PracticeQuestionAnswerDataHolder
import com.quadator.practice.ui.views.QuestionSolutionVideoView
import com.quadator.practice.ui.views.expandable_layout.ExpandableLayout
import com.quadator.practice.utils.PracticeQuestionStatus
import com.quadator.practice.utils.PracticeQuestionType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class PracticeSolutionQuestionItemModel : EpoxyModelWithHolder<PracticeSolutionQuestionItemModel.Holder>() {
    /**
     * Zero-based row position: 0 shows the section header, and the title shows index + 1, so index
     * 0 reads as question 1.
     */
    @EpoxyAttribute
    var index: Int? = null

    @EpoxyAttribute
    var data: PracticeQuestionAnswerDataHolder? = null

    /**
     * Read at bind to open or close the section, then overwritten by the expansion listener so it
     * follows the user's taps.
     */
    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var expandClickListener: ((questionUID: String?, expand: Boolean) -> Unit)? = null

    /**
     * Becomes true only after the solution is bound at the end of a load, and is reset in unbind.
     */
    @JvmField @EpoxyAttribute
    var isInternalContentShown = false

    @EpoxyAttribute
    var saved = false

    @EpoxyAttribute
    var moreOptionVisible: Boolean? = null

    @EpoxyAttribute
    var bookmarkVisible: Boolean? = null

    @EpoxyAttribute
    var onBookmarkStateChange: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var onMoreOptionClicked: (() -> Unit)? = null

    @EpoxyAttribute
    var onVideoPlayIconClicked: ((String?) -> Unit)? = null

    /**
     * Held as a cold Completable, so each subscribe starts a fresh 400 ms delay rather than
     * sharing one.
     */
    private var timer = Completable.timer(400, TimeUnit.MILLISECONDS)

    /**
     * Pending delay subscription, kept so unbind can cancel it before the holder is reused.
     */
    private var disposable: Disposable? = null

    /**
     * Expansion wiring runs last because an already-expanded row loads the answer and solution,
     * which relies on the views bound above.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        bindHeader(holder)
        bindQuestionHeader(holder)
        bindTags(holder)
        bindQuestionView(holder)
        setExpandableListeners(holder)
    }

    fun bindHeader(holder: Holder) {
        if (index == 0) holder.binding.solutionHeader.show() else holder.binding.solutionHeader.hide()
    }

    fun bindQuestionHeader(holder: Holder) {
        holder.binding.cvQuestionHeader.apply {
            // A bookmark tap reports the new state and stores it in saved, so a later bind of this
            // model restores that state.
            setOnClickListeners(
                onClickBookmark = {
                    onBookmarkStateChange?.invoke(it)
                    saved = it
                },
                onClickMoreOptions = onMoreOptionClicked
            )
            // Null visibility flags mean the control is shown.
            setViewsVisibility(bookmarkVisible ?: true, moreOptionVisible ?: true)
            setBookmarked(saved)
            title = "${holder.binding.root.context.getString(R.string.practice_feature_question)} ${index?.plus(1).toString()}"
            statusIcon = data?.getCurrentQuestionStatus()?.getStatusIcon()
        }
    }

    fun bindTags(holder: Holder) {
        // The tag chip is hidden for a null or empty tag, but its text is set either way.
        if (data?.pyqTag.isNullOrEmpty())
            holder.binding.pyq.hide()
        else
            holder.binding.pyq.show()
        holder.binding.pyq.text = data?.pyqTag
        holder.binding.diffLevel.difficultyLevel = data?.difficultyLevel
    }

    fun bindQuestionView(holder: Holder) {
        holder.binding.questionViewMini.loadQuestion(data?.questionContent, 14, 20, 600)
    }

    /**
     * Picks the answer widget by question type; any other type leaves both answer views as they
     * were.
     */
    fun bindAnswerView(holder: Holder) {
        data?.let {
            when (it.questionType) {
                PracticeQuestionType.NUMERIC_STRING -> {
                    holder.binding.answerIntegerInputView.show()
                    holder.binding.answerSingleMultiView.hide()
                    // For a skipped or unattempted question the correct answer stands in as the
                    // entered value, so the results show the right answer.
                    val submittedAnswer =
                        if (data?.getCurrentQuestionStatus() == PracticeQuestionStatus.SKIPPED_OR_UNATTEMPTED)
                            it.getCorrectAnswerForIntegerTypeQuestion() else it.getIntegerSubmittedAnswer()
                    // A missing correct answer is passed as 0f; missing bounds fall back through
                    // getLowerUpperBound.
                    holder.binding.answerIntegerInputView.setEnteredValueAndShowResults(
                        correctAnswerForIntegerTypeQuestion = it.getCorrectAnswerForIntegerTypeQuestion()
                            ?: 0f,
                        submittedAnswer = submittedAnswer,
                        lowerBound = getLowerUpperBound(it.lowerBound),
                        upperBound = getLowerUpperBound(it.upperBound),
                        showInExpandedMode = true
                    )
                }
                PracticeQuestionType.MCQ_SINGLE, PracticeQuestionType.MCQ_MULTI -> bindSingleMultiChoiceAnswerView(
                    holder
                )
                else -> {

                }
            }
        }
    }

    fun bindSingleMultiChoiceAnswerView(holder: Holder) {
        data?.let { data ->
            val (answerOptions, correctAnswerIndexes) = data.listOfOptionsAndCorrectAnswersIndex()
            // As with numeric questions, a skipped or unattempted question shows the correct
            // options as if they had been selected.
            val allSubmittedAnswerIndexList = if (data.getCurrentQuestionStatus() == PracticeQuestionStatus.SKIPPED_OR_UNATTEMPTED)
                correctAnswerIndexes
            else
                data.getSubmittedAnswersIndexes()

            // When options or correct answers are empty, neither widget call runs, yet the
            // multi-choice view is still shown below.
            if (data.questionType == PracticeQuestionType.MCQ_MULTI && hasValidOptionsAndAnswers()) {
                holder.binding.answerSingleMultiView.setMultiSelectPreSelectionsAndShowResults(
                    availableOptions = answerOptions,
                    solutionIndexes = correctAnswerIndexes,
                    selectionsIndexes = ArraySet(allSubmittedAnswerIndexList),
                    hideHeader = true
                )
            }
            if (data.questionType == PracticeQuestionType.MCQ_SINGLE && hasValidOptionsAndAnswers()) {
                holder.binding.answerSingleMultiView.setSinglePreSelectionsAndShowResults(
                    availableOptions = answerOptions,
                    solutionIndexes = correctAnswerIndexes,
                    selectionIndex = allSubmittedAnswerIndexList.firstOrNull()
                        ?: correctAnswerIndexes.firstOrNull() ?: 0,
                    hideHeader = true
                )
            }
            holder.binding.answerSingleMultiView.show()
            holder.binding.answerIntegerInputView.hide()
        }
    }

    /**
     * Recomputes the options pair from data instead of reusing the caller's copy; true only when
     * both lists are non-empty.
     */
    fun hasValidOptionsAndAnswers(): Boolean {
        val optionsAnswerPair = data?.listOfOptionsAndCorrectAnswersIndex()
        val answerOptions = optionsAnswerPair?.first
        val correctAnswerIndexes = optionsAnswerPair?.second
        return !answerOptions.isNullOrEmpty() && !correctAnswerIndexes.isNullOrEmpty()
    }

    fun bindSolutionView(holder: Holder) {
        // Without valid solution data, the solution view keeps whatever content it had before.
        if (data?.hasValidSolutionData() == true) {
            holder.binding.solutionView.tagsVisible = false
            holder.binding.solutionView.title = null
            holder.binding.solutionView.htmlContent = data?.solution
            if (!data?.solutionVideoLink.isNullOrBlank())
                holder.binding.solutionView.videoSolutionData = (
                    QuestionSolutionVideoView.VideoData(
                        data?.isVideoSolutionWatched ?: true,
                        data?.solutionVideoLanguageTag,
                        data?.solutionVideoLength
                    )
                )
            else
                holder.binding.solutionView.videoSolutionData = null
            // The link is read from data when the click happens, not when the listener is set.
            holder.binding.solutionView.setOnVideoPlayClickListener {
                onVideoPlayIconClicked?.invoke(data?.solutionVideoLink)
            }
        }
    }

    /**
     * Parses the bound text, for example "2.5" gives 2.5f; null or unparsable text such as "abc"
     * falls back to the correct answer.
     */
    fun getLowerUpperBound(bound: String?): Float? {
        return (bound?.toFloatOrNull() ?: data?.getCorrectAnswerForIntegerTypeQuestion())
    }

    fun setExpandableListeners(holder: Holder) {
        // Restores the open or closed state for this bind; only an open row loads its content now.
        if (expanded) {
            bindInternalCollapsingView(holder)
            holder.binding.expandableLayout.expand()
        } else holder.binding.expandableLayout.collapse()
        holder.binding.showHideSolution.setOnClickListener {
            with(holder.binding.expandableLayout) {
                // Only the settled states 0 and 3 react, so a tap made while the layout is still
                // moving is ignored.
                when (state) {
                    // collapsed
                    0 -> {
                        bindInternalCollapsingView(holder)
                        // The parent is notified only on expand; collapsing calls no listener
                        // here.
                        expandClickListener?.invoke(data?.questionUID, true)
                        holder.binding.expandButton.text = it.context.getString(R.string.practice_feature_hide_solution)
                        holder.binding.expandButton.isSelected = true
                        expand()
                    }
                    // expanded
                    3 -> {
                        holder.binding.expandButton.text = it.context.getString(R.string.practice_feature_view_solution_caps)
                        holder.binding.expandButton.isSelected = false
                        collapse()
                    }
                }
            }
        }
        // During expansion (2) and when open (3) the preview is hidden; while collapsing (1) and
        // when closed (0) it is shown, so the preview and the full question never appear together.
        holder.binding.expandableLayout.setOnExpansionUpdateListener(object : ExpandableLayout.OnExpansionUpdateListener {
            override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
                when (state) {
                    2, 3 -> {
                        holder.binding.questionViewMini.hide()
                        expanded = true
                    }
                    0, 1 -> {
                        holder.binding.questionViewMini.show()
                        expanded = false
                    }
                }
            }
        })
    }

    fun bindInternalCollapsingView(holder: Holder) {
        // Content loads once per bound holder. Later expands only reveal the views that are
        // already bound.
        if (isInternalContentShown.not()) {
            // invisible keeps each view's space in the layout while its content loads, unlike
            // hide.
            startLoader(holder)
            // The answer binds once the full question has loaded, and the solution binds after the
            // 400 ms delay on the main thread. The flag is set only when the delay completes, so a
            // cancelled delay leaves it false.
            holder.binding.questionView.loadQuestion(data?.questionContent, 14, 20, 600, onLoaded = {
                bindAnswerView(holder)
                disposable = timer.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    bindSolutionView(holder)
                    isInternalContentShown = true
                    stopLoader(holder)
                })
            })
        } else {
            // Content is already bound, so the views only need to be made visible again.
            stopLoader(holder)
        }
    }

    fun startLoader(holder: Holder) {
        holder.binding.answerLayout.invisible()
        holder.binding.solutionView.invisible()
    }

    fun stopLoader(holder: Holder) {
        holder.binding.answerLayout.show()
        holder.binding.solutionView.show()
    }

    override fun unbind(holder: Holder) {
        // Cancelling stops a pending solution bind from writing into a holder that may now show
        // another row.
        if (disposable != null && disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        // Clearing the flag makes the next expand after a rebind load the content again.
        isInternalContentShown = false
        super.unbind(holder)
    }

    /**
     * Tells Epoxy to save and restore this row's view state across recycling.
     */
    override fun shouldSaveViewState(): Boolean = true

    inner class Holder : EpoxyHolder() {
        /**
         * Set in bindView before any bind call reads it.
         */
        lateinit var binding: LayoutPracticeFeatureSolutionQuestionBinding

        override fun bindView(itemView: View) {
            binding = LayoutPracticeFeatureSolutionQuestionBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_practice_feature_solution_question
    }
}
