package com.quadator.epoxy.paging2

import android.os.Handler
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController

/**
 * The app's paged-list Epoxy controller: Epoxy's PagedListEpoxyController, taking the handlers
 * that build the models and diff the pages and the item callback that tells items apart under the
 * names the app's controllers pass them. Subclasses build one model per loaded item
 * (buildItemModel) and may put headers and footers around them (addModels).
 *
 * Models are built on Epoxy's main-thread handler whatever handler a subclass names: Epoxy's paging
 * controller (epoxy-paging 5.0.0) moves model building to another handler by setting a field of
 * paging 2's AsyncPagedListDiffer (mMainThreadExecutor) that the served paging (3.3.6) no longer
 * has, and it throws on any handler but the main one.
 */
abstract class UnPagedListEpoxyController<T : Any>(
    modelBuildingHandler: Handler,
    diffingHandler: Handler,
    diffingCallback: DiffUtil.ItemCallback<T>
) : PagedListEpoxyController<T>(EpoxyController.defaultModelBuildingHandler, diffingHandler, diffingCallback) {

    /**
     * The differ (on the diffing handler) can put a new page's empty places into the model cache while the models
     * are built here: a place with no model yet is left out, and the page's own build adds it.
     */
    override fun addModels(models: List<EpoxyModel<*>>) = super.addModels(models.filterNotNull())
}
