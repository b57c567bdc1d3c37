/*
 * Builds the Epoxy list for a batch FAQ section. It adds an optional top divider, then one heading
 * row per FAQ item, with its answer row only while expanded, then one closing block: live
 * mentorship, talk-to-Quadator, or spacing alone. Expansion is kept per item id in a local map.
 * Tapping a heading flips that entry, reports an expansion through sendExpandClicked and requests
 * a rebuild. The public fields have no custom setters, so callers set them and then call
 * requestModelBuild themselves.
 */
package com.quadator.batchescommon.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.batchescommon.R
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.batchescommon.epoxy.model.FaqHeadingModel
import com.quadator.batchescommon.epoxy.model.FaqHeadingModel_
import com.quadator.batchescommon.epoxy.model.FaqSubHeadingModel_
import com.quadator.batchescommon.epoxy.model.InstantConnectModel_
import com.quadator.batchescommon.epoxy.model.TTUModel_
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.TtuHelperApi

class BatchesFaqController(
    val context: Context,
    val lmpSalesEvents: LivementorshipApi,
    val commonEvents: CommonEventsInterface,
    val ttuHelperApi: TtuHelperApi,
    val livementorshipNavigation: LivementorshipNavigation
) : EpoxyController() {
    /**
     * Maps FAQ item id to its expanded flag, and absent ids read as collapsed. Because it is keyed
     * by id rather than list index, the state stays with an item if faqData is reordered, and an
     * item with a null id can never be expanded.
     */
    private var expandedFaqItems = hashMapOf<Int, Boolean>()
    var faqData: List<FaqItem>? = null
    var ttuQuestionsData: List<TtuQuestion>? = null
    var ttuStatusData: TtuStatus? = null
    var lmpData: LmpData? = null
    var user: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    var goalName: String? = null
    var goalUid: String? = null
    var gotoTalkToUA: (() -> Unit)? = null
    var shouldAddDivider: Boolean = false
    var sendExpandClicked: ((qId: Int?, question: String?) -> Unit)? = null

    override fun buildModels() {
        if (shouldAddDivider) {
            addDivider("faq_divider")
        }
        // Row ids use the list index, so two items sharing an id get distinct rows but share one
        // expanded flag.
        faqData?.forEachIndexed { index, item ->
            FaqHeadingModel_().id("${index}_heading_item")
                .data(item)
                .expandedState(if (expandedFaqItems[item.id] == true) FaqHeadingModel.EXPANDED else FaqHeadingModel.CLOSED)
                .onClickFaq { updateExpandedItem(item) }
                .addTo(this)
            // The answer row checks the same flag that set the heading's state, so heading and
            // body agree within one build.
            if (expandedFaqItems[item.id] == true) {
                FaqSubHeadingModel_().id("${index}_sub_heading_item").data(item).addTo(this)
            }
        }
        // Live mentorship takes precedence; when it is available the talk-to-Quadator block is
        // never shown.
        if (lmpData?.lmpAvailable == true) {
            // addDivider prefixes ids with divider_, giving divider_lmp, divider_faq and
            // divider_faq_divider, so the dividers never clash.
            addDivider("lmp")
            InstantConnectModel_()
                .id("instant_connect")
                .goalName(goalName)
                .timeout(lmpData?.timeout)
                .livementorshipNavigation(livementorshipNavigation)
                .sendConnectEvent {
                    // The goal fields passed here are each null when currentGoal is unset; the
                    // last argument is a fixed source label.
                    lmpSalesEvents.sendSalesConnectForFreeClicked(
                        currentGoal?.uid,
                        currentGoal?.name,
                        user,
                        currentGoal?.language,
                        "Batch"
                    )
                }.goalUid(goalUid).addTo(this)
            addDummaySpacing("dummy_spacing_lmp")
        } else if(ttuHelperApi.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
            addDivider("faq")
            TTUModel_()
                .id("talk_to_quadator")
                .heading(context.getString(R.string.batches_common_still_have_questions))
                .ttuData(ttuStatusData)
                .commonEvents(commonEvents)
                .subHeading(getTtuSubHeading(currentGoal?.isPlatformGoal == true))
                .screenName("faq")
                .gotoTalkToUA(gotoTalkToUA)
                .addTo(this)
            addDummaySpacing("dummy_spacing_ttu")
        }else{
            // A spacer is added even with no closing block, and its height still comes from
            // getSpacingHeight.
            addDummaySpacing("dummy_spacing")
        }
    }

    private fun getTtuSubHeading(isPlatformGoal: Boolean): String {
        return context.getString(
            if (isPlatformGoal)
                R.string.batches_common_how_batches_work
            else
                R.string.batches_common_how_sub_works
        )
    }

    // Toggles the expanded state of the FAQ item; items never toggled count as collapsed.
    private fun updateExpandedItem(item: FaqItem) {
        item.id?.let {
            // A missing entry reads as false, so the first tap on an item stores true and the
            // second stores false.
            expandedFaqItems[it] = !(expandedFaqItems[it] ?: false)
            // Sent once, on the tap that expands the item.
            if (expandedFaqItems[it] == true) sendExpandClicked?.invoke(item.id, item.question)
            // Needed because the map is plain state that Epoxy does not observe; without it the
            // old rows would stay on screen.
            requestModelBuild()
        }
    }

    private fun addDummaySpacing(id: String){
        DummySpacingModel_().id(id).height(getSpacingHeight()).addTo(this)
    }

    /**
     * Evaluates canShowTalkToQuadator again with the current data, so in the live-mentorship
     * branch the spacer still takes ttuSpacing whenever talk-to-Quadator would have been eligible.
     */
    private fun getSpacingHeight(): Int {
        return if(ttuHelperApi.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)){
            ttuHelperApi.ttuSpacing
        }else{
            ttuHelperApi.ttuNonSpacing
        }
    }
    private fun addDivider(id: String) {
        DividerModelWithBackground_().id("divider_$id").addTo(this)
    }
}
