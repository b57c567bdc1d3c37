/*
 * Epoxy model that places a fixed divider from its layout; it carries no attributes and binds no
 * data.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchesVisibleDividerBinding

@EpoxyModelClass
abstract class BatchesVisibleDivider : EpoxyModelWithHolder<BatchesVisibleDivider.ViewHolder>() {
    public override fun getDefaultLayout(): Int = R.layout.batches_visible_divider

    /**
     * Nothing is set per item, so every instance draws the same divider.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * The binding wraps the already inflated item view that Epoxy passes in.
         */
        override fun bindView(itemView: View) {
            binding = BatchesVisibleDividerBinding.bind(itemView)
        }

        lateinit var binding: BatchesVisibleDividerBinding
    }
}
