/*
 * Builds the checkout plan-selection screen as an Epoxy list: an optional price-hike banner, a
 * horizontal carousel of duration plans, and, once goal features have arrived, either a two-card
 * plan-type carousel or a single plus-plan card. Three setters store data supplied from outside,
 * and each one requests a rebuild. buildModels combines that stored data with selection state held
 * in CheckoutViewModel. Taps on plan and plan-type cards update the view model, report an event
 * through the listener and request another build so the new selection is drawn. The duration
 * carousel saves its scroll position into the view model and restores it on bind when the view
 * model asks for that.
 */
package com.quadator.checkout.epoxycontrollers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.checkout.R
import com.quadator.checkout.custommodels.GoalFeaturesItem
import com.quadator.checkout.custommodels.PlanListItem
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.checkout.enumclasses.ClickTypes
import com.quadator.batchescommon.epoxy.model.CustomSnappingCarouselModel_
import com.quadator.checkout.epoxymodels.DividerModelWithBackground_
import com.quadator.checkout.epoxymodels.HeadingModel_
import com.quadator.batch.model.NoSnappingCarouselModel_
import com.quadator.checkout.epoxymodels.PlanModel_
import com.quadator.checkout.epoxymodels.PlanTypeItem_
import com.quadator.checkout.epoxymodels.PlusPlanTypeItem_
import com.quadator.checkout.epoxymodels.PriceHikeModel_
import com.quadator.checkout.interfaces.CheckoutClickListener
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import java.util.UUID

class PlanSelectionController(
    private val context: Context,
    private val listener: CheckoutClickListener,
    val subscriptionsController: SubscriptionsController,
    private val viewModel: CheckoutViewModel
) : AsyncEpoxyController() {

    private var plansData: List<PlanListItem>? = null
    private var goalFeaturesData: GoalFeaturesItem? = null
    /**
     * Only setGoalFeaturesData sets this, and until it does no plan-type section is built.
     */
    private var goalFeatureFetchDone: Boolean = false
    private var goalData: Goal? = null
    private var priceHikeText: String = ""
    /**
     * Stays null until setGoalData runs; while null, neither plan-type section is added.
     */
    private var isIconicAvailable: Boolean? = null
    /**
     * Set by a duration tap that forces a plan-type switch, and cleared by the plan-type
     * carousel's next bind, so only that one scroll is animated.
     */
    var shouldSmoothScroll: Boolean = false
    /**
     * Kept so that each rebind can remove the previous listener before adding a new one; otherwise
     * listeners would pile up on the reused view.
     */
    private var planScrollListener: RecyclerView.OnScrollListener? = null

    fun setPlansDataAndBuild(data: List<PlanListItem>){
        plansData = data
        requestModelBuild()
    }

    fun setGoalFeaturesData(data: GoalFeaturesItem){
        goalFeaturesData = data
        goalFeatureFetchDone= true
        requestModelBuild()
    }

    fun setGoalData(goal: Goal){
        goalData= goal
        // The text is replaced only when the goal carries some, so a later goal with null text
        // keeps the earlier banner text.
        goal.priceHikeText?.let { priceHikeText = it }
        // A goal with no flag counts as false, so after any goal arrives the plus card is shown
        // rather than no plan-type section.
        isIconicAvailable = goal.isIconicAvailable ?: false
        requestModelBuild()
    }

    override fun buildModels() {
        // Empty text skips both the banner and its divider.
        if(!priceHikeText.isNullOrEmpty()){
            addDivider("divider_1")
            addPriceHikeModel("ph_1")
        }
        addDivider("divider_2")
        addPlanModel()
        addDivider("divider_3")
        // With isIconicAvailable true the two-card carousel is built, with false the plus card is
        // built, and with null (no goal yet) nothing is built.
        if(goalFeatureFetchDone) {
            if (isIconicAvailable == true) {
                addPlanTypeModel()
            } else if (isIconicAvailable == false) {
                addPlusPlanModel()
            }
        }
        addDivider("divider_4")
    }

    private fun addPlusPlanModel() {
        // The plus card shows the plus data of the duration currently selected in the view model.
        val selectedPlanData = viewModel.selectedPlanDataLocal?.plusData
        addHeadingModel(
            "heading_plan_type_plus",
            true,
            "Your plan",
            true,
            ""
        )
        // A new random id on every build makes Epoxy treat this as a new model each time instead
        // of an update to the previous one.
        PlusPlanTypeItem_()
            .id(UUID.randomUUID().toString())
            .goalData(goalData)
            .selectedSubscriptionData(selectedPlanData)
            .goalFeaturesData(goalFeaturesData?.plus)
            .addTo(this)
    }

    private fun addPlanModel() {

        addHeadingModel(
            "header_subscriptions",
            false,
            "Select prep duration",
            true,
            "No-cost EMI available for 6 months & longer"
        )

        val planModels = plansData?.mapIndexed { idx, planListItem ->
            val text: String?
            val selectedPlanData: SubscriptionData?
            if (isIconicAvailable == true && idx == viewModel.selectedPlanIdx) {
                text = null
                selectedPlanData = if (viewModel.selectedPlanType == ICONIC_IDX)
                    planListItem.iconicData
                else planListItem.plusData
            } else {
                // Fall back to the other plan type when the selected one is missing for this duration
                if (viewModel.selectedPlanType == ICONIC_IDX) {
                    // Example: selectedPlanType 0 (ICONIC_IDX) on a card with no iconic data shows
                    // that card's plus data with the "available with plus" note.
                    if (planListItem.iconicData != null) {
                        selectedPlanData = planListItem.iconicData
                        text = null
                    } else {
                        text = context.getString(R.string.available_with_plus)
                        selectedPlanData = planListItem.plusData
                    }
                } else {
                    if (planListItem.plusData != null) {
                        selectedPlanData = planListItem.plusData
                        text = null
                    } else {
                        text = context.getString(R.string.available_with_iconic)
                        selectedPlanData = planListItem.iconicData
                    }
                }
            }

            // An index-based id keeps each duration card stable across builds. The card is told
            // PLUS_IDX whenever iconic plans are not offered.
            PlanModel_()
                .id("${idx}_plan_model")
                .selectedPlanType(
                    if (isIconicAvailable == true)
                        viewModel.selectedPlanType
                    else
                        PLUS_IDX
                )
                .selected(idx == viewModel.selectedPlanIdx)
                .planUnavailableText(text)
                .clickMe {
                    // Tapping the card that is already selected does nothing.
                    if(viewModel.selectedPlanIdx!=idx) {
                        viewModel.selectedPlanIdx = idx
                        viewModel.setSelectedPlanData(planListItem)
                        // If the newly chosen duration lacks the current type, the type flips.
                        // Example: iconic selected, the new duration has no iconic plan, so the
                        // type becomes PLUS_IDX and the plan-type carousel animates to it.
                        if(isIconicAvailable == true) {
                            when {
                                viewModel.selectedPlanType == ICONIC_IDX && !viewModel.isIconicPlanAvailable(
                                    planListItem
                                ) -> {
                                    shouldSmoothScroll = true
                                    viewModel.setSelectedPlanTypeData(PLUS_IDX)
                                }
                                viewModel.selectedPlanType == PLUS_IDX && !viewModel.isPlusPlanAvailable(
                                    planListItem
                                ) -> {
                                    shouldSmoothScroll = true
                                    viewModel.setSelectedPlanTypeData(ICONIC_IDX)
                                }
                            }
                        }
                        listener.onClicked(ClickTypes.SEND_DURATION_SELECTION_EVENT, null)
                        // A rebuild redraws the selection highlight and any type switch.
                        requestModelBuild()
                    }
                }
                .data(selectedPlanData)
        }

        // The carousel is added only after setPlansDataAndBuild has supplied a list.
        planModels?.let {
            NoSnappingCarouselModel_()
                .id("snapping_carousel")
                .models(planModels)
                .paddingDp(16)
                .onBind { _, view, _ ->
                    view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                    // The old listener is removed first because the same view can be bound again
                    // on every build.
                    planScrollListener?.let { view.removeOnScrollListener(it) }
                    planScrollListener = getScrollListener(view).also { view.addOnScrollListener(it) }
                    // The flag is cleared before scrolling, so a restore happens once and later
                    // binds do not jump back to the saved position.
                    if(viewModel.scrollToPosPlanSelectionEpoxy){
                        viewModel.scrollToPosPlanSelectionEpoxy = false
                        (view.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(viewModel.planSelectionEpoxyPosition.index,viewModel.planSelectionEpoxyPosition.offset)
                    }
                    // Nested scrolling is turned off so this horizontal list does not pass its
                    // scrolling to an enclosing scrolling parent.
                    view.isNestedScrollingEnabled = false
                }
                .addTo(this)
        }
    }

    private fun addPriceHikeModel(id_3: String) {
        PriceHikeModel_()
            .priceHikeText(priceHikeText)
            .id(id_3)
            .addTo(this)
    }

    private fun addPlanTypeModel() {
        // The list's values are never read; only positions 0 and 1 are used, and they match
        // ICONIC_IDX and PLUS_IDX.
        val mIndices = listOf(1, 2)
        val list = mIndices.mapIndexed { idx, _ ->
            val selectedSubscriptionData = when (idx) {
                ICONIC_IDX -> {
                    viewModel.selectedPlanDataLocal?.iconicData
                }
                else -> {
                    viewModel.selectedPlanDataLocal?.plusData
                }
            }
            // Availability is computed at build time and captured by the click handler below. The
            // next rebuild refreshes it.
            val available = viewModel.isTypeAvailable(idx)
            PlanTypeItem_()
                .iconic(idx == ICONIC_IDX)
                .selected(viewModel.selectedPlanType == idx)
                .id("${idx}_plan_type_item")
                .goalData(goalData)
                .typeAvailable(available)
                .goalFeaturesData(goalFeaturesData)
                .selectedSubscriptionData(
                    selectedSubscriptionData
                )
                .selectedDurationData(viewModel.selectedDurationData)
                .onClick {
                    // Taps on an unavailable type, or on the type already selected, are ignored.
                    if (viewModel.selectedPlanType != idx && available) {
                        viewModel.setSelectedPlanTypeData(idx)
                        listener.onClicked(ClickTypes.SEND_SUBSCRIPTION_TYPE_SELECTION_EVENT, null)
                        requestModelBuild()
                    }
                }
        }
        addHeadingModel(
            "heading_plan_type",
            true,
            "Select plan type",
            false,
            ""
        )
        // A random id makes this carousel a new model on every build, so its onBind scroll runs on
        // every rebuild.
        CustomSnappingCarouselModel_()
            .id(UUID.randomUUID().toString())
            .models(list)
            .numViewsToShowOnScreen(1.2f)
            .paddingDp(16)
            .onBind { _, view, _ ->
                view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                // Normal binds jump straight to the selected type. After a forced switch, the
                // carousel scrolls smoothly once and then clears the flag.
                if(shouldSmoothScroll.not()) {
                    view.scrollToPosition(viewModel.selectedPlanType)
                }else{
                    shouldSmoothScroll = false
                    view.smoothScrollToPosition(viewModel.selectedPlanType)
                }
                view.isNestedScrollingEnabled= false
            }.addTo(this)
    }

    /**
     * The id is "divider" followed by the argument, so "divider_2" becomes "dividerdivider_2".
     * Each call in one build needs a distinct argument.
     */
    private fun addDivider(type: String) {
        DividerModelWithBackground_()
            .id("divider$type")
            .addTo(this)
    }

    /**
     * Every heading gets a compare click that asks the listener to open the compare-plans screen.
     * hideCompare decides whether that control is shown.
     */
    private fun addHeadingModel(
        id_3: String,
        hideSubHeading: Boolean,
        headingText: String,
        hideCompare: Boolean,
        subHeadingText: String
    ) {
        HeadingModel_()
            .id(id_3)
            .headingText(headingText)
            .hideSubHeading(hideSubHeading)
            .hideCompare(hideCompare)
            .compareClick {
                listener.onClicked(ClickTypes.NAVIGATE_TO_COMPARE_PLANS_FRAGMENT, null)
            }
            .subHeadingText(subHeadingText)
            .addTo(this)
    }

    /**
     * The listener reads the duration carousel's layout manager on each scroll and writes the
     * position into the view model's planSelectionEpoxyPosition, which the carousel's onBind later
     * reads.
     */
    fun getScrollListener(epoxyView: EpoxyRecyclerView): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleCardIndex =
                    (epoxyView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                val view = (epoxyView.layoutManager as? LinearLayoutManager)?.getChildAt(0)
                // The offset is the left edge of the first attached child minus the layout
                // manager's top padding, or 0 when either value is missing. Example: left -40 with
                // padding 0 stores -40, which scrollToPositionWithOffset reuses.
                val topOffset = ((epoxyView.layoutManager as? LinearLayoutManager)?.paddingTop).run {
                    if(this != null && view != null){
                        return@run view.left - this
                    }
                    else{
                        return@run 0
                    }
                }
                // Remember the scroll position so it can be restored on the next bind
                if (firstVisibleCardIndex != null) {
                    viewModel.planSelectionEpoxyPosition.index = firstVisibleCardIndex
                    viewModel.planSelectionEpoxyPosition.offset = topOffset
                }
            }
        }
    }

    /**
     * These are the positions in the plan-type carousel and the values stored in
     * viewModel.selectedPlanType.
     */
    companion object{
        const val ICONIC_IDX = 0
        const val PLUS_IDX = 1
    }
}
