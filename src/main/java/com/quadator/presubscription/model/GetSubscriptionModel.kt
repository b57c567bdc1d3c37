/*
 * Epoxy model for a subscription call-to-action block. bind pads the root, wires the main button
 * to report the current goal's uid and the secondary button to an optional callback, then applies
 * custom button text if one is given. The holder resolves the views once per inflated layout, and
 * bind reads them afterwards.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.ConversionHelper

abstract class GetSubscriptionModel : EpoxyModelWithHolder<GetSubscriptionModel.GetSubscriptionHolder>() {

    /**
     * Must be assigned before the main button is tapped, because reading an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var onGetSubscriptionClick: (goalUid: String) -> Unit

    @EpoxyAttribute
    var onSeeHowSubscriptionWorksClick: (() -> Unit)? = null

    @EpoxyAttribute
    var giveTopSpacing: Boolean = false

    @EpoxyAttribute
    var currentGoal: CurrentGoal? = null

    @EpoxyAttribute
    lateinit var blockType: String

    @EpoxyAttribute
    var getSubCtaText: String? = null

    override fun getDefaultLayout() = R.layout.get_subscription_block

    override fun bind(holder: GetSubscriptionHolder) {
        super.bind(holder)

        val paddingBottom = ConversionHelper.dpToPxConverted(holder.root.context, 16f)
        // Bottom padding is always 16dp. Top padding is 40dp only when giveTopSpacing is true and
        // 0 otherwise, so the block sits flush with whatever is above it.
        val paddingTop = if (giveTopSpacing) ConversionHelper.dpToPxConverted(holder.root.context, 40f) else 0


        holder.root.setPadding(0, paddingTop, 0, paddingBottom)

        holder.getSubscriptionButton.setOnClickListener {
            // If there is no goal, or the goal's uid is null, the tap is ignored.
            if (currentGoal != null && currentGoal?.uid != null) {
                onGetSubscriptionClick.invoke(currentGoal?.uid!!)
            }
        }

        holder.seeHowSubWorks.setOnClickListener {
            onSeeHowSubscriptionWorksClick?.invoke()
        }

        // helpers
        setupGetSubCtaText(holder)
    }

    /**
     * A null getSubCtaText leaves the button with the text it already shows, which on a reused
     * view may come from an earlier bind.
     */
    fun setupGetSubCtaText(holder: GetSubscriptionHolder) {
        getSubCtaText?.let {
            holder.getSubscriptionButton.setText(it)
        }
    }

    inner class GetSubscriptionHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var getSubscriptionBlock: View
        lateinit var getSubscriptionButton: UnButtonNew
        lateinit var seeHowSubWorks: UnButtonNew

        override fun bindView(itemView: View) {
            root = itemView
            getSubscriptionBlock = root.findViewById(R.id.get_subscription_button)
            // The button is looked up inside the block view, not the root.
            getSubscriptionButton = getSubscriptionBlock.findViewById(R.id.gs_get_subscription_button)
            seeHowSubWorks = root.findViewById(R.id.see_how_sub_works)
        }
    }
}
