/*
 * Shows the practice result summary: a three-slice pie chart of correct, wrong and skipped counts,
 * an accuracy line, a questions-practiced line and a replay button. The Holder binds the generated
 * view binding to the default layout when Epoxy creates it. bind then draws the chart and texts
 * before setting up the button. hideReplayResult shows or hides the button and the performance
 * label together.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.practice.R
import com.quadator.practice.data.models.response.PracticeSolutionResponse
import com.quadator.practice.databinding.LayoutPracticeFeatureSolutionResultSummaryBinding
import com.quadator.practice.ui.views.PieChartView
import com.quadator.practice.ui.views.PieData
import com.quadator.practice.utils.setOnSingleClickListener

@Suppress("LeakingThis")
@EpoxyModelClass
abstract class PracticeSolutionSummaryItemModel :
    EpoxyModelWithHolder<PracticeSolutionSummaryItemModel.Holder>() {

    /**
     * When null, every count and the accuracy fall back to 0, giving an all-zero chart.
     */
    @EpoxyAttribute
    var accuracy: PracticeSolutionResponse.Accuracy? = null

    @EpoxyAttribute
    var hideReplayResult: Boolean = false

    /**
     * Read when the click happens, so the latest callback set on the model runs.
     */
    @EpoxyAttribute
    var onRelayResultClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_practice_feature_solution_result_summary
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        showPieChart(holder)
        onClicks(holder)
    }

    fun onClicks(holder: Holder) {
        holder.binding.run {
            // Text, toggle type and icon are set again on every bind, and the click listener is
            // replaced.
            btnReplay3.run {
                setData(UnPillButtonData(context.getString(R.string.practice_feature_replay_results), UnPillButton.ButtonType.TOGGLE, R.drawable.ic_play_practice_solution))
                setOnSingleClickListener{
                    onRelayResultClick?.invoke()
                }
            }
        }
    }

    fun showPieChart(holder: Holder) {
        val correct = accuracy?.correct ?: 0
        val wrong = accuracy?.incorrect ?: 0
        // Skipped is the total minus correct and wrong: with a total of 10, 6 correct and 3
        // incorrect, it is 1.
        val skipped = accuracy?.totalNumberQuestion.orZero() - (correct + wrong)
        // This is the full question total, which includes the skipped ones, not just correct plus
        // wrong.
        val totalAttemptedQuestions = accuracy?.totalNumberQuestion ?: 0
        val totalAccuracy = accuracy?.correctAccuracy ?: 0

        // Slice colors come from theme attributes resolved against the root view. The slice order
        // is correct, wrong, then skipped.
        val correctData = PieData(correct.toFloat(), MaterialColors.getColor(holder.binding.root, R.attr.colorGreen))
        val wrongData = PieData(wrong.toFloat(), MaterialColors.getColor(holder.binding.root, R.attr.colorRed))
        val skippedData = PieData(skipped.toFloat(), MaterialColors.getColor(holder.binding.root, R.attr.colorDivider))

        holder.binding.pieChart.setData(arrayOf(correctData, wrongData, skippedData))

        holder.binding.tvAccuracy.text = holder.binding.root.context.getString(R.string.practice_feature_practice_n_percentage, totalAccuracy)
        holder.binding.tvSolvedQuestions.text = holder.binding.root.context.getString(R.string.practice_feature_n_questions_practiced, totalAttemptedQuestions)

        // Both branches set visibility explicitly so a recycled holder does not keep the previous
        // row's state.
        if (hideReplayResult) {
            holder.binding.btnReplay3.hide()
            holder.binding.tvPerformanceLabel.hide()
        } else {
            holder.binding.btnReplay3.show()
            holder.binding.tvPerformanceLabel.show()
        }
    }

    /**
     * Epoxy calls bindView when it creates the holder, and the lateinit binding is only valid
     * after that.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: LayoutPracticeFeatureSolutionResultSummaryBinding

        override fun bindView(itemView: View) {
            binding = LayoutPracticeFeatureSolutionResultSummaryBinding.bind(itemView)
        }
    }
}
