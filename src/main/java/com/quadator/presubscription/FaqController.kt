/*
 * Builds the FAQ screen list with Epoxy: a divider, then one heading per FAQ item with its answer
 * beneath while expanded, then an instant-connect block, a TTU block or neither, and every branch
 * ends with bottom spacing. The host assigns the public fields before a build. Tapping a heading
 * flips that item's entry in the expansion map and requests a rebuild, so expansion state is held
 * here and not in the FAQ items. When faqData is null, only the header divider and the trailing
 * section are built.
 */
package com.quadator.presubscription

import com.airbnb.epoxy.EpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.batchescommon.epoxy.model.FaqHeadingModel_
import com.quadator.batchescommon.epoxy.model.FaqSubHeadingModel_
import com.quadator.batchescommon.epoxy.model.InstantConnectModel_
import com.quadator.batchescommon.epoxy.model.TTUModel_
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmpSalesEventsInterface
import com.quadator.presubscription.api.interfaces.CommonEventsInterface

class FaqController(
    val lmpSalesEvents: LmpSalesEventsInterface,
    val commonEvents: CommonEventsInterface,
    val livementorshipNavigation: LivementorshipNavigation,
) : EpoxyController() {

    /**
     * Expansion state keyed by the FAQ item id converted to Int; an id with no entry counts as
     * collapsed.
     */
    private var expandedFaqItems = HashMap<Int, Boolean>()

    var faqData: List<FaqItem>? = null
    var ttuStatusData: TtuStatus? = null
    var currentGoal: CurrentGoal? = null
    var goalName: String? = null
    var goalUid: String? = null
    var shouldShowLmpBlock = false
    var shouldShowTtuBlock = false
    var lmpTimeout: Long? = null
    var user: PrivateUser? = null
    var gotoTalkToUA: (() -> Unit)? = null

    override fun buildModels() {
        addDivider("header_divider")
        faqData?.let {
            it.forEachIndexed { index, it ->
                val isExpanded = expandedFaqItems[it.id?.toInt()] ?: false
                FaqHeadingModel_()
                    .id("${index}_heading_item")
                    .data(it)
                    .onClickFaq {
                        updateExpandedItem(it)
                    }
                    .expandedState(if (isExpanded) 1 else 0)
                    .addTo(this)
                // The answer model is added only while expanded, so collapsing an item drops it on
                // the next build.
                if (isExpanded) {
                    FaqSubHeadingModel_()
                        .id("${index}_sub_heading_item")
                        .data(it)
                        .addTo(this)
                }
            }
        }

        // The LMP block takes precedence, and shouldShowTtuBlock is checked only when
        // shouldShowLmpBlock is false.
        if (shouldShowLmpBlock) {
            addDivider("lmp")
            InstantConnectModel_()
                .id("instant_connect")
                .goalUid(goalUid)
                .timeout(lmpTimeout)
                .goalName(goalName)
                .livementorshipNavigation(livementorshipNavigation)
                .sendConnectEvent {
                    // The event takes uid, name and language from currentGoal, while the model
                    // above uses the separately assigned goalUid and goalName, so the two sources
                    // are set independently.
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
        } else if (shouldShowTtuBlock) {
            addDivider("faq")
            TTUModel_()
                .id("talk_to_quadator")
                .heading("Still have questions?")
                .ttuData(ttuStatusData)
                .commonEvents(commonEvents)
                .subHeading("“How offers work?”")
                .screenName("faq")
                .gotoTalkToUA(gotoTalkToUA)
                .addTo(this)
            addDummaySpacing("dummy_spacing_ttu")
        } else {
            addDummaySpacing("dummy_spacing")
        }
    }

    private fun updateExpandedItem(item: FaqItem) {
        item.id?.let {
            // The first tap on an id finds no entry and stores true, and later taps invert it. A
            // null id changes nothing and requests no rebuild.
            expandedFaqItems[it.toInt()] = expandedFaqItems[it.toInt()]?.not() ?: true
            requestModelBuild()
        }
    }

    private fun addDummaySpacing(id: String) {
        DummySpacingModel_()
            .id(id)
            .height(if (shouldShowTtuBlock) 200 else 380)
            .addTo(this)
    }

    private fun addDivider(id: String) {
        // Ids are prefixed with divider_, so header_divider becomes divider_header_divider; each
        // caller passes a different suffix to keep Epoxy ids distinct.
        DividerModelWithBackground_().id("divider_$id").addTo(this)
    }
}
