/*
 * Reports that a test series page was viewed. onTestSeriesViewed builds a primary property set for
 * IAnalyticsManager.send, then builds a second content_* set for the legacy Facebook view and also
 * forwards the primary set to AppsFlyer. The legacy calls sit in a try block that swallows
 * exceptions, so they cannot affect the caller once the primary send has run.
 */
package com.quadator.unacademyhome.planner.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class TestSeriesEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * educatorName feeds only the legacy properties, as class_educator, while the primary event
     * carries the educator uid and username instead.
     */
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
        educatorName: String?,
    ) {

        val data = AnalyticsData()
        data.with {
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
                "language" to language.sanitized(),
            )
        }
        analyticsManager.send("Test Series Viewed", data,)

        try {
            // Here content_category takes the goal name, whereas the test start event uses the
            // goal id, and startDate is reused as class_start_time.
            val legacyData = AnalyticsData()
            legacyData.with {
                hashMapOf(
                    "content_type" to "product",
                    "content_name" to title.sanitized(),
                    "content_id" to testSeriesUid.sanitized(),
                    "content_category" to goalName.sanitized(),
                    "language" to language.sanitized(),
                    "class_educator" to educatorName.sanitized(),
                    "class_start_time" to startDate.sanitized()

                )
            }
            // Facebook gets legacyData, while AppsFlyer gets the primary data under a plus-tap
            // event name.
            analyticsManager.legacyEventManager.sendViewToFacebook(legacyData)
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page", data)
        }catch (e:Exception){
            // failures of the legacy event channels are ignored
        }
    }

}
