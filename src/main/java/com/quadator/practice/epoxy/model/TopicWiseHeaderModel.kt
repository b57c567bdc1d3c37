/*
 * Epoxy model for a header that shows a result's name and a pluralized chapter count, and routes
 * presses on its button to onClick.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.core.util.orZero
import com.quadator.practice.R
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.databinding.PracticeTopicHeaderBinding

@EpoxyModelClass
abstract class TopicWiseHeaderModel : EpoxyModelWithHolder<TopicWiseHeaderModel.Holder>() {

    @EpoxyAttribute
    var data: TopicWiseBlockResponse.Result? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            // A null data gives an empty title and, through orZero, a chapter count of zero.
            tvTitle.text = data?.name ?: ""
            val numberOfChapters = data?.totalChapters.orZero()

            // The count is passed twice, once to pick the plural form and once as the format
            // argument. For example, 1 picks the singular string and 5 the plural, each filled
            // with its number.
            tvSubtext.text = root.context.resources.getQuantityString(
                R.plurals.practice_chapter_count,
                numberOfChapters,
                numberOfChapters
            )

            button.setOnClickListener { onClick?.invoke() }
        }
    }

    /**
     * The button listener is cleared before super.unbind so the recycled view keeps no reference
     * to this model's onClick.
     */
    override fun unbind(holder: Holder) {
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.practice_topic_header

    class Holder : EpoxyHolder() {
        lateinit var binding: PracticeTopicHeaderBinding

        override fun bindView(itemView: View) {
            binding = PracticeTopicHeaderBinding.bind(itemView)
        }
    }
}
