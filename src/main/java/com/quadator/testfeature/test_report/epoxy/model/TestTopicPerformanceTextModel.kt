/*
 * Displays a remark card in a test report. bind shows the remark's header and description, then
 * uses its type to choose either a green title with the very-good icon or an orange title with the
 * can-be-better icon. The Holder wraps the inflated default layout in a view binding that bind
 * fills.
 */
package com.quadator.testfeature.test_report.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TopicPerformanceTextItemBinding
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse

abstract class TestTopicPerformanceTextModel : EpoxyModelWithHolder<TestTopicPerformanceTextModel.Holder>() {

    @EpoxyAttribute
    var data: SubjectWisePerformanceResponse.Remark? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        // With null data nothing is rebound, and a reused view keeps its previous content.
        data?.let { response ->

            binding.tvTitle.text = response.header
            binding.tvSubtitle.text = response.description

            // Every type other than 1 falls to the orange, can-be-better branch.
            val isVeryGood = response.type == 1 /* 1 > very good */
            val textColor = if (isVeryGood) R.attr.colorGreen else R.attr.colorOrange
            val icon = if (isVeryGood) R.drawable.test_very_good else R.drawable.test_can_be_better

            binding.tvTitle.setTextColor(MaterialColors.getColor(binding.tvTitle, textColor))
            binding.ivIcon.setImageSource(ImageSource.DrawableSource(icon))
            // The root is marked selected only in the very-good case and cleared otherwise, so a
            // reused view never keeps the previous row's selected state.
            binding.root.isSelected = isVeryGood
        }
    }

    override fun getDefaultLayout() = R.layout.topic_performance_text_item

    class Holder : EpoxyHolder() {
        lateinit var binding: TopicPerformanceTextItemBinding
        override fun bindView(itemView: View) {
            binding = TopicPerformanceTextItemBinding.bind(itemView)
        }
    }
}
