/*
 * Renders a subscription call-to-action block as an Epoxy row from an optional Data value and
 * forwards taps on its two buttons to caller-supplied lambdas. The holder creates the view binding
 * in bindView, which must run before bind or unbind touches it. bind sets the block's padding,
 * wires both click listeners and optionally replaces the button text. unbind removes those
 * listeners before Epoxy recycles the view.
 */
package com.quadator.presubscription.api.epoxy

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.GetSubscriptionBlockBinding
import com.quadator.presubscription.api.helper.ConversionHelper

@EpoxyModelClass(layout = R.layout.get_subscription_block)
abstract class GetSubscriptionModel : EpoxyModelWithHolder<GetSubscriptionModel.GetSubscriptionHolder>() {
    @EpoxyAttribute
    var data: Data? = null
    @EpoxyAttribute
    var onGetSubscriptionClick: ((String) -> Unit)? = null
    @EpoxyAttribute
    var onSeeHowSubscriptionWorksClick: (() -> Unit)? = null

    override fun bind(holder: GetSubscriptionHolder) {
        super.bind(holder)
        val context: Context = holder.binding.root.context
        val binding: GetSubscriptionBlockBinding = holder.binding

        // When data is null, none of the padding, listeners or text is set, so the view keeps
        // whatever state it already had.
        data?.let { data ->
            val sd_16: Int = ConversionHelper.dpToPxConverted(context, 16f)
            // Top padding is 8dp converted to pixels only when giveTopSpacing is true, otherwise
            // 0; bottom padding is always 16dp.
            val sd_8: Int = if (data.giveTopSpacing) ConversionHelper.dpToPxConverted(context, 8f) else 0

            binding.root.setPadding(0, sd_8, 0, sd_16)
            binding.getSubscriptionButton.gsGetSubscriptionButton.setOnClickListener {
                // The tap does nothing unless both currentGoal and its uid are non-null; the uid
                // string is what the callback receives.
                data.currentGoal?.uid?.let { onGetSubscriptionClick?.invoke(it) }
            }
            binding.seeHowSubWorks.setOnClickListener {
                onSeeHowSubscriptionWorksClick?.invoke()
            }

            // A null CTA text leaves the button's current text in place.
            data.getSubCtaText?.let {
                binding.getSubscriptionButton.gsGetSubscriptionButton.setText(it)
            }
        }
    }

    /**
     * Clearing both listeners stops a recycled view from invoking this model's lambdas.
     */
    override fun unbind(holder: GetSubscriptionHolder) {
        with(holder.binding) {
            seeHowSubWorks.setOnClickListener(null)
            getSubscriptionButton.gsGetSubscriptionButton.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.get_subscription_block

    class GetSubscriptionHolder : EpoxyHolder() {
        /**
         * Reading this before bindView has run throws UninitializedPropertyAccessException.
         */
        lateinit var binding: GetSubscriptionBlockBinding

        override fun bindView(itemView: View) {
            binding = GetSubscriptionBlockBinding.bind(itemView)
        }
    }

    data class Data(
        val currentGoal: CurrentGoal?,
        val giveTopSpacing: Boolean,
        val getSubCtaText: String?
    )
}
