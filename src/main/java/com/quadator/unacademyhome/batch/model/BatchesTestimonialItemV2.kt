/*
 * Epoxy model that fills a testimonial card's text, goal name and user name from a
 * BatchesTestimonialData attribute through view binding.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchesTestimonialItemV2Binding

@EpoxyModelClass
abstract class BatchesTestimonialItemV2 : EpoxyModelWithHolder<BatchesTestimonialItemV2.ViewHolder>() {
    @EpoxyAttribute
    var modelData: BatchesTestimonialData? = null

    public override fun getDefaultLayout(): Int = R.layout.batches_testimonial_item_v2

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With no modelData the three fields are left untouched, so a reused view keeps the
        // previous testimonial's text.
        modelData?.let {
            holder.binding.testimonialText.text = it.testimonial
            holder.binding.goalName.text = it.goalName
            holder.binding.userName.text = it.userName
        }
    }
    inner class ViewHolder : EpoxyHolder() {
        /**
         * Runs once per inflated view, so binding is set before bind reads it.
         */
        override fun bindView(itemView: View) {
            binding = BatchesTestimonialItemV2Binding.bind(itemView)
        }

        lateinit var binding: BatchesTestimonialItemV2Binding
    }
}
