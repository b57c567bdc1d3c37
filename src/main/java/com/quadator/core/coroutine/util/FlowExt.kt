/*
 * Collects a flow in a lifecycle scope, pausing while the lifecycle is below STARTED; the returned
 * Job cancels the collection.
 */
package com.quadator.core.coroutine.util

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.collectOnStarted(
    lifecycleScope: LifecycleCoroutineScope,
    action: suspend (T) -> Unit,
): Job {
    return lifecycleScope.launchWhenStarted {
        collect(action)
    }
}
