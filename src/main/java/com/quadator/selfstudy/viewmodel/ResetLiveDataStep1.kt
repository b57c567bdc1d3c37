/*
 * Suspending function that always returns null and does no other work.
 */
package com.quadator.selfstudy.viewmodel

internal suspend fun resetLiveDataStep1(): Any? {
    return null
}
