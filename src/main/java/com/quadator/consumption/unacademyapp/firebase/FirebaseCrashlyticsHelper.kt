/*
 * Adapts FirebaseCrashlyticsInterface to Firebase Crashlytics by recording each given exception as
 * a non-fatal report.
 */
package com.quadator.consumption.unacademyapp.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface

class FirebaseCrashlyticsHelper: FirebaseCrashlyticsInterface {
    override fun logException(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
