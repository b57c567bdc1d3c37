/*
 * Starts the New Relic agent only when a remote config flag allows it. initNewRelic opens a
 * performance trace, fetches and activates Firebase Remote Config, and closes the trace when that
 * fetch finishes. It starts the agent with the application context only if the fetch succeeded and
 * the boolean under new_relic_sdk is true.
 */
package com.quadator.consumption.unacademyapp.performance

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.newrelic.agent.android.NewRelic
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface

class NewRelicHelper(
        private val application: Application,
        private val appPerformanceTrace: AppPerformanceTraceInterface<Long>,
        private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    companion object {
        const val FIREBASE_REMOTE_CONFIG_NEW_RELIC_KEY = "new_relic_sdk"
    }

    fun initNewRelic() {
        appPerformanceTrace.startTrace("firebase_remote_config")
        firebaseRemoteConfig
                .fetchAndActivate()
                .addOnCompleteListener {
                    // The trace is stopped on every completion, whether the fetch failed or
                    // succeeded, so it always closes.
                    appPerformanceTrace.stopTrace("firebase_remote_config")
                    // The && means a failed fetch never reads the flag, so the agent stays off
                    // even if an earlier activated value was true.
                    if (it.isSuccessful && firebaseRemoteConfig.getBoolean(FIREBASE_REMOTE_CONFIG_NEW_RELIC_KEY)) {
                        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN")
                                .start(application.applicationContext)
                    }
                }
    }
}
