/*
 * Shows a get-subscription block in an Epoxy list whose button runs an optional callback. The
 * listener is attached to the getSubscription view rather than the root. unbind clears that same
 * view, so the recycled layout keeps no reference to the callback.
 */
package com.quadator.askadoubt.epoxy.models.batchhandouts

import android.view.View
import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ItemBatchHandoutGetSubscriptionBinding

@EpoxyModelClass
abstract class BatchHandoutGetSubscriptionModel :
    EpoxyModelWithHolder<BatchHandoutGetSubscriptionModel.ViewHolder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_batch_handout_get_subscription
    }

    /**
     * binding is filled later through bindView, after Epoxy inflates the layout from
     * getDefaultLayout.
     */
    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        with(holder.binding) {
            // A null onClick leaves the button clickable but without effect.
            getSubscription.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.getSubscription.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemBatchHandoutGetSubscriptionBinding
        override fun bindView(itemView: View) {
            binding = ItemBatchHandoutGetSubscriptionBinding.bind(itemView)
        }
    }
}
