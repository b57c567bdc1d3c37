/*
 * Renders one combo add-on card in an Epoxy list. bind sizes the card and stops any running
 * countdown. It then rebuilds the item container with one row per child goal, then an optional
 * offer block, then a pricing block, and finally rebuilds the warning area. Each section is
 * inflated fresh into containers held by the ViewHolder, and those containers are emptied first so
 * that repeated binds do not stack views. The holder also owns the CountDownTimer, which an offer
 * ending within a day starts; bind and unbind cancel it so that only the current offer block is
 * updated.
 */
package com.quadator.checkout.epoxymodels

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.subscriptionListingData.AvailableOffer
import com.quadator.checkout.databinding.CheckoutComboPlanBsItemBinding
import com.quadator.checkout.databinding.CheckoutComboWarningItemBinding
import com.quadator.checkout.databinding.CheckoutCombosPricingDetailsBinding
import com.quadator.checkout.databinding.CheckoutOfferItemBinding
import com.quadator.checkout.enumclasses.ClickTypes
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.checkout.helpers.DateHelper
import com.quadator.checkout.helpers.TextHelper
import com.quadator.checkout.interfaces.CheckoutClickListener
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.invisible
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.TextHelper as TextHelperBASE

import com.quadator.checkout.helpers.TextHelpers

abstract class ComboBsItem : EpoxyModelWithHolder<ComboBsItem.ViewHolder>() {
    /**
     * When true the card fills the parent width; otherwise it gets the fixed spacing_280 width.
     */
    @EpoxyAttribute
    var shouldHaveFullWidth: Boolean = false

    /**
     * Picks which of the two add buttons is visible when the goal has no referral error.
     */
    @EpoxyAttribute
    var onlyItem: Boolean = false

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    @EpoxyAttribute
    var data: BundleAddOn? = null

    /**
     * Only whether this is null matters; addWarningItems uses it to decide on the offer-removal
     * warning.
     */
    @EpoxyAttribute
    var primaryGoalOfferData: AvailableOffer? = null

    /**
     * Receives SELECT_COMBO_PLAN with the bound BundleAddOn when either add button is tapped.
     */
    @EpoxyAttribute
    var addSelectedCombo: CheckoutClickListener? = null

    override fun getDefaultLayout() = R.layout.checkout_combo_bs_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Although named bottomMargin, setMargins takes left, top, right and bottom, so this
        // spacing_16 value becomes the right margin in both width branches.
        val bottomMargin = holder.root.context.resources.getDimension(R.dimen.spacing_16).toInt()
        if (shouldHaveFullWidth) {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, bottomMargin, 0)
            }
            holder.dataHolder.layoutParams = layoutParams
        } else {
            val width = holder.dataHolder.context.resources.getDimension(R.dimen.spacing_280).toInt()
            val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, bottomMargin, 0)
            }
            holder.dataHolder.layoutParams = layoutParams
        }
        // The old timer must stop before inflateItems runs, because removeAllViews detaches the
        // view it writes to and inflateOfferData may start a new one.
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
        inflateItems(holder)
        addWarningItems(holder)
    }

    /**
     * Cancelling here stops a recycled holder from ticking on behalf of a model it no longer
     * shows.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
    }

    /**
     * Builds the goal rows, the offer block and the price block, in that order, since addView
     * order is the display order.
     */
    fun inflateItems(holder: ViewHolder) {
        val context = holder.root.context
        val goals = data?.goal?.childTopologyDetails
        val offerData = data?.subscription?.availableOffer
        val subscriptionData = data?.subscription
        val validTill = offerData?.validTill
        // The offer duration text is used only when both the offer and its subscription exist;
        // otherwise the subscription's displayDuration, or an empty string, is used.
        val offerDurationText = if (offerData != null && subscriptionData != null) {
            TextHelpers.getOfferDurationText(subscriptionData)
        } else {
            null
        }
        // The "Till" date is shown unless the offer has already expired
        val showOffer = !(offerData != null && subscriptionData != null && !validTill.isNullOrEmpty() && DateHelper.getMillisFromIso(
            validTill,
        ) - System.currentTimeMillis() < 1000)
        // For example, with no offer showOffer stays true, while an offer whose validTill is 500
        // ms away gives a difference under 1000, so showOffer becomes false.
        val subDurationText = if (offerDurationText.isNullOrEmpty()) {
            data?.subscription?.displayData?.displayDuration.orEmpty()
        } else {
            offerDurationText
        }
        holder.itemContainer.removeAllViews()
        // With no goals the method returns before adding anything, so the card then has no offer
        // or price block either.
        if (goals.isNullOrEmpty()) return
        goals.forEachIndexed { index, plan ->
            val planTitle = plan.name.orEmpty()
            val planSubTitle = plan.type.orEmpty()
            val planValidTill = plan.validTill.orEmpty()
            val binding = CheckoutComboPlanBsItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.itemContainer, false)
            // invisible, not hide, so the last row keeps the divider's space but shows no line.
            if (index == goals.lastIndex) {
                binding.divider.invisible()
            }
            binding.goalImg.let { image ->
                imageLoader?.load(
                    Source.UrlSource(
                        plan.icon,
                        R.drawable.default_educator,
                    ),
                    image,
                )
            }
            // Joins the goal name and type through the dot_combine_strings resource.
            binding.heading.text = context.getString(R.string.dot_combine_strings, planTitle, planSubTitle)
            // For example, a subscription duration of "12 months" gives "12 months · Till "
            // followed by the plan's own validTill string as-is, or just "12 months" once the
            // offer has expired.
            binding.subHeading.text = if (showOffer) {
                "$subDurationText · Till $planValidTill"
            } else {
                "$subDurationText"
            }
            holder.itemContainer.addView(binding.root)
        }
        data?.subscription?.availableOffer?.let { offer ->
            inflateOfferData(holder, offer)
        }
        inflatePriceItem(holder)
    }

    fun inflateOfferData(holder: ViewHolder, offerData: AvailableOffer) {
        val context = holder.root.context
        // 16dp margins on the left, right and bottom separate the offer block from the goal rows
        // and the price block.
        val margin = ConversionHelper.dpToPxConverted(context, 16f)
        val binding = CheckoutOfferItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.itemContainer, false)
        // The cast relies on inflating with itemContainer as parent, so the root already has
        // margin layout params.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(margin, 0, margin, margin)
        binding.root.layoutParams = layoutParams
        val offeredDuration = offerData.offeredDuration
        val validTill = offerData.validTill
        // When offeredDuration is missing the extra-months line is hidden rather than left with
        // old text.
        if (!offeredDuration.isNullOrEmpty()) {
            binding.offeredMonths.show()
            val extraMonthsText = context.getString(R.string.extra_no_extra_cost, offeredDuration)
            binding.offeredMonths.text = extraMonthsText
        } else {
            binding.offeredMonths.hide()
        }
        if (!validTill.isNullOrEmpty()) {
            binding.validTill.show()
            val dateAndMonth = DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(validTill))
            // Milliseconds left until the offer ends; a negative value means it has already
            // passed.
            val validTime = DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()
            // Offers ending within a day get a live countdown
            if (validTime > 1000 && validTime < 86400000) {
                val timer = object : CountDownTimer(validTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val time = DateHelper.getTimerString(millisUntilFinished)
                        val dynamicTimeValue = context.getString(R.string.offer_ends_in, time)
                        binding.validTill.text = dynamicTimeValue
                    }

                    // When the countdown reaches zero the text switches to offer_ended, matching
                    // what an already-expired offer shows.
                    override fun onFinish() {
                        val dynamicTimeValue = context.getString(R.string.offer_ended)
                        binding.validTill.text = dynamicTimeValue
                    }
                }
                timer.start()
                // Stored on the holder so that the next bind or unbind can cancel it; a later
                // timer replaces the reference.
                holder.timer = timer
            } else if (validTime < 1000) {
                val dynamicTimeValue = context.getString(R.string.offer_ended)
                binding.validTill.text = dynamicTimeValue
            } else {
                val dynamicTimeValue = context.getString(R.string.offer_till_a, dateAndMonth)
                binding.validTill.text = dynamicTimeValue
            }
        } else {
            binding.validTill.hide()
        }
        holder.itemContainer.addView(binding.root)
    }

    /**
     * Builds the pricing block; a missing originallyFor or addFor price is shown as 0.0, formatted
     * through convertToInrFormat.
     */
    fun inflatePriceItem(holder: ViewHolder) {
        val originalPrice = data?.goal?.originallyFor ?: 0.0
        val addOnPrice = data?.goal?.addFor ?: 0.0
        val currencyId = data?.subscription?.currency
        // The mere presence of a non-empty referral error switches the block into the
        // non-selectable layout below.
        val errorMessage = data?.goal?.referralErrorMessage?.toString()
        val context = holder.root.context
        val currencySymbol = TextHelper.getCurrencySymbol(currencyId)
        val binding = CheckoutCombosPricingDetailsBinding.inflate(LayoutInflater.from(holder.root.context), holder.itemContainer, false)
        binding.originalPrice.text = context.getString(
            R.string.a_b,
            currencySymbol,
            TextHelperBASE.convertToInrFormat(originalPrice.toString()),
        )
        // Without an error, the original price is drawn in the secondary color and exactly one add
        // button is visible. Both buttons get listeners and text, so switching visibility later
        // keeps them working.
        if (errorMessage.isNullOrEmpty()) {
            binding.originalPrice.setTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))
            binding.addOnContainer.hide()
            if (onlyItem) {
                binding.addFor.hide()
                binding.addForSecond.show()
            } else {
                binding.addForSecond.hide()
                binding.addFor.show()
            }
            binding.addForSecond.setOnClickListener {
                addSelectedCombo?.onClicked(ClickTypes.SELECT_COMBO_PLAN, data)
            }
            binding.addFor.setOnClickListener {
                addSelectedCombo?.onClicked(ClickTypes.SELECT_COMBO_PLAN, data)
            }
            // Both buttons read "Add for" followed by the currency symbol and the formatted add-on
            // price.
            binding.addForSecond.text = "Add for $currencySymbol${TextHelperBASE.convertToInrFormat(addOnPrice.toString())}"
            binding.addFor.text = "Add for $currencySymbol${TextHelperBASE.convertToInrFormat(addOnPrice.toString())}"
        } else {
            // With an error, both add buttons are hidden, so the card offers no way to select the
            // combo; the add-on price is shown in addOnContainer instead.
            binding.addOnContainer.show()
            binding.addFor.hide()
            binding.addForSecond.hide()
            binding.originalPrice.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
            binding.addOnPrice.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
            binding.addOnPrice.text = context.getString(
                R.string.a_b,
                currencySymbol,
                TextHelperBASE.convertToInrFormat(addOnPrice.toString()),
            )
        }
        holder.itemContainer.addView(binding.root)
    }

    /**
     * Rebuilds the warning area. A non-empty referralErrorMessage always wins and is drawn in the
     * primary color. Otherwise a red offer-removal note appears when the primary goal has an offer
     * but this add-on has none.
     */
    fun addWarningItems(holder: ViewHolder) {
        val hasPrimaryOfferData = primaryGoalOfferData != null
        val hasSecondaryOfferData = data?.subscription?.availableOffer != null
        val warningTextFromApi = data?.goal?.referralErrorMessage
        val context = holder.root.context
        holder.warningItems.removeAllViews()
        // For example, primaryGoalOfferData set, availableOffer null and no error message gives
        // the red this_add_on_will_remove_offer warning.
        if ((hasPrimaryOfferData && !hasSecondaryOfferData) || !warningTextFromApi.isNullOrEmpty()) {
            if (!warningTextFromApi.isNullOrEmpty()) {
                val binding = CheckoutComboWarningItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.warningItems, false)
                binding.warningText.text = warningTextFromApi
                binding.warningText.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
                binding.warningImage.setColorTint(R.attr.colorTextPrimary)
                holder.warningItems.addView(binding.root)
            } else if (hasPrimaryOfferData && !hasSecondaryOfferData) {
                val binding = CheckoutComboWarningItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.warningItems, false)
                binding.warningText.text = context.getString(R.string.this_add_on_will_remove_offer)
                binding.warningText.setTextColor(context.getColorFromAttr(R.attr.colorRed))
                binding.warningImage.setColorTint(R.attr.colorRed)
                holder.warningItems.addView(binding.root)
            }
        } else holder.warningItems.removeAllViews()
    }

    /**
     * Caches the card's views once; the lateinit fields are filled by bindView and must not be
     * read before it runs.
     */
    inner class ViewHolder : EpoxyHolder() {
        /**
         * Holds at most the one countdown started by the last inflateOfferData, or null when no
         * countdown is running.
         */
        var timer: CountDownTimer? = null
        lateinit var root: View
        lateinit var dataHolder: View
        lateinit var itemContainer: ViewGroup
        lateinit var warningItems: ViewGroup

        override fun bindView(itemView: View) {
            root = itemView
            itemContainer = root.findViewById(R.id.item_container)
            warningItems = root.findViewById(R.id.warning_items)
            dataHolder = root.findViewById(R.id.data_holder)
        }
    }
}
