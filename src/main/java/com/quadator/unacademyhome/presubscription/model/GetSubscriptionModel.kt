/*
 * Binds a get-subscription block in an Epoxy list: its padding, two click handlers and an optional
 * button label. bind converts dp values to pixels through ConversionHelper. It wires the
 * subscription button to onGetSubscriptionClick with the current goal's uid, and the explainer
 * view to onSeeHowSubscriptionWorksClick. The holder finds the button inside a nested block view,
 * so that block is looked up first.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

@EpoxyModelClass
abstract class GetSubscriptionModel :
    EpoxyModelWithHolder<GetSubscriptionModel.GetSubscriptionHolder>() {

    var currentGoal: CurrentGoal? = null
    lateinit var blockType: String
    /**
     * Must be assigned before a click that reaches it, or the click throws
     * UninitializedPropertyAccessException; bind itself never reads it.
     */
    lateinit var onGetSubscriptionClick: (goalUid: String) -> Unit
    var onSeeHowSubscriptionWorksClick: (() -> Unit)? = null

    var getSubCtaText: String? = null
    var giveTopSpacing: Boolean = false

    override fun bind(holder: GetSubscriptionHolder) {
        super.bind(holder)
        // Bottom padding is always 16dp. Top padding is 40dp only when giveTopSpacing is true and
        // 0 otherwise. Horizontal padding is reset to 0 on every bind.
        val verticalPad = ConversionHelper.dpToPxConverted(holder.root.context, 16f)
        val verticalPadTop =
            if (giveTopSpacing)
                ConversionHelper.dpToPxConverted(holder.root.context, 40f)
            else
                0
        holder.root.setPadding(0,verticalPadTop,0,verticalPad)
        holder.getSubscriptionButton.setOnClickListener {
            // Nothing happens when there is no current goal or the goal has no uid.
            currentGoal?.uid?.let{ uid ->
                onGetSubscriptionClick(uid)
            }
        }
        holder.seeHowSubWorks.setOnClickListener {
            onSeeHowSubscriptionWorksClick?.invoke()
        }
        setupGetSubCtaText(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.get_subscription_block

    inner class GetSubscriptionHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var getSubscriptionBlock: View
        lateinit var getSubscriptionButton: UnButtonNew
        lateinit var seeHowSubWorks: View

        override fun bindView(itemView: View) {
            root = itemView
            getSubscriptionBlock = itemView.findViewById(R.id.get_subscription_button)
            getSubscriptionButton =
                getSubscriptionBlock.findViewById(R.id.gs_get_subscription_button)
            seeHowSubWorks = root.findViewById(R.id.see_how_sub_works)
        }
    }

    /**
     * Overrides the button label only when getSubCtaText is non-null; otherwise the button keeps
     * its current text.
     */
    fun setupGetSubCtaText(holder: GetSubscriptionHolder) {
        getSubCtaText?.let { holder.getSubscriptionButton.text = it }
    }
}
