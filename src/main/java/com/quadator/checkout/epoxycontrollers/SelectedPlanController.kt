/*
 * Builds the Epoxy list for the checkout's selected-plan screen. In order, it shows a heading, a
 * plan review row, a price breakdown, a referral strip, optional credit and combo discount rows,
 * the total, an optional combo entry, expandable benefit blocks and bottom spacing. Callers set
 * the public fields and request a model build, and buildModels reads them afresh each time.
 * Discount animations run once: each row's postAnimation clears its flag and rebuilds. Benefit
 * expansion lives in a private map that clicks toggle before rebuilding, and previousOdometerValue
 * carries the last total between builds so the total can animate.
 */
package com.quadator.checkout.epoxycontrollers

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.checkout.R
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.Referral
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.enumclasses.ClickTypes
import com.quadator.checkout.epoxymodels.ApplyReferralItem_
import com.quadator.checkout.epoxymodels.CheckoutBenefitsDropDownItem_
import com.quadator.checkout.epoxymodels.CheckoutBenefitsHeadingItem_
import com.quadator.checkout.epoxymodels.CheckoutBreakdownItem_
import com.quadator.checkout.epoxymodels.CheckoutDiscountItem_
import com.quadator.checkout.epoxymodels.CheckoutPlanBenefitsHeadingItem_
import com.quadator.checkout.epoxymodels.CheckoutReviewPlanItem_
import com.quadator.checkout.epoxymodels.DividerModelWithBackground_
import com.quadator.checkout.epoxymodels.DummySpacingModel_
import com.quadator.checkout.epoxymodels.HeadingModel_
import com.quadator.checkout.epoxymodels.TotalPriceItem_
import com.quadator.checkout.epoxymodels.ViewComboModel_
import com.quadator.checkout.helpers.DateHelper
import com.quadator.checkout.helpers.TextHelper
import com.quadator.checkout.interfaces.CheckoutClickListener
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.basestylemodule.OdometerValue
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.subscriptionBenefits.KeyBenefit
import com.quadator.consumption.entitiesModule.subscriptionBenefits.SubscriptionBenefitsData
import com.quadator.consumption.basestylemodule.utils.TextHelper as BaseStyleTextHelper

import com.quadator.checkout.helpers.TextHelpers

/**
 * context resolves string resources, imageLoader goes only to the plan review row, listener is
 * forwarded to clickable rows, and viewModel is read only for goalDetails on benefit drop-downs.
 */
class SelectedPlanController(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val listener: CheckoutClickListener,
    private val viewModel: CheckoutViewModel
) : AsyncEpoxyController() {

    var subscriptionData: SubscriptionData? = null
    var subscriptionBenefits: List<SubscriptionBenefitsData>? = null
    var userSelectedComboData: BundleAddOn? = null
    var primarySubscriptionData: SubscriptionData? = null
    /**
     * A positive amount adds the credits row and also feeds the total and the referral discount
     * text.
     */
    var redeemableCreditAmount: Long = 0L
    var showDiscountAnimation: Boolean = false
    var showComboDiscountAnimation: Boolean = false
    var showCreditAnimation: Boolean = false
    /**
     * Null until the first total is built, so the first total row gets no odometer value and does
     * not animate.
     */
    var previousOdometerValue: Long? = null
    /**
     * A positive amount adds the combo discount row with this value.
     */
    var bundleAddOnDiscount: Long = 0L
    var shouldShowComboMode: Boolean = false
    var ids: Int = 0

    /**
     * Keyed by benefit model id; an id missing from the map counts as collapsed.
     */
    private val expandedBenefitsItems = hashMapOf<Int, Boolean>()
    var subscriptionDataWithReferral: SubscriptionData? = null
    var referral: Referral? = null
    var goalName: String? = null
    var goalIcon: String? = null

    /**
     * Models are added in display order, and each id must be unique within one build.
     */
    override fun buildModels() {
        addDivider("divider_1")
        addHeadingModel("heading_1", true, "Plan details", true, "")
        addCheckoutReviewPlanModel("review_plan_item_1")

        // Local copies let the compiler smart-cast these mutable properties to non-null.
        val subscriptionData = subscriptionData
        if (subscriptionData != null) {
            val userSelectedComboData = userSelectedComboData
            // With a combo selected, the price comes from the primary subscription plus the combo;
            // otherwise it comes from subscriptionData alone.
            addBreakdownItem(
                "subscription",
                if (userSelectedComboData != null)
                    TextHelpers.getTotalSubscriptionPriceWithCombo(
                        primarySubscriptionData,
                        userSelectedComboData
                    )
                else
                    TextHelpers.getPrice(subscriptionData),
                "Subscription",
                false
            )
        }

        addApplyReferralItem("apply_referral")

        if (redeemableCreditAmount > 0) {
            val currencySymbol = TextHelper.getCurrencySymbol(primarySubscriptionData?.currency)
            val credits = BaseStyleTextHelper.convertToInrFormat(redeemableCreditAmount.toString())


            CheckoutDiscountItem_()
                .id("credit_discount")
                .stripText("You get $currencySymbol$credits off for your credits")
                .dataItem("\u2013 $currencySymbol$credits")
                .showAnimation(showCreditAnimation)
                .heading("Credits")
                .postAnimation {
                    // The flag is cleared before rebuilding so the rebuilt row does not replay the
                    // animation.
                    showCreditAnimation = false
                    requestModelBuild()
                }
                .addTo(this)
        }

        // Uses the same currency source and formatting as the credits row.
        if (bundleAddOnDiscount > 0) {
            val currencySymbol = TextHelper.getCurrencySymbol(primarySubscriptionData?.currency)
            val discount = BaseStyleTextHelper.convertToInrFormat(bundleAddOnDiscount.toString())
            CheckoutDiscountItem_()
                .id("combo_discount")
                .dataItem("\u2013 $currencySymbol${discount}")
                .stripText("You\u2019re saving $currencySymbol$discount with this add-on")
                .showAnimation(showComboDiscountAnimation)
                .heading("Combo discount")
                .postAnimation {
                    showComboDiscountAnimation = false
                    requestModelBuild()
                }
                .addTo(this)
        }

        // The total still falls back to 0 when subscriptionData is null, because getTotalAmount
        // returns 0L then.
        addTotalPriceItem(
            "total",
            getTotalAmount(),
            "Total"
        )

        // The combo entry, with its own divider, appears only in combo mode while no combo has
        // been picked yet.
        if (shouldShowComboMode && userSelectedComboData == null)
            addViewComboModel("view_combo")

        // Subscription benefits section
        if (!subscriptionBenefits.isNullOrEmpty()) {
            addBenefitsModel()
        }
        addDummySpacing("dummy_spacing")
    }

    private fun getTotalAmount(): Long =
        subscriptionData?.let {
            // Credits and the referral-adjusted subscription are combined by TextHelpers into the
            // single amount shown as the total.
            TextHelpers.getTotalValue(
                it,
                redeemableCreditAmount,
                subscriptionDataWithReferral
            )
        } ?: 0L

    private fun addApplyReferralItem(id: String) {
        // discountText stays null unless both subscriptionData and subscriptionDataWithReferral
        // are present.
        val discountText = subscriptionData?.let { sub ->
            subscriptionDataWithReferral?.let { subReferral ->
                TextHelpers.getDiscountText(
                    sub,
                    subReferral,
                    redeemableCreditAmount
                )
            }
        }
        // Null discount text or referral code is replaced by an empty string before formatting.
        val stripText = context.getString(
            R.string.awesome_referral_saving,
            discountText ?: "",
            referral?.code ?: ""
        )
        ApplyReferralItem_()
            .id(id)
            .discountText(discountText)
            .showAnimation(showDiscountAnimation)
            .postAnimation {
                showDiscountAnimation = false; requestModelBuild()
            }
            .stripText(stripText)
            .referralCode(referral?.code)
            .listener(listener).addTo(this)
    }


    /**
     * lastItem defaults to false, and the only shown caller leaves it that way.
     */
    private fun addBreakdownItem(
        id: String, itemData: String, heading: String, supportBold: Boolean,
        lastItem: Boolean = false,
    ) {
        CheckoutBreakdownItem_().apply {
            id(id)
            itemData(itemData)
            shouldSupportBold(supportBold)
            heading(heading)
            lastItem(lastItem)
            addTo(this@SelectedPlanController)
        }
    }

    private fun addTotalPriceItem(id: String, itemData: Long, heading: String) {
        // Pairs the previous total with the new one. For example, 4999 then 3999 gives
        // OdometerValue(4999, 3999), and an unchanged total gives equal values.
        val oldOdometerValue = previousOdometerValue?.let { old ->
            OdometerValue(old, itemData)
        }
        // Stored on every build, so the next build animates from this total.
        previousOdometerValue = itemData
        TotalPriceItem_().apply {
            id(id)
            itemData(itemData)
            currency(TextHelper.getCurrencySymbol(this@SelectedPlanController.subscriptionData?.currency))
            odometerValue(oldOdometerValue)
            heading(heading)
            addTo(this@SelectedPlanController)
        }
    }

    /**
     * Prepends its own divider so the combo entry is separated from the total.
     */
    private fun addViewComboModel(id: String) {
        addDivider("divider_2")
        ViewComboModel_()
            .id(id)
            .listener(listener)
            .addTo(this)
    }

    private fun addCheckoutReviewPlanModel(id: String) {
        val subtitleHeading = context.getString(R.string.best_educators_came_together)
        val primarySubscriptionData = primarySubscriptionData
        val goalName = goalName
        val title: String?
        var subtitle: String?
        if (primarySubscriptionData != null && goalName != null) {
            val offer = primarySubscriptionData.availableOffer
            val validTill = offer?.validTill
            // True only when validTill is non-empty and its time, minus now, is under 1000 ms.
            val hasActiveOffer =
                offer != null && !validTill.isNullOrEmpty() && (DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()) < 1000
            title = TextHelpers.getGoalWithType(
                goalName,
                primarySubscriptionData.type,
                context
            )
            // With an offer, the subtitle comes from the offer duration text; otherwise it is the
            // display duration, or empty.
            subtitle =
                if (offer != null) TextHelpers.getOfferDurationText(primarySubscriptionData)
                else primarySubscriptionData.displayData?.displayDuration.orEmpty()

            // The validity suffix is added only when hasActiveOffer is false and endsAt is
            // non-empty, giving a subtitle such as "12 months • Valid till <endsAt>".
            if (!hasActiveOffer) {
                val endsAt = primarySubscriptionData.checkoutDatesWithBenefits?.endsAt
                if (!endsAt.isNullOrEmpty())
                    subtitle = subtitle + " \u2022 Valid till $endsAt"
            }
        } else {
            title = ""
            subtitle = ""
        }

        // The iconic flag is true only when the primary subscription's type equals 5.
        CheckoutReviewPlanItem_()
            .id(id)
            .heading(title)
            .subHeading(subtitle)
            .userSelectedComboData(userSelectedComboData)
            .listener(listener)
            .iconUrl(goalIcon)
            .imageLoader(imageLoader)
            .iconic(primarySubscriptionData != null && primarySubscriptionData.type?.let { it == 5 } == true)
            .addTo(this)
    }

    private fun addDivider(type: String) {
        // The id is "divider" plus the given type, so "divider_1" becomes "dividerdivider_1" and
        // each caller must pass a distinct type.
        DividerModelWithBackground_().id("divider$type").addTo(this)
    }

    /**
     * Nothing is added when the primary subscription has no type. A block passes if its blockType
     * is null or non-empty, and for type 1 it must also be "plus". The first failing block returns
     * from the whole method, so later blocks are dropped. For example, with type 1 and blocks
     * plus, basic, plus, only the first is shown.
     */
    private fun addBenefitsModel() {
        primarySubscriptionData?.type?.let { type ->
            addDivider("benefit_divider")
            (subscriptionBenefits)?.forEachIndexed { index, model ->
                if (model.blockType?.isEmpty() != true
                    && !(type == 1 && model.blockType != "plus")
                ) {
                    addBenefitHeadingAndSubheadings(model, index)
                    addDivider("${index}_benefit_divider")
                } else
                    return
            }
        }
    }

    /**
     * A block with no heading adds nothing, not even its key benefits.
     */
    private fun addBenefitHeadingAndSubheadings(model: SubscriptionBenefitsData, index: Int) {

        var isExpanded: Boolean

        model.heading?.let { heading ->
            isExpanded = model.id?.let { expandedBenefitsItems[it] } ?: false

            CheckoutBenefitsDropDownItem_()
                .id("${index}_drop_down")
                .text(heading)
                .expanded(isExpanded)
                .goalDetails(viewModel.goalDetails)
                .blockType(model.blockType)
                .onClick {
                    val id = model.id
                    if (id != null) {
                        // The viewed event is sent on every click that expands a collapsed block,
                        // not on collapse.
                        if (!(expandedBenefitsItems[id] ?: false))
                            listener.onClicked(
                                ClickTypes.SEND_BENEFITS_SECTION_VIEWED_EVENT,
                                model.blockType
                            )
                        updateExpandedItem(id)
                    }
                }
                .addTo(this)

            val keyBenefits = model.keyBenefits
            val blockLabel = model.blockType ?: "block"

            // Key benefit rows appear only under an expanded block. Their ids combine the row
            // index with the block type, or "block" when the type is null.
            if (isExpanded && keyBenefits != null) {
                keyBenefits.forEachIndexed { index: Int, keyBenefit: KeyBenefit ->

                    if (keyBenefit.isHeader == true) {
                        CheckoutPlanBenefitsHeadingItem_()
                            .id("${index}_heading_${blockLabel}")
                            .text(keyBenefit.text)
                            .addTo(this)

                    } else {
                        CheckoutBenefitsHeadingItem_()
                            .id("${index}_sub_heading_${blockLabel}")
                            .text(keyBenefit.text)
                            .addTo(this)
                    }

                }

            }

        }
    }

    private fun updateExpandedItem(item: Int) {
        // A missing or false entry becomes true, and true becomes false. The rebuild then shows or
        // hides the key benefit rows.
        expandedBenefitsItems[item] =
            expandedBenefitsItems[item] == null || expandedBenefitsItems[item] == false

        this.requestModelBuild()

    }

    private fun addDummySpacing(type: String) {
        //Height will decide plan benefits scroll
        val height = if (!shouldShowComboMode || userSelectedComboData != null) 350 else 180

        DummySpacingModel_()
            .id(type)
            .height(height)
            .addTo(this)
    }

    private fun addHeadingModel(
        id: String,
        hideSubHeading: Boolean,
        headingText: String,
        hideCompare: Boolean,
        subHeadingText: String
    ) {
        // The only shown call hides both the sub-heading and the compare option and passes an
        // empty sub-heading text.
        HeadingModel_()
            .id(id)
            .headingText(headingText)
            .hideSubHeading(hideSubHeading)
            .hideCompare(hideCompare)
            .subHeadingText(subHeadingText)
            .addTo(this)
    }
}
