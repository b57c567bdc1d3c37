/*
 * Renders an Epoxy row with two tappable redeem options. Each option's title includes the goal
 * name when one is set and falls back to a plain string otherwise. The holder captures the view's
 * context and binding once in bindView. bind then reads both to fill the titles and to route taps
 * on the two containers to the optional callbacks.
 */
package com.quadator.profile.epoxy.models

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R
import com.quadator.profile.databinding.RewardsRedeemCreditsBinding

@EpoxyModelClass
abstract class RewardsRedeemCreditsModel :
    EpoxyModelWithHolder<RewardsRedeemCreditsModel.RewardsRedeemCreditsViewHolder>() {

    @EpoxyAttribute
    var goalName: String? = null

    @EpoxyAttribute
    var onIconicClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onPlusClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.rewards_redeem_credits

    override fun bind(holder: RewardsRedeemCreditsViewHolder) {
        super.bind(holder)
        with(holder) {
            with(binding) {
                // With goalName null this uses R.string.iconic; otherwise the name is the format
                // argument of R.string.iconic_goal_name.
                tvIconicTitle.text = goalName?.let {
                    context.getString(R.string.iconic_goal_name, it)
                } ?: context.getString(R.string.iconic)
                tvProTitle.text = goalName?.let {
                    context.getString(R.string.plus_goal_name, it)
                } ?: context.getString(R.string.plus)
                // Listeners are reassigned on every bind, so a recycled view calls this model's
                // callbacks, and a null callback makes the tap do nothing.
                vgIconicContainer.setOnClickListener { onIconicClick?.invoke() }
                vgProContainer.setOnClickListener { onPlusClick?.invoke() }
            }
        }
    }

    class RewardsRedeemCreditsViewHolder : EpoxyHolder() {
        /**
         * Both lateinit fields are set in bindView, which Epoxy runs before bind reads them.
         */
        lateinit var context: Context
        lateinit var binding: RewardsRedeemCreditsBinding

        override fun bindView(itemView: View) {
            context = itemView.context
            binding = RewardsRedeemCreditsBinding.bind(itemView)
        }
    }
}
