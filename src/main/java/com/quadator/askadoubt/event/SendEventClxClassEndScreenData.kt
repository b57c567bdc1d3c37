/*
 * Collects properties for the class end screen, writing all seven keys on every call whatever the
 * goal or banner state.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SendEventClxClassEndScreenData(
    private val isBannerPresent: Boolean,
    private val bannerName: String?,
    private val currentGoal: CurrentGoal?,
    private val lessonUid: String?,
    private val lessonTitle: String?,
    private val lessonDuration: Int?,
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().also { map ->
            map["is_banner_present"] = isBannerPresent.sanitized()
            // Without a banner the name is "NA" even if bannerName holds text.
            map["banner_name"] = if (isBannerPresent) bannerName.sanitized() else "NA"
            map["goal_uid"] =
                currentGoal?.uid.sanitized()
            map["goal_name"] =
                currentGoal?.name.sanitized()
            map["lesson_uid"] = lessonUid.sanitized()
            map["lesson_title"] = lessonTitle.sanitized()
            // Null or 0 become "NA"; any other value, such as 45, is stored as the raw Int, so
            // this key holds either a String or an Int.
            map["lesson_duration"] =
                if (lessonDuration == null || lessonDuration == 0) "NA" else lessonDuration
        }
    }
}
