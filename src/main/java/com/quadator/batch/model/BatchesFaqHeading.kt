/*
 * Epoxy model for one FAQ question row. bind tags the root view, wires a row click to onClickFaq,
 * then writes the question and chevron through setupComponent. expandedState drives only the
 * chevron, and the model never changes it, so the row's expanded look follows whatever value the
 * owner sets before the next bind.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchesFaqHeadingBinding
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem

@EpoxyModelClass
abstract class BatchesFaqHeading : EpoxyModelWithHolder<BatchesFaqHeading.ViewHolder>() {

    @EpoxyAttribute
    var data: FaqItem? = null

    @EpoxyAttribute
    var expandedState=0

    @EpoxyAttribute
    var onClickFaq: (() -> Unit)? = null

    @EpoxyAttribute
    var tag: String = "do_nothing_tag"

    override fun getDefaultLayout(): Int = R.layout.batches_faq_heading

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.tag = tag
        setOnClickListner(holder)
        setupComponent(holder)
    }

    fun setOnClickListner(holder: ViewHolder){
        holder.binding.root.setOnClickListener {
            onClickFaq?.invoke()
        }
    }

    fun setupComponent(holder: ViewHolder){
        holder.binding.apply {
        // A null data or null question writes an empty string, so a recycled row does not keep the
        // previous question.
        header.setText(this@BatchesFaqHeading.data?.question?:"")
        // Only expandedState == 1 gives the up chevron; 0, the default, or any other value such as
        // 2 falls through to the down chevron.
        if(this@BatchesFaqHeading.expandedState==1)headerIcon.setImageResource(R.drawable.ic_up_chevron_24)
        else headerIcon.setImageResource(R.drawable.ic_down_chevron_24)
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: BatchesFaqHeadingBinding

        override fun bindView(itemView: View) {
            this.binding = BatchesFaqHeadingBinding.bind(itemView)
        }

    }
}
