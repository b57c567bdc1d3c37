/*
 * Epoxy model for a static block whose content comes only from its layout; it has no attributes
 * and its bind adds nothing to the base behaviour.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchesValuePropsBinding

@EpoxyModelClass
abstract class BatchesValueProps : EpoxyModelWithHolder<BatchesValueProps.ViewHolder>() {
    public override fun getDefaultLayout(): Int = R.layout.batches_value_props

    /**
     * bind only delegates to the superclass, so every instance renders identically.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            binding = BatchesValuePropsBinding.bind(itemView)
        }

        lateinit var binding: BatchesValuePropsBinding
    }
}
