/*
 * Renders an inflated call-to-subscribe item. Its holder keeps the generated binding, and bind
 * wires the subscription button to an optional callback through the single-click helper.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutPracticeFeatureGetSubscriptionItemBinding
import com.quadator.practice.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class PracticeGetSubscriptionItemModel :
    EpoxyModelWithHolder<PracticeGetSubscriptionItemModel.ViewHolder>() {

    @EpoxyAttribute var getSubscriptionClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setUpUI(holder)
    }

    /**
     * Called on every bind and replaces the button's listener. The callback is read at tap time,
     * so a null value makes taps do nothing.
     */
    fun setUpUI(holder: ViewHolder) {
        holder.binding.btnGetSubscription.setOnSingleClickListener {
            getSubscriptionClick?.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_practice_feature_get_subscription_item

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: LayoutPracticeFeatureGetSubscriptionItemBinding

        override fun bindView(itemView: View) {
            // Attaches the generated binding class to the item view Epoxy has already inflated.
            binding = LayoutPracticeFeatureGetSubscriptionItemBinding.bind(itemView)
        }
    }
}
