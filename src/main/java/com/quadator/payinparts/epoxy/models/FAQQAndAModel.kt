/*
 * Binds one FAQ entry's question and answer to the two text views of the faq_qa_item layout. The
 * holder creates its view binding once when the row view is attached, and every later bind reuses
 * it.
 */
package com.quadator.payinparts.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payinparts.R
import com.quadator.payinparts.data.remote.FAQQAndAData
import com.quadator.payinparts.databinding.FaqQaItemBinding

abstract class FAQQAndAModel: EpoxyModelWithHolder<FAQQAndAModel.ViewHolder>() {
    @EpoxyAttribute
    var data: FAQQAndAData.FAQData? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null data the text views are left untouched, so the row keeps whatever text it
        // showed before.
        if(data != null) {
            setupView(holder)
        }
    }

    fun setupView(holder: ViewHolder) {
        holder.binding.pipFaqQuestionText.text = data?.question
        holder.binding.pipFaqAnswerText.text = data?.answer
    }


    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: FaqQaItemBinding
        override fun bindView(itemView: View) {
            binding = FaqQaItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.faq_qa_item
    }
}
