/*
 * Turns saved-screen actions into analytics calls. Each method makes a fresh AnalyticsData, fills
 * one HashMap inside its with block, and sends it once through the injected IAnalyticsManager. The
 * class keeps no state between calls. Nullable inputs go through sanitized before they are stored,
 * because the map holds only non-null values; inputs already typed non-null are stored as they
 * are.
 */
package com.quadator.saved

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.EVENT_SEARCH_CLICKED
import com.quadator.consumption.analyticsmodule.EVENT_SEARCH_RESULT_CLICKED
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.saved.data.remote.LiveClass
import com.quadator.saved.data.remote.ResultTest
import javax.inject.Inject

/**
 * The analytics events of the saved screens. Each method builds one property map and sends it
 * under a fixed event name; goal_uid and goal_name are in every map.
 */
class SavedEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun searchClicked(currentGoal: CurrentGoal?, tapId: String) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            // A null goal still yields both goal keys, since sanitized is applied to the null-safe
            // read.
            map["goal_uid"] = currentGoal?.uid.sanitized()
            map["goal_name"] = currentGoal?.name.sanitized()
            map["tap_id"] = tapId
            // The source is fixed here; screenshotsViewed is the only method that takes it from
            // the caller.
            map["source"] = "Saved"
            map
        }
        analyticsManager.send(EVENT_SEARCH_CLICKED, eventProperties)
    }

    fun searchLessonClicked(
        currentGoal: CurrentGoal?,
        tapId: String,
        index: Int,
        searchText: String,
        lessonUid: String?,
        authorUid: String?,
        authorName: String?
    ) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = currentGoal?.uid.sanitized()
            map["goal_name"] = currentGoal?.name.sanitized()
            map["tap_id"] = tapId
            map["source"] = "Saved"
            // The position is sent as passed, so whether it counts from 0 or 1 is up to the
            // caller.
            map["result_position"] = index
            map["search_term"] = searchText
            // Lesson and test result clicks share EVENT_SEARCH_RESULT_CLICKED; only result_type
            // and the id keys tell them apart.
            map["result_type"] = "Lesson"
            map["lesson_uid"] = lessonUid.sanitized()
            // The author parameters are reported under educator keys.
            map["educator_uid"] = authorUid.sanitized()
            map["educator_name"] = authorName.sanitized()
            map
        }
        analyticsManager.send(EVENT_SEARCH_RESULT_CLICKED, eventProperties)
    }

    fun searchMyTestsResultClicked(
        currentGoal: CurrentGoal?,
        tapId: String,
        test: ResultTest?,
        index: Int,
        searchText: String
    ) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = currentGoal?.uid.sanitized()
            map["goal_name"] = currentGoal?.name.sanitized()
            map["tap_id"] = tapId
            map["source"] = "Saved"
            map["result_position"] = index
            map["search_term"] = searchText
            map["result_type"] = "Test"
            // A null test still sends both test keys, as with the goal.
            map["test_uid"] = test?.uid.sanitized()
            map["test_name"] = test?.title.sanitized()
            map
        }
        analyticsManager.send(EVENT_SEARCH_RESULT_CLICKED, eventProperties)
    }

    /**
     * Takes the goal name before the goal uid, the reverse of the later methods, so arguments must
     * be passed in that order.
     */
    fun sendSavedQuestionLanguageChanged(
        goalName: String?,
        goalUid: String?,
        questionUid: String?,
        language: String?
    ) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["question_uid"] = questionUid.sanitized()
            map["language"] = language.sanitized()
            map
        }
        // This event and the ones that follow are named by literal strings rather than shared
        // constants.
        analyticsManager.send("Saved - Question Language Changed", eventProperties)
    }

    fun screenshotsViewed(
        goalUid: String?,
        goalName: String?,
        liveClass: LiveClass?,
        screenshotCount: Int?,
        source: String
    ) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["lesson_uid"] = liveClass?.uid.sanitized()
            // The count is nullable, so it is sanitized like the ids; lesson_uid here comes from
            // the live class.
            map["screenshot_count"] = screenshotCount.sanitized()
            map["source"] = source
            map
        }
        analyticsManager.send("Saved - Screenshots Viewed", eventProperties)
    }

    fun galleryScreenshotJumpToClass(
        goalUid: String?,
        goalName: String?,
        lessonUid: String,
        lessonName: String,
        assetUid: String
    ) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            // The lesson and asset fields are non-null parameters and go in unchanged.
            map["lesson_uid"] = lessonUid
            map["lesson_name"] = lessonName
            map["asset_uid"] = assetUid
            map
        }
        analyticsManager.send("Saved - Gallery Jump To Class Clicked", eventProperties)
    }

    fun galleryScreenshotViewFailed(
        goalUid: String,
        goalName: String,
        lessonUid: String,
        lessonName: String,
        imageUid: String
    ) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            // Every parameter is non-null here, so nothing is sanitized.
            map["goal_uid"] = goalUid
            map["goal_name"] = goalName
            map["lesson_uid"] = lessonUid
            map["lesson_name"] = lessonName
            map["image_uid"] = imageUid
            map
        }
        analyticsManager.send("Saved - Gallery Screenshot View Failed", eventProperties)
    }
}
