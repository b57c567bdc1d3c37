/*
 * Builds the checkout plan-selection screen as an Epoxy list: an optional price-hike banner, a
 * horizontal carousel of duration plans, then either a two-card plan-type carousel or a single
 * plus-plan card, with dividers between sections. Callers supply plans, goal features and goal
 * data through the setters, and each setter requests a rebuild. Selection state (selected plan
 * index, plan type, saved scroll position) lives in CheckoutViewModel. Click handlers update that
 * state, notify the CheckoutClickListener and rebuild, while the carousel bind callbacks restore
 * scroll positions from it. The plan-type section appears only after goal features have been set
 * and isIconicAvailable is known.
 */
package com.quadator.unacademyhome.checkout.epoxyControllers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.customModels.GoalFeaturesItem
import com.quadator.unacademyhome.checkout.customModels.PlanListItem
import com.quadator.unacademyhome.checkout.enumClasses.ClickTypes
import com.quadator.unacademyhome.checkout.epoxyModels.CarouselTestModel_
import com.quadator.unacademyhome.checkout.epoxyModels.HeadingModel_
import com.quadator.unacademyhome.checkout.epoxyModels.PlanModel_
import com.quadator.unacademyhome.checkout.epoxyModels.PlanTypeItem_
import com.quadator.unacademyhome.checkout.epoxyModels.PlusPlanTypeItem_
import com.quadator.unacademyhome.checkout.epoxyModels.PriceHikeModel_
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel
import com.quadator.unacademyhome.presubscription.helper.CustomSnappingCarouselModel_
import com.quadator.unacademyhome.presubscription.model.DividerModelWithBackground_
import java.util.UUID

class PlanSelectionController(
    private val context: Context,
    private val listener: CheckoutClickListener,
    val subscriptionsController: SubscriptionsController,
    private val viewModel: CheckoutViewModel
) : AsyncEpoxyController() {
    private var plansData: List<PlanListItem>? = null
    /**
     * Null until setGoalData runs; while null, no plan-type section is built and plan cards take
     * the non-iconic branch.
     */
    private var isIconicAvailable: Boolean? = null
    /**
     * Gates the plan-type section so it is not built before the feature data has arrived.
     */
    private var goalFeatureFetchDone = false
    private var goalFeaturesData: GoalFeaturesItem? = null
    private var goalData: Goal? = null
    private var priceHikeText = ""
    /**
     * Set when a plan click forces a plan-type switch, so the next bind of the plan-type carousel
     * animates to the new type; it is cleared after one use.
     */
    var shouldSmoothScroll: Boolean = false
    /**
     * Kept so the previous listener can be removed on rebind; otherwise every bind would add
     * another listener.
     */
    private var planScrollListener: RecyclerView.OnScrollListener? = null

    fun setPlansDataAndBuild(data: List<PlanListItem>) {
        plansData = data
        requestModelBuild()
    }

    fun setGoalFeaturesData(data: GoalFeaturesItem) {
        goalFeaturesData = data

        goalFeatureFetchDone = true
        requestModelBuild()
    }

    fun setGoalData(goal: Goal) {
        goalData = goal
        // A null text keeps the earlier value, and an empty one hides the banner in buildModels.
        goal.priceHikeText?.let { priceHikeText = it }
        // Null is treated as false, so once goal data arrives the plus card is chosen instead of
        // the plan-type carousel.
        isIconicAvailable = goal.isIconicAvailable ?: false
        requestModelBuild()
    }

    /**
     * Model order here is the on-screen order; each divider gets its own id so Epoxy sees unique
     * ids.
     */
    override fun buildModels() {
        if (priceHikeText.isNotEmpty()) {
            addDivider("divider_1")
            addPriceHikeModel("ph_1")
        }
        addDivider("divider_2")
        addPlanModel()
        addDivider("divider_3")
        if (goalFeatureFetchDone) {
            if (isIconicAvailable == true)
                addPlanTypeModel()
            else if (isIconicAvailable == false)
                addPlusPlanModel()
        }

        addDivider("divider_4")
    }

    private fun addPlusPlanModel() {
        val data = viewModel.selectedPlanDataLocal?.plusData

        addHeadingModel("heading_plan_type_plus", true, "Your plan", true, "")
        // A random id makes Epoxy treat this card as new on every build, so it is always rebound.
        PlusPlanTypeItem_()
            .id(UUID.randomUUID().toString())
            .goalData(goalData)
            .selectedSubscriptionData(data)
            .goalFeaturesData(goalFeaturesData?.plus)
            .addTo(this)
    }

    private fun addPlanModel() {
        addHeadingModel(
            "header_subscriptions", false,
            "Select prep duration", true, "No-cost EMI available for 6 months & longer"
        )

        // When plansData is null, only the heading is added and no carousel follows.
        val models = plansData?.mapIndexed { idx, data ->
            var subscriptionData: SubscriptionData? = null
            var text: String? = null

            // The selected card with iconic available shows the selected type's data as-is. Other
            // cards prefer the selected type and fall back to the other type, labelled with a
            // notice. Example: with selectedPlanType 0 and iconicData null, the card shows
            // plusData with available_with_plus.
            if (isIconicAvailable == true && idx == viewModel.selectedPlanIdx) {
                subscriptionData = if (viewModel.selectedPlanType == 0) {
                    data.iconicData
                } else {
                    data.plusData
                }
            } else {
                if (viewModel.selectedPlanType == 0) {
                    if (data.iconicData != null)
                        subscriptionData = data.iconicData
                    else {
                        text = context.getString(R.string.available_with_plus)
                        subscriptionData = data.plusData
                    }
                } else {
                    if (data.plusData != null)
                        subscriptionData = data.plusData
                    else {
                        text = context.getString(R.string.available_with_iconic)
                        subscriptionData = data.iconicData
                    }
                }
            }

            // Without iconic availability every card is rendered as type 1.
            PlanModel_()
                .id("${idx}_plan_model")
                .selectedPlanType(if (isIconicAvailable == true) viewModel.selectedPlanType else 1)
                .data(subscriptionData)
                .selected(viewModel.selectedPlanIdx == idx)
                .planUnavailableText(text)
                .clickMe {
                    // Clicking the already selected card does nothing.
                    if (viewModel.selectedPlanIdx != idx) {
                        viewModel.selectedPlanIdx = idx
                        viewModel.setSelectedPlanData(data)

                        // If the new duration lacks the current type, switch to the other type and
                        // flag a smooth scroll of the plan-type carousel.
                        if (isIconicAvailable == true) {
                            if (viewModel.selectedPlanType == 0) { // iconic
                                if (!viewModel.isIconicPlanAvailable(data)) {
                                    shouldSmoothScroll = true
                                    viewModel.setSelectedPlanTypeData(1)
                                }
                            } else if (viewModel.selectedPlanType == 1) { // plus
                                if (!viewModel.isPlusPlanAvailable(data)) {
                                    shouldSmoothScroll = true
                                    viewModel.setSelectedPlanTypeData(0)
                                }
                            }
                        }

                        listener.onClicked(ClickTypes.SEND_DURATION_SELECTION_EVENT, null)
                        requestModelBuild()
                    }
                }
        }

        if (models != null) {
            CarouselTestModel_()
                .id("snapping_carousel")
                .models(models)
                .paddingDp(16)
                .onBind { _, view, _ ->
                    view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                    // Drop the listener from the previous bind before attaching a fresh one bound
                    // to this view.
                    planScrollListener?.let { view.removeOnScrollListener(it) }
                    planScrollListener = getScrollListener(view).also { view.addOnScrollListener(it) }

                    // One-shot restore: the flag is cleared first, then the saved index and offset
                    // are applied.
                    if (viewModel.scrollToPosPlanSelectionEpoxy) {
                        viewModel.scrollToPosPlanSelectionEpoxy = false
                        if (view.layoutManager is LinearLayoutManager) {
                            (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                viewModel.planSelectionEpoxyPosition.index,
                                viewModel.planSelectionEpoxyPosition.offset,
                            )
                        }
                    }

                    view.isNestedScrollingEnabled = false
                }
                .addTo(this)
        }
    }

    private fun addPriceHikeModel(id: String) {
        PriceHikeModel_()
            .priceHikeText(priceHikeText)
            .id(id)
            .addTo(this)
    }

    private fun addPlanTypeModel() {
        // The range only drives two iterations: idx 0 is iconic and idx 1 is plus, matching the
        // selectedPlanType values.
        val models = (1..2).mapIndexed { idx, _ ->
            val data = if (idx == 0)
                viewModel.selectedPlanDataLocal?.iconicData
            else
                viewModel.selectedPlanDataLocal?.plusData

            // Evaluated at build time and captured by the click lambda, so a click uses
            // availability as of the last build.
            val typeAvailable = viewModel.isTypeAvailable(idx)

            PlanTypeItem_()
                .iconic(idx == 0)
                .selected(viewModel.selectedPlanType == idx)
                .id("${idx}_plan_type_item")
                .goalData(goalData)
                .typeAvailable(typeAvailable)
                .goalFeaturesData(goalFeaturesData)
                .selectedSubscriptionData(data)
                .selectedDurationData(viewModel.selectedDurationData)
                .onClick {
                    if (viewModel.selectedPlanType != idx && typeAvailable) {
                        viewModel.setSelectedPlanTypeData(idx)
                        listener.onClicked(ClickTypes.SEND_SUBSCRIPTION_TYPE_SELECTION_EVENT, null)
                        requestModelBuild()
                    }
                }
        }

        addHeadingModel("heading_plan_type", true, "Select plan type", false, "")
        CustomSnappingCarouselModel_()
            .id(UUID.randomUUID().toString())
            .models(models)
            .numViewsToShowOnScreen(1.2f)
            .paddingDp(16)
            .onBind { _, view, _ ->
                view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))

                // Normally jump straight to the selected type; after a forced type switch, animate
                // once instead.
                if (!shouldSmoothScroll)
                    view.scrollToPosition(viewModel.selectedPlanType)
                else {
                    shouldSmoothScroll = false
                    view.smoothScrollToPosition(viewModel.selectedPlanType)
                }

                view.isNestedScrollingEnabled = false
            }
            .addTo(this)
    }

    private fun addDivider(type: String) {
        DividerModelWithBackground_()
            .id("divider$type")
            .addTo(this)
    }

    private fun addHeadingModel(
        id: String,
        hideSubHeading: Boolean,
        headingText: String,
        hideCompare: Boolean,
        subHeadingText: String
    ) {
        HeadingModel_()
            .id(id)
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
     * Records the first visible index and an offset into the view model for later restore. The
     * offset is the first child's left minus the layout manager's paddingTop, or 0 if either is
     * missing. Nothing is saved unless the layout manager is a LinearLayoutManager.
     */
    fun getScrollListener(epoxyView: EpoxyRecyclerView): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val position =
                    (epoxyView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                val itemView =
                    (epoxyView.layoutManager as? LinearLayoutManager)?.getChildAt(0)
                val top = (epoxyView.layoutManager as? LinearLayoutManager)?.paddingTop
                var offset = 0
                if (top != null && itemView != null) {
                    offset = (itemView.left - top)
                }
                if (position != null) {
                    viewModel.planSelectionEpoxyPosition.index = position
                    viewModel.planSelectionEpoxyPosition.offset = offset
                }
            }
        }

    companion object {
        /**
         * These match the selectedPlanType values used for iconic (0) and plus (1) throughout.
         */
        const val ICONIC_IDX = 0
        const val PLUS_IDX = 1
    }
}
