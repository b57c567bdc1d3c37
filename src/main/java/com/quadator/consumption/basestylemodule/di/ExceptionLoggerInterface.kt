/*
 * Declares a callback that records an exception along with keyed context values.
 */
package com.quadator.consumption.basestylemodule.di

interface ExceptionLoggerInterface {
    fun logException(e: Exception, params: Map<String, Any>)
}
