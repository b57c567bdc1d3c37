/*
 * Satisfies the exception logging interface as a no-op that discards the exception and metadata.
 */
package com.quadator.consumption.unacademyapp.logger

import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface

class ExceptionLogger : ExceptionLoggerInterface {
    override fun logException(e: Exception, metaData: Map<String, Any>) {
        return
    }
}
