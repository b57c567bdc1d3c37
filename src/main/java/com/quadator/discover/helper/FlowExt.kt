package com.quadator.discover.helper

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Collects given [Flow] within [lifecycleScope] launched on [LifecycleCoroutineScope.launchWhenStarted]
 *
 * @param lifecycleScope [LifecycleCoroutineScope] of an activity or a fragment
 * @param action Flow collector to be collected
 * @return [Job] of launched coroutine. This can be used to stop collection manually.
 */
fun <T> Flow<T>.collectOnStarted(
    lifecycleScope: LifecycleCoroutineScope,
    action: suspend (value: T) -> Unit
) = lifecycleScope.launchWhenStarted {
    // launchWhenStarted suspends collection below STARTED rather than cancelling it, and the scope
    // cancels it on destroy.
    collect(action)
}
