/*
 * Suspending function that always returns true and does nothing else.
 */
package com.quadator.selfstudy.viewmodel

internal suspend fun makeInitialCallsTrue(): Boolean {
    return true
}
