/*
 * Epoxy model for an FAQ answer row. bind copies the answer from data into the subHeading text
 * view and does nothing else, so there is no click handling or visibility change here.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchesFaqSubHeadingBinding

@EpoxyModelClass
abstract class BatchesFaqSubHeading: EpoxyModelWithHolder<BatchesFaqSubHeading.ViewHolder>() {


    @EpoxyAttribute
    var data: FaqItem?= null

    /**
     * binding is lateinit and assigned in bindView, which Epoxy runs before bind.
     */
    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: BatchesFaqSubHeadingBinding
        override fun bindView(itemView: View) {
            binding = BatchesFaqSubHeadingBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.batches_faq_sub_heading

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupSubHeading(holder)
    }

    fun setupSubHeading(holder: ViewHolder){
        // A null data or answer writes an empty string, which clears any answer left over from a
        // recycled holder.
        holder.binding.subHeading.text = data?.answer?:""
    }
}
