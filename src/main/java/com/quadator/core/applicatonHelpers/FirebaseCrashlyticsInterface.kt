/*
 * Single-method contract for reporting a caught exception to a logger.
 */
package com.quadator.core.applicatonHelpers

interface FirebaseCrashlyticsInterface {
    fun logException(exception: Exception)
}
