/*
 * Binds a button whose label is buttonHeading and whose tap runs the onClick callback; the
 * binding's root view is the button itself.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchesActionButtonBinding

@EpoxyModelClass
abstract class BatchesActionButton : EpoxyModelWithHolder<BatchesActionButton.ViewHolder>(){
    override fun getDefaultLayout(): Int = R.layout.batches_action_button

    /**
     * Defaults to an empty label when no heading is given.
     */
    @EpoxyAttribute
    var buttonHeading : String = ""

    @EpoxyAttribute
    var onClick : (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.text = buttonHeading
        // The listener is set again on every bind and reads onClick only when tapped, so a null
        // callback makes the tap do nothing.
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding : BatchesActionButtonBinding
        override fun bindView(itemView: View) {
            binding = BatchesActionButtonBinding.bind(itemView)
        }
    }
}
