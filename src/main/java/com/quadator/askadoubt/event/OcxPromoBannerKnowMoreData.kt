/*
 * Builds a new property map for a "know more" tap on a promo banner. It holds the banner, goal and
 * lesson details, the banner URL as deeplink, and a fixed flow-type label.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class OcxPromoBannerKnowMoreData(
    val bannerName: String?,
    val currentGoal: CurrentGoal?,
    val lessonUid: String?,
    val lessonTitle: String?,
    private val lessonDuration: Int?,
    private val bannerUrl: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["banner_name"] = bannerName.sanitized()
        properties["goal_uid"] = currentGoal?.uid.sanitized()
        properties["goal_name"] = currentGoal?.name.sanitized()
        properties["lesson_uid"] = lessonUid.sanitized()
        properties["lesson_title"] = lessonTitle.sanitized()
        // A null or 0 duration becomes "NA"; any other value is stored as the raw Int without
        // sanitized(). For example, 45 stays 45 and 0 becomes "NA", so this key can hold a String
        // or an Int.
        properties["lesson_duration"] =
            if (lessonDuration == null || lessonDuration == 0) "NA"
            else lessonDuration

        properties["deeplink"] = bannerUrl.sanitized()
        // This value is constant and does not depend on any constructor argument.
        properties["know_more_flow_type"] =
            "special_class_centre_banner"
        return properties
    }
}
