/*
 * Epoxy model for an FAQ question row. bind first attaches the click forwarder and then writes the
 * question text and a chevron that matches expandedState. The model never changes expandedState
 * itself, so the chevron flips only when a model with a different value is bound.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchesFaqHeadingBinding

@EpoxyModelClass
abstract class BatchesFaqHeading: EpoxyModelWithHolder<BatchesFaqHeading.ViewHolder>() {

    @EpoxyAttribute
    var data: FaqItem?= null

    /**
     * Only 1 counts as expanded and shows the up chevron; 0 or any other value shows the down
     * chevron.
     */
    @EpoxyAttribute
    var expandedState = 0

    @EpoxyAttribute
    var onClickFaq: (() -> Unit)?= null

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: BatchesFaqHeadingBinding
        override fun bindView(itemView: View) {
            binding = BatchesFaqHeadingBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.batches_faq_heading

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListner(holder)
        setupComponent(holder)
    }

    fun setOnClickListner(holder: ViewHolder) {
        // Set on every bind so the row always calls the current model's onClickFaq.
        holder.binding.root.setOnClickListener {
            onClickFaq?.invoke()
        }
    }


    fun setupComponent(holder: ViewHolder){
        with(holder.binding) {
            // A missing data or question writes an empty header instead of leaving a recycled
            // row's question in place.
            header.text = data?.question?:""
            if(expandedState == 1){
                headerIcon.setImageResource(R.drawable.ic_up_chevron_24)
            } else {
                headerIcon.setImageResource(R.drawable.ic_down_chevron_24)

            }
        }
    }

}
