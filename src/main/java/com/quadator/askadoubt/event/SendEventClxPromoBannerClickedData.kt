/*
 * Builds properties for a promo banner click: banner name, goal uid and name, and lesson uid,
 * title and duration, all six written on every call.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SendEventClxPromoBannerClickedData(
    private val bannerName: String?,
    private val currentGoal: CurrentGoal?,
    private val lessonUid: String?,
    private val lessonTitle: String?,
    private val lessonDuration: Int?,
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().also { map ->
            map["banner_name"] = bannerName.sanitized()
            map["goal_uid"] = currentGoal?.uid.sanitized()
            map["lesson_uid"] = lessonUid.sanitized()
            map["goal_name"] =
                currentGoal?.name.sanitized()
            map["lesson_title"] = lessonTitle.sanitized()
            // Same rule as the class end screen: null or 0 gives "NA", otherwise the unsanitized
            // Int, so 30 stays 30.
            map["lesson_duration"] =
                if (lessonDuration == null || lessonDuration == 0) "NA" else lessonDuration
        }
    }
}
