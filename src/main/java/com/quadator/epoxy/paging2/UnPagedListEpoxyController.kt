package com.quadator.epoxy.paging2

import android.os.Handler
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.epoxy.paging.PagedListEpoxyController

/**
 * The app's paged-list Epoxy controller: Epoxy's PagedListEpoxyController, taking the handlers
 * that build the models and diff the pages and the item callback that tells items apart under the
 * names the app's controllers pass them. Subclasses build one model per loaded item
 * (buildItemModel) and may put headers and footers around them (addModels).
 */
abstract class UnPagedListEpoxyController<T : Any>(
    modelBuildingHandler: Handler,
    diffingHandler: Handler,
    diffingCallback: DiffUtil.ItemCallback<T>
) : PagedListEpoxyController<T>(modelBuildingHandler, diffingHandler, diffingCallback)
