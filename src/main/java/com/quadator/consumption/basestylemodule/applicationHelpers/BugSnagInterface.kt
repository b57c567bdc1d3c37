/*
 * Declares a contract for reporting an exception at one of three named severities.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

interface BugSnagInterface {

    fun logErrorException(exception: Exception)

    fun logWarningException(exception: Exception)

    fun logInfoException(exception: Exception)

}
