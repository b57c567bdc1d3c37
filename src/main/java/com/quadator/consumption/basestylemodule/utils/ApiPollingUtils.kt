/*
 * Runs a suspending block a set number of times with growing pauses, then calls onDone once.
 */
package com.quadator.consumption.basestylemodule.utils

import kotlinx.coroutines.delay

object ApiPollingUtils {
    suspend fun backoffIo(
        retries: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> Unit,
        onDone: () -> Unit
    ) {
        var currentDelay = initialDelay
        // For example, retries 3, initialDelay 100, factor 2 and maxDelay 150 give: block, wait
        // 100, block, wait 150, block, onDone. A retries value of 1 or less still runs block once.
        repeat(retries - 1) {
            block()
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        block()
        onDone()
    }
}
