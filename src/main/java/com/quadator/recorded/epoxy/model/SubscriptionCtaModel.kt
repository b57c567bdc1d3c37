/*
 * Renders a subscription call-to-action row in an Epoxy list. Each bind rebuilds a container with
 * one icon-and-text row per string in a resource array, then forwards button taps to the listener
 * attribute. The holder resolves the view binding once per item view, and bind reuses it.
 */
package com.quadator.recorded.epoxy.model

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.recorded.R
import com.quadator.recorded.databinding.ItemRecordedGetSubscriptionBinding
import com.quadator.recorded.databinding.ItemValuePropsBinding
import com.quadator.recorded.util.RecordedHomeListener

@EpoxyModelClass(layout = R.layout.item_recorded_get_subscription)
abstract class SubscriptionCtaModel : EpoxyModelWithHolder<SubscriptionCtaModel.ViewHolder>() {
    /**
     * This must be set before the button is tapped, because it is read only inside the click
     * lambda; if it is unset, the tap throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var recordHomeListener: RecordedHomeListener

    override fun getDefaultLayout(): Int = R.layout.item_recorded_get_subscription

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        inflateValueProps(holder)
        holder.binding.btnSubscription.setOnClickListener {
            recordHomeListener.onGetSubscriptionClick()
        }
    }

    fun inflateValueProps(holder: ViewHolder) {
        val valueProps =
            holder.binding.root.context.resources.getStringArray(R.array.get_subscription_props)
        // One drawable instance is loaded here and shared by every icon row below.
        val iconDrawable = holder.binding.root.context.resources.getDrawable(R.drawable.ic_blue_check)

        // A recycled holder still holds the rows from its previous bind, so clearing first
        // prevents duplicates; without this, a three-string array bound twice would show six rows.
        holder.binding.viewValueProps.removeAllViews()
        for (text in valueProps) {
            val inflater = LayoutInflater.from(holder.binding.viewValueProps.context)

            // The row is inflated unattached, with false, and then added explicitly by addView
            // below.
            val valuePropItemViewBinding = ItemValuePropsBinding.inflate(inflater, holder.binding.viewValueProps, false)
            valuePropItemViewBinding.tvValuePropText.text = text
            valuePropItemViewBinding.ivValuePropIcon.setImageDrawable(iconDrawable)
            holder.binding.viewValueProps.addView(valuePropItemViewBinding.root)
        }
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemRecordedGetSubscriptionBinding
        override fun bindView(itemView: View) {
            binding = ItemRecordedGetSubscriptionBinding.bind(itemView)
        }
    }
}
