/*
 * Suspending function that always returns false and does nothing else.
 */
package com.quadator.selfstudy.viewmodel

internal suspend fun makeInitialCallsFalse(): Boolean {
    return false
}
