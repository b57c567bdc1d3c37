/*
 * Epoxy model for one combo add-on card in checkout. bind sets the card width, cancels any
 * countdown left from an earlier binding, then rebuilds the card. The card is one row per child
 * goal, followed by an offer box and a pricing box, plus at most one warning row in a separate
 * container. The offer countdown is stored on the holder so that the next bind or unbind can stop
 * it. Tapping either add button reports SELECT_COMBO_PLAN with the bundle to the click listener.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.invisible
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.subscriptionListingData.AvailableOffer
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.enumClasses.ClickTypes
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener
import com.quadator.unacademyhome.databinding.CheckoutComboPlanBsItemBinding
import com.quadator.unacademyhome.databinding.CheckoutComboWarningItemBinding
import com.quadator.unacademyhome.databinding.CheckoutCombosPricingDetailsBinding
import com.quadator.unacademyhome.databinding.CheckoutOfferItemBinding
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.presubscription.helper.TextHelper
import com.quadator.consumption.basestylemodule.utils.TextHelper as StyleTextHelper
import unnamed.TextHelpers

/**
 * Callers set the fields before binding; every field may stay null or false, and each view section
 * then falls back to hiding or skipping its content.
 */
abstract class ComboBsItem : EpoxyModelWithHolder<ComboBsItem.ViewHolder>() {
    var data: BundleAddOn? = null
    var addSelectedCombo: CheckoutClickListener? = null
    var imageLoader: ImageLoader? = null
    /**
     * A non-null value here means the primary goal has an offer; addWarningItems only checks it
     * for null and never reads its contents.
     */
    var primaryGoalOfferData: AvailableOffer? = null
    /**
     * When true, the pricing box shows addForSecond instead of addFor.
     */
    var onlyItem = false
    /**
     * Chooses between a width that fills the parent and a fixed spacing_280 width.
     */
    var shouldHaveFullWidth = false

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_combo_bs_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val ctx = holder.root.context
        val margin = ctx.resources.getDimension(R.dimen.spacing_16).toInt()
        // Both branches give the card the same spacing_16 right margin; only the width differs.
        if (shouldHaveFullWidth) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, margin, 0)
            holder.dataHolder.layoutParams = params
        } else {
            val width = holder.dataHolder.context.resources.getDimension(R.dimen.spacing_280).toInt()
            val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, margin, 0)
            holder.dataHolder.layoutParams = params
        }
        // The old timer must be stopped before inflateItems. Otherwise a new offer countdown would
        // replace the reference while the old one keeps ticking into a view that has been removed.
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
        inflateItems(holder)
        addWarningItems(holder)
    }

    /**
     * Stopping the timer here keeps a recycled or detached card from receiving further ticks.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
    }

    /**
     * Clears the item container first, so a null or empty goal list leaves the card with no rows,
     * offer box or pricing box.
     */
    fun inflateItems(holder: ViewHolder) {
        val goal = data?.goal?.childTopologyDetails
        var offerData = data?.subscription?.availableOffer
        val separator = " \u2022 "
        val subscriptionData = data?.subscription
        val offerEndsIn = offerData?.validTill
        // Falls back to the subscription's displayDuration below when there is no offer or the
        // helper returns nothing.
        var durationText: String? = if (offerData != null && subscriptionData != null) TextHelpers.getOfferDurationText(subscriptionData) else null
        // The end date is left out only when the offer has already ended
        val showDate = offerData == null ||
                subscriptionData == null ||
                offerEndsIn.isNullOrEmpty() ||
                !((DateHelper.getMillisFromIso(offerEndsIn) - System.currentTimeMillis()) < 1000)
        if (durationText.isNullOrEmpty()) {
            durationText = data?.subscription?.displayData?.displayDuration
        }
        holder.itemContainer.removeAllViews()
        goal?.let {
            if (goal.isEmpty()) {
                return
            }
            // Each child goal becomes one row with its icon, "name • type" and a duration line.
            goal.onEachIndexed { index, childTopologyDetail ->
                val name = childTopologyDetail.name ?: ""
                val type = childTopologyDetail.type ?: ""
                val durationRange = childTopologyDetail.validTill ?: ""
                val row = CheckoutComboPlanBsItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.itemContainer, false)
                // Only the last row's divider is made invisible, so it still keeps its space while
                // the rows above stay visually separated.
                if (index == it.size - 1) {
                    row.divider.invisible()
                }
                imageLoader?.load(Source.UrlSource(childTopologyDetail.icon, R.drawable.default_educator), row.goalImg)
                row.heading.text = name + separator + type
                // While the offer is still running or absent, the line reads "<duration> · Till
                // <child validTill>". Once the offer has ended, only the duration is shown.
                row.subHeading.text = if (showDate) durationText + " \u00B7 Till " + durationRange else "$durationText"
                holder.itemContainer.addView(row.root)
            }
            offerData = data?.subscription?.availableOffer
            // The offer box is only added when the subscription carries an offer, and it always
            // sits between the goal rows and the pricing box.
            offerData?.let { inflateOfferData(holder, offerData = offerData) }
            inflatePriceItem(holder)
        }
    }

    fun inflateOfferData(holder: ViewHolder, offerData:AvailableOffer?) {
        val ctx = holder.root.context
        // The box gets 16dp on the left, right and bottom, converted to pixels for this context.
        val margin16 = ConversionHelper.dpToPxConverted(ctx, 16f)
        val offerItem = CheckoutOfferItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.itemContainer, false)
        val marginParams = offerItem.root.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.setMargins(margin16, 0, margin16, margin16)
        offerItem.root.layoutParams = marginParams
        val offeredMonths = offerData?.offeredDuration
        val offerEndsIn = offerData?.validTill
        // offeredDuration is shown as given, e.g. "3 months" becomes "3 months extra at no cost".
        if (offeredMonths.isNullOrEmpty()) {
            offerItem.offeredMonths.hide()
        } else {
            offerItem.offeredMonths.show()
            offerItem.offeredMonths.text = "$offeredMonths extra at no cost"
        }
        if (offerEndsIn.isNullOrEmpty()) {
            offerItem.validTill.hide()
        } else {
            offerItem.validTill.show()
            val offerEndsDate = DateHelper.getCalendarFromIso(offerEndsIn)
            val date = DateHelper.getDateAndMonth(offerEndsDate)
            val timeLimitInMili = DateHelper.getMillisFromIso(offerEndsIn)
            val timeDifferenceInMili = timeLimitInMili - System.currentTimeMillis()
            // The remaining time picks the label. With 2 hours left (7,200,000 ms), it runs a
            // one-second countdown. With 500 ms left or a past date, it shows "offer ended" at
            // once. With 3 days left, it shows "Offer till <date>". Exactly 1000 ms or exactly 24
            // hours falls through to the date branch.
            if (timeDifferenceInMili > 1000 && timeDifferenceInMili < 24 * 60 * 60 * 1000) {
                val countDownTimer = object : CountDownTimer(timeDifferenceInMili, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val timerTextMili = DateHelper.getTimerString(millisUntilFinished)
                        val offeredMonths = "OFFER ENDS IN $timerTextMili"
                        offerItem.validTill.text = offeredMonths
                    }

                    // When the countdown reaches zero, the label switches to the offer-ended text
                    // without a rebind.
                    override fun onFinish() {
                        val offerEnded = ctx.getString(R.string.offer_ended)
                        offerItem.validTill.text = offerEnded
                    }
                }
                countDownTimer.start()
                // Kept on the holder so that bind and unbind can cancel it.
                holder.timer = countDownTimer
            } else if (timeDifferenceInMili < 1000) {
                val offerEnded = ctx.getString(R.string.offer_ended)
                offerItem.validTill.text = offerEnded
            } else {
                val offeredTill = "Offer till $date"
                offerItem.validTill.text = offeredTill
            }
        }
        holder.itemContainer.addView(offerItem.root)

    }

    /**
     * Prices missing from the goal default to 0.0 before formatting. The currency symbol comes
     * from the subscription's currency code.
     */
    fun inflatePriceItem(holder: ViewHolder) {
        val originalPrice = data?.goal?.originallyFor ?: 0.0
        val offeredPrice = data?.goal?.addFor ?: 0.0
        val notice = data?.goal?.referralErrorMessage
        val currencyCode = data?.subscription?.currency
        val ctx = holder.root.context
        val currency = TextHelper.getCurrencySymbol(currencyCode)
        val pricingItem = CheckoutCombosPricingDetailsBinding.inflate(LayoutInflater.from(holder.root.context), holder.itemContainer, false)
        pricingItem.originalPrice.text = "$currency${StyleTextHelper.convertToInrFormat(originalPrice.toString())}"
        // With no referral notice, the card can be selected through an add button. Both buttons
        // get the same label and listener, and onlyItem decides which one is visible.
        if (notice.isNullOrEmpty()) {
            val colorOnPrimary = ctx.getColorFromAttr(R.attr.colorTextOnBase1)
            pricingItem.originalPrice.setTextColor(colorOnPrimary)
            pricingItem.addOnContainer.hide()
            // Show Add button
            if (onlyItem) {
                pricingItem.addFor.hide()
                pricingItem.addForSecond.show()
            } else {
                pricingItem.addForSecond.hide()
                pricingItem.addFor.show()
            }
            pricingItem.addForSecond.setOnClickListener {
                addSelectedCombo?.onClicked(ClickTypes.SELECT_COMBO_PLAN, data)
            }
            pricingItem.addFor.setOnClickListener {
                addSelectedCombo?.onClicked(ClickTypes.SELECT_COMBO_PLAN, data)
            }
            pricingItem.addForSecond.text = "Add for $currency${StyleTextHelper.convertToInrFormat(offeredPrice.toString())}"
            pricingItem.addFor.text = "Add for $currency${StyleTextHelper.convertToInrFormat(offeredPrice.toString())}"
        } else {
            pricingItem.addOnContainer.show()
            // Show the add-on price instead of the add buttons
            pricingItem.addFor.hide()
            pricingItem.addForSecond.hide()
            val colorOnAccent = ctx.getColorFromAttr(R.attr.colorTextPrimary)
            pricingItem.originalPrice.setTextColor(colorOnAccent)
            pricingItem.addOnPrice.setTextColor(colorOnAccent)
            pricingItem.addOnPrice.text = "$currency${StyleTextHelper.convertToInrFormat(offeredPrice.toString())}"
        }
        holder.itemContainer.addView(pricingItem.root)
    }

    /**
     * At most one warning row is added, and a referral notice takes precedence over the
     * offer-removal warning.
     */
    fun addWarningItems(holder: ViewHolder) {
        // True whenever the primary goal has an offer, whether or not it would actually be
        // removed.
        val isGoalOfferRemoved = primaryGoalOfferData != null
        val goalOffer = data?.subscription?.availableOffer != null
        val notice = data?.goal?.referralErrorMessage
        val ctx = holder.root.context
        holder.warningItems.removeAllViews()
        // Returns with no warning unless there is a notice, or the primary goal has an offer that
        // this combo's subscription lacks.
        if ( !(isGoalOfferRemoved && !goalOffer) && notice.isNullOrEmpty()) {
            holder.warningItems.removeAllViews()
            return
        }
        // The notice text is shown as given, in the primary text colour.
        if (!notice.isNullOrEmpty()) {
            val warningLayout = CheckoutComboWarningItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.warningItems, false)
            warningLayout.warningText.text = notice
            val color = ctx.getColorFromAttr(R.attr.colorTextPrimary)
            warningLayout.warningText.setTextColor(color)
            warningLayout.warningImage.setColorTint(R.attr.colorTextPrimary)
            holder.warningItems.addView(warningLayout.root)
            return
        } else if (isGoalOfferRemoved && !goalOffer) {
            val warningLayout = CheckoutComboWarningItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.warningItems, false)
            warningLayout.warningText.text = "This add-on will remove your offer"
            val color = ctx.getColorFromAttr(R.attr.colorMiscRed)
            warningLayout.warningText.setTextColor(color)
            warningLayout.warningImage.setColorTint(R.attr.colorMiscRed)
            holder.warningItems.addView(warningLayout.root)
            return
        }
    }

    /**
     * Holds references to the card's containers, found once when the view is bound. It also holds
     * the running countdown, if any.
     */
    inner class ViewHolder() : EpoxyHolder() {
        lateinit var root: View
        lateinit var itemContainer: ViewGroup
        lateinit var warningItems: ViewGroup
        lateinit var dataHolder: View
        var timer: CountDownTimer? = null
        /**
         * Looks up item_container, warning_items and data_holder by id; each one must exist in the
         * layout, or the lateinit fields stay unset.
         */
        override fun bindView(itemView: View) {
            root = itemView
            itemContainer = root.findViewById(R.id.item_container)
            warningItems = root.findViewById(R.id.warning_items)
            dataHolder = root.findViewById(R.id.data_holder)
        }
    }
}
