/*
 * Epoxy controller for a batch list backed by an un-paged data controller. Each batch becomes a
 * clickable card. addModels surrounds the cards with an optional count card, dividers, and either
 * a loading footer or end-of-list spacing. Setting isLoading, noMorePage, shouldShowCountCard or
 * filters requests a model rebuild. Clicks and bind events are reported to the listener.
 */
package com.quadator.enrollments.epoxy.controllers

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.quadator.browse.epoxy.differ.BatchesDiffer
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.enrollments.R
import com.quadator.enrollments.data.remote.batch.BatchCourseData
import com.quadator.enrollments.epoxy.listener.EnrollmentsBatchListener
import com.quadator.enrollments.epoxy.models.BatchCountModel_
import com.quadator.enrollments.epoxy.models.EnrollmentsBatchesModel_
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController

class EnrollmentsBatchesController(
    private val context: Context,
    private val listener: EnrollmentsBatchListener
) : UnPagingDataEpoxyController<BatchCourseData>(BatchesDiffer()) {

    /**
     * Appended to model ids so they are specific to this controller instance.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Counts items in the current snapshot; the count card needs at least two, so a single
        // batch shows no card.
        val itemCount = snapshot().size

        if (itemCount > 1 && shouldShowCountCard) {
            Divider_()
                .id("count_divider")
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .height(8.0f)
                .addTo(this)

            BatchCountModel_()
                .id("batch_count")
                .count(itemCount.toString())
                .onGotItClick {
                    // Going through the setter hides the card and triggers a rebuild before the
                    // listener is told.
                    shouldShowCountCard = false
                    listener.onGotItClick()
                }
                .onBind { _, _, _ ->
                    listener.onCountCardAttached()
                }
                .addTo(this)
        }
        Divider_()
            .id("divider")
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .height(8.0f)
            .addTo(this)
        // Loading is checked first, so when both flags are true the loader footer wins over the
        // end-of-list spacing.
        if (isLoading) {
            val modelsWithLoader = models + Divider_()
                .height(16.0f)
                .color(context.getColorFromAttr(R.attr.colorBase1))
                .id("bottom_margin$idSuffix") +
                HorizontalFooterLoaderModel_().id("loader_footer$idSuffix")

            // distinct drops repeated models by equality before they are passed on.
            super.addModels(modelsWithLoader.distinct())
        } else if (noMorePage) {
            val modelsWithEndOfList = models + Divider_()
                .height(16.0f)
                .color(context.getColorFromAttr(R.attr.colorBase1))
                .id("bottom_margin$idSuffix") + Divider_()
                .height(40.0f)
                .color(context.getColorFromAttr(R.attr.colorBase0))
                .id("divider$idSuffix")

            super.addModels(modelsWithEndOfList.distinct())
        } else {
            super.addModels(models.distinct())
        }
    }

    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var noMorePage = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var shouldShowCountCard = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var filters: List<Filter>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Card ids combine the batch uid with the instance suffix; a null item yields a footer loader
     * model instead of a card.
     */
    override fun buildItemModel(currentPosition: Int, data: BatchCourseData?): EpoxyModel<*> {
        val model = data?.let {
            EnrollmentsBatchesModel_()
                .id("batch_" + data.uid + "_$idSuffix")
                .batch(data)
                .onClick {
                    listener.onItemClick(data)
                }
                .onBind { _, _, position ->
                    if (position > 1) {
                        // Binding any card beyond position 1 also reports the count card as
                        // attached to the listener.
                        listener.onCountCardAttached()
                    }
                }
        }
        return model ?: HorizontalFooterLoaderModel_().id("footer_notes$idSuffix")
    }
}
