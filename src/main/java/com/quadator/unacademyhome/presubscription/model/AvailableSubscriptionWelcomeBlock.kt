/*
 * Renders an Epoxy list item offering subscriptions: an iconic card with its lowest price and
 * plan-specific bullets, a plus card with its lowest price, a fixed heading and a button. bindView
 * looks up all child views once per view; bind then fills them from the Epoxy attributes. bind
 * must store the context first, because the price setters format strings through it. Taps on the
 * button go to the optional getSub callback.
 */
package com.quadator.unacademyhome.presubscription.model

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class AvailableSubscriptionWelcomeBlock :
    EpoxyModelWithHolder<AvailableSubscriptionWelcomeBlock.AvailableSubscriptionHolder>() {

    /**
     * This field is not an Epoxy attribute, so it plays no part in model equality. It is
     * reassigned from the holder on every bind.
     */
    lateinit var context: Context
    @EpoxyAttribute
    lateinit var subData: ExtraBlockInfo
    @EpoxyAttribute
    var k12Goal = false
    @EpoxyAttribute
    var getSub: (() -> Unit)? = null
    @EpoxyAttribute
    var showLMPAwarenessChanges: Boolean = false
    @EpoxyAttribute
    var getSubCtaText: String? = null

    override fun bind(holder: AvailableSubscriptionHolder) {
        super.bind(holder)
        // Must run before setIconicBlock and setPlusBlock, since context is lateinit and both read
        // it.
        context = holder.root.context
        setIconicBlock(holder)
        setPlusBlock(holder)
        addOnClickListeners(holder)
        setBlockHeading(holder)
        setupGetSubCtaText(holder)
    }

    fun addOnClickListeners(holder: AvailableSubscriptionHolder) {
        // getSub is read at tap time, so a null callback makes the tap do nothing.
        holder.getSubscriptionButton.setOnClickListener { getSub?.invoke() }
    }

    override fun getDefaultLayout(): Int = R.layout.available_subscription_welcome_block

    fun setIconicBlock(holder: AvailableSubscriptionHolder) {
        val available = subData.iconicAvailable
        val price = subData.iconicLowestPrice
        val currency = subData.currency
        // Only an iconicAvailable of exactly true counts, so null means unavailable. For example,
        // available=true with price=null hides the card.
        if (available == true && price != null) {
            holder.iconicBlock.visibility = View.VISIBLE
            // Formats starts_price_string with the symbol from TextHelper.getCurrencySymbol and
            // the price passed through TextHelper.commas.
            holder.iconicLowestPrice.text =
                context.getString(
                    R.string.starts_price_string,
                    TextHelper.getCurrencySymbol(currency),
                    TextHelper.commas(price)
                )
            holder.iconicSubscriptionSubtitle.text =
                holder.iconicSubscriptionSubtitle.resources.getString(
                    if (showLMPAwarenessChanges) R.string.learn_with_lmp
                    else R.string.learn_with_personal_coach
                )
            holder.iconicPointTwoText.text =
                holder.iconicPointTwoText.resources.getString(
                    if (showLMPAwarenessChanges) R.string.live_doubt_solving
                    else R.string.personal_coach_to_mentor
                )
            holder.iconicPointThreeText.text =
                holder.iconicPointThreeText.resources.getString(
                    if (showLMPAwarenessChanges) R.string.one_on_one_live_mentoring
                    else R.string.study_tracking
                )

            // Only k12Goal=false with showLMPAwarenessChanges=true shows the fourth bullet. The
            // other three combinations hide it.
            holder.iconicPointFourContainer.visibility =
                if (!k12Goal && showLMPAwarenessChanges) View.VISIBLE else View.GONE
        } else {
            // Only the outer card is hidden; its inner texts keep their earlier values.
            setViewVisibility(holder.iconicBlock, false)
        }
    }

    fun setPlusBlock(holder: AvailableSubscriptionHolder) {
        val currency = subData.currency
        val price = subData.plusLowestPrice
        // With no plus price the text is cleared, and the plus card's visibility is never
        // changed here.
        if (price != null)
            holder.plusLowestPrice.text =
                context.getString(
                    R.string.starts_price_string,
                    TextHelper.getCurrencySymbol(currency),
                    TextHelper.commas(price)
                )
        else holder.plusLowestPrice.text = ""
    }

    fun setViewVisibility(view: View, shouldShow: Boolean) {
        if (shouldShow) view.visibility = View.VISIBLE
        else view.visibility = View.GONE
    }

    fun setBlockHeading(holder: AvailableSubscriptionHolder) {
        // The text view is looked up inside heading on every bind rather than held by the holder.
        // Its text is a literal, not a string resource.
        holder.heading.findViewById<TextView>(R.id.tv_heading_text).text = "Subscriptions for you"
    }

    fun setupGetSubCtaText(holder: AvailableSubscriptionHolder) {
        getSubCtaText?.let {
            holder.getSubscriptionButton.text = it
        }
    }

    inner class AvailableSubscriptionHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: View
        lateinit var iconicBlock: View
        lateinit var plusBlock: View
        lateinit var iconicLowestPrice: TextView
        lateinit var plusLowestPrice: TextView
        lateinit var getSubscriptionCta: View
        lateinit var getSubscriptionButton: UnButtonNew
        lateinit var iconicSubscriptionSubtitle: AppCompatTextView
        lateinit var iconicPointTwoText: AppCompatTextView
        lateinit var iconicPointThreeText: AppCompatTextView
        lateinit var iconicPointFourContainer: View

        override fun bindView(itemView: View) {
            root = itemView
            heading = itemView.findViewById(R.id.heading)
            iconicBlock = root.findViewById(R.id.iconic_card)
            plusBlock = root.findViewById(R.id.plus_card)
            // Both cards contain a view with the id tv_lowest_price, so each lookup is scoped to
            // its own card. Searching from root would find the same view both times.
            iconicLowestPrice = iconicBlock.findViewById(R.id.tv_lowest_price)
            plusLowestPrice = plusBlock.findViewById(R.id.tv_lowest_price)
            getSubscriptionCta = root.findViewById(R.id.get_subscription_cta)
            getSubscriptionButton =
                getSubscriptionCta.findViewById(R.id.gs_get_subscription_button)
            iconicSubscriptionSubtitle = iconicBlock.findViewById(R.id.subscription_subtitle)
            iconicPointTwoText = iconicBlock.findViewById(R.id.iconic_point_two)
            iconicPointThreeText = iconicBlock.findViewById(R.id.iconic_point_three)
            iconicPointFourContainer = iconicBlock.findViewById(R.id.iconic_point_four_container)
        }

    }
}
