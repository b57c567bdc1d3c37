/*
 * Builds the browse screen's batch list for Epoxy, in one of two modes chosen by batchCount. At
 * -1, addModels lays out one titled horizontal carousel per entry of homeBatches, followed by an
 * optional recommendation card and a closing divider, and it ignores the paged items. At zero or
 * more, it shows a count header above the paged items that buildItemModel turns into batch cards,
 * with a loader or end divider as the footer. Most public setters force a rebuild, so the
 * controller redraws as soon as its state changes, and clicks are passed to BatchesListener.
 */
package com.quadator.browse.epoxy.controller

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.carousel
import com.quadator.browse.R
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.data.remote.BrowseCourseResult
import com.quadator.browse.epoxy.differ.CoursesDiffer
import com.quadator.browse.epoxy.model.BatchRecommendationStaticCardModel_
import com.quadator.browse.epoxy.model.HomeBatchesModel_
import com.quadator.browse.epoxy.model.SectionSeeAllModel_
import com.quadator.browse.utils.BatchesListener
import com.quadator.browse.utils.mapToBatchCardData
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model_
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class BatchesController(
    private val context: Context,
    private val listener: BatchesListener
) : UnPagedListEpoxyController<BatchCourseData>(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler(), CoursesDiffer()
) {
    /**
     * Screen width and height in dp, recomputed from the activity's display metrics on every
     * build.
     */
    private var imageWidth = 0f
    private var imageLength = 0f
    /**
     * Appended to model ids so that they include this controller instance's identity hash.
     */
    private val idSuffix: Int = System.identityHashCode(this)
    var showEducatorFilter: Boolean = true

    var isLoading: Boolean = false
        set(value) {
            field = value
            requestForcedModelBuild()
        }
    var noMorePage: Boolean = false
        set(value) {
            field = value
            requestForcedModelBuild()
        }
    var showCTAOnCard: Boolean = false
        set(value) {
            field = value
            requestForcedModelBuild()
        }
    var showEndModel: Boolean = false
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    /**
     * Selects the layout: -1 means home sections, zero or more means a filtered paged list with
     * that count in its header. Any other negative value makes addModels add nothing.
     */
    var batchCount: Int = -1
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    var isFreeUser: Boolean = true
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    private var filters: List<Filter>? = null

    var homeBatches: List<BrowseCourseResult>? = null
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Pixels divided by density gives dp; for example, 1080 px at density 3.0 gives 360.
        imageWidth = displayMetrics.widthPixels.toFloat() / displayMetrics.density
        imageLength = displayMetrics.heightPixels.toFloat() / displayMetrics.density
        if (batchCount == -1) {
            homeBatches?.forEachIndexed batches@{ index, batch ->
                val data = batch.data ?: return@batches
                addBatchListHeader(index = index, batch)
                val list = mutableListOf<EpoxyModel<*>>()
                data.forEach {
                    list.add(
                        HomeBatchesModel_()
                            .id("batch_${it.uid}$index")
                            .batch(it)
                            .showCTA(showCTAOnCard)
                            .onClick {
                                listener.onItemClick(it, batch.extraBlockInfo)
                            }
                    )
                }
                carousel {
                    // One carousel id per section, keyed by its type and position.
                    id("batch_carousel_${batch.type}_${index}_${this@BatchesController.idSuffix}")
                    models(list)
                    hasFixedSize(false)
                    // About one and a fifth cards are visible at a time, which leaves part of the
                    // next card showing.
                    numViewsToShowOnScreen(1.2f)
                    padding(Carousel.Padding.dp(16, 0, 16, 24, 16))
                    onBind { _, view, _ ->
                        view.setBackgroundColor(this@BatchesController.context.getColorFromAttr(R.attr.colorBase1))
                        // Turns off nested scrolling for the horizontal list inside the vertical
                        // list.
                        view.isNestedScrollingEnabled = false
                    }
                }
            }
            // add model
            BatchRecommendationStaticCardModel_()
                .id("static_model$idSuffix")
                .addIf(showEndModel && !homeBatches.isNullOrEmpty(), this)
            Divider_()
                .id("divider$idSuffix")
                .height(40f)
                .addTo(this)
        } else if (batchCount >= 0) {
            // With no batch argument the label is empty, so the header title comes only from the
            // count strings.
            addBatchListHeader()
            var finalList = models
            val container: HorizontalFooterLoaderModel_
            when {
                // A loading state takes precedence over noMorePage, so the end divider never
                // appears while a page is loading.
                isLoading -> {
                    container = HorizontalFooterLoaderModel_()
                        .id("loader_footer$idSuffix")
                    finalList = finalList + container
                    // distinct drops any model equal to one already earlier in the list before the
                    // list reaches the superclass.
                    return super.addModels(finalList.distinct())
                }
                noMorePage -> {
                    val dividerModel = Divider_()
                        .id("divider$idSuffix")
                        .height(40f)
                        .color(context.getColorFromAttr(R.attr.colorBase1))
                    finalList = finalList + (dividerModel)
                    return super.addModels(finalList.distinct())
                }
            }
            // When neither loading nor finished, the paged items are added with no footer.
            super.addModels(models.distinct())
        }
    }

    fun getFilters(): List<Filter>? = filters

    fun setFilters(filters: List<com.quadator.consumption.basestylemodule.utils.Filter>?) {
        this.filters = filters
        requestForcedModelBuild()
    }

    /**
     * Defaults of index 0 and a null batch give the paged-mode header, which has no top divider.
     */
    private fun addBatchListHeader(index: Int = 0, batch: BrowseCourseResult? = null) {
        val label = batch?.extraBlockInfo?.label ?: ""
        // The header uses the section label when batchCount is -1, the singular string when it is
        // 1, and the plural string otherwise; for example, 12 uses filtered_batches_header with
        // 12.
        val headerTitle = when (batchCount) {
            -1 -> label
            1 -> context.getString(R.string.filtered_batch_header, batchCount)
            else -> context.getString(R.string.filtered_batches_header, batchCount)
        }
        Divider_()
            .id("divider_top_${index}$idSuffix")
            .height(8f)
            .addIf(index != 0, this)

        SectionSeeAllModel_()
            .id("see_all_${label}${idSuffix}")
            .title(headerTitle)
            .showSeeAll(
                when (batchCount) {
                    -1 -> {
                        (batch?.data?.size ?: 0) > 3
                    }
                    else -> {
                        false
                    }
                }
            )
            .onClick {
                // A null batch sends an empty type string and null block info.
                listener.onSeeAllClick(batch?.type ?: "", batch?.extraBlockInfo)
            }
            .addIf(headerTitle.isNotEmpty() && batchCount != 0, this)
    }

    override fun buildItemModel(currentPosition: Int, data: BatchCourseData?): EpoxyModel<*> {
        // Items with null data or no authors become a loader footer that uses one fixed id, not a
        // card.
        return if (data != null && !data.authors.isNullOrEmpty()) DiscoveryBatchCardV2Model_()
            .id("batch_paginated_${data.uid}_${idSuffix}")
            .data(data.mapToBatchCardData(context, isFreeUser))
            .onClick {
                listener.onItemClick(data)
            }
            .onTTUClick {
                // This TTU click also passes null block info, true, and the item's position,
                // unlike the plain click.
                listener.onItemClick(data, null, true, currentPosition)
            }
            .onBind { _, view, _ ->
                view.binding?.let { binding ->
                    val root = binding.root
                    // Padding is given as left, top, right, bottom, using the dp_10 dimension on
                    // three sides and dp_8 on the bottom.
                    root.setPadding(
                        root.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                        root.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                        root.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                        root.context.resources.getDimensionPixelSize(R.dimen.dp_8)
                    )
                }
            }
        else HorizontalFooterLoaderModel_().id("footer_loader$idSuffix")
    }

    /**
     * Goes back to home-section mode; the batchCount setter starts the rebuild.
     */
    fun resetBatches() {
        batchCount = -1
    }
}
