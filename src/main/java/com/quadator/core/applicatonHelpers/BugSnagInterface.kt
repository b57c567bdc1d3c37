/*
 * Contract for reporting exceptions at warning, error or info severity.
 */
package com.quadator.core.applicatonHelpers

interface BugSnagInterface {
    fun logWarningException(exception: Exception)

    fun logErrorException(exception: Exception)

    fun logInfoException(exception: Exception)
}
