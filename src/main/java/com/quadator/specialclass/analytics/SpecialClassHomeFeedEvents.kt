/*
 * Builds analytics property maps for class cards and push-notification prompts on the home feed
 * and passes them to the injected IAnalyticsManager. The two card methods follow one pattern. Each
 * starts from getCommonEventProps, which supplies goal and subscription fields. Each then adds
 * fixed card and content labels, the class's next-session uid and its educator. They differ only
 * in activity_type ("view" or "click") and in whether lastPrimarySourceSection may be null. Both
 * card methods send "Impression Event" through sendEventServerEventWithGlobalProps, while the
 * push-notification methods use send with an AnalyticsData wrapper.
 */
package com.quadator.specialclass.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.specialclass.data.Datum

class SpecialClassHomeFeedEvents constructor(
    private val analyticsManager: IAnalyticsManager
) {

    fun sendClassCardViewedImpressionEvent(
        goal: CurrentGoal?,
        user: PrivateUser?,
        carouselNumber: Int?,
        classDetail: Datum,
        lastPrimarySourceSection: String
    ) {
        val map = hashMapOf<String, Any?>()
        // Common goal and subscription props go in first, so any event-specific key written below
        // with the same name would replace them.
        map.putAll(getCommonEventProps(goal, user))
        map["card_type"] = "carousel"
        map["content_type"] = "class"
        map["carousel_number"] = carouselNumber.sanitized()
        map["entity_content_type"] = "class"
        // entity_uid is the uid of the class's next session, not of the class itself; a missing
        // nextSession or properties yields null before sanitized is applied.
        map["entity_uid"] = classDetail.nextSession?.properties?.uid.sanitized()
        map["educator_uid"] = classDetail.author?.uid.sanitized()
        map["educator_name"] = classDetail.author?.fullName.sanitized()
        map["activity_type"] = "view"
        // Stored as given, unlike the click variant, because the parameter here is non-null.
        map["last_primary_source_section"] = lastPrimarySourceSection
        // The cast only changes the static type; because of generic erasure, no check of the
        // values happens at runtime.
        analyticsManager.sendEventServerEventWithGlobalProps(
            "Impression Event",
            map as Map<String, Any>
        )
    }

    fun sendClassCardClickedImpressionEvent(
        goal: CurrentGoal?,
        user: PrivateUser?,
        carouselNumber: Int?,
        classDetail: Datum,
        lastPrimarySourceSection: String?
    ) {
        val map = hashMapOf<String, Any?>()
        map.putAll(getCommonEventProps(goal, user))
        map["card_type"] = "carousel"
        map["content_type"] = "class"
        map["carousel_number"] = carouselNumber.sanitized()
        map["entity_content_type"] = "class"
        map["entity_uid"] = classDetail.nextSession?.properties?.uid.sanitized()
        map["educator_uid"] = classDetail.author?.uid.sanitized()
        map["educator_name"] = classDetail.author?.fullName.sanitized()
        map["activity_type"] = "click"
        map["last_primary_source_section"] = lastPrimarySourceSection.sanitized()
        analyticsManager.sendEventServerEventWithGlobalProps(
            "Impression Event",
            map as Map<String, Any>
        )
    }

    fun getCommonEventProps(goal: CurrentGoal?, user: PrivateUser?): HashMap<String, Any?> {
        // The goal uid is read once and passed to all three subscription lookups so they describe
        // the same goal; with a null goal, each lookup receives null.
        val goalUid = goal?.uid
        return hashMapOf<String, Any?>().apply {
            put("goal_name", goal?.name.sanitized())
            put("goal_uid", goalUid.sanitized())
            put("language", goal?.language.sanitized())
            // With a null user, these three values are null before sanitized is applied.
            put("is_subscription_active", user?.isSubscriptionActive(goalUid).sanitized())
            put("subscription_duration", user?.getSubscriptionDuration(goalUid).sanitized())
            put("subscription_end_date", user?.getSubscriptionEndDate(goalUid).sanitized())
        }
    }

    /**
     * optIn is sent as the raw Boolean; only cardType goes through sanitized.
     */
    fun sendPushNotificationPermission(optIn: Boolean, cardType: String?) {
        analyticsManager.send(
            "Send Push Notification Permission",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "options_selected" to optIn,
                    "card_type" to cardType.sanitized()
                )
            }
        )
    }

    fun sendPushNotificationPopUpViewedEvent(cardType: String?) {
        analyticsManager.send(
            "Push Notification Pop Up Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "card_type" to cardType.sanitized()
                )
            }
        )
    }
}
