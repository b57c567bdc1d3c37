/*
 * Epoxy model for a testimonial card. bind tags the root and, when modelData is set, copies its
 * testimonial, goal name and user name into three text views. The holder creates the view binding
 * once in bindView, before bind reads it.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchesTestimonialItemV2Binding

@EpoxyModelClass
abstract class BatchesTestimonialItemV2 : EpoxyModelWithHolder<BatchesTestimonialItemV2.ViewHolder>() {

    @EpoxyAttribute var tag: String = "do_nothing_tag"
    /**
     * When null, bind only sets the tag and leaves the three text views as an earlier bind left
     * them.
     */
    @EpoxyAttribute
    var modelData: BatchesTestimonialData? = null

    override fun getDefaultLayout() = R.layout.batches_testimonial_item_v2

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setTag(tag)
        modelData?.let {
            holder.binding.testimonialText.text = it.testimonial
            holder.binding.goalName.text = it.goalName
            holder.binding.userName.text = it.userName
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: BatchesTestimonialItemV2Binding
        override fun bindView(itemView: View) {
            binding = BatchesTestimonialItemV2Binding.bind(itemView)
        }
    }
}
