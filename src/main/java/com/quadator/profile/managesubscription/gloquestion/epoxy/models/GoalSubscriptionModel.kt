/*
 * Renders one goal row in an Epoxy list, picking its subtitle, selection markers and click
 * behaviour from a SubscriptionForUI and two mode flags. bind first resets icon visibility, then
 * fills the expiry subtitle while working out whether the goal counts as expired. That flag later
 * decides, in edit mode, whether the row can be removed or is dimmed and inert. Outside edit mode
 * a tap toggles the switch for non-current goals and reports the item to listener. unbind clears
 * only the root click listener, and Holder creates the view binding once per inflated view.
 */
package com.quadator.profile.managesubscription.gloquestion.epoxy.models

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.entitiesModule.userModel.getActiveSubscription
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.profile.R
import com.quadator.profile.databinding.ProfileGoalLayoutBinding
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.setup.api.glo.getExpiryText
import com.quadator.setup.api.glo.getStoreAccessText
import com.quadator.setup.api.glo.hasValidStoreAccessId

/**
 * Epoxy generates the concrete model from this abstract class, with a setter for each
 * EpoxyAttribute field.
 */
@EpoxyModelClass
abstract class GoalSubscriptionModel : EpoxyModelWithHolder<GoalSubscriptionModel.Holder>() {

    /**
     * Must be set before bind runs, since bind reads it unconditionally.
     */
    @EpoxyAttribute
    lateinit var item: SubscriptionForUI

    @EpoxyAttribute
    lateinit var listener: (SubscriptionForUI) -> Unit

    /**
     * Only invoked in edit mode for an expired, non-current goal; when null, tapping such a row
     * does nothing.
     */
    @EpoxyAttribute
    var removeGoalClick: ((SubscriptionForUI) -> Unit)? = null

    /**
     * When true, rows become either removable or dimmed, and the toggle is hidden whatever
     * discoveryFlow says.
     */
    @EpoxyAttribute
    var editGoalVariation: Boolean = false

    /**
     * Shows the toggle instead of the selected checkmark and changes the subtitle for expired
     * subscriptions.
     */
    @EpoxyAttribute
    var discoveryFlow: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding

        binding.root.addTapEffect()
        // Hidden on every bind so a recycled view shows the delete icon only when the edit branch
        // below shows it again.
        binding.goalDeleteImg.hide()
        binding.toggleBtn.showIf(discoveryFlow)
        binding.goalSelectedImg.showIf(!discoveryFlow && item.isCurrentGoal)

        binding.goalName.text = item.goalName

        // A null isPlatformGoal is treated as false.
        val platformGoalCheck = item.isPlatformGoal == true
        // Set when the goal has no active subscription; such goals can be removed in edit mode
        var isExpired = false

        with(binding.goalExpiryDate) {
            if (platformGoalCheck.not() && item.plusSubscription != null) {
                show()
                // A missing timeRemaining counts as zero, so the subscription is treated as
                // expired.
                val isSubscriptionExpired = (item.plusSubscription?.timeRemaining ?: 0L) <= 0L
                text = when {
                    // getSubTitleText returns null for types other than plus, iconic or lite, so
                    // those fall back to getExpiryText.
                    isSubscriptionExpired && discoveryFlow -> item.plusSubscription?.let { subscription ->
                        getSubTitleText(subscription, context)
                    } ?: item.plusSubscription?.let { subscription ->
                        subscription.getExpiryText(item.isOfflineCentreUser)
                    }

                    isSubscriptionExpired -> {
                        when {
                            // Outside discovery, an expired subscription shows store access text
                            // when a valid store id exists, otherwise the literal word.
                            item.hasValidStoreAccessId() -> item.getStoreAccessText()
                            else -> "Expired"
                        }
                    }

                    else -> item.plusSubscription?.let { subscription ->
                        subscription.getExpiryText(item.isOfflineCentreUser)
                    }
                }
            } else {
                when {
                    // A valid store access id takes priority here, even for platform goals.
                    item.hasValidStoreAccessId() -> {
                        binding.goalExpiryDate.show()
                        binding.goalExpiryDate.text = item.getStoreAccessText()
                    }

                    else -> {
                        // Platform goals with purchases hide the subtitle and count as expired
                        // only when no active subscription is found for goalUid.
                        if (platformGoalCheck && !item.purchaseItems.isNullOrEmpty()) {
                            val activeSubscription: UserSubscriptionItemEntity? = item.purchaseItems?.let {
                                it.getActiveSubscription(
                                    goalUid = item.goalUid
                                )
                            }?.firstOrNull()
                            binding.goalExpiryDate.hide()
                            if (activeSubscription == null) {
                                isExpired = true
                            }
                        } else {
                            // Offline centre users get the centre label and are never marked
                            // expired; everyone else in this branch is marked expired.
                            if (item.isOfflineCentreUser) {
                                binding.goalExpiryDate.show()
                                binding.goalExpiryDate.text =
                                    context.getString(R.string.profile_centre_subscription)
                            } else {
                                binding.goalExpiryDate.hide()
                                isExpired = true
                            }
                        }
                    }
                }
            }
        }

        binding.toggleBtn.isChecked = item.isCurrentGoal
        binding.goalImage.setImageSource(
            ImageSource.UrlSource(item.icon),
        )

        val mainTextColor = MaterialColors.getColor(binding.root, R.attr.colorTextPrimary)
        val descTextColor = MaterialColors.getColor(binding.root, R.attr.colorTextSecondary)
        // For example, with editGoalVariation true, isExpired true and isCurrentGoal false, the
        // row stays fully opaque, shows the delete icon and tapping calls removeGoalClick; any
        // other case dims the image to half opacity and clears the click listener.
        if (editGoalVariation) {
            if (isExpired && !item.isCurrentGoal) {
                binding.goalImage.alpha = 1f
                binding.goalName.setTextColor(mainTextColor)
                binding.root.setOnClickListener {
                    removeGoalClick?.invoke(item)
                }
                binding.goalDeleteImg.show()
            } else {
                binding.goalSelectedImg.hide()
                binding.goalName.setTextColor(descTextColor)
                binding.goalImage.alpha = 0.5f
                binding.root.setOnClickListener(null)
            }
            binding.toggleBtn.hide()
        } else {
            binding.goalImage.alpha = 1f
            binding.goalName.setTextColor(mainTextColor)
            // A non-current goal flips the toggle before notifying; the current goal stays as it
            // is but listener is still called.
            binding.root.setOnClickListener {
                if (!item.isCurrentGoal) {
                    binding.toggleBtn.toggle()
                }
                listener(item)
            }
            if (discoveryFlow) {
                // The toggle gets the same handler so tapping it directly behaves like tapping the
                // row.
                binding.toggleBtn.setOnClickListener {
                    if (!item.isCurrentGoal) {
                        binding.toggleBtn.toggle()
                    }
                    listener(item)
                }
            }
        }
    }

    /**
     * Returns text with the subscription type name and formatted expiry for plus, iconic or lite
     * subscriptions, and null for any other type; a null result from DateHelper becomes an empty
     * date.
     */
    fun getSubTitleText(subscription: PlusSubscription, context: Context): String? {
        val isPlusUser = subscription.subscription?.type == SubscriptionType.PLUS.type ||
            subscription.subscription?.type == SubscriptionType.ICONIC.type
        val isLiteUser = isPlusUser.not() &&
            subscription.subscription?.type == SubscriptionType.LITE.type
        return if (isPlusUser || isLiteUser) {
            context.getString(
                R.string.profile_subscription_till_data,
                SubscriptionType.getSubscriptionType(subscription.subscription?.type!!).name,
                DateHelper.getSubscriptionTimeStr(subscription.expiresAt ?: "") ?: "",
            )
        } else null
    }

    override fun unbind(holder: Holder) {
        // The listener is set again on every bind, so clearing it here stops a recycled view from
        // acting on a stale item.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.profile_goal_layout
    }

    /**
     * Holds the generated view binding, created once in bindView and reused across binds.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: ProfileGoalLayoutBinding
        override fun bindView(itemView: View) {
            binding = ProfileGoalLayoutBinding.bind(itemView)
        }
    }
}
