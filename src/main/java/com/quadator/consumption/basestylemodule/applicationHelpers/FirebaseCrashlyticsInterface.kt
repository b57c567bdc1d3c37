/*
 * Declares a single method that takes an exception to log.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

interface FirebaseCrashlyticsInterface {

    fun logException(exception: Exception)

}
