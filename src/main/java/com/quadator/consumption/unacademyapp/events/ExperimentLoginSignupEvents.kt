/*
 * Sends two login analytics events with no properties; each is a fixed event name with an empty
 * AnalyticsData, sent through the injected IAnalyticsManager.
 */
package com.quadator.consumption.unacademyapp.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import javax.inject.Inject

class ExperimentLoginSignupEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun sendGetStartedViewedEvent() {
        analyticsManager.send("Login - Get Started Viewed", AnalyticsData())
    }

    fun sendLoginStartedEvent() {
        analyticsManager.send("Login - Started", AnalyticsData())
    }

}
