/*
 * Binds one goal row from a SubscriptionForUI, choosing its expiry text, current-goal tick, icon,
 * colors and tap action. It first works out whether the goal lacks an active subscription. It then
 * combines that with editGoalVariation and isCurrentGoal to pick one of three modes: normal rows
 * call listener, removable edit rows show a delete icon and call removeGoalClick, and locked edit
 * rows are dimmed and ignore taps. Each mode sets alpha, text color, delete icon and click
 * listener itself, so recycled rows do not keep another mode's state.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.entitiesModule.userModel.getActiveSubscription
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GoalLayoutBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.setup.api.glo.getExpiryText

@EpoxyModelClass
abstract class GoalSubscriptionModel : EpoxyModelWithHolder<GoalSubscriptionModel.Holder>() {

    @EpoxyAttribute
    var editGoalVariation: Boolean = false

    @EpoxyAttribute
    lateinit var item: SubscriptionForUI

    @EpoxyAttribute
    lateinit var listener: (SubscriptionForUI) -> Unit

    @EpoxyAttribute
    var removeGoalClick: ((SubscriptionForUI) -> Unit)? = null

    @EpoxyAttribute
    var showDivider: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.goalName.text = item.goalName
        // When true and the goal is not the current goal, the row becomes removable in edit mode.
        // The first branch leaves it false even for an expired plus subscription.
        var noActiveSubscription = false
        if (item.isPlatformGoal != true && item.plusSubscription != null) {
            holder.binding.goalExpiryDate.show()
            // A null timeRemaining counts as 0, so null or 0 shows Expired while 3600 shows the
            // getExpiryText result.
            val isExpired =
                (item.plusSubscription?.timeRemaining ?: 0L) <= 0 // greater than 0 means active subscription is available
            holder.binding.goalExpiryDate.text =
                if (isExpired) "Expired" else item.plusSubscription?.getExpiryText()
        } else if (item.isPlatformGoal == true && !item.purchaseItems.isNullOrEmpty()) {
            // True when getActiveSubscription returns null or an empty list for this goalUid.
            noActiveSubscription =
                item.purchaseItems?.getActiveSubscription(item.goalUid)?.firstOrNull() == null
            holder.binding.goalExpiryDate.hide()
        } else {
            // Platform goals without purchase items, and non-platform goals (including a null
            // isPlatformGoal) without a plus subscription, land here.
            noActiveSubscription = true
            holder.binding.goalExpiryDate.hide()
        }

        holder.binding.goalSelectedImg.apply {
            if (item.isCurrentGoal) {
                // The size is reapplied on every bind, so the tick is 24dp whenever it is shown.
                layoutParams.height =
                    context.dpToPx(24f)
                layoutParams.width =
                    context.dpToPx(24f)
                show()
            } else {
                hide()
            }
        }
        holder.binding.goalImage.setImageSource(
            source = ImageSource.UrlSource(
                url = item.icon
            )
        )
        val primaryColor =
            MaterialColors.getColor(holder.binding.root, R.attr.colorTextPrimary)
        val secondaryColor =
            MaterialColors.getColor(holder.binding.root, R.attr.colorTextSecondary)
        if (editGoalVariation) { // If the variation is true
            if (!noActiveSubscription || item.isCurrentGoal) { // If the goal has an active subscription or is the current goal then don't show delete button
                // Hides the current-goal tick shown above, so locked rows in edit mode carry no
                // tick.
                holder.binding.goalSelectedImg.hide()
                holder.binding.goalName.setTextColor(secondaryColor)
                holder.binding.goalImage.alpha = 0.5f
                holder.binding.goalDeleteImg.hide()
                // A null listener makes locked rows ignore taps.
                holder.binding.root.setOnClickListener(null)
            } else {
                // Alpha and color are reset because a recycled view may still be dimmed from a
                // locked row.
                holder.binding.goalImage.alpha = 1f
                holder.binding.goalName.setTextColor(primaryColor)
                holder.binding.root.setOnClickListener {
                    removeGoalClick?.invoke(item)
                }
                holder.binding.goalDeleteImg.show()
            }
        } else {
            holder.binding.goalImage.alpha = 1f
            holder.binding.goalName.setTextColor(primaryColor)
            holder.binding.goalDeleteImg.hide()
            holder.binding.root.setOnClickListener {
                listener(item)
            }
        }
        // Toggled on every bind because recycled views keep their last visibility.
        if (showDivider) {
            holder.binding.creditTxnDivider.show()
        } else {
            holder.binding.creditTxnDivider.hide()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.goal_layout

    class Holder() : EpoxyHolder() {
        lateinit var binding: GoalLayoutBinding
        override fun bindView(itemView: View) {
            binding = GoalLayoutBinding.bind(itemView)
        }
    }
}
