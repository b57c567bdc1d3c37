// Stand-in for com.airbnb.epoxy.paging3.PagingDataEpoxyController (com.airbnb.android:epoxy-paging3),
// which no registry here serves. It keeps the members the app's UnPagingDataEpoxyController and its
// subclasses call: the item callback in the constructor, buildItemModel/addModels, submitData,
// retry, refresh, snapshot, requestForcedModelBuild and the load state listeners. The pages are held by androidx paging's
// AsyncPagingDataDiffer; every change of the pages rebuilds the models, and binding an item's model
// reads that item through the differ, so paging loads around the rows that are shown.
package com.airbnb.epoxy.paging3

import android.os.Handler
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder

abstract class PagingDataEpoxyController<T : Any>(
    modelBuildingHandler: Handler = EpoxyController.defaultModelBuildingHandler,
    diffingHandler: Handler = EpoxyController.defaultDiffingHandler,
    itemDiffCallback: DiffUtil.ItemCallback<T> = DEFAULT_ITEM_DIFF_CALLBACK as DiffUtil.ItemCallback<T>
) : EpoxyController(modelBuildingHandler, diffingHandler) {

    private val updateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = requestModelBuild()
        override fun onRemoved(position: Int, count: Int) = requestModelBuild()
        override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
        override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
    }

    private val differ = AsyncPagingDataDiffer(itemDiffCallback, updateCallback)

    /** The item models of the last build, in item order, to find the item of a bound model. */
    private var itemModels: List<EpoxyModel<*>> = emptyList()

    final override fun buildModels() {
        // peek reads an item without asking for more pages; loading follows the bound rows.
        val models = (0 until differ.itemCount).map { buildItemModel(it, differ.peek(it)) }
        itemModels = models
        addModels(models)
    }

    /** Adds the item models; subclasses may add models around them. */
    protected open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    /** Builds the model of the item at [currentPosition]; item is null for a placeholder. */
    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        val index = itemModels.indexOfFirst { it === boundModel }
        if (index in 0 until differ.itemCount) {
            differ.getItem(index)
        }
    }

    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    fun retry() = differ.retry()

    fun refresh() = differ.refresh()

    fun snapshot(): ItemSnapshotList<T> = differ.snapshot()

    /** Rebuilds every item model even when the pages did not change (no model cache is kept). */
    fun requestForcedModelBuild() = requestModelBuild()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) =
        differ.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) =
        differ.removeLoadStateListener(listener)

    companion object {
        /** Items are the same, and unchanged, when they are equal. */
        private val DEFAULT_ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
