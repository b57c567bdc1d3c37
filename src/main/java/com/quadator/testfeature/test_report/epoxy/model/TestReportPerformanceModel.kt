/*
 * Binds an Epoxy row that sums up a user's whole test session: net score, attempt and accuracy
 * bars, and rank or percentile tiles for batch, centre and all-India. Per-user figures come from
 * the data attribute, while totalQs and totalMark arrive as separate attributes that both start at
 * 1. bind recomputes everything from userDetails on each call and binds nothing when userDetails
 * is null. The holder caches the view binding and the rank label's inflated text colours, so bind
 * can undo the top-three styling on a recycled view.
 */
package com.quadator.testfeature.test_report.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestReportPerformanceItemBinding
import com.quadator.testfeature.test_report.format
import com.quadator.testfeature.test_report.formatMarks
import com.quadator.testfeature.test_report.orZero
import com.quadator.testfeature.test_report.data.remote.TestPerformanceResponse

@EpoxyModelClass
abstract class TestReportPerformanceModel : EpoxyModelWithHolder<TestReportPerformanceModel.Holder>() {
    @EpoxyAttribute
    var data: TestPerformanceResponse? = null

    /**
     * Serves as the denominator of both the attempted fraction and the attempt percentage.
     */
    @EpoxyAttribute
    var totalQs = 1

    @EpoxyAttribute
    var totalMark = 1

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        data?.userDetails?.let { userDetails ->
            val positiveMarks = userDetails.sessionPositiveScoreSum.orZero()
            val negativeMarks = userDetails.sessionNegativeScoreSum.orZero()
            // Net score: for example, 52 positive and 8 negative give 44, which formatMarks then
            // renders.
            val marks = positiveMarks - negativeMarks
            val attemptedQ = data?.userDetails?.sessionAttemptCount.orZero()
            val attempted = "$attemptedQ/$totalQs"
            // sessionAccuracy is scaled by 100, so 0.65 becomes 65.0 for the label, the bar and
            // the colour bands.
            val accuracy = userDetails.sessionAccuracy.orZero() * 100
            val batchRank = userDetails.sessionBatchDetails?.rank
            val totalUsers = userDetails.sessionBatchDetails?.totalCount
            // An absent percentile defaults to 90.0 and gets no "below" suffix. Only a present
            // value under 90 produces "below".
            val centreBelow =
                if ((userDetails.sessionCentreDetails?.percentile ?: 90.0) >= 90.0) "" else "below"
            val indiaBelow =
                if ((userDetails.sessionAllIndiaDetails?.percentile ?: 90.0) >= 90.0) "" else "below"

            val allIndiaRank = userDetails.sessionAllIndiaDetails?.rank
            val allIndiaTotal = userDetails.sessionAllIndiaDetails?.totalCount

            binding.tvMark.text = marks.formatMarks()
            binding.tvMarkTotal.text = "out of $totalMark"
            binding.tvCorrectMark.text = "+" + positiveMarks.format()
            binding.tvIncorrectMark.text = "-" + negativeMarks.format()
            binding.tvAttempted.text = attempted
            binding.tvAccuracy.text = accuracy.orZero().format() + "%"
            // Integer division truncates: 7 attempted out of 9 gives 700 / 9 = 77.
            val attemptedPercent = attemptedQ * 100 / totalQs
            binding.attemptProgress.progress = attemptedPercent
            val blueColor =
                MaterialColors.getColor(binding.root, R.attr.colorBlue)
            binding.attemptProgress.setIndicatorColor(blueColor)
            // An alpha of 26 out of 255 draws the track as a faint tint, about a tenth of the
            // indicator colour's opacity.
            binding.attemptProgress.trackColor = ColorUtils.setAlphaComponent(blueColor, 26)
            binding.accuracyProgress.progress = accuracy.toInt()
            // Bands are 70 and above green, 50 up to 70 blue, and below 50 orange, so 65.0 picks
            // blue.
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

            binding.tvBatchRank.text = binding.root.context.getString(R.string.test_batch_rank)
            binding.tvBatchRankNumber.text = (batchRank ?: "-").toString()
            // The total goes through toInt, so a total of 250 reads "out of 250". With no total,
            // the line is blank.
            binding.tvBatchRankOutOf.text = (totalUsers?.let { "out of ${it.toInt()}" } ?: "")

            // Values under 90 are raised to 90 and paired with the "below" text from centreBelow,
            // so 72.5 displays as 90 below. A missing centre entry shows "-".
            binding.tvCenterPercentileNumber.text = userDetails.sessionCentreDetails?.percentile
                ?.coerceAtLeast(90.0)
                ?.format() ?: "-"
            binding.tvCenterPercentileBelow.text = centreBelow
            binding.tvIndiaPercentileNumber.text =
                userDetails.sessionAllIndiaDetails?.percentile?.coerceAtLeast(90.0)?.format() ?: "-"
            binding.tvIndiaPercentileBelow.text = indiaBelow
            // The background and label colour are reset first, because a recycled view may still
            // carry the top-three styling applied further down.
            binding.bottomContainer1.setBackgroundResource(R.drawable.bg_button_white)
            binding.tvBatchRank.setTextColor(holder.defaultBatchRankColors)

            // Each group is visible only when its details object exists. group1 may be reassigned
            // below.
            binding.group1.showIf(userDetails.sessionBatchDetails != null)
            binding.group2.showIf(userDetails.sessionCentreDetails != null)
            binding.group3.showIf(userDetails.sessionAllIndiaDetails != null)

            userDetails.sessionBatchDetails?.let {
                // Only batch ranks 1 to 3 get the highlighted tile. The small variant is used when
                // an all-India tile also shows, and the wide one otherwise.
                if (batchRank.orZero() in 1..3) {
                    val backgroundRes = if (userDetails.sessionAllIndiaDetails != null) {
                        R.drawable.test_batch_rank_small
                    } else {
                        R.drawable.test_batch_rank_wide
                    }
                    binding.bottomContainer1.setBackgroundResource(backgroundRes)
                    binding.tvBatchRank.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.light_text_primary
                        )
                    )
                }
            }
            // Without batch and centre details, the first slot shows the all-India rank instead
            if (userDetails.sessionBatchDetails == null && userDetails.sessionCentreDetails == null) {
                // The all-India figures replace the batch slot's text. group1 now follows whether
                // the all-India entry exists.
                val allIndiaVisible = userDetails.sessionAllIndiaDetails != null
                binding.group1.showIf(allIndiaVisible)
                binding.tvBatchRankNumber.text = (allIndiaRank ?: "-").toString()
                binding.tvBatchRankOutOf.text =
                    (allIndiaTotal?.let { "out of ${it.toInt()}" } ?: "")
                binding.tvBatchRank.text =
                    binding.root.context.getString(R.string.test_all_india_rank)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_report_performance_item
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: TestReportPerformanceItemBinding
        lateinit var defaultBatchRankColors: ColorStateList
        /**
         * This runs when the holder is created, so the colours captured here are the layout's
         * originals, before any bind has changed them.
         */
        override fun bindView(itemView: View) {
            binding = TestReportPerformanceItemBinding.bind(itemView)
            defaultBatchRankColors = binding.tvBatchRank.textColors
        }
    }
}
