/*
 * Renders one question in a solution review list as an Epoxy model: a header with a numbered title
 * and status icon, an optional tag, a compact question preview, and an expandable section for the
 * full question, its answer result and its solution. bind wires the header, tag, preview and
 * expand controls. The heavy content loads only on the first expansion through
 * bindInternalCollapsingView. That method loads the full question, binds the answer in its
 * callback, waits 400 ms, then binds the solution and sets isInternalContentShown. The expansion
 * listener writes back into expanded, and unbind cancels the pending timer and clears the flag so
 * the next bind reloads.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import androidx.collection.ArraySet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteSolutionQuestionListItemBinding
import com.quadator.compete.ui.models.CompeteSolutionQuestionAnswerDataHolder
import com.quadator.compete.ui.views.CompeteSolutionQuestionVideoView
import com.quadator.compete.utils.CompeteSolutionQuestionStatus
import com.quadator.compete.utils.CompeteSolutionQuestionType
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class CompeteSolutionQuestionListItemModel :
    EpoxyModelWithHolder<CompeteSolutionQuestionListItemModel.Holder>() {


    @EpoxyAttribute
    var data: CompeteSolutionQuestionAnswerDataHolder? = null

    @EpoxyAttribute
    var index: Int? = null

    @EpoxyAttribute
    var expanded: Boolean = false

    /**
     * Called with the question UID and true, and only when a tap on showHideSolution starts an
     * expansion; collapsing through that tap reports nothing.
     */
    @EpoxyAttribute
    var expandClickListener: ((String?, Boolean) -> Unit)? = null

    /**
     * Called from a header click, and only when the question UID is non-null.
     */
    @EpoxyAttribute
    var onReportQuestionClicked: ((String?) -> Unit)? = null

    /**
     * Receives the solution video link as it is at click time, which may be null.
     */
    @EpoxyAttribute
    var onVideoPlayIconClicked: ((String?) -> Unit)? = null

    /**
     * Becomes true only after the solution is bound at the end of the delayed chain; unbind resets
     * it to false.
     */
    @JvmField @EpoxyAttribute
    var isInternalContentShown: Boolean = false

    override fun bind(holder: Holder) {
        // The header, tag and preview are bound first; setExpandableListeners runs last because it
        // may load the internal content straight away when the item is bound as expanded.
        super.bind(holder)
        bindQuestionHeader(holder)
        bindTags(holder)
        bindQuestionView(holder)
        setExpandableListeners(holder)
    }

    fun bindQuestionHeader(holder: Holder) {

        holder.binding.cvQuestionHeader.setOnClickListeners {
            data?.questionUID?.let {
                onReportQuestionClicked?.invoke(it)
            }
        }

        holder.binding.cvQuestionHeader.setViewsVisibility(true)

        holder.binding.cvQuestionHeader.title = (
            holder.binding.root.context.getString(R.string.compete_solution_question) + " " + index?.plus(1)
                .toString()
        )

        holder.binding.cvQuestionHeader.statusIcon = (
            data?.currentQuestionStatus?.statusIcon
        )

    }

    fun bindTags(holder: Holder) {
        // A null or empty tag hides the view; the text is assigned in both cases.
        if (data?.pyqTag.isNullOrEmpty()) {
            holder.binding.pyq.hide()
        } else {
            holder.binding.pyq.show()
        }
        holder.binding.pyq.text = data?.pyqTag
    }

    fun bindQuestionView(holder: Holder) {
        holder.binding.questionView.setDarkModeSupportEnabled(true)
        holder.binding.questionViewMini.setDarkModeSupportEnabled(true)

        // The preview gets the same arguments as the full load in bindInternalCollapsingView,
        // except that it passes no completion callback; the text color is resolved from
        // questionView's theme.
        holder.binding.questionViewMini.loadQuestion(
            data?.questionContent,
            14,
            20,
            600,
            null,
            "left",
            MaterialColors.getColor(holder.binding.questionView, R.attr.colorTextPrimary)
        )

    }

    fun bindAnswerView(holder: Holder) {
        // Other question types fall through and leave both answer views as they were.
        when (data?.questionType) {
            CompeteSolutionQuestionType.MCQ_MULTI, CompeteSolutionQuestionType.MCQ_SINGLE -> {
                bindSingleMultiChoiceAnswerView(holder)
            }

            CompeteSolutionQuestionType.NUMERIC_STRING -> {
                holder.binding.answerIntegerInputView.show()
                holder.binding.answerSingleMultiView.hide()

                // For a skipped or unattempted question, the correct answer is passed as the
                // entered value, so the result view shows the correct answer in place of a
                // submission.
                val userSubmittedAnswer =
                    if (data?.currentQuestionStatus == CompeteSolutionQuestionStatus.SKIPPED_OR_UNATTEMPTED) {
                        data?.correctAnswerForIntegerTypeQuestion
                    } else {
                        data?.integerSubmittedAnswer
                    }
                // A null correct answer becomes 0f. Each bound falls back to the correct answer
                // when its string does not parse.
                holder.binding.answerIntegerInputView.setEnteredValueAndShowResults(
                    data?.correctAnswerForIntegerTypeQuestion ?: 0f,
                    userSubmittedAnswer,
                    getLowerUpperBound(data?.lowerBound),
                    getLowerUpperBound(data?.upperBound)
                )
            }

            else -> {
            }
        }
    }

    fun bindSingleMultiChoiceAnswerView(holder: Holder) {
        data?.let { nonNullData ->
            val (listOfOption, listOfCorrectAnswers) = nonNullData.listOfOptionsAndCorrectAnswersIndex()
            // The same substitution applies here: a skipped or unattempted question shows the
            // correct indexes as if they had been selected.
            val userSubmittedAnswers =
                if (data?.currentQuestionStatus == CompeteSolutionQuestionStatus.SKIPPED_OR_UNATTEMPTED) {
                    listOfCorrectAnswers
                } else {
                    nonNullData.submittedAnswersIndexes
                }

            if (data?.questionType == CompeteSolutionQuestionType.MCQ_MULTI && hasValidOptionsAndAnswers()) {
                // Wrapping the indexes in an ArraySet collapses duplicates, so [1, 1, 3] becomes
                // {1, 3}.
                holder.binding.answerSingleMultiView.setMultiSelectPreSelectionsAndShowResults(
                    listOfOption,
                    listOfCorrectAnswers,
                    ArraySet(userSubmittedAnswers)
                )
            }
            if (data?.questionType == CompeteSolutionQuestionType.MCQ_SINGLE && hasValidOptionsAndAnswers()) {
                // Takes the first submitted index, else the first correct index, else 0. For
                // example, no submission with correct [2] gives 2.
                val userSelected =
                    userSubmittedAnswers.firstOrNull() ?: listOfCorrectAnswers.firstOrNull() ?: 0
                holder.binding.answerSingleMultiView.setSinglePreSelectionsAndShowResults(
                    listOfOption, listOfCorrectAnswers, userSelected, true
                )
            }

            // The choice view is shown even when neither setter above ran because the options or
            // answers were invalid.
            holder.binding.answerSingleMultiView.show()
            holder.binding.answerIntegerInputView.hide()
        }
    }

    /**
     * Recomputes the option and answer lists. It returns false when data is null or when either
     * list is null or empty.
     */
    fun hasValidOptionsAndAnswers() : Boolean{
        val optionsAndCorrectAnswers = data?.listOfOptionsAndCorrectAnswersIndex()
        val listOfOption = optionsAndCorrectAnswers?.first
        val listOfCorrectAnswers = optionsAndCorrectAnswers?.second
        return !listOfOption.isNullOrEmpty() && !listOfCorrectAnswers.isNullOrEmpty()
    }

    fun bindSolutionView(holder: Holder) {
        // When the solution data is not valid, nothing here runs and the solution view keeps
        // whatever it held before.
        if (data?.hasValidSolutionData() == true) {
            holder.binding.solutionView.tagsVisible = false

            holder.binding.solutionView.htmlContent = (
                data?.solution
            )

            // isBlank() == false excludes both null and blank links, and either case clears the
            // video data. A null watched flag counts as watched.
            if (data?.solutionVideoLink?.isBlank() == false) {
                holder.binding.solutionView.videoSolutionData = (
                    CompeteSolutionQuestionVideoView.VideoData(
                        data?.isVideoSolutionWatched() ?: true,
                        data?.solutionVideoLanguageTag,
                        data?.solutionVideoLength
                    )
                )
            } else {
                holder.binding.solutionView.videoSolutionData = null

            }

            holder.binding.solutionView.setOnVideoPlayClickListener {
                onVideoPlayIconClicked?.invoke(data?.solutionVideoLink)
            }

        }
    }

    /**
     * Parses the bound string as a float. For example, "2.5" gives 2.5f, while null or "abc" gives
     * the correct answer, which may itself be null.
     */
    fun getLowerUpperBound(s: String?) =
        s?.toFloatOrNull() ?: data?.correctAnswerForIntegerTypeQuestion


    fun setExpandableListeners(holder: Holder) {
        val binding = holder.binding
        // When the item is bound as expanded, the content loads before expand(), so it appears
        // without a tap.
        if (expanded) {
            bindInternalCollapsingView(holder)
            binding.expandableLayout.expand()
        } else {
            binding.expandableLayout.collapse()
        }
        binding.showHideSolution.setOnClickListener { view ->
            when (binding.expandableLayout.state) {
                // collapsed
                0 -> {
                    bindInternalCollapsingView(holder)
                    expandClickListener?.invoke(data?.questionUID, true)
                    binding.expandButton.text =
                        view.context.getString(R.string.compete_solution_hide_solution)
                    binding.expandButton.isSelected = true
                    binding.expandableLayout.expand()
                }

                // expanded
                3 -> {
                    binding.expandButton.text =
                        view.context.getString(R.string.compete_solution_view_solution_caps)
                    binding.expandButton.isSelected = false
                    binding.expandableLayout.collapse()
                }
            }
        }

        // Keeps expanded in step with the layout, so a later rebind restores the same open or
        // closed state. The preview is hidden whenever the full question is visible.
        binding.expandableLayout.setOnExpansionUpdateListener { percentage, state ->
            when (state) {
                // collapsed or collapsing
                0, 1 -> {
                    binding.questionViewMini.show()
                    expanded = false

                }

                // expanding or expanded
                2, 3 -> {
                    binding.questionViewMini.hide()
                    expanded = true
                }
            }
        }

    }
    /**
     * Holds only the most recent timer subscription; unbind disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Each subscribe to this Completable starts a fresh 400 ms delay, so the same instance can be
     * reused across loads.
     */
    private var timer: Completable = Completable.timer(400, TimeUnit.MILLISECONDS)

    fun bindInternalCollapsingView(holder: Holder) {
        // The full question, answer and solution load once per bound holder. Later expands just
        // reveal what is already bound.
        if (!isInternalContentShown) {
            // Hides the answer and solution until the delayed chain finishes.
            startLoader(holder)

            holder.binding.questionView.loadQuestion(
                data?.questionContent,
                14,
                20,
                600,
                {
                    bindAnswerView(holder)
                    // The delay runs on the computation scheduler, and its completion is delivered
                    // on the main thread, where the views are changed.
                    disposable = timer.subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            bindSolutionView(holder)
                            // If unbind disposes the timer before it fires, this never runs, the
                            // flag stays false, and the next expansion reloads everything.
                            isInternalContentShown = true
                            stopLoader(holder)
                        }
                },
                "left",
                MaterialColors.getColor(holder.binding.questionView, R.attr.colorTextPrimary)
            )
        } else {
            // Content already loaded only needs to be made visible again.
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

    /**
     * The binding is created in bindView; any use before that throws, because the property is
     * lateinit.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteSolutionQuestionListItemBinding

        override fun bindView(itemView: View) {
            binding = LayoutCompeteSolutionQuestionListItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_compete_solution_question_list_item
    }

    /**
     * Disposing the pending timer keeps its callback from touching a holder that may be rebound to
     * another item. Clearing the flag forces a full reload on the next bind.
     */
    override fun unbind(holder: Holder) {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        isInternalContentShown = false
        super.unbind(holder)
    }

    /**
     * Epoxy saves this item's view state when the item is unbound and restores it on the next
     * bind.
     */
    override fun shouldSaveViewState(): Boolean = true
}
