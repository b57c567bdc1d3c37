/*
 * Epoxy model for a page header whose back button runs the goBack callback supplied by the caller.
 * bind adds the tap effect and a click listener, and unbind removes the listener. The shown bind
 * and unbind never read the data attribute.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.ValuePropsHeaderBinding

@EpoxyModelClass
abstract class ValuePropsHeader : EpoxyModelWithHolder<ValuePropsHeader.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.value_props_header

    @EpoxyAttribute
    var data: ValuePropsControllerData.Header? = null

    @EpoxyAttribute
    var goBack: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.run {
            backBtn.addTapEffect()
            backBtn.setOnClickListener {
                // goBack is read when the tap happens, not at bind time; if it is null the tap
                // does nothing.
                goBack?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the listener stops a recycled view from still calling this model's goBack after
        // it is bound to another model.
        holder.binding.backBtn.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ValuePropsHeaderBinding
        override fun bindView(itemView: View) {
            binding = ValuePropsHeaderBinding.bind(itemView)
        }
    }
}
