/*
 * Runs task on the main dispatcher after delay milliseconds; cancelling the returned Job first
 * skips it.
 */
package com.quadator.designsystem.platform.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.doAfterDelay(
    delay: Long,
    task: () -> Unit
): Job {
    return launch(Dispatchers.Main) {
        delay(delay)
        task()
    }
}
