/*
 * Builds an Epoxy list for an FAQ screen: a header divider, then a heading for each FAQ item,
 * followed by that item's answer model when it is expanded, and finally one closing block. The
 * closing block is the instant-connect section if shouldShowLmpBlock is set, else the talk-to
 * section if shouldShowTtuBlock is set, else only spacing. The public properties are read at build
 * time, so they should be set before a build runs. Tapping a heading flips its entry in
 * expandedFaqItems and requests a rebuild, which redraws the list from that map.
 */
package com.quadator.unacademyhome.presubscription

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.presubscription.model.DividerModelWithBackground_
import com.quadator.unacademyhome.presubscription.model.DummySpacingModel_
import com.quadator.unacademyhome.presubscription.model.FaqHeadingModel_
import com.quadator.unacademyhome.presubscription.model.FaqSubHeadingModel_
import com.quadator.unacademyhome.presubscription.model.InstantConnectModel_
import com.quadator.unacademyhome.presubscription.model.TTUModel_

class FaqController(val lmpSalesEvents: LmpSalesEvents) : EpoxyController() {
    var faqData: List<FaqItem>? = null
    /**
     * Open state for each FAQ id; a missing key means collapsed, and the map persists across
     * rebuilds.
     */
    private var expandedFaqItems = HashMap<Int, Boolean>()
    var shouldShowLmpBlock: Boolean = false
    var shouldShowTtuBlock: Boolean = false
    var goalUid: String? = null
    var lmpTimeout: Long? = null
    var goalName: String? = null
    var gotoTalkToUA: (() -> Unit)? = null
    var currentGoal: CurrentGoal? = null
    var user: PrivateUser? = null

    override fun buildModels() {
        addDivider("header_divider")
        // Model ids come from list position, so reordering faqData reassigns ids to other items.
        faqData?.forEachIndexed { index: Int, faqItem: FaqItem ->
            val isExpanded: Boolean = expandedFaqItems[faqItem.id] == true
            FaqHeadingModel_()
                .id("${index}_heading_item")
                .data(faqItem)
                .expandedState(isExpanded)
                .onClickFaq {
                    updateExpandedItem(faqItem)
                }
                .addTo(this)

            // Collapsing simply leaves this model out of the next build, so Epoxy removes it.
            if (isExpanded)
                FaqSubHeadingModel_()
                    .id("${index}_sub_heading_item")
                    .data(faqItem)
                    .addTo(this)
        }
        when {
            // Only the first true branch runs: with both flags set, the LMP block is shown and the
            // TTU block is not.
            shouldShowLmpBlock -> {
                addDivider("lmp")
                InstantConnectModel_()
                    .id("instant_connect")
                    .goalUid(goalUid)
                    .timeout(lmpTimeout)
                    .goalName(goalName)
                    .sendConnectEvent {
                        lmpSalesEvents.sendSalesConnectForFreeClicked(
                            currentGoal?.uid,
                            currentGoal?.name,
                            user,
                            currentGoal?.language,
                            "Offer"
                        )
                    }
                    .addTo(this)
                addDummaySpacing("dummy_spacing_lmp")
            }
            shouldShowTtuBlock -> {
                addDivider("faq")
                TTUModel_()
                    .id("talk_to_quadator")
                    .heading("Still have questions?")
                    .subHeading("“How offers work?”")
                    .screenName("faq")
                    .gotoTalkToUA(gotoTalkToUA)
                    .addTo(this)
                addDummaySpacing("dummy_spacing_ttu")
            }
            else ->
                addDummaySpacing("dummy_spacing")
        }
    }

    private fun updateExpandedItem(item: FaqItem) {
        // A null id is ignored, so nothing is toggled and no rebuild is requested.
        item.id?.toInt()?.let {
            // An absent or false entry becomes true, and true becomes false.
            expandedFaqItems[it] = !(expandedFaqItems[it] ?: false)
            requestModelBuild()
        }
    }

    private fun addDummaySpacing(id: String) {
        DummySpacingModel_()
            .id(id)
            .height(if (shouldShowTtuBlock) 200 else 380)
            .addTo(this)
    }

    private fun addDivider(type: String) {
        DividerModelWithBackground_()
            .id("divider_$type")
            .addTo(this)
    }
}
