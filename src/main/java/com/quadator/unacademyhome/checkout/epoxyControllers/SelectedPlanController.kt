/*
 * Builds the checkout "selected plan" screen as an Epoxy model list, using an AsyncEpoxyController
 * so the models are built off the main thread. Its inputs are public mutable fields that the
 * caller sets before requesting a build. buildModels always emits, in a fixed top-to-bottom order,
 * a divider, a heading, the plan review card, the referral strip, the total and bottom spacing; it
 * adds the subscription breakdown, credit and combo discount rows, a combo prompt and the benefits
 * dropdowns only when their data calls for them. The three animation flags are one-shot: each
 * animated row clears its flag in postAnimation and asks for a rebuild. Benefit expansion state
 * lives in a private map that updateExpandedItem toggles before triggering a rebuild.
 */
package com.quadator.unacademyhome.checkout.epoxyControllers

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.OdometerValue
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.TextHelper as StyleTextHelper
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.comboDataModel.Referral
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionBenefits.SubscriptionBenefitsData
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.enumClasses.ClickTypes
import com.quadator.unacademyhome.checkout.epoxyModels.ApplyReferralItem_
import com.quadator.unacademyhome.checkout.epoxyModels.CheckoutBenefitsDropDownItem_
import com.quadator.unacademyhome.checkout.epoxyModels.CheckoutBenefitsHeadingItem_
import com.quadator.unacademyhome.checkout.epoxyModels.CheckoutBreakdownItem_
import com.quadator.unacademyhome.checkout.epoxyModels.CheckoutDiscountItem_
import com.quadator.unacademyhome.checkout.epoxyModels.CheckoutPlanBenefitsHeadingItem_
import com.quadator.unacademyhome.checkout.epoxyModels.CheckoutReviewPlanItem_
import com.quadator.unacademyhome.checkout.epoxyModels.HeadingModel_
import com.quadator.unacademyhome.checkout.epoxyModels.TotalPriceItem_
import com.quadator.unacademyhome.checkout.epoxyModels.ViewComboModel_
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.presubscription.helper.TextHelper
import com.quadator.unacademyhome.presubscription.model.DividerModelWithBackground_
import com.quadator.unacademyhome.presubscription.model.DummySpacingModel_

import unnamed.TextHelpers

/**
 * The context resolves string resources, and the listener is handed to every clickable model. The
 * image loader only reaches the review card, and the view model only supplies goal details to the
 * benefit dropdowns.
 */
class SelectedPlanController(private val context: Context,
                             private val imageLoader: ImageLoader,
                             private val listener: CheckoutClickListener,
                             private val viewModel: CheckoutViewModel) : AsyncEpoxyController() {

    var ids: Int = 0

    /**
     * The credit discount row appears only when this is above zero. The same amount also feeds the
     * total and the referral discount text.
     */
    var redeemableCreditAmount: Long = 0

    var goalName: String? = null
    var primarySubscriptionData: SubscriptionData? = null
    /**
     * The combo discount row is added only when this is above zero.
     */
    var bundleAddOnDiscount: Long = 0
    /**
     * When this is non-null, the subscription line shows the combined combo price, the view-combo
     * prompt is hidden and the bottom spacing uses the taller height.
     */
    var userSelectedComboData: BundleAddOn? = null
    var referral: Referral? = null
    var subscriptionData: SubscriptionData? = null
    /**
     * Referral discount text is produced only when both this and subscriptionData are non-null.
     */
    var subscriptionDataWithReferral: SubscriptionData? = null
    var showCreditAnimation = false
    var showComboDiscountAnimation = false
    var subscriptionBenefits: List<SubscriptionBenefitsData?>? = null
    var shouldShowComboMode = false
    var goalIcon: String? = null
    /**
     * Maps a benefit id to its expanded state, and a missing key counts as collapsed.
     */
    private var expandedBenefitsItems:HashMap<Int, Boolean> = HashMap()
    var showDiscountAnimation: Boolean = false
    /**
     * Holds the total from the previous build and stays null until the first build, so the first
     * total gets no odometer transition.
     */
    var previousOdometerValue: Long? = null

    /**
     * Every row has a fixed string id, which lets Epoxy diff and animate the same rows across
     * rebuilds instead of recreating them.
     */
    override fun buildModels() {
        addDivider("divider_1")
        addHeadingModel("heading_1", true, "Plan details", true, "")
        addCheckoutReviewPlanModel("review_plan_item_1")
        subscriptionData?.let { subscription ->
            val comboData = userSelectedComboData
            // With a chosen combo, the price comes from the primary subscription plus the combo;
            // otherwise it comes from subscriptionData alone.
            addBreakdownItem("subscription",
                    if (comboData != null)
                        TextHelpers.getTotalSubscriptionPriceWithCombo(primarySubscriptionData, comboData)
                    else
                        TextHelpers.getPrice(subscription),
                "Subscription",
                false,
                false)
        }
        addApplyReferralItem("apply_referral")
        if (redeemableCreditAmount > 0) {
            val currencySymbol = TextHelper.getCurrencySymbol(primarySubscriptionData?.currency)
            val formattedPrice = StyleTextHelper.convertToInrFormat(redeemableCreditAmount.toString())

            CheckoutDiscountItem_()
                .id("credit_discount")
                .stripText("You get $currencySymbol$formattedPrice off for your credits")
                .dataItem("\u2013 $currencySymbol$formattedPrice")
                .showAnimation(showCreditAnimation)
                .heading("Credits")
                .postAnimation {
                    // Clearing the flag before the rebuild makes the animation play once; left
                    // set, every later rebuild would replay it.
                    showCreditAnimation = false
                    requestModelBuild()
                }
                .addTo(this@SelectedPlanController)


        }
        if (bundleAddOnDiscount > 0) {
            val currencySymbol = TextHelper.getCurrencySymbol(primarySubscriptionData?.currency)
            val formattedPrice = StyleTextHelper.convertToInrFormat (bundleAddOnDiscount.toString ())
            CheckoutDiscountItem_()
                .id("combo_discount")
                .stripText("You\u2019re saving $currencySymbol$formattedPrice with this add-on")
                .dataItem("\u2013 $currencySymbol$formattedPrice")
                .showAnimation(showComboDiscountAnimation)
                .heading("Combo discount")
                .postAnimation {
                    // Same one-shot reset as the credit row, applied to the combo discount
                    // animation.
                    showComboDiscountAnimation = false
                    requestModelBuild()
                }
                .addTo(this@SelectedPlanController)
        }
        // The total is recomputed on every build, and the odometer compares it with the total from
        // the previous build.
        addTotalPriceItem("total", getTotalAmount(), "Total")

        // The combo prompt is offered only while combo mode is on and no combo has been picked
        // yet.
        if (shouldShowComboMode && userSelectedComboData == null)
            addViewComboModel("view_combo")
        if (!subscriptionBenefits.isNullOrEmpty())
            addBenefitsModel()
        addDummySpacing("dummy_spacing")
    }

    /**
     * Falls back to 0 when subscriptionData is null, so the total row is still added with a zero
     * value.
     */
    private fun getTotalAmount():Long{
        return subscriptionData?.let {
            TextHelpers.getTotalValue(it, redeemableCreditAmount, subscriptionDataWithReferral)
        } ?: 0

    }

    private fun addApplyReferralItem(id: String) {
        // This stays null unless both subscription objects are present, and the model then gets a
        // null discount text.
        val discountText = subscriptionData?.let { subscriptionData ->
            subscriptionDataWithReferral?.let { subscriptionDataWithReferral ->
                TextHelpers.getDiscountText(subscriptionData,
                    subscriptionDataWithReferral,
                    redeemableCreditAmount)
            }
        }
        // A missing discount or referral code is formatted into the resource string as an empty
        // string, not as "null".
        val stripText = context.getString(
            R.string.awesome_referral_saving,
            discountText ?: "",
            referral?.code ?: "")
        ApplyReferralItem_()
            .id(id)
            .discountText(discountText)
            .showAnimation(showDiscountAnimation)
            .postAnimation {
                showDiscountAnimation = false
                requestModelBuild()
            }
            .stripText(stripText)
            .referralCode(referral?.code)
            .listener(listener)
            .addTo(this@SelectedPlanController)
    }

    private fun addBreakdownItem(id: String,
                                 itemData: String,
                                 heading: String,
                                 shouldSupportBold: Boolean,
                                 lastItem: Boolean = false) {
        CheckoutBreakdownItem_()
            .id(id)
            .itemData(itemData)
            .shouldSupportBold(shouldSupportBold)
            .heading(heading)
            .lastItem(lastItem)
            .addTo(this@SelectedPlanController)
    }

    private fun addTotalPriceItem(id: String, itemData: Long, heading: String) {
        // Example: a previous total of 5000 and a new total of 4500 give OdometerValue(5000,
        // 4500). Because the field is overwritten on every build, a rebuild with an unchanged
        // total gives OdometerValue(4500, 4500).
        val odometerValue = previousOdometerValue?.let {
            OdometerValue(it, itemData)
        }
        previousOdometerValue = itemData
        TotalPriceItem_()
            .id(id)
            .itemData(itemData)
            .currency(TextHelper.getCurrencySymbol(subscriptionData?.currency))
            .odometerValue(odometerValue)
            .heading(heading)
            .addTo(this@SelectedPlanController)
    }

    private fun addViewComboModel(id: String) {
        addDivider("divider_2")
        ViewComboModel_()
            .id(id)
            .listener(listener)
            .addTo(this@SelectedPlanController)
    }

    private fun addCheckoutReviewPlanModel(id: String) {
        var heading = ""
        var subheading = ""
        context.getString(R.string.best_educators_came_together)
        val subscription = primarySubscriptionData
        val goal = goalName
        // Heading and subheading stay empty unless both the primary subscription and the goal name
        // are set.
        if (subscription != null && goal != null) {
            // Elvis binds tighter than &&, so this is true only when the offer has a non-empty
            // validTill and that moment is less than one second ahead or already past.
            val isOfferValid =
                subscription.availableOffer?.let { offer ->
                    offer.validTill?.let { validTill ->
                        validTill != ""
                    } ?: false
                } ?: false
                && DateHelper.getMillisFromIso(subscription.availableOffer?.validTill ?: "") - System.currentTimeMillis() < 1000

            heading = TextHelpers.getGoalWithType(goal, subscription.type, context)
            subheading = if (subscription.availableOffer != null)
                TextHelpers.getOfferDurationText(subscription)
            else
                subscription.displayData?.displayDuration ?: ""
            // The "Valid till" suffix is added when there is no offer, the offer's date is empty,
            // or the deadline is more than a second away, and only if endsAt is non-empty.
            if (!isOfferValid) {
                subheading += if(!subscription.checkoutDatesWithBenefits?.endsAt.isNullOrEmpty()) " \u2022 Valid till ${subscription.checkoutDatesWithBenefits?.endsAt}" else ""
            }
        }
        CheckoutReviewPlanItem_()
            .id(id)
            .heading(heading)
            .subHeading(subheading)
            .userSelectedComboData(userSelectedComboData)
            .listener(listener)
            .iconUrl(goalIcon)
            .imageLoader(imageLoader)
            .iconic(primarySubscriptionData?.type == 5)
            .addTo(this@SelectedPlanController)
    }

    private fun addDivider(type: String) {
        // The type is appended to a fixed prefix, so "divider_1" becomes the model id
        // "dividerdivider_1".
        DividerModelWithBackground_()
            .id("divider$type")
            .addTo(this@SelectedPlanController)
    }

    /**
     * Nothing is added unless the primary subscription and its type are both non-null.
     */
    private fun addBenefitsModel() {
        primarySubscriptionData?.let {
            it.type?.let { type ->
                addDivider("benefit_divider")
                subscriptionBenefits?.forEachIndexed { index, data ->
                    // An empty block type, or a non-plus block for type 1, ends the whole section
                    if (data?.blockType?.isEmpty() ?: false)
                        // This return leaves addBenefitsModel itself, because forEachIndexed is
                        // inline. Later benefits and their trailing dividers are therefore skipped
                        // as well.
                        return
                    if (type == 1 && data?.blockType != "plus")
                        // For type 1, only the leading run of "plus" blocks is shown. A null entry
                        // also stops here, because its block type is null.
                        return
                    data?.heading?.let {
                        // A benefit without an id never counts as expanded, and clicking it does
                        // nothing.
                        val isExpanded = data.id?.let { id -> expandedBenefitsItems[id] } ?: false
                        CheckoutBenefitsDropDownItem_()
                            .id("${index}_drop_down")
                            .text(it)
                            .expanded(isExpanded)
                            .goalDetails(viewModel.getGoalDetails())
                            .blockType(data.blockType)
                            .onClick {
                                data.id?.let { id ->
                                    val expandedItem = expandedBenefitsItems[id] ?: false
                                    // The viewed event is sent only when a dropdown goes from
                                    // collapsed to expanded, not when it is collapsed.
                                    if(expandedItem == false){
                                        listener.onClicked(ClickTypes.SEND_BENEFITS_SECTION_VIEWED_EVENT, data.blockType)
                                    }
                                    updateExpandedItem(id)
                                }
                            }
                            .addTo(this@SelectedPlanController)
                        val headings = data.keyBenefits
                        val blockType = data.blockType ?: "block"
                        // Key benefits are emitted only while the dropdown is expanded. Each id
                        // joins the position with the block type, falling back to "block", so
                        // equal positions in different blocks get distinct ids.
                        if (isExpanded && headings != null) {
                            headings.forEachIndexed { pos, heading ->
                                heading?.let { keyBenefit ->
                                    if (keyBenefit.isHeader == true) {
                                        CheckoutPlanBenefitsHeadingItem_()
                                            .id("${pos}_heading_$blockType")
                                            .text(keyBenefit.text)
                                            .addTo(this@SelectedPlanController)
                                    } else {
                                        CheckoutBenefitsHeadingItem_()
                                            .id("${pos}_sub_heading_$blockType")
                                            .text(keyBenefit.text)
                                            .addTo(this@SelectedPlanController)
                                    }
                                }
                            }
                        }
                    }
                    // Every entry that got past the early returns gets a trailing divider, even
                    // when it is null or has no heading.
                    addDivider("${index}_benefit_divider")
                }
            }
        }
    }

    internal fun updateExpandedItem(item:Int){
        // A missing or false entry becomes true, and true becomes false, so the first click
        // expands the item.
        expandedBenefitsItems[item] = expandedBenefitsItems[item] == null || expandedBenefitsItems[item] == false
        requestModelBuild()

    }

    private fun addDummySpacing(type: String) {
        // The spacing is shorter while the view-combo prompt is on screen, matching the condition
        // that adds that prompt.
        val height = if (shouldShowComboMode && userSelectedComboData == null) 180 else 300
        DummySpacingModel_()
            .id(type)
            .height(height)
            .addTo(this@SelectedPlanController)
    }

    /**
     * Passes its arguments straight to HeadingModel_, and the caller supplies both the hide flags
     * and the texts.
     */
    private fun addHeadingModel(id: String,
                                hideSubHeading: Boolean,
                                headingText: String,
                                hideCompare: Boolean,
                                subHeadingText: String) {
        HeadingModel_()
            .id(id)
            .headingText(headingText)
            .hideSubHeading(hideSubHeading)
            .hideCompare(hideCompare)
            .subHeadingText(subHeadingText)
            .addTo(this@SelectedPlanController)
    }


}
