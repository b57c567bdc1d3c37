package com.quadator.epoxy.paging3

import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.quadator.epoxy.utils.mapToPageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's Paging 3 Epoxy controller: Epoxy's PagingDataEpoxyController, with the item callback
 * under the name the app's controllers pass it, and the load states of the pages turned into one
 * [UnPagingState] at a time on [pageStateFlow] while the load state listener is attached
 * (attachLoadStateListener when the view is made, detachLoadStateListener when it goes).
 */
abstract class UnPagingDataEpoxyController<T : Any>(
    modelDiffer: DiffUtil.ItemCallback<T> = DefaultItemDiffer()
) : PagingDataEpoxyController<T>(itemDiffCallback = modelDiffer) {

    private val _pageStateFlow = MutableStateFlow<UnPagingState>(UnPagingState.Default)
    val pageStateFlow: StateFlow<UnPagingState> = _pageStateFlow.asStateFlow()

    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        _pageStateFlow.value = loadStates.mapToPageState(snapshot().size)
    }

    fun attachLoadStateListener() {
        addLoadStateListener(loadStateListener)
    }

    fun detachLoadStateListener() {
        removeLoadStateListener(loadStateListener)
    }

    /**
     * Items are the same, and unchanged, when they are equal.
     */
    private class DefaultItemDiffer<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
