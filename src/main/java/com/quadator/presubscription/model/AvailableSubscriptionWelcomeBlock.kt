/*
 * Renders a recyclable welcome block that offers up to three subscription tiers (Lite, Iconic,
 * Plus), each with a lowest-price line and a list of benefit rows, followed by a heading and a
 * get-subscription button. Epoxy sets the attributes before bind runs. The holder looks up its
 * views once in bindView. Each bind then passes that holder through one setup step per card, and
 * each step either fills its card or hides it. Benefits come from goalFeaturesData keyed by
 * SubscriptionType.type, while prices, currency and availability flags come from subData.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.home.api.data.Benefit
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.SubscriptionTypeIconicItemBinding
import com.quadator.presubscription.databinding.SubscriptionTypePlusItemBinding
import com.quadator.presubscription.helper.TextHelper

/**
 * The class is abstract so that Epoxy can generate a concrete subclass with setters for each
 * annotated attribute; those attributes feed the model's equality when lists are diffed.
 */
@EpoxyModelClass
abstract class AvailableSubscriptionWelcomeBlock :
    EpoxyModelWithHolder<AvailableSubscriptionWelcomeBlock.AvailableSubscriptionHolder>() {

    /**
     * Must be assigned before bind, because setupLiteCard and setIconicBlock read it
     * unconditionally and an unset lateinit throws on access.
     */
    @EpoxyAttribute
    lateinit var subData: ExtraBlockInfo

    /**
     * A null map, or a missing key for a tier, leaves that tier with no benefits, which hides its
     * card in every setup step.
     */
    @EpoxyAttribute
    var goalFeaturesData: Map<Int, Benefit>? = null

    @EpoxyAttribute
    var k12Goal: Boolean = false

    /**
     * When null, setupGetSubCtaText leaves the button text as it already is rather than clearing
     * it.
     */
    @EpoxyAttribute
    var getSubCtaText: String? = null

    @EpoxyAttribute
    var showLMPAwarenessChanges: Boolean = false

    /**
     * Called from the button's click listener through a safe call, so a null value makes the click
     * do nothing.
     */
    @EpoxyAttribute
    var getSub: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.available_subscription_welcome_block

    /**
     * Each step writes both the shown and hidden state of its own card, so a recycled holder never
     * keeps a card from an earlier bind.
     */
    override fun bind(holder: AvailableSubscriptionHolder) {
        super.bind(holder)
        setupLiteCard(holder)
        setIconicBlock(holder)
        setPlusBlock(holder)
        addOnClickListeners(holder)
        setBlockHeading(holder)
        setupGetSubCtaText(holder)
    }

    /**
     * The Lite card needs all of these: liteAvailable true, a non-null price above zero, and a
     * non-empty benefit list. For example, a price of 0 or an empty list hides the card.
     */
    fun setupLiteCard(holder: AvailableSubscriptionHolder) {
        val liteLowestPrice = subData.liteLowestPrice
        val currency = subData.currency
        val liteFeaturesMap = goalFeaturesData?.get(SubscriptionType.LITE.type)
        val liteFeatures = liteFeaturesMap?.benefits
        if (subData.liteAvailable == true && liteLowestPrice != null &&
            liteLowestPrice > 0 && liteFeatures != null && liteFeatures.isNotEmpty()
        ) {
            val context = holder.root.context
            holder.liteCard.show()
            // An empty or null subHeading from the benefit data falls back to a fixed string
            // resource.
            holder.liteSubHeading.text =
                if (liteFeaturesMap.subHeading.isNullOrEmpty()) context.getString(R.string.assess_your_preparation_with_tests) else liteFeaturesMap.subHeading
            // Formats the price with the symbol TextHelper returns for the currency and the
            // comma-grouped amount from TextHelper.commas.
            holder.liteLowestPrice.text = context.getString(
                R.string.starts_price_string,
                TextHelper.getCurrencySymbol(currency),
                TextHelper.commas(liteLowestPrice)
            )
            // Clearing first is needed because the container survives rebinding; without it, each
            // bind would append another copy of every benefit row.
            holder.benefitsContainerLite.removeAllViews()
            // Each row is inflated with attachToRoot false and then added by hand, and a Lite tick
            // drawable is set as its left compound drawable.
            liteFeatures.forEach { benefit ->
                SubscriptionTypePlusItemBinding.inflate(
                    LayoutInflater.from(holder.root.context),
                    holder.benefitsContainerLite,
                    false
                ).also { binding ->
                    binding.benefit.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_lite_tick),
                        null,
                        null,
                        null
                    )
                    binding.benefit.text = benefit
                    holder.benefitsContainerLite.addView(binding.root)
                }
            }
        } else {
            holder.liteCard.hide()
        }
    }

    fun addOnClickListeners(holder: AvailableSubscriptionHolder) {
        holder.getSubscriptionButton.setOnClickListener { getSub?.invoke() }
    }

    /**
     * Unlike Lite, this check has no price-above-zero test, so a price of 0 still shows the Iconic
     * card with that price.
     */
    fun setIconicBlock(holder: AvailableSubscriptionHolder) {
        val iconicAvailable = subData.iconicAvailable
        val iconicLowestPrice = subData.iconicLowestPrice
        val currency = subData.currency
        val iconicFeatures = goalFeaturesData?.get(SubscriptionType.ICONIC.type)?.benefits
        val context = holder.root.context
        if (iconicAvailable == true && iconicLowestPrice != null && iconicFeatures != null &&
            iconicFeatures.isNotEmpty()
        ) {
            holder.iconicBlock.visibility = View.VISIBLE
            holder.iconicLowestPrice.text = context.getString(
                R.string.starts_price_string,
                TextHelper.getCurrencySymbol(currency),
                TextHelper.commas(iconicLowestPrice)
            )

            // The subtitle string depends only on showLMPAwarenessChanges.
            holder.iconicSubscriptionSubtitle.text =
                holder.iconicSubscriptionSubtitle.resources.getString(
                    if (showLMPAwarenessChanges) R.string.learn_with_lmp
                    else R.string.learn_with_personal_coach
                )

            // Cleared for the same reason as the Lite container: rows would pile up across
            // rebinds.
            holder.benefitsContainerIconic.removeAllViews()
            iconicFeatures.forEach { benefit ->
                SubscriptionTypeIconicItemBinding.inflate(
                    LayoutInflater.from(holder.root.context),
                    holder.benefitsContainerIconic,
                    false
                ).also { binding ->
                    binding.benefit.text = benefit
                    holder.benefitsContainerIconic.addView(binding.root)
                }
            }
        } else {
            setViewVisibility(holder.iconicBlock, false)
        }
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a hidden view takes no layout space.
     */
    fun setViewVisibility(view: View, visibility: Boolean) {
        if (visibility) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    fun setPlusBlock(holder: AvailableSubscriptionHolder) {
        val context = holder.root.context
        // Visibility is driven by the benefit list, not by any availability flag in subData.
        val plusFeatures = goalFeaturesData?.get(SubscriptionType.PLUS.type)?.benefits
        // Visibility depends only on PLUS benefits being present; the price is optional and a null
        // price clears the price text.
        if (plusFeatures != null && plusFeatures.isNotEmpty()) {
            holder.plusBlock.show()
            val currency = subData.currency
            val plusLowestPrice = subData.plusLowestPrice
            holder.benefitsContainer.removeAllViews()
            // Same row inflation as Lite, but with the Plus tick drawable.
            plusFeatures.forEach { benefit ->
                SubscriptionTypePlusItemBinding.inflate(
                    LayoutInflater.from(holder.root.context),
                    holder.benefitsContainer,
                    false
                ).also { binding ->
                    binding.benefit.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_plus_tick),
                        null,
                        null,
                        null
                    )
                    binding.benefit.text = benefit
                    holder.benefitsContainer.addView(binding.root)
                }
            }

            if (plusLowestPrice != null) {
                holder.plusLowestPrice.text = context.getString(
                    R.string.starts_price_string,
                    TextHelper.getCurrencySymbol(currency),
                    TextHelper.commas(plusLowestPrice)
                )
            } else {
                // Setting an empty string matters on a reused view, because otherwise the previous
                // bind's price would stay visible.
                holder.plusLowestPrice.text = ""
            }
        } else {
            holder.plusBlock.hide()
        }
    }

    fun setBlockHeading(holder: AvailableSubscriptionHolder) {
        val context = holder.root.context
        val headingText = context.getString(R.string.subscription_for_you)
        // The heading text view is looked up inside the heading view on every bind, rather than
        // cached in the holder.
        holder.heading.findViewById<TextView>(R.id.tv_heading_text).text = headingText
    }

    fun setupGetSubCtaText(holder: AvailableSubscriptionHolder) {
        // Runs after addOnClickListeners, but it only changes the label, so the listener is
        // unaffected.
        getSubCtaText?.let { holder.getSubscriptionButton.setText(it) }
    }

    /**
     * The holder is created per item view, and bindView fills it once before any bind, so each
     * setup step can use these lateinit fields without further lookups.
     */
    inner class AvailableSubscriptionHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: View
        lateinit var iconicBlock: View
        lateinit var plusBlock: View
        lateinit var benefitsContainer: ViewGroup
        lateinit var benefitsContainerIconic: ViewGroup
        lateinit var iconicLowestPrice: TextView
        lateinit var plusLowestPrice: TextView
        lateinit var getSubscriptionCta: View
        lateinit var getSubscriptionButton: UnButtonNew
        lateinit var iconicSubscriptionSubtitle: AppCompatTextView
        lateinit var liteCard: View
        lateinit var benefitsContainerLite: ViewGroup
        lateinit var liteSubHeading: TextView
        lateinit var liteLowestPrice: TextView

        /**
         * Ids that sit inside a card are resolved from that card's view, not from root. For
         * example, the Iconic price, subtitle and benefits come from iconicBlock, and the button
         * is found inside getSubscriptionCta.
         */
        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
            iconicBlock = root.findViewById(R.id.iconic_card)
            plusBlock = root.findViewById(R.id.plus_card)
            iconicLowestPrice = iconicBlock.findViewById(R.id.tv_lowest_price_iconic)
            plusLowestPrice = plusBlock.findViewById(R.id.tv_lowest_price_plus)
            getSubscriptionCta = root.findViewById(R.id.get_subscription_cta)
            getSubscriptionButton = getSubscriptionCta.findViewById(R.id.gs_get_subscription_button)
            iconicSubscriptionSubtitle = iconicBlock.findViewById(R.id.subscription_subtitle)
            benefitsContainerIconic = iconicBlock.findViewById(R.id.benefits_container_iconic)
            benefitsContainer = plusBlock.findViewById(R.id.benefits_container)
            liteCard = root.findViewById(R.id.lite_card)
            liteSubHeading = liteCard.findViewById(R.id.lite_sub_heading)
            benefitsContainerLite = liteCard.findViewById(R.id.benefits_container_lite)
            liteLowestPrice = liteCard.findViewById(R.id.tv_lowest_price_lite)
        }
    }
}
