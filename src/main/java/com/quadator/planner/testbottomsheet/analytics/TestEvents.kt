/*
 * Builds analytics payloads for a test start from one TestStartEventProps and sends them to
 * several destinations. The full sanitized prop map goes to the analytics manager's send. The same
 * map then goes to AppsFlyer, and a smaller product-style map goes to Facebook, through the legacy
 * event manager. Tests whose isSpecial is true also send extra free-test events, one of them to
 * Firebase.
 */
package com.quadator.planner.testbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.planner.testbottomsheet.data.local.TestStartEventProps
import javax.inject.Inject

class TestEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun onTestStarted(testSeriesEventProps: TestStartEventProps) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to testSeriesEventProps.goalId.sanitized(),
                "goal_name" to testSeriesEventProps.goalName.sanitized(),
                "is_enrolled" to testSeriesEventProps.isEnrolled.sanitized(),
                "test_series_uid" to testSeriesEventProps.testSeriesUid.sanitized(),
                "test_series_title" to testSeriesEventProps.testSeriesTitle.sanitized(),
                "is_reattempt" to testSeriesEventProps.isReattempt.sanitized(),
                "programme_type" to testSeriesEventProps.programmeType.sanitized(),
                "test_type" to testSeriesEventProps.testType.sanitized(),
                "test_uid" to testSeriesEventProps.testUid.sanitized(),
                "is_live" to testSeriesEventProps.isLive.sanitized(),
                "is_special" to testSeriesEventProps.isSpecial.sanitized(),
                "test_eligibility_type" to testSeriesEventProps.testEligibilityType.sanitized(),
            )
        }
        // Sent before the try block, so this event goes out even if a later legacy call throws.
        analyticsManager.send("Test - Test Started", analyticsData)
        // Any exception here is swallowed, and a throw skips every send after it; if the first
        // AppsFlyer call fails, nothing reaches Facebook.
        try {
            // content_category carries the goal id here, and for_plus is always true.
            val facebookAnalyticsData = AnalyticsData().with {
                hashMapOf(
                    "content_type" to "product",
                    "content_name" to testSeriesEventProps.testSeriesTitle.sanitized(),
                    "content_id" to testSeriesEventProps.testUid.sanitized(),
                    "content_category" to testSeriesEventProps.goalId.sanitized(),
                    "for_plus" to true,
                    "is_special" to testSeriesEventProps.isSpecial.sanitized(),
                )
            }
            // AppsFlyer gets the full analyticsData map, not the Facebook one.
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Test Series Start", analyticsData)
            analyticsManager.legacyEventManager.sendTestSeriesStartToFacebook("test_series_start", facebookAnalyticsData)

            // Comparing with true means a null isSpecial behaves like false and skips these three
            // sends.
            if (testSeriesEventProps.isSpecial == true) {
                analyticsManager.legacyEventManager.sendEventToAppsFlyer("Free Test Series Start", analyticsData)
                analyticsManager.legacyEventManager.sendEventToFireBase("Free Test Series Start", analyticsData)
                analyticsManager.legacyEventManager.sendTestSeriesStartToFacebook("free_test_series_start", facebookAnalyticsData)
            }
        } catch (e: Exception) {
            // do nothing
        }
    }
}
