/*
 * Renders the batches tab as grouped sections: a top divider, one section per batch group, and
 * 80-unit bottom spacing, built on Epoxy's async controller. Each section with at least one batch
 * gets an optional header and benefit rows from its extraBlockInfo. These are followed by either a
 * single full-width card or a horizontal snapping carousel, and then a divider. Header and card
 * clicks are forwarded to the click listener with a ClickTypes tag. When the whole list is null or
 * empty, an empty-state model is shown instead.
 */
package com.quadator.platformbatches.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.CustomSnappingCarouselModel_
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.batchescommon.epoxy.model.NoBatchFoundModel_
import com.quadator.batchescommon.epoxy.model.UpcomingBatchGroupSeeAllModel_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchGroup.BatchGroupListData
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.platformbatches.R
import com.quadator.platformbatches.epoxy.BatchGroupCardModel_
import com.quadator.platformbatches.interfaces.BatchesItemClickListener
import com.quadator.platformbatches.interfaces.ClickTypes
import com.quadator.platformbatches.model.MetaInfoListModel_
import com.quadator.platformbatches.utils.BatchGroupHelper

class BatchesTabController(
    val context: Context,
    val clickListener: BatchesItemClickListener,
) : AsyncEpoxyController() {
    /**
     * Plain property with no setter hook, so after assigning it a caller has to request a model
     * build for the change to appear.
     */
    var batchGroupListData: List<BatchGroupListData>? = null
    override fun buildModels() {
        addDivider("batches_tab_divider1")
        liveBatchesListModel()
        addDummySpacing("dummy_spacing")
    }

    private fun liveBatchesListModel() {
        // Only a null or empty outer list leads to the empty state. A non-empty list whose groups
        // all have empty data renders no sections and no empty state, leaving just the top divider
        // and spacing.
        if (batchGroupListData.isNullOrEmpty().not()) {
            batchGroupListData?.forEachIndexed { seeAllIndex, batchData ->
                val batch = batchData.data
                // Groups with null or empty data are skipped entirely, including their trailing
                // divider.
                if (!batch.isNullOrEmpty()) {
                    val extraBlockInfo = batchData.extraBlockInfo
                    // Without extraBlockInfo the section has no header or benefits, and the card
                    // and carousel ids below contain the text "null" where the class type filter
                    // would be.
                    if (extraBlockInfo != null) {
                        // See all is shown only for more than three batches: a size of 4 gives
                        // true, while 3 gives false. The header id appends the group index to the
                        // filter, so groups sharing a filter get different ids.
                        UpcomingBatchGroupSeeAllModel_()
                            .id("platform_see_all_" + extraBlockInfo.classTypeFilter + seeAllIndex)
                            .title(extraBlockInfo.header)
                            .showSeeAll((batchData.data?.size ?: 0) > 3)
                            .onClick {
                                clickListener.onClicked(
                                    ClickTypes.BATCH_SEE_ALL_CLICK,
                                    extraBlockInfo
                                )
                            }
                            .addTo(this)

                        // One meta info row per benefit, with ids built from the group and benefit
                        // index, e.g. group 1 benefit 0 gives platform_batch_benefits1_0.
                        val benefits = extraBlockInfo.benefits
                        if (!benefits.isNullOrEmpty()) {
                            benefits.forEachIndexed { index, benefits ->
                                MetaInfoListModel_()
                                    .id("platform_batch_benefits" + seeAllIndex + "_" + index)
                                    .data(benefits)
                                    .backgroundColor(
                                        context.getColorFromAttr(
                                            R.attr.colorBase1
                                        )
                                    )
                                    .paddingStart(context.resources.getDimensionPixelSize(R.dimen.dp_18))
                                    .paddingBottom(context.resources.getDimensionPixelSize(R.dimen.dp_12))
                                    .paddingEnd(context.resources.getDimensionPixelSize(R.dimen.dp_12))
                                    .addTo(this)
                            }
                        }
                    }

                    // A single batch is laid out as a standalone card with bottom padding rather
                    // than as a one-item carousel.
                    if (batch.size == 1) {
                        batch.forEachIndexed { index, datum ->
                            BatchGroupCardModel_()
                                .id("platform_batch_" + extraBlockInfo?.classTypeFilter + index)
                                .batch(datum)
                                .paddingWithBottom(true)
                                .onClick {
                                    clickListener.onClicked(ClickTypes.BATCH_ITEM_CLICK, datum)
                                }
                                .addTo(this)
                        }
                    } else {
                        // Card models are collected without addTo because they are handed to the
                        // carousel. Their ids are built only from the filter and the item index,
                        // with no group index.
                        val batchesModels: MutableList<BatchGroupCardModel_> = mutableListOf()
                        batch.forEachIndexed { index, datum ->
                            batchesModels.add(
                                BatchGroupCardModel_()
                                    .id("platform_batch_" + extraBlockInfo?.classTypeFilter + index)
                                    .batch(datum)
                                    .onClick {
                                        clickListener.onClicked(ClickTypes.BATCH_ITEM_CLICK, datum)
                                    }
                            )
                        }
                        // numViewsToShowOnScreen 1.1f sizes each card so part of the next card
                        // shows at the edge. Padding and background are reapplied on every bind,
                        // giving 16dp sides and bottom and no top padding over the section colour.
                        CustomSnappingCarouselModel_()
                            .id("platform_batch_carousel_" + extraBlockInfo?.classTypeFilter)
                            .models(batchesModels)
                            .hasFixedSize(false)
                            .numViewsToShowOnScreen(1.1f)
                            .paddingDp(dpToPx(context, 6f))
                            .onBind { _, view, _ ->
                                view.setPadding(
                                    /* left = */ dpToPx(context, 16f),
                                    /* top = */ dpToPx(context, 0f),
                                    /* right = */ dpToPx(context, 16f),
                                    /* bottom = */ dpToPx(context, 16f)
                                )
                                view.setBackgroundColor(
                                    context.getColorFromAttr(
                                        R.attr.colorBase1
                                    )
                                )
                                // Turns off nested scrolling for the carousel view, so it does not
                                // take part in nested scrolling with the parent list.
                                view.setNestedScrollingEnabled(false)
                            }
                            .addTo(this)
                    }
                    // Each rendered section ends with a divider whose id carries the group index,
                    // e.g. dividerbatches_tab_group_divider0.
                    addDivider("batches_tab_group_divider" + seeAllIndex)
                }
            }
        } else {
            NoBatchFoundModel_()
                .id("empty_state")
                .data(BatchGroupHelper.getBatchGroupEmpty(context))
                .addTo(this)
        }
    }

    /**
     * Every divider id is prefixed with "divider", so the top one becomes
     * dividerbatches_tab_divider1.
     */
    private fun addDivider(id: String) {
        DividerModelWithBackground_()
            .id("divider$id")
            .addTo(this)
    }

    private fun addDummySpacing(id: String) {
        DummySpacingModel_()
            .id(id)
            .height(80)
            .addTo(this)
    }
}
