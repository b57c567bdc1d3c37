/*
 * Renders a subscription call-to-action block in an Epoxy list and forwards its two taps to
 * caller-supplied lambdas. Callers set data and the callbacks before binding; bind reads data to
 * set padding, attach listeners and optionally replace the button text, and unbind detaches the
 * listeners.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.discover.R
import com.quadator.discover.databinding.DiscoverGetSubscriptionBlockBinding

abstract class GetSubscriptionModel :
    EpoxyModelWithHolder<GetSubscriptionModel.GetSubscriptionHolder>() {

    /**
     * Receives the current goal's uid and fires only when data holds a goal with a non-null uid.
     */
    var onGetSubscriptionClick: ((uid: String) -> Unit)? = null
    var onSeeHowSubscriptionWorksClick: (() -> Unit)? = null
    var data: Data? = null

    override fun getDefaultLayout(): Int = R.layout.discover_get_subscription_block

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returns 6 whatever the total span count or position.
        return 6
    }

    override fun bind(holder: GetSubscriptionHolder) {
        super.bind(holder)

        val context = holder.binding.root.context
        val binding = holder.binding

        // With null data, no padding, listeners or text are applied.
        data?.let { data ->
            val mediumPadding = ConversionHelper.dpToPxConverted(context, 16f)
            // For example, giveTopSpacing true gives 8dp top and 16dp bottom padding, while false
            // gives 0 top.
            val topSpacing = if (data.giveTopSpacing) {
                ConversionHelper.dpToPxConverted(context, 8f)
            } else {
                0
            }
            binding.root.setPadding(0, topSpacing, 0, mediumPadding)

            binding.getSubscriptionButton.gsGetSubscriptionButton.setOnClickListener {
                data.currentGoal?.uid?.let { onGetSubscriptionClick?.invoke(it) }
            }

            binding.seeHowSubWorks.setOnClickListener {
                onSeeHowSubscriptionWorksClick?.invoke()
            }

            // A null text keeps the button's layout-defined label.
            if (data.getSubCtaText != null) {
                binding.getSubscriptionButton.gsGetSubscriptionButton.setText(data.getSubCtaText)
            }
        }
    }

    override fun unbind(holder: GetSubscriptionHolder) {

        // Clearing both listeners stops a recycled view from calling this model's callbacks.
        holder.binding.seeHowSubWorks.setOnClickListener(null)

        holder.binding.getSubscriptionButton.gsGetSubscriptionButton.setOnClickListener(null)

        super.unbind(holder)
    }

    inner class GetSubscriptionHolder : EpoxyHolder() {

        lateinit var binding: DiscoverGetSubscriptionBlockBinding

        override fun bindView(itemView: View) {
            binding = DiscoverGetSubscriptionBlockBinding.bind(itemView)
        }
    }

    data class Data(
        val currentGoal: CurrentGoal?,
        val giveTopSpacing: Boolean,
        val getSubCtaText: String?
    )
}
