/*
 * Broadcasts the uid of each enrolled educator to whoever collects the shared flow.
 */
package com.quadator.planner.buildplanner.usecase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BuildPlannerEducatorFollowUseCase {
    /**
     * Built with no replay, so collectors that subscribe later never see earlier uids.
     */
    private val _followedEducatorEventBus = MutableSharedFlow<String>()
    val followedEducatorEventBus: SharedFlow<String> = _followedEducatorEventBus.asSharedFlow()

    /**
     * Suspends until current collectors take the uid.
     */
    suspend fun onEducatorEnrol(uid: String) {
        _followedEducatorEventBus.emit(uid)
    }
}
