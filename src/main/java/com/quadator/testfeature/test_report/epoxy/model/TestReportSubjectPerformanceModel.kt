/*
 * Binds an Epoxy row with one subject's results from a SubjectWisePerformanceResponse: title,
 * subject icon, net marks against the subject total, the attempted count with a progress bar, and
 * accuracy with a colour-banded bar. Unlike the overall performance row, every figure here, totals
 * included, comes from subjectDetails. Nothing is bound when subjectDetails is null. The holder
 * keeps only the view binding, and every view touched here is rewritten on each bind.
 */
package com.quadator.testfeature.test_report.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.SubjectWisePerformanceBinding
import com.quadator.testfeature.test_report.format
import com.quadator.testfeature.test_report.formatMarks
import com.quadator.testfeature.test_report.orOne
import com.quadator.testfeature.test_report.orZero
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse

@EpoxyModelClass
abstract class TestReportSubjectPerformanceModel : EpoxyModelWithHolder<TestReportSubjectPerformanceModel.Holder>() {

    @EpoxyAttribute
    var data: SubjectWisePerformanceResponse? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        data?.subjectDetails?.let { subjectDetails ->
            val totalMarks = subjectDetails.totalMarks.orZero().format()
            val positiveMarks = subjectDetails.positiveScoreSum.orZero()
            val negativeMarks = subjectDetails.negativeScoreSum.orZero()
            // Net marks: 30 positive and 6 negative give 24.
            val marks = positiveMarks - negativeMarks
            // totalQs comes through orOne and is the divisor of the attempt percentage below.
            val totalQs = subjectDetails.totalQuestionsCount.orOne()
            val attemptedQ = subjectDetails.attemptedQuestionsCount.orZero()
            val attempted = "$attemptedQ/$totalQs"
            val accuracy = subjectDetails.accuracy.orZero() * 100

            binding.tvMark.text = marks.formatMarks()
            binding.tvMarkTotal.text = "out of $totalMarks"
            binding.tvCorrectMark.text = "+" + positiveMarks.format()
            binding.tvIncorrectMark.text = "-" + negativeMarks.format()
            binding.tvAttempted.text = attempted
            binding.tvAccuracy.text = accuracy.orZero().format() + "%"
            // Integer division truncates: 12 attempted out of 25 gives 1200 / 25 = 48, and 7 out
            // of 9 gives 77.
            val attemptedPercent = attemptedQ * 100 / totalQs
            binding.attemptProgress.progress = attemptedPercent
            val blueColor =
                MaterialColors.getColor(binding.root, R.attr.colorBlue)
            binding.attemptProgress.setIndicatorColor(blueColor)
            binding.attemptProgress.trackColor = ColorUtils.setAlphaComponent(blueColor, 26)
            // accuracy has already been scaled by 100, and toInt drops the decimals, so 64.9 fills
            // the bar to 64.
            binding.accuracyProgress.progress = accuracy.toInt()
            // These are the same bands as the overall row: 64.9 is under 70 but at least 50, so it
            // is blue.
            val progressColor = when {
                accuracy >= 70.0 -> MaterialColors.getColor(
                    binding.root,
                    R.attr.colorGreen
                )
                accuracy >= 50.0 -> MaterialColors.getColor(
                    binding.root,
                    R.attr.colorBlue
                )
                else -> MaterialColors.getColor(
                    binding.root,
                    R.attr.colorOrange
                )
            }
            binding.accuracyProgress.setIndicatorColor(progressColor)
            binding.accuracyProgress.trackColor = ColorUtils.setAlphaComponent(progressColor, 26)
            binding.tvTitle.text = subjectDetails.name
            // A null name falls back to an empty string for the icon lookup, while the title text
            // is set straight from name.
            binding.imgEnd.setImageSource(
                ImageSource.DrawableSource(
                    getIconForText(subjectDetails.name ?: ""),
                )
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.subject_wise_performance
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: SubjectWisePerformanceBinding
        override fun bindView(itemView: View) {
            binding = SubjectWisePerformanceBinding.bind(itemView)
        }
    }
}
