/*
 * Renders a full-width get-subscription item whose button forwards clicks to the listener lambda
 * set on the model.
 */
package com.quadator.profile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.databinding.ItemGetSubscriptionBinding
import com.quadator.profile.R

@EpoxyModelClass
abstract class ProfileGetSubscriptionModel : EpoxyModelWithHolder<ProfileGetSubscriptionModel.ViewHolder>() {
    /**
     * It is read only when the button is clicked, so an unset value throws
     * UninitializedPropertyAccessException at click time.
     */
    @EpoxyAttribute
    lateinit var listener: (() -> Unit)

    override fun getDefaultLayout(): Int {
        return R.layout.item_get_subscription
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Reattached on every bind, so a recycled button always calls the current model's listener
        // rather than one from an earlier row.
        holder.binding.btnGetsubscription.setOnClickListener {
            listener.invoke()
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemGetSubscriptionBinding
        override fun bindView(itemView: View) {
            binding = ItemGetSubscriptionBinding.bind(itemView)
        }
    }
}
