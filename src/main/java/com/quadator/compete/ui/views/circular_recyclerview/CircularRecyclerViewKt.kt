/*
 * Runs an action in an async coroutine, first immediately and then again after each repeatMillis
 * wait until cancelled; a zero or negative interval runs it only once.
 */
@file:JvmName("CircularRecyclerViewKt")

package com.quadator.compete.ui.views.circular_recyclerview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

fun CoroutineScope.launchPeriodicAsync(
    repeatMillis: Long,
    action: () -> Unit
): Deferred<Unit> =
    this.async {
        if (repeatMillis > 0) {
            while (isActive) {
                action()
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }
