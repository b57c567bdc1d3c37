package com.quadator.educatorprofile.v2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveProfileInfoBlock(
    private val activity: EducatorDetailsV2Activity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collectLatest cancels an unfinished collector call when a newer header arrives. The
        // scope argument is unused.
        activity.viewModel.educatorHeaderDataState.collectLatest(
            ObserveEducatorHeaderCollector(
                activity
            )
        )
    }
}
