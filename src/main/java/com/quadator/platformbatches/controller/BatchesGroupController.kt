/*
 * Builds the list of batch group cards for an unpaged list controller whose model building and
 * diffing both run on Epoxy's async background handler, with CoursesDiffer comparing items. Each
 * item becomes a clickable card through buildItemModel. addModels wraps those item models with a
 * header (either filter chips or a plain divider), an optional empty state, and a trailing loader
 * or end divider. The header, empty state and footer are chosen from four state flags, and each
 * flag setter requests a fresh model build, so callers only need to assign a flag.
 */
package com.quadator.platformbatches.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.batchescommon.epoxy.model.NoBatchFoundModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.epoxy.paging2.UnPagedListEpoxyController
import com.quadator.platformbatches.BatchesGroupListener
import com.quadator.platformbatches.R
import com.quadator.platformbatches.differ.CoursesDiffer
import com.quadator.platformbatches.epoxy.BatchGroupCardModel_
import com.quadator.platformbatches.model.BatchGroupFilterModel_
import com.quadator.platformbatches.util.FilterBatch
import com.quadator.platformbatches.utils.BatchGroupHelper

class BatchesGroupController(
    private val context: Context,
    private val listener: BatchesGroupListener
) : UnPagedListEpoxyController<Datum>(
    modelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    diffingCallback = CoursesDiffer()
) {

    /**
     * Each of these four setters stores the value and then calls requestModelBuild, so every
     * assignment, even of an unchanged value, asks for a rebuild.
     */
    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var filters: List<FilterBatch>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var noBatchListFound = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var noMorePage: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Identity hash of this controller instance, appended to footer, divider and card ids so they
     * carry an instance-specific suffix, e.g. "loader_footer" + 12345.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun addModels(models: List<EpoxyModel<*>>) {
        // A non-null filters list, even an empty one, shows the chip row, whose callback forces
        // position and batch non-null with !! before calling the listener; only null falls back to
        // the 8f divider.
        if (filters != null) {
            BatchGroupFilterModel_()
                .id("filter_batch_group")
                .filters(filters)
                .chipClick { position, batch ->
                    listener.onFilterClick(position!!, batch!!)
                }
                .addTo(this)
        } else {
            Divider_()
                .id("divider")
                .height(8f)
                .addTo(this)
        }
        // The empty state needs both the flag and zero item models, so a set flag with items
        // present adds nothing.
        if (noBatchListFound && models.isEmpty()) {
            NoBatchFoundModel_()
                .id("empty_state")
                .data(BatchGroupHelper.getBatchGroupEmpty(context))
                .addTo(this)
        }
        // The footer is picked in priority order: loading wins over noMorePage, so with both true
        // a loader is appended and no end divider. distinct() drops repeated models before the
        // list goes to the base class.
        if (isLoading) {
            super.addModels((models + HorizontalFooterLoaderModel_().id("loader_footer" + idSuffix)).distinct())
        } else if (noMorePage) {
            super.addModels(
                (models +
                        Divider_()
                            .height(16f)
                            .color(context.getColorFromAttr(R.attr.colorBase1))
                            .id("divider" + idSuffix)).distinct()
            )
        } else {
            super.addModels(models.distinct())
        }
    }

    override fun buildItemModel(index: Int, item: Datum?): EpoxyModel<*> {
        // A null item maps to a loader footer instead of a card. Card ids combine the position and
        // idSuffix, e.g. index 2 gives batch_2_ followed by the suffix.
        return item?.let { batch ->
            BatchGroupCardModel_()
                .id("batch_${index}_$idSuffix")
                .batch(batch)
                .paddingWithTop(true)
                .onClick {
                    listener.onItemClick(batch)
                }
        } ?: HorizontalFooterLoaderModel_().id("footer_notes" + idSuffix)
    }

}
