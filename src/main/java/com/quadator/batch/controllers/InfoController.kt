/*
 * Builds a batch FAQ screen as an Epoxy list: a fixed "FAQs" heading, one row per FAQ item with an
 * answer row under expanded ones, and then at most one contact block. The host assigns the public
 * fields and callbacks, and buildModels reads them on each rebuild. Only assigning
 * ttuQuestionsData, or tapping an FAQ row, requests a rebuild from this class. Expansion state
 * lives in expandedFaqItems, keyed by FAQ id, so it survives rebuilds and reordering of faqData.
 */
package com.quadator.batch.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.model.BatchesFaqHeading_
import com.quadator.batch.model.BatchesFaqSubHeading_
import com.quadator.batch.model.BatchesVisibleDivider_
import com.quadator.batch.model.HeadingItemV2_
import com.quadator.batchescommon.R
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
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

class InfoController(
    val context: Context,
    val lmpSalesEvents: LivementorshipApi,
    val commonEvents: CommonEventsInterface,
    val ttuHelperApi: TtuHelperApi,
    val livementorshipNavigation: LivementorshipNavigation
) :
    AsyncEpoxyController() {
    var ttuStatusData: TtuStatus? = null
    var gotoTalkToUA: (() -> Unit)? = null
    var faqData: List<FaqItem>? = null
    var user: PrivateUser? = null
    var goalUid: String? = null
    var lmpData: LmpData? = null
    var goalName: String? = null
    var currentGoal: CurrentGoal? = null
    var sendExpandClicked: ((Int?, String?) -> Unit)? = null
    /**
     * Unlike the other fields, assigning this requests a model build; after changing any other
     * field the host must request a rebuild itself for it to show.
     */
    var ttuQuestionsData: List<TtuQuestion>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Maps FAQ id to expanded; an absent id counts as collapsed. Entries are never removed, so
     * state persists across new faqData lists that reuse the same ids.
     */
    private var expandedFaqItems: HashMap<Int, Boolean> = HashMap()
    var isPlusBatch: Boolean? = null

    override fun buildModels() {
        HeadingItemV2_()
            .apply { headingText = "FAQs" }
            .id("faq_heading")
            .addTo(this)

        // Row ids are built from the list position, so "0_heading_item" always denotes the first
        // FAQ whatever its content.
        faqData?.forEachIndexed { index, faqItem ->
            val isExpand = expandedFaqItems[faqItem.id] ?: false
            BatchesFaqHeading_()
                .id("${index}_heading_item")
                .data(faqItem)
                .expandedState(if (isExpand) 1 else 0)
                .onClickFaq {
                    // isExpand is the state captured at build time, so the analytics callback
                    // fires only when a collapsed item is opened, never when it is closed.
                    if (!isExpand && faqItem.id != null) {
                        sendExpandClicked?.invoke(
                            faqItem.id,
                            faqItem.question
                        )
                    }
                    // Toggles and triggers a rebuild, after which this row is rebuilt with the new
                    // isExpand and the answer row is added or removed.
                    updateExpandedItem(faqItem)
                }
                .addTo(this)
            if (isExpand) {
                BatchesFaqSubHeading_()
                    .id("${index}_sub_heading_item")
                    .data(faqItem)
                    .addTo(this)
            }
        }

        // The divider appears only when both the FAQ list and the instant-connect block will be
        // shown.
        if (lmpData?.lmpAvailable == true && !faqData.isNullOrEmpty()) {
            addVisibleDivider("lmp")
        }

        // Instant connect takes priority: when lmpAvailable is true the talk-to block is never
        // shown, whatever the TTU data says.
        if (lmpData?.lmpAvailable == true) {
            InstantConnectModel_()
                .id("instant_connect")
                .goalName(goalName)
                .timeout(lmpData?.timeout)
                .livementorshipNavigation(livementorshipNavigation)
                .sendConnectEvent {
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
        } else if (
            ttuHelperApi.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData) &&
            isPlusBatch == false
        ) {
            if (!faqData.isNullOrEmpty()) {
                addVisibleDivider("faq")
            }
            TTUModel_()
                .id("talk_to_quadator")
                .heading(context.getString(R.string.batches_common_still_have_questions))
                .ttuData(ttuStatusData)
                .commonEvents(commonEvents)
                .subHeading(getTtuSubHeading(currentGoal?.isPlatformGoal ?: false))
                .screenName("batches_faq")
                .gotoTalkToUA(gotoTalkToUA)
                .addTo(this)
        }
    }

    /**
     * For example, a currentGoal with isPlatformGoal true gives the "how batches work" text, while
     * false or a missing goal gives the "how sub works" text.
     */
    private fun getTtuSubHeading(isTopSubHeading: Boolean): String {
        val resId = if (isTopSubHeading) {
            R.string.batches_common_how_batches_work
        } else {
            R.string.batches_common_how_sub_works
        }
        return context.getString(resId)
    }

    // Toggles the expanded state of an FAQ item; items never toggled count as collapsed.
    private fun updateExpandedItem(item: FaqItem) {
        item.id?.let {
            expandedFaqItems[it] =
                (expandedFaqItems[it] == null || expandedFaqItems[it] == false)
            requestModelBuild()
        }
    }

    private fun addDummaySpacing(id: String) {
        DummySpacingModel_()
            .id(id)
            .height(getSpacingHeight())
            .addTo(this)
    }

    /**
     * Picks the height for spacing models from the same TTU visibility check used in buildModels,
     * but without the isPlusBatch condition.
     */
    private fun getSpacingHeight(): Int {
        return if (ttuHelperApi.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
            ttuHelperApi.ttuSpacing
        } else {
            ttuHelperApi.ttuNonSpacing
        }
    }

    private fun addDivider(id: String) {
        DividerModelWithBackground_()
            .id("divider$id")
            .addTo(this)
    }

    private fun addVisibleDivider(id: String) {
        BatchesVisibleDivider_()
            .id(id)
            .addTo(this)
    }
}
