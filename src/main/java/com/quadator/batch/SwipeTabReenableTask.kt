package com.quadator.batch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class SwipeTabReenableTask(private val fragment: BatchDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Swipe-driven tab selection stays disabled for 300 ms before being re-enabled.
        delay(300)
        fragment.isSwipeTabSelectionDisabled = false
    }
}
