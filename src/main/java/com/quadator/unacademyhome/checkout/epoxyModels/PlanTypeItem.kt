/*
 * Renders one checkout plan card for either the Iconic or the Plus type, built from subscription,
 * goal and feature data that the model receives as Epoxy attributes. The ViewHolder looks up its
 * child views once, and bind then runs a fixed series of setup methods that each restyle part of
 * the card from the current attributes. Every setup method sets each view it controls in both
 * branches, because a recycled holder still carries the last model's state. The holder's timer is
 * shared by setOfferBlock, which cancels it and may start a new one, and by unbind, which cancels
 * it.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.customModels.GoalFeaturesItem
import com.quadator.unacademyhome.databinding.CheckoutPlanTypeCardBenefitItemBinding
import com.quadator.unacademyhome.databinding.CheckoutPlanTypeHeadingItemBinding
import com.quadator.unacademyhome.databinding.CheckoutPlanTypeSubHeadingItemBinding
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.presubscription.helper.TextHelper

/**
 * Abstract because Epoxy's annotation processor generates the concrete model that holds these
 * attributes and is used to build the list.
 */
@EpoxyModelClass
abstract class PlanTypeItem() : EpoxyModelWithHolder<PlanTypeItem.ViewHolder>() {
    /**
     * Called when the card's root is clicked; when it is null, clicks do nothing.
     */
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * Chooses between the Iconic and Plus resources, label, feature list and unavailable styling
     * everywhere in bind; false means Plus.
     */
    @EpoxyAttribute
    var iconic: Boolean = false

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * Holds separate feature lists for both types; inflateProps reads only the list that matches
     * iconic.
     */
    @EpoxyAttribute
    var goalFeaturesData: GoalFeaturesItem? = null

    /**
     * Its name and externalApps decide whether inflateProps adds an extra heading row above the
     * features.
     */
    @EpoxyAttribute
    var goalData: Goal? = null

    /**
     * Supplies the unit price, currency, duration, tax breakdown and offer that the price and
     * offer blocks read.
     */
    @EpoxyAttribute
    var selectedSubscriptionData: SubscriptionData? = null

    @EpoxyAttribute
    var selectedDurationData: Pair<Long, Long>? = null

    /**
     * When false, the card shows the unavailable overlay and "-" in place of a price.
     */
    @EpoxyAttribute
    var typeAvailable = true

    override fun getDefaultLayout(): Int = R.layout.checkout_plan_type_item

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var typeIcon: ImageView
        lateinit var creativeItem: ImageView
        lateinit var benefitsContainer: ViewGroup
        lateinit var selectionIndicator: ImageView
        lateinit var notAvailable: View
        lateinit var lowestPrice: TextView
        lateinit var offerItem: View
        lateinit var offeredMonths: TextView
        lateinit var offerValidTill: TextView
        lateinit var typeText: TextView
        lateinit var unavailableImg: ImageView
        lateinit var plusUaText: TextView
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        lateinit var addIcon: ImageView
        lateinit var addOnImage: ImageView
        /**
         * The countdown that is running now, if any; it is null when the offer block shows a fixed
         * date or no offer.
         */
        var timer: CountDownTimer? = null

        /**
         * Runs once for each inflated view, so bind can reuse these references instead of
         * searching the view tree on every rebind.
         */
        override fun bindView(itemView: View) {
            root = itemView
            typeIcon = itemView.findViewById(R.id.type_icon)
            creativeItem = itemView.findViewById(R.id.creative_item)
            benefitsContainer = itemView.findViewById(R.id.benefits_container)
            selectionIndicator = itemView.findViewById(R.id.selection_indicator)
            notAvailable = itemView.findViewById(R.id.not_available)
            lowestPrice = itemView.findViewById(R.id.lowest_price)
            offerItem = itemView.findViewById(R.id.offer_item)
            offeredMonths = itemView.findViewById(R.id.offered_months)
            offerValidTill = itemView.findViewById(R.id.valid_till)
            typeText = itemView.findViewById(R.id.type_text)
            unavailableImg = itemView.findViewById(R.id.unavailable_img)
            plusUaText = itemView.findViewById(R.id.plus_ua_text)
            heading = itemView.findViewById(R.id.heading)
            subHeading = itemView.findViewById(R.id.sub_heading)
            addIcon = itemView.findViewById(R.id.add_icon)
            addOnImage = itemView.findViewById(R.id.add_on_image)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The add-on views are hidden first because inflateProps only shows them in one case, and
        // a recycled card would otherwise keep them visible.
        holder.addIcon.hide()
        holder.addOnImage.hide()
        setupTypeIcon(holder)
        setupBackground(holder)
        setupCreativeItem(holder)
        setupSelectedItem(holder)
        setPlanAvailability(holder)
        setupLowestPrice(holder)
        inflateProps(holder)
        setOfferBlock(holder)
        // The listener is set again on every bind, so a recycled view calls the onClick of the
        // model bound to it now.
        holder.root.setOnClickListener {
            onClick?.let {
                it()
            }
        }
        if (iconic)
            holder.typeText.text = "Iconic"
        else
            holder.typeText.text = "Plus"
    }

    /**
     * Example: validTill one hour ahead gives dif = 3,600,000, which starts a one-second
     * countdown; 500 ms gives "offer ended"; two days ahead gives "Offer till <date>". A dif of
     * exactly 1000 fails both tests and reaches the end-date branch.
     */
    fun setOfferBlock(holder: ViewHolder) {
        val offerData = selectedSubscriptionData?.availableOffer
        val context = holder.root.context
        // Any earlier countdown is stopped before a new one can start, so a timer from a previous
        // bind cannot keep writing into the reused TextView.
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
        if (offerData != null) {
            holder.offerItem.show()
            val offeredMonths = offerData.offeredDuration
            val validAt = offerData.validTill
            if (!offeredMonths.isNullOrEmpty()) {
                holder.offeredMonths.show()
                // offeredDuration is shown as text exactly as received, followed by a fixed
                // suffix.
                holder.offeredMonths.text = "$offeredMonths extra at no cost"
            } else {
                holder.offeredMonths.hide()
            }
            if (!validAt.isNullOrEmpty()) {
                holder.offerValidTill.show()
                val date = DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(validAt))
                val dif = DateHelper.getMillisFromIso(validAt) - System.currentTimeMillis()
                // Offers ending within a day show a live countdown instead of the end date
                if (dif > 1000 && dif < 86400000) {
                    // The countdown's length is dif, and it ticks once per second, so the text
                    // follows the real time left until validTill.
                    holder.timer = object : CountDownTimer(dif, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val timerString = DateHelper.getTimerString(millisUntilFinished)
                            holder.offerValidTill.text = "OFFER ENDS IN $timerString"
                        }

                        override fun onFinish() {
                            // Uses the context from the time of bind, taken from the root view.
                            holder.offerValidTill.text = context.getString(R.string.offer_ended)
                        }

                    }.start()
                } else if (dif < 1000) {
                    holder.offerValidTill.text = context.getString(R.string.offer_ended)
                } else {
                    holder.offerValidTill.text = "Offer till $date"
                }
            } else {
                holder.offerValidTill.hide()
            }
        } else {
            holder.offerItem.hide()
        }
    }

    /**
     * Stops the countdown when the model is detached, so it does not keep updating a view that may
     * soon show another item.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
    }

    /**
     * Both unavailable branches hide the headings and show plusUaText; they differ only in the
     * overlay image and its background.
     */
    fun setPlanAvailability(holder: ViewHolder) {
        val availableMonths = selectedDurationData?.first
        val maxAvailableMonths = selectedDurationData?.second
        // When the type is available, the overlay is hidden and heading, sub-heading and
        // plusUaText are restored, since a recycled holder may carry the unavailable state.
        if (typeAvailable) {
            holder.heading.show()
            holder.subHeading.show()
            holder.plusUaText.hide()
            holder.notAvailable.hide()
        } else {
            if (iconic) {
                holder.heading.hide()
                holder.subHeading.hide()
                holder.plusUaText.show()
                holder.unavailableImg.setImageResource(R.drawable.ic_iconic_unavailable)
                holder.notAvailable.setBackgroundResource(R.drawable.bg_4_dp_yellow_7)
            } else {
                holder.heading.hide()
                holder.subHeading.hide()
                holder.plusUaText.show()
                holder.unavailableImg.setImageResource(R.drawable.ic_plus_unavailable)
                holder.notAvailable.setBackgroundResource(R.drawable.bg_4_dp_blue_10)
            }
            holder.notAvailable.show()
        }
    }

    /**
     * Only the indicator drawable changes; the card's click behavior is the same whether selected
     * is true or false.
     */
    fun setupSelectedItem(holder: ViewHolder) {
        if (selected) {
            holder.selectionIndicator.setImageResource(R.drawable.ic_check_fill)
        } else {
            holder.selectionIndicator.setImageResource(R.drawable.oval_color_primary_border_fix)
        }
    }

    fun setupCreativeItem(holder: ViewHolder) {
        if (iconic) {
            holder.creativeItem.setImageResource(R.drawable.ic_iconic_card_bg)
        } else {
            holder.creativeItem.setImageResource(R.drawable.ic_plus_card_bg)
        }
    }

    fun setupBackground(holder: ViewHolder) {
        if (iconic) {
            holder.root.setBackgroundResource(R.drawable.iconic_plan_card_bg)
        } else {
            holder.root.setBackgroundResource(R.drawable.plus_plan_card_bg)
        }
    }

    fun setupTypeIcon(holder: ViewHolder) {
        if (iconic) {
            holder.typeIcon.setImageResource(R.drawable.img_iconic_thumbnail)
        } else {
            holder.typeIcon.setImageResource(R.drawable.img_plus_thumbnail)
        }
    }

    /**
     * The cases are checked in order: unavailable, then a non-zero unit price, then the trial
     * total. For example, a 30-day duration shows just the symbol and formatted amount, while any
     * other duration, or a null one, gets "/ month" appended.
     */
    fun setupLowestPrice(holder: ViewHolder) {
        val tempAmount = selectedSubscriptionData?.displayData?.unitPrice?.value
        val currency = selectedSubscriptionData?.currency
        val duration = selectedSubscriptionData?.duration
        // The price view is shown first because the final branch may have hidden it on an earlier
        // bind.
        holder.lowestPrice.show()
        if (!typeAvailable) {
            holder.lowestPrice.text = "-"
        } else if (tempAmount != null && tempAmount != 0L) {
            var amount = TextHelper.getCurrencySymbol(currency) + com.quadator.consumption.basestylemodule.utils.TextHelper.convertToInrFormat(tempAmount.toString())
            if (duration != null && duration == 30L) {
                holder.lowestPrice.text = amount
            } else {
                holder.lowestPrice.text = "$amount / month"
            }
        } else if (isTrialPlan()) {
            // For trial plans, the price is the amount of the first tax breakdown entry labeled
            // exactly "Total"; when there is no such entry, "-" is shown.
            val amount = selectedSubscriptionData?.taxBreakdown?.firstOrNull {
                it.label == "Total"
            }?.amount
            if (amount != null) {
                val totalPayable = TextHelper.getCurrencySymbol(currency) + com.quadator.consumption.basestylemodule.utils.TextHelper.convertToInrFormat(amount.toString())
                holder.lowestPrice.text = totalPayable
            } else {
                holder.lowestPrice.text = "-"
            }
        } else {
            holder.lowestPrice.hide()
        }
    }

    /**
     * The container is cleared on every bind, so rebinding never duplicates rows. For example, an
     * iconic card with goal name "Physics" and a first external app named "Notes" gets a "Physics
     * + Notes" heading and then one row per feature.
     */
    fun inflateProps(holder: ViewHolder) {
        val currentGoalFeatureData = if (iconic)
            goalFeaturesData?.iconic
        else goalFeaturesData?.plus
        val externalApp = goalData?.externalApps
        // True only when goalData is non-null and its externalApps list has at least one element.
        val isVQbEnabled = goalData != null && !externalApp.isNullOrEmpty()
        val goalName = goalData?.name
        val context = holder.root.context
        if (!currentGoalFeatureData.isNullOrEmpty()) {
            holder.benefitsContainer.removeAllViews()
            if (isVQbEnabled && iconic && !goalName.isNullOrEmpty() && !externalApp.isNullOrEmpty()) {
                val itemBinding: CheckoutPlanTypeHeadingItemBinding = CheckoutPlanTypeHeadingItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.benefitsContainer, false)
                // Only the first external app is used, and a null app or name gives an empty
                // string in the heading. The comparison is case-insensitive because the name is
                // lowercased first.
                val appName = externalApp[0]?.displayName ?: ""
                if (appName.lowercase() == "prepladder") {
                    holder.addIcon.show()
                    holder.addOnImage.show()
                    holder.addOnImage.setImageResource(R.drawable.prep_ladder)
                }
                itemBinding.heading.text = "$goalName + $appName"
                holder.benefitsContainer.addView(itemBinding.root)
            }
            for (feature in currentGoalFeatureData) {
                val description = feature.name
                // A feature whose isHeader is true becomes a sub-heading with a separator tinted
                // for its type; a false or null isHeader gives a plain benefit row.
                if (feature.isHeader == true) {
                    val itemBinding: CheckoutPlanTypeSubHeadingItemBinding = CheckoutPlanTypeSubHeadingItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.benefitsContainer, false)
                    itemBinding.seperator.setBackgroundColor(ContextCompat.getColor(context, if (iconic) R.color.yellow_variant_7 else R.color.blue_variant_10))
                    itemBinding.heading.text = description
                    holder.benefitsContainer.addView(itemBinding.root)
                } else {
                    val itemBinding: CheckoutPlanTypeCardBenefitItemBinding = CheckoutPlanTypeCardBenefitItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.benefitsContainer, false)
                    itemBinding.dataItem.text = description
                    holder.benefitsContainer.addView(itemBinding.root)
                }
            }
        } else {
            holder.benefitsContainer.removeAllViews()
        }
    }

    /**
     * Uses let instead of ?.let so that a null price reaches the block and also counts as a trial.
     * For example, null and 0 give true, while 49900 gives false.
     */
    fun isTrialPlan(): Boolean =
        selectedSubscriptionData?.displayData?.unitPrice?.value.let {
            it == null || it == 0L
        }

}
