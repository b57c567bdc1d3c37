/*
 * Builds one "Plus" plan card for an Epoxy list. It shows an icon, a price line, a benefits list
 * built from feature data, and an offer block whose expiry can drive a live countdown. On each
 * bind, helpers read the three attributes on their own and write into views that the holder looked
 * up once. The holder owns a CountDownTimer: setOfferBlock cancels it before it may start a new
 * one, and unbind cancels and clears it, so a recycled view does not keep ticking text from an
 * earlier binding. The benefits container is emptied and filled again on every bind.
 */
package com.quadator.checkout.epoxymodels

import android.content.Context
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
import com.quadator.checkout.R
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.checkout.databinding.CheckoutPlanTypeCardBenefitItemBinding
import com.quadator.checkout.databinding.CheckoutPlanTypeHeadingItemBinding
import com.quadator.checkout.databinding.CheckoutPlanTypeSubHeadingItemBinding
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.checkout.helpers.DateHelper
import com.quadator.checkout.helpers.TextHelper
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.TextHelper as ConsumptionTextHelper
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import java.util.Locale

@EpoxyModelClass
abstract class PlusPlanTypeItem : EpoxyModelWithHolder<PlusPlanTypeItem.ViewHolder>() {

    /**
     * Gives the unit price, currency, duration, tax breakdown and offer. When null, the price line
     * shows "-" (it counts as a trial with no total) and the offer block is hidden.
     */
    @EpoxyAttribute
    var selectedSubscriptionData: SubscriptionData? = null

    @EpoxyAttribute
    var goalData: Goal? = null

    /**
     * When null or empty, the benefits container is hidden and the goal-plus-add-on heading is
     * skipped too, because that heading is only built inside the non-empty branch.
     */
    @EpoxyAttribute
    var goalFeaturesData: List<Feature>? = null

    override fun getDefaultLayout(): Int = R.layout.checkout_plus_plan_type_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.root.context

        // The order has little effect because each helper sets its own views, but setOfferBlock
        // must run on every bind so any timer from an earlier binding is cancelled.
        setupIconImage(holder)
        // Extra Sale info
        holder.creativeItem.hide()
        holder.selectionIndicator.hide()
        //Price Stuff
        setupLowestPrice(holder)
        inflateProps(holder)
        setOfferBlock(holder)
        holder.typeText.text = context.getString(R.string.plus)
    }

    fun setupIconImage(holder: ViewHolder) {
        val context = holder.root.context
        // Sets the thumbnail to a fixed 56dp square, converted to pixels for this device's
        // density.
        val iconSize = ConversionHelper.dpToPxConverted(context, 56f)
        holder.typeIcon.setImageResource(R.drawable.img_plus_thumbnail)
        holder.typeIcon.layoutParams.height = iconSize
        holder.typeIcon.layoutParams.width = iconSize
    }

    fun inflateProps(holder: ViewHolder) {
        val context = holder.root.context
        val addOnIconSize = ConversionHelper.dpToPxConverted(context, 56f)
        val hasExternalApps = goalData?.externalApps.isNullOrEmpty().not()
        val selectionFeatures = goalFeaturesData
        val externalApps = goalData?.externalApps
        val goalName = goalData?.name
        // Hides the add-on views first so a recycled view does not keep them from an earlier
        // binding. They are shown again only for the codechef case below.
        holder.addIcon.hide()
        holder.addOnImage.hide()
        if (!selectionFeatures.isNullOrEmpty()) {
            holder.benefitsContainer.show()
            // Clears the rows from the last bind. Without this, each rebind would add a second
            // copy of the benefits.
            holder.benefitsContainer.removeAllViews()
            // The heading needs a non-empty goal name and at least one external app. Only the
            // first app's display name is used, and a null name becomes an empty string.
            if (hasExternalApps && !goalName.isNullOrEmpty() && !externalApps.isNullOrEmpty()) {
                val headerItem = CheckoutPlanTypeHeadingItemBinding.inflate(
                    LayoutInflater.from(holder.root.context),
                    holder.benefitsContainer,
                    false
                )
                val addOnName = externalApps[0].displayName.orEmpty()
                // The match ignores case, using the default locale, so "CodeChef" and "CODECHEF"
                // both show the add-on image at 56dp.
                if (addOnName.lowercase(Locale.getDefault()).run { this == "codechef" }) {
                    holder.addIcon.show()
                    holder.addOnImage.show()
                    holder.addOnImage.setImageResource(R.drawable.code_chef)
                    holder.addOnImage.layoutParams.height = addOnIconSize
                    holder.addOnImage.layoutParams.width = addOnIconSize
                }
                headerItem.heading.text =
                    context.getString(
                        R.string.a_space_plus_space_b,
                        goalName,
                        addOnName
                    )
                holder.benefitsContainer.addView(headerItem.root)
            }
            // Features are added in list order. When isHeader is true, the row is a sub-heading
            // with a coloured separator; when it is false or null, the row is a plain benefit. A
            // null name shows as empty text.
            selectionFeatures.forEach { feature ->
                val featureName = feature.name.orEmpty()
                if (feature.isHeader == true) {
                    val headerItem = CheckoutPlanTypeSubHeadingItemBinding.inflate(
                        LayoutInflater.from(holder.root.context),
                        holder.benefitsContainer,
                        false
                    )
                    headerItem.seperator.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue_variant_10
                        )
                    )
                    headerItem.heading.text = featureName
                    holder.benefitsContainer.addView(headerItem.root)
                } else {
                    val benefitItem = CheckoutPlanTypeCardBenefitItemBinding.inflate(
                        LayoutInflater.from(holder.root.context),
                        holder.benefitsContainer,
                        false
                    )
                    benefitItem.dataItem.text = featureName
                    holder.benefitsContainer.addView(benefitItem.root)
                }
            }
        } else {
            holder.benefitsContainer.hide()
        }
    }

    fun setupLowestPrice(
        holder: ViewHolder
    ) {
        val price = selectedSubscriptionData?.displayData?.unitPrice?.value
        val currency = selectedSubscriptionData?.currency
        val duration = selectedSubscriptionData?.duration
        val context = holder.root.context
        holder.lowestPrice.show()
        // A price of zero is treated like a missing price and falls through to the trial branch.
        if (price != null && price != 0L) {
            val priceString =
                "${TextHelper.getCurrencySymbol(currency)}${
                    ConsumptionTextHelper.convertToInrFormat(
                        price.toString()
                    )
                }"
            // Only a 30-day duration shows the bare price. Any other value, including null, wraps
            // it in a_per_month. For example, price 1999 with duration 90 passes the
            // symbol-plus-formatted string to the per-month resource.
            when (duration) {
                30L -> {
                    holder.lowestPrice.text = priceString
                }
                else -> {
                    holder.lowestPrice.text =
                        context.getString(R.string.a_per_month, priceString)
                }
            }
        } else {
            if (isTrialPlan()) {
                // Takes the amount of the first tax-breakdown entry whose label is exactly
                // "Total". If there is no such entry, or no breakdown at all, it falls back to
                // "-".
                val totalPrice =
                    selectedSubscriptionData?.taxBreakdown?.firstOrNull { it.label == "Total" }?.amount
                if (totalPrice != null) {
                    holder.lowestPrice.text =
                        context.getString(
                            R.string.a_b,
                            TextHelper.getCurrencySymbol(currency),
                            ConsumptionTextHelper.convertToInrFormat(totalPrice.toString())
                        )
                } else {
                    holder.lowestPrice.text = "-"
                }
            } else {
                holder.lowestPrice.hide()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Stops the countdown so its onTick cannot write into a holder that Epoxy may reuse for
        // another model.
        holder.timer?.cancel()
        holder.timer = null
    }

    fun setOfferBlock(holder: ViewHolder) {
        val availableOffer = selectedSubscriptionData?.availableOffer
        val context = holder.root.context
        // Cancels any running timer before deciding on a new one, so two timers never update the
        // same TextView.
        holder.timer?.cancel()
        holder.timer = null
        if (availableOffer != null) {
            holder.offerItem.show()
            val offeredDuration = availableOffer.offeredDuration
            val offerTill = availableOffer.validTill
            if (!offeredDuration.isNullOrEmpty()) {
                holder.offeredMonths.show()
                holder.offeredMonths.text =
                    context.getString(R.string.extra_no_extra_cost, offeredDuration)
            } else {
                holder.offeredMonths.hide()
            }
            if (!offerTill.isNullOrEmpty()) {
                holder.offerValidTill.show()
                val validTillDate = DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(offerTill))
                // Milliseconds left until the ISO expiry time; the value is negative once the
                // offer has passed.
                val timeDifference = DateHelper.getMillisFromIso(offerTill) - System.currentTimeMillis()
                // Less than a day left: show a live countdown
                if (timeDifference > 1000 && timeDifference < 86400000) {
                    // The timer is kept on the holder, not the model, so unbind and the next
                    // setOfferBlock can reach and cancel it.
                    holder.timer = object : CountDownTimer(timeDifference, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val timer = DateHelper.getTimerString(millisUntilFinished)
                            holder.offerValidTill.text =
                                context.getString(R.string.offer_ends_in, timer)
                        }

                        // Runs when the countdown reaches zero while it is still bound, and
                        // switches the text to the ended message.
                        override fun onFinish() {
                            holder.offerValidTill.text = context.getString(R.string.offer_ended)
                        }
                    }.start()
                } else if (timeDifference < 1000) {
                    holder.offerValidTill.text = context.getString(R.string.offer_ended)
                } else {
                    holder.offerValidTill.text =
                        context.getString(R.string.offer_till_a, validTillDate)
                }
            } else {
                holder.offerValidTill.hide()
            }
        } else {
            holder.offerItem.hide()
        }
    }

    /**
     * Returns true when the unit price is missing or zero. This includes the case where
     * selectedSubscriptionData itself is null.
     */
    fun isTrialPlan(): Boolean {
        val price = selectedSubscriptionData?.displayData?.unitPrice?.value
        return if (price == null || price == 0L) {
            true
        } else {
            false
        }
    }

    /**
     * bindView looks up each view by id once per inflated item view. The timer field stays on the
     * holder across bindings until it is cancelled.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var typeIcon: ImageView
        lateinit var creativeItem: ImageView
        lateinit var benefitsContainer: ViewGroup
        lateinit var notAvailable: View
        lateinit var selectionIndicator: ImageView
        lateinit var lowestPrice: TextView
        lateinit var offerItem: View
        lateinit var offeredMonths: TextView
        lateinit var offerValidTill: TextView
        lateinit var typeText: TextView
        lateinit var addOnImage: ImageView
        lateinit var addIcon: ImageView
        var timer: CountDownTimer? = null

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
