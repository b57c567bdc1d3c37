/*
 * Reports a caught exception to Bugsnag at one of three severities: info, warning or error. Each
 * callback sets the severity and returns true, which keeps the event so that it is sent.
 */
package com.quadator.consumption.unacademyapp.bugsnag

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.quadator.core.applicatonHelpers.BugSnagInterface

class BugSnagHelper: BugSnagInterface {

    override fun logInfoException(e: Exception) {
        Bugsnag.notify(e) { event ->
            event.severity = Severity.INFO
            true
        }
    }

    override fun logWarningException(e: Exception) {
        Bugsnag.notify(e) { event ->
            event.severity = Severity.WARNING
            true
        }
    }

    override fun logErrorException(e: Exception) {
        Bugsnag.notify(e) { event ->
            event.severity = Severity.ERROR
            true
        }
    }
}
