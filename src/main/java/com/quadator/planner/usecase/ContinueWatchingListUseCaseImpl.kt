/*
 * Holds the most recently pushed item list in a MutableStateFlow that starts empty; invoke
 * replaces the list and get hands out the same flow as read-only.
 */
package com.quadator.planner.usecase

import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class ContinueWatchingListUseCaseImpl : ContinueWatchingListUseCase {
    private var data = MutableStateFlow(emptyList<ContinueWatchingItemModelItem>())
    override fun get(): StateFlow<List<ContinueWatchingItemModelItem>> = data

    override suspend fun invoke(list: List<ContinueWatchingItemModelItem>) {
        // StateFlow skips an emission when the new list equals the current one, so collectors see
        // only changed lists.
        withContext(Dispatchers.IO) { data.emit(list) }
    }
}
