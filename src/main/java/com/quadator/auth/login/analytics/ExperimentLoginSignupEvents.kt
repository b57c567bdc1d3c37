/*
 * Reports login and signup experiment events through the injected analytics manager. Each method
 * builds one event name and an AnalyticsData payload, then sends it once. The manager is the only
 * state the class holds.
 */
package com.quadator.auth.login.analytics

import com.quadator.auth.common.constants.AuthFlow
import com.quadator.auth.common.constants.AuthFlowAPI
import com.quadator.auth.common.constants.AuthFlowError
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class ExperimentLoginSignupEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * The event carries an empty payload, with no properties attached.
     */
    fun sendGdprAgreeAndContinueClicked() =
        analyticsManager.send("Experiment - GDPR Agree and Continue", AnalyticsData())


    /**
     * The permission choice is sent as a boolean under "options_selected".
     */
    fun sendPushNotificationPermission(optIn: Boolean) =
        analyticsManager.send("Send Push Notification Permission", AnalyticsData().with {
            hashMapOf(
                "options_selected" to optIn
            )
        })

    /**
     * The three enum arguments are sent by their constant names. errorInfo may be null and goes
     * through sanitized() before it is attached.
     */
    fun sendLoginFailureEvent(
        authFlowType: AuthFlow,
        apiType: AuthFlowAPI,
        errorType: AuthFlowError,
        errorInfo: String?
    ) {
        analyticsManager.send("Experiment - Auth Flow API Failed", AnalyticsData().with {
            hashMapOf(
                "auth_flow_type" to authFlowType.name,
                "auth_api_type" to apiType.name,
                "auth_error_type" to errorType.name,
                "auth_error_info" to errorInfo.sanitized()
            )
        })
    }

}
