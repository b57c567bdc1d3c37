/*
 * Shows a divider item with fixed horizontal padding and adjustable vertical padding. The left and
 * right padding come from the spacing_16 dimension, and the top and bottom padding come from
 * paddingVertical. Both are reapplied on every bind, so a recycled view picks up the current
 * model's value.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchesVisibleDividerBinding
import com.quadator.consumption.basestylemodule.utils.CommonUtils

@EpoxyModelClass
internal abstract class BatchesVisibleDivider : EpoxyModelWithHolder<BatchesVisibleDivider.ViewHolder>() {

    @EpoxyAttribute
    var paddingVertical = 8f

    override fun getDefaultLayout(): Int = R.layout.batches_visible_divider

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.apply {
            // Resolved from resources on each bind, so the left and right padding always share
            // this one value.
            val padding = root.resources.getDimensionPixelSize(R.dimen.spacing_16)
            root.setPadding(
                /*left = */
                padding,
                /*top = */
                CommonUtils.dpToPix(paddingVertical),
                /*right = */
                padding,
                /*bottom = */
                CommonUtils.dpToPix(paddingVertical)
            )
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: BatchesVisibleDividerBinding

        override fun bindView(itemView: View) {
            binding = BatchesVisibleDividerBinding.bind(itemView)
        }
    }
}
