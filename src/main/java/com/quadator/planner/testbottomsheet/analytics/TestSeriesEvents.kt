/*
 * Records a test series view by building one map from the passed fields and sending it through the
 * analytics manager. It then forwards a Facebook view payload and an AppsFlyer event via the
 * legacy event manager. The two maps differ: endDate and the educator uid and username appear only
 * in the main payload, while educatorName is used only for Facebook.
 */
package com.quadator.planner.testbottomsheet.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class TestSeriesEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun onTestSeriesViewed(
        goalName: String?,
        goalId: String?,
        isEnrolled: Boolean?,
        testSeriesUid: String?,
        title: String?,
        startDate: Long?,
        endDate: Long?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        educatorName: String?
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "is_enrolled" to isEnrolled.sanitized(),
                "test_series_uid" to testSeriesUid.sanitized(),
                "test_series_title" to title.sanitized(),
                "start_date" to startDate.sanitized(),
                "end_date" to endDate.sanitized(),
                "educator_uid" to educatorUid.sanitized(),
                "educator_username" to educatorUsername.sanitized(),
                "language" to language.sanitized()
            )
        }
        // Sent before the try block so failures in the legacy calls cannot stop it.
        analyticsManager.send("Test Series Viewed", analyticsData)

        // Exceptions are ignored; if the Facebook view call throws, the AppsFlyer event after it
        // is skipped.
        try {
            // content_category is the goal name here, and startDate doubles as class_start_time.
            val facebookAnalyticsData = AnalyticsData().with {
                hashMapOf(
                    "content_type" to "product",
                    "content_name" to title.sanitized(),
                    "content_id" to testSeriesUid.sanitized(),
                    "content_category" to goalName.sanitized(),
                    "language" to language.sanitized(),
                    "class_educator" to educatorName.sanitized(),
                    "class_start_time" to startDate.sanitized(),
                )
            }
            analyticsManager.legacyEventManager.sendViewToFacebook(facebookAnalyticsData)
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page", analyticsData)
        } catch (e: Exception) {
            // do nothing
        }
    }
}
