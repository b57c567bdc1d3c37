/*
 * Renders the checkout card for the Plus plan type as an Epoxy model, filling a recycled
 * ViewHolder from three bound attributes: subscription data, goal and goal features. bind runs a
 * fixed sequence: icon, hiding of unused views, price line, benefits list and offer block, then
 * sets the type label. The benefits container is rebuilt from scratch on every bind, and any child
 * views from an earlier bind are removed first. The holder's CountDownTimer is the only state that
 * outlives a bind, so setOfferBlock and unbind both cancel it before it can be replaced or left
 * running.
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
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.CheckoutPlanTypeCardBenefitItemBinding
import com.quadator.unacademyhome.databinding.CheckoutPlanTypeHeadingItemBinding
import com.quadator.unacademyhome.databinding.CheckoutPlanTypeSubHeadingItemBinding
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.presubscription.helper.TextHelper
import java.util.Locale
import com.quadator.consumption.basestylemodule.utils.TextHelper as BaseTextHelper

@EpoxyModelClass()
abstract class PlusPlanTypeItem : EpoxyModelWithHolder<PlusPlanTypeItem.ViewHolder>() {

    /**
     * Epoxy compares attribute fields when diffing models, so a change in any of these three
     * rebinds the card.
     */
    @EpoxyAttribute
    var selectedSubscriptionData: SubscriptionData? = null

    @EpoxyAttribute
    var goalData: Goal? = null

    @EpoxyAttribute
    var goalFeaturesData: List<Feature>? = null

    override fun getDefaultLayout() = R.layout.checkout_plus_plan_type_item

    /**
     * Each step sets both the visible and hidden state of its views, because a recycled holder may
     * still show what a previous model left there.
     */
    override fun bind(holder: PlusPlanTypeItem.ViewHolder) {
        super.bind(holder)
        setupIconImage(holder)
        holder.creativeItem.hide()
        holder.selectionIndicator.hide()
        setupLowestPrice(holder)
        inflateProps(holder)
        setOfferBlock(holder)
        holder.typeText.text = "Plus"
    }

    fun setupIconImage(holder: ViewHolder) {
        val context = holder.root.context
        // The 56 dp value is converted to pixels for this device's density and used for both width
        // and height, so the icon is square.
        val iconSize = ConversionHelper.dpToPxConverted(context, 56f)
        holder.typeIcon.setImageResource(R.drawable.img_plus_thumbnail)
        holder.typeIcon.layoutParams.height = iconSize
        holder.typeIcon.layoutParams.width = iconSize
    }

    /**
     * Builds the benefits list: an optional goal plus external app heading, then one row per
     * feature. With no features the whole container is hidden.
     */
    fun inflateProps(holder: PlusPlanTypeItem.ViewHolder) {
        val context = holder.root.context
        // Hidden up front so the add-on views only appear when the first external app's name
        // matches below.
        holder.addIcon.hide()
        holder.addOnImage.hide()
        val iconSize = ConversionHelper.dpToPxConverted(context, 56f)

        // A null goal or a null app list gives false, not null, because of the == true comparison.
        val isExternalAppGoal = goalData?.externalApps?.isNotEmpty() == true
        val isFeatureList = goalFeaturesData.isNullOrEmpty().not()
        val externalApps = goalData?.externalApps
        val goalName = goalData?.name

        //Handling Features View
        if (isFeatureList) {
            holder.benefitsContainer.show()
            // Without this, rows from an earlier bind of this holder would pile up under the new
            // ones.
            holder.benefitsContainer.removeAllViews()
            if (isExternalAppGoal) {
                // The heading needs a non-empty goal name; without one, no heading is added even
                // for an external app goal.
                if (!goalName.isNullOrEmpty() && !externalApps.isNullOrEmpty()) {
                    val view = CheckoutPlanTypeHeadingItemBinding.inflate(
                        LayoutInflater.from(holder.root.context),
                        holder.benefitsContainer,
                        false
                    )
                    // Only the first external app is read; any others in the list are ignored.
                    val externalApp = externalApps[0]
                    val externalAppName = externalApp?.displayName ?: ""
                    // The add-on icon and image are only shown here when the app name matches;
                    // otherwise they stay hidden from the start of this method.
                    if (externalAppName.lowercase(Locale.getDefault()) == "codechef") {
                        holder.addIcon.show()
                        holder.addOnImage.show()
                        holder.addOnImage.setImageResource(R.drawable.code_chef)
                        holder.addOnImage.layoutParams.height = iconSize
                        holder.addOnImage.layoutParams.width = iconSize
                    }
                    // For a goal named A and an app named B the heading reads "A + B"; a null
                    // display name leaves "A + ".
                    view.heading.text = "$goalName + $externalAppName"
                    holder.benefitsContainer.addView(view.root)
                }
            }
            goalFeaturesData?.forEach { feature ->
                val benefit = feature.name
                // Only an explicit true makes a subheading; false or null gives an ordinary
                // benefit row.
                if (feature.isHeader == true) {
                    val view = CheckoutPlanTypeSubHeadingItemBinding.inflate(
                        LayoutInflater.from(holder.root.context),
                        holder.benefitsContainer,
                        false
                    )
                    view.seperator.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue_variant_10
                        )
                    )
                    view.heading.text = benefit
                    holder.benefitsContainer.addView(view.root)
                } else {
                    val view = CheckoutPlanTypeCardBenefitItemBinding.inflate(
                        LayoutInflater.from(holder.root.context),
                        holder.benefitsContainer,
                        false
                    )
                    view.dataItem.text = benefit
                    holder.benefitsContainer.addView(view.root)
                }
            }
        } else {
            holder.benefitsContainer.hide()
        }
    }

    /**
     * Chooses one of three price texts. A non-zero unit price gives that price. A zero or missing
     * price falls to the tax breakdown's "Total" amount, or "-" if that amount is absent.
     */
    fun setupLowestPrice(holder: PlusPlanTypeItem.ViewHolder) {
        val planDetail = selectedSubscriptionData
        val unitPrice = planDetail?.displayData?.unitPrice?.value
        val currencyStr = planDetail?.currency
        val planDuration = planDetail?.duration
        holder.lowestPrice.show()
        // A zero price is treated like a missing one and falls through to the trial branch.
        if (unitPrice != null && unitPrice != 0L) {
            val baseFeeTxt =
                TextHelper.getCurrencySymbol(currencyStr) + BaseTextHelper.convertToInrFormat(
                    unitPrice.toString()
                )
            // For example, unit price 1500 with duration 90 gives the currency symbol, the
            // formatted 1500 and " / month"; with duration exactly 30 the suffix is left off.
            if (planDuration != 30L)
                holder.lowestPrice.text = "$baseFeeTxt / month"
            else {
                holder.lowestPrice.text = baseFeeTxt
            }
        } else if (isTrialPlan()) {
            val list = planDetail?.taxBreakdown
            // Takes the first entry labelled exactly "Total"; null entries in the list are skipped
            // by the safe call.
            val targetItem = list?.firstOrNull {
                it?.label == "Total"
            }
            if (targetItem?.amount != null) {
                holder.lowestPrice.text =
                    TextHelper.getCurrencySymbol(currencyStr) + BaseTextHelper.convertToInrFormat(
                        targetItem.amount.toString()
                    )
            } else holder.lowestPrice.text = "-"
        } else {
            holder.lowestPrice.hide()
        }
    }


    /**
     * Stops the countdown so it does not keep writing into a view that may next be bound to
     * another model.
     */
    override fun unbind(holder: PlusPlanTypeItem.ViewHolder) {
        super.unbind(holder)
        holder.timer?.cancel()
        holder.timer = null
    }

    /**
     * Shows the offer's extra duration and its end. A future end date becomes a live countdown, a
     * passed one shows the ended text, and a later one shows a fixed date.
     */
    fun setOfferBlock(holder: PlusPlanTypeItem.ViewHolder) {
        val availableOffer = selectedSubscriptionData?.availableOffer
        val context = holder.root.context

        // Any timer from the previous bind is cancelled first, so two timers never update the same
        // TextView.
        holder.timer?.cancel()
        holder.timer = null
        if (availableOffer != null) {
            holder.offerItem.show()
            val offeredDuration = availableOffer.offeredDuration
            val offeredValidTill = availableOffer.validTill
            if (!offeredDuration.isNullOrEmpty()) {
                holder.offeredMonths.show()
                holder.offeredMonths.text = "$offeredDuration extra at no cost"
            } else holder.offeredMonths.hide()
            if (!offeredValidTill.isNullOrEmpty()) {
                holder.offerValidTill.show()
                val offerDate =
                    DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(offeredValidTill))
                val millisDiff =
                    DateHelper.getMillisFromIso(offeredValidTill) - System.currentTimeMillis()
                // For example, an end 3,600,000 ms away starts a countdown ticking every 1000 ms.
                // A diff of 500 or a negative diff shows the ended text. A diff of exactly 1000 or
                // of 86,400,000 and above shows "Offer till" with the date.
                if (millisDiff > 1000 && millisDiff < 86400000) {
                    // start() returns the timer itself, so the stored reference is the running
                    // timer that later cancels act on.
                    holder.timer = object : CountDownTimer(millisDiff, 1000) {
                        // p0 is the remaining time in milliseconds, as passed in by
                        // CountDownTimer.
                        override fun onTick(p0: Long) {
                            val timeStr = DateHelper.getTimerString(p0)
                            holder.offerValidTill.text = "OFFER ENDS IN $timeStr"
                        }

                        override fun onFinish() {
                            holder.offerValidTill.text = context.getString(R.string.offer_ended)
                        }
                    }
                        .start()
                } else if (millisDiff < 1000) {
                    holder.offerValidTill.text = context.getString(R.string.offer_ended)
                } else holder.offerValidTill.text = "Offer till $offerDate"
            } else holder.offerValidTill.hide()
        } else holder.offerItem.hide()
    }

    /**
     * A missing unit price counts as a trial, as does an explicit zero.
     */
    fun isTrialPlan(): Boolean {
        val planDetail = selectedSubscriptionData
        val unitPrice = planDetail?.displayData?.unitPrice?.value
        return if (unitPrice != null) unitPrice == 0L else true
    }

    /**
     * Holds the card's views, found once per holder in bindView, plus the one countdown timer this
     * holder may be running.
     */
    inner class ViewHolder : EpoxyHolder() {
        var timer: CountDownTimer? = null
        lateinit var root: View
        lateinit var typeIcon: ImageView
        lateinit var creativeItem: ImageView
        lateinit var benefitsContainer: ViewGroup
        lateinit var selectionIndicator: ImageView
        lateinit var notAvailable: View
        lateinit var typeText: TextView
        lateinit var lowestPrice: TextView
        lateinit var offerItem: View
        lateinit var offeredMonths: TextView
        lateinit var offerValidTill: TextView
        lateinit var addIcon: ImageView
        lateinit var addOnImage: ImageView
        /**
         * Every id looked up here must exist in the checkout_plus_plan_type_item layout that
         * getDefaultLayout returns.
         */
        override fun bindView(itemView: View) {
            root = itemView
            typeIcon = root.findViewById(R.id.type_icon)
            creativeItem = root.findViewById(R.id.creative_item)
            benefitsContainer = root.findViewById(R.id.benefits_container)
            selectionIndicator = root.findViewById(R.id.selection_indicator)
            notAvailable = root.findViewById(R.id.not_available)
            lowestPrice = root.findViewById(R.id.lowest_price)
            offerItem = root.findViewById(R.id.offer_item)
            offeredMonths = root.findViewById(R.id.offered_months)
            offerValidTill = root.findViewById(R.id.valid_till)
            typeText = root.findViewById(R.id.type_text)
            addIcon = root.findViewById(R.id.add_icon)
            addOnImage = root.findViewById(R.id.add_on_image)
        }
    }
}
