/*
 * Builds and sends two analytics events for class recommendations on the post class screen: one
 * when a recommendation is viewed and one when it is clicked. Each send method starts from the
 * goal fields that getCommonEventData returns. It adds lesson and recommendation fields to that
 * same map, then hands the event name and map to the injected IAnalyticsManager. Nullable inputs
 * go through sanitized() before they are stored, because the map only accepts non-null Any values.
 * Both methods hardcode the source section as the post class screen and use a horizontal scroll
 * type unless the caller passes another.
 */
package com.quadator.askadoubt.postclassrecommendation

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class PostClassRecommendationAnalytics @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun sendPostClassRecommendationViewed(
        goalUid: String?,
        goalName: String?,
        lessonUid: String?,
        isSv: Boolean,
        lessonDuration: Int?,
        lessonTitle: String?,
        isLive: Boolean,
        recommendationMatchingCode: String? = null,
        scrollType: String = HORIZONTAL
    ) {
        val commonEventData = getCommonEventData(goalUid, goalName)
        // A true isSv gives "SV" and false gives "USV", so the type field only ever holds one of
        // these two strings.
        val recommendationType = if (isSv) "SV" else "USV"
        // None of these keys is goal_uid or goal_name, so the goal fields from getCommonEventData
        // are never overwritten.
        commonEventData.putAll(
            setOf(
                "lesson_uid" to lessonUid.sanitized(),
                RECOMMENDATION_TYPE to recommendationType,
                "lesson_duration" to lessonDuration.sanitized(),
                "lesson_title" to lessonTitle.sanitized(),
                "is_live" to isLive,
                RECOMMENDATION_CODE to recommendationMatchingCode.sanitized(),
                "last_primary_source_section" to "Post class screen",
                SCROLL_TYPE to scrollType
            )
        )
        analyticsManager.send(POST_CLASS_RECOMMENDATION_VIEWED, commonEventData)
    }

    /**
     * Compared with the viewed event, this one also records the educator fields and videoPosition,
     * which is stored exactly as given without sanitizing.
     */
    fun sendPostClassRecommendationClicked(
        goalUid: String?,
        goalName: String?,
        lessonUid: String?,
        isSv: Boolean,
        lessonDuration: Int?,
        lessonTitle: String?,
        educatorUsername: String?,
        educatorUid: String?,
        recommendationMatchingCode: Int?,
        isLive: Boolean?,
        videoPosition: Int,
        scrollType: String = HORIZONTAL
    ) {
        val commonEventData = getCommonEventData(goalUid, goalName)
        val recommendationType = if (isSv) "SV" else "USV"
        commonEventData.putAll(
            setOf(
                "lesson_uid" to lessonUid.sanitized(),
                RECOMMENDATION_TYPE to recommendationType,
                "lesson_duration" to lessonDuration.sanitized(),
                "lesson_title" to lessonTitle.sanitized(),
                "educator_username" to educatorUsername.sanitized(),
                "educator_uid" to educatorUid.sanitized(),
                RECOMMENDATION_CODE to recommendationMatchingCode.sanitized(),
                "is_live" to isLive.sanitized(),
                VIDEO_POSITION to videoPosition,
                "last_primary_source_section" to "Post class screen",
                SCROLL_TYPE to scrollType
            )
        )
        analyticsManager.send(POST_CLASS_RECOMMENDATION_CLICKED, commonEventData)
    }


    /**
     * Each call returns a new mutable HashMap, so the fields one event adds never leak into
     * another event.
     */
    fun getCommonEventData(goalUid: String?, goalName: String?): HashMap<String, Any> = hashMapOf(
        "goal_uid" to goalUid.sanitized(),
        "goal_name" to goalName.sanitized()
    )

    companion object {
        private const val POST_CLASS_RECOMMENDATION_VIEWED = "Post Class Recommendation - Viewed"
        private const val POST_CLASS_RECOMMENDATION_CLICKED = "Post Class Recommendation - Clicked"
        private const val RECOMMENDATION_TYPE = "recommendation_type"
        private const val VIDEO_POSITION = "video_position"
        private const val RECOMMENDATION_CODE = "recommendation_matching_code"
        private const val HORIZONTAL = "Horizontal"
        // This is the only public constant, so callers can pass it to override the default
        // horizontal scroll type.
        const val VERTICAL = "Vertical"
        private const val SCROLL_TYPE = "scroll_type"
    }


}
