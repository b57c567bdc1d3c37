/*
 * Shows one FAQ answer. The holder creates the inflated layout's view binding when Epoxy creates
 * the holder, and each bind copies the item's answer into the answer text view.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.data.models.response.FaqDataItem
import com.quadator.compete.databinding.LayoutCompeteFaqAnswerItemBinding

@EpoxyModelClass
abstract class CompeteFaqAnswerModel : EpoxyModelWithHolder<CompeteFaqAnswerModel.FaqAnswerViewHolder>() {
    @EpoxyAttribute
    var faqItem: FaqDataItem? = null

    override fun getDefaultLayout(): Int = R.layout.layout_compete_faq_answer_item

    inner class FaqAnswerViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy runs before any bind, so bind can read it without a null
         * check.
         */
        lateinit var binding: LayoutCompeteFaqAnswerItemBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteFaqAnswerItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: FaqAnswerViewHolder) {
        super.bind(holder)
        // A null item or answer leaves the text view empty.
        holder.binding.tvAnswer.text = (faqItem?.answer)
    }
}
