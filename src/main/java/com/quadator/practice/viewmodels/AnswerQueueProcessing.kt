/*
 * Calls processQueue, then waits four seconds, repeating until the scope is cancelled or queuing
 * is paused.
 */
package com.quadator.practice.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun PracticeViewModel.processAnswerQueue(scope: CoroutineScope) {
    while (scope.isActive && !isQueuePaused) {
        processQueue(scope)
        delay(4000L)
    }
}
