/*
 * Reports the start of a test. onTestStarted maps the fields of one TestStartEventProps into a
 * primary event for IAnalyticsManager, then forwards the start to the legacy event manager's
 * AppsFlyer, Firebase and Facebook channels. The primary send runs first and outside the try
 * block. Any Exception from the legacy channels is swallowed, so a legacy failure never reaches
 * the caller.
 */
package com.quadator.unacademyhome.planner.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestStartEventProps
import javax.inject.Inject

class TestEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun onTestStarted(testSeriesEventProps: TestStartEventProps) {

        val data = AnalyticsData()
        data.with {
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
            )
        }

        // This call sits before the try block, so an exception here propagates to the caller and
        // none of the legacy events are sent.
        analyticsManager.send("Test - Test Started", data)

        try {
            // This is a separate property set for the Facebook calls, using content_* keys, where
            // content_type is always "product" and for_plus is always true.
            val legacyData = AnalyticsData()
            legacyData.with {
                hashMapOf(
                    "content_type" to "product",
                    "content_name" to testSeriesEventProps.testSeriesTitle.sanitized(),
                    "content_id" to testSeriesEventProps.testUid.sanitized(),
                    "content_category" to testSeriesEventProps.goalId.sanitized(),
                    "for_plus" to true,
                    "is_special" to testSeriesEventProps.isSpecial.sanitized(),
                )
            }

            // The AppsFlyer and Firebase calls receive the primary data, and only the Facebook
            // calls take legacyData.
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Test Series Start", data)
            analyticsManager.legacyEventManager.sendTestSeriesStartToFacebook("test_series_start", legacyData)

            // isSpecial is nullable, so both null and false skip this block. With true, one start
            // produces six sends in total (one primary, two legacy above, three here); otherwise
            // it produces three.
            if (testSeriesEventProps.isSpecial == true) {
                analyticsManager.legacyEventManager.sendEventToAppsFlyer("Free Test Series Start", data)
                analyticsManager.legacyEventManager.sendEventToFireBase("Free Test Series Start", data)
                analyticsManager.legacyEventManager.sendTestSeriesStartToFacebook("free_test_series_start", legacyData)
            }
        }catch (e:Exception){
            // failures of the legacy event channels are ignored
        }
    }

}
