/*
 * Epoxy model for one FAQ answer row: bind tags the root view and writes data's answer into
 * subHeading through setupSubHeading, with no click handling.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchesFaqSubHeadingBinding
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem

@EpoxyModelClass
abstract class BatchesFaqSubHeading : EpoxyModelWithHolder<BatchesFaqSubHeading.ViewHolder>() {

    @EpoxyAttribute
    var data: FaqItem? = null

    @EpoxyAttribute
    var tag: String = "do_nothing_tag"

    override fun getDefaultLayout(): Int = R.layout.batches_faq_sub_heading


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.tag = tag
        setupSubHeading(holder)
    }
    fun setupSubHeading(holder: ViewHolder){
        holder.binding.apply {
        // A null data or null answer writes an empty string, so a recycled row never keeps the
        // previous answer's text.
        subHeading.setText(this@BatchesFaqSubHeading.data?.answer?:"")
        }
    }

    inner class ViewHolder() : EpoxyHolder() {

        /**
         * Assigned in bindView when Epoxy creates the view; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding : BatchesFaqSubHeadingBinding

        override fun bindView(itemView: View) {
            binding = BatchesFaqSubHeadingBinding.bind(itemView)
        }
    }
}
