/*
 * Declares a suspend invoke that publishes a list of items and a get that exposes the latest
 * published list as a StateFlow.
 */
package com.quadator.planner.usecase

import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem
import kotlinx.coroutines.flow.StateFlow

interface ContinueWatchingListUseCase {
    suspend operator fun invoke(list: List<ContinueWatchingItemModelItem>)
    fun get(): StateFlow<List<ContinueWatchingItemModelItem>>
}
