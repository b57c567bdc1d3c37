/*
 * Displays one chapter's marks in a test report row. bind works out the net score from the
 * chapter's positive and negative score sums, writes it next to the chapter's total, and gives it
 * a green or red theme colour. The Holder wraps the view Epoxy inflates from getDefaultLayout in a
 * view binding that bind then fills.
 */
package com.quadator.testfeature.test_report.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TopicPerformanceItemBinding
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse
import com.quadator.testfeature.test_report.format
import com.quadator.testfeature.test_report.orZero

@EpoxyModelClass
abstract class TestReportTopicMarkModel : EpoxyModelWithHolder<TestReportTopicMarkModel.Holder>() {

    /**
     * When this is null, bind changes no widget, so a reused view keeps the text and colour of the
     * row it showed before.
     */
    @EpoxyAttribute
    var data: SubjectWisePerformanceResponse.Chapter? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        data?.let { response ->

            val topicMark = response.positiveScoreSum.orZero() - response.negativeScoreSum.orZero()
            val totalMark = response.totalMarks.orZero()

            binding.tvTitle.text = response.name
            binding.tvTotalMarks.text = "/${totalMark.format()}"
            binding.tvMarks.text = topicMark.format()

            // Green when at least half of the total marks were scored
            val color = if (topicMark >= (totalMark / 2)) R.attr.colorGreen else R.attr.colorRed
            binding.tvMarks.setTextColor(MaterialColors.getColor(binding.tvMarks, color))
        }
    }

    override fun getDefaultLayout() = R.layout.topic_performance_item

    class Holder : EpoxyHolder() {
        lateinit var binding: TopicPerformanceItemBinding
        override fun bindView(itemView: View) {
            binding = TopicPerformanceItemBinding.bind(itemView)
        }
    }
}
