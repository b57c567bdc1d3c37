/*
 * Shows a single call-to-action row in an Epoxy list. The ViewHolder binds the default layout
 * once, bind routes taps on the cta view to onClick, and unbind removes that listener before Epoxy
 * reuses the view.
 */
package com.quadator.subscriptions.epoxy.models.typeSelectionModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash as DO_NOT_HASH
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.SubscriptionsTtuItemBinding

@EpoxyModelClass
abstract class TtuModel : EpoxyModelWithHolder<TtuModel.ViewHolder>() {

    /**
     * DoNotHash keeps this out of the hash, so a new lambda on each rebuild does not by itself
     * trigger a rebind. The listener reads it only when tapped.
     */
    @EpoxyAttribute(DO_NOT_HASH)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.cta.setOnClickListener {
            onClick?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SubscriptionsTtuItemBinding

        override fun bindView(itemView: View) {
            binding = SubscriptionsTtuItemBinding.bind(itemView)
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.cta.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.subscriptions_ttu_item
}
