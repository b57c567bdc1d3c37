/*
 * Epoxy list item that shows a single call-to-action button in the value_props_primary_cta layout.
 * bind attaches a click listener that forwards to the onClick attribute, and unbind removes it.
 * The holder's bindView creates the binding beforehand.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.ValuePropsPrimaryCtaBinding

@EpoxyModelClass
abstract class PrimaryCta : EpoxyModelWithHolder<PrimaryCta.ViewHolder>() {

    /**
     * Null is allowed; the button is still shown and wired up, and tapping it then does nothing.
     */
    @EpoxyAttribute
    var onClick: (() -> Unit) ? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupUi(holder)
        // The listener reads onClick when the button is tapped, not when it is bound, so it always
        // calls this model's current lambda.
        holder.binding.btn.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: ViewHolder) {
        // The listener is cleared before super.unbind so a recycled button does not keep this
        // model's lambda or invoke it.
        holder.binding.btn.setOnClickListener(null)
        super.unbind(holder)
    }

    fun setupUi(holder: ViewHolder) =  with(holder.binding) {
        // The label comes from a string resource resolved through the root view's context, not
        // from any attribute, so every instance shows the same text.
        btn.text = root.context.getString(R.string.subscription_find_centre)
    }

    override fun getDefaultLayout(): Int = R.layout.value_props_primary_cta

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ValuePropsPrimaryCtaBinding

        override fun bindView(itemView: View) {
            binding = ValuePropsPrimaryCtaBinding.bind(itemView)
        }

    }
}
