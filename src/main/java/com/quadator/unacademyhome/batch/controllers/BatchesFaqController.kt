/*
 * Builds an Epoxy list of FAQ entries that expand on tap, followed by at most one contact block
 * and then a spacer. The expanded state is kept per FAQ id in expandedFaqItems, so it lasts across
 * rebuilds, and toggling it starts a new build. The contact block is the instant-connect card when
 * lmpData reports it as available. Otherwise it is the talk-to card when canShowTalkToQuadator
 * holds, and if neither applies there is no contact block.
 */
package com.quadator.unacademyhome.batch.controllers

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.presubscription.TTUState
import com.quadator.unacademyhome.presubscription.model.DividerModelWithBackground_
import com.quadator.unacademyhome.presubscription.model.DummySpacingModel_
import com.quadator.unacademyhome.presubscription.model.FaqHeadingModel_
import com.quadator.unacademyhome.presubscription.model.FaqSubHeadingModel_
import com.quadator.unacademyhome.presubscription.model.InstantConnectModel_
import com.quadator.unacademyhome.presubscription.model.TTUModel_

class BatchesFaqController(
    val context: Context,
    val lmpSalesEvents: LmpSalesEvents
) : EpoxyController() {
    /**
     * Keys are FAQ ids converted to Int. A missing key counts as collapsed, so every item starts
     * collapsed.
     */
    private var expandedFaqItems = HashMap<Int?, Boolean>()
    var faqData: List<FaqItem>? = null
    var goalName: String? = null
    var goalUid: String? = null
    var lmpData: LmpData? = null
    var ttuQuestionsData: List<TtuQuestion>? = null
    var ttuStatusData: TtuStatus? = null
    var currentGoal: CurrentGoal? = null
    var user: PrivateUser? = null
    var gotoTalkToUA: (() -> Unit)? = null

    private fun canShowTalkToQuadator(): Boolean {
        // Requires a status of SHOW and at least one question, so a null or empty question list
        // hides the card.
        return ttuStatusData != null && ttuQuestionsData != null && ttuStatusData?.state == TTUState.SHOW && !ttuQuestionsData.isNullOrEmpty()
    }

    override fun buildModels() {
        faqData?.forEachIndexed { index, item ->
            val isExpanded =
                expandedFaqItems[item.id?.toInt()] == true
            FaqHeadingModel_()
                .id("${index}_heading_item")
                .data(item)
                .expandedState(isExpanded)
                .onClickFaq {
                    updateExpandedItem(item)
                }.addTo(this)
            if (isExpanded) {
                FaqSubHeadingModel_()
                    .id("${index}_sub_heading_item")
                    .data(item)
                    .addTo(this)
            }
        }
        if (lmpData?.lmpAvailable == true) {
            addDivider("lmp")
            InstantConnectModel_()
                .id("instant_connect")
                .goalName(goalName)
                .timeout(lmpData?.timeout)
                .sendConnectEvent {
                    // Logs the connect tap with the current goal's uid, name and language, the
                    // user, and the fixed source "Batch".
                    lmpSalesEvents.sendSalesConnectForFreeClicked(
                        currentGoal?.uid,
                        currentGoal?.name,
                        user,
                        currentGoal?.language,
                        "Batch"
                    )
                }
                .goalUid(goalUid)
                .addTo(this)
            addDummaySpacing("dummy_spacing_lmp")
        } else if (canShowTalkToQuadator()) {
            addDivider("faq")
            TTUModel_()
                .id("talk_to_quadator")
                .heading(context.getString(R.string.still_have_questions))
                .subHeading(context.getString(R.string.how_sub_works))
                .screenName("faq")
                .gotoTalkToUA(gotoTalkToUA)
                .addTo(this)
            addDummaySpacing("dummy_spacing_ttu")
        } else {
            addDummaySpacing("dummy_spacing")
        }
    }

    // Toggles the expanded state of the FAQ item and rebuilds the list
    internal fun updateExpandedItem(item: FaqItem) {
        item.id?.let {
            val id: Int = it.toInt()
            expandedFaqItems[id] =
                expandedFaqItems[id] == null || expandedFaqItems[id] == false
            requestModelBuild()
        }
    }

    private fun addDummaySpacing(type: String) {
        DummySpacingModel_()
            .id(type)
            .height(
                if (canShowTalkToQuadator()
                ) 100 else 180
            )
            .addTo(this)
    }

    private fun addDivider(type: String) {
        DividerModelWithBackground_()
            .id("divider_$type")
            .addTo(this)
    }
}
