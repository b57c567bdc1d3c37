/*
 * Prepares analytics events for the event service. Filtering cuts an event's properties down to a
 * per-event whitelist, and the common-property lookup supplies global props for a few event names.
 * Filtering happens only when an event name is both flagged by isPropsFilteringRequired and
 * present as a key in the whitelist map, so adding a new filtered event needs both. The public
 * functions marked JvmStatic can be called from Java without going through the object instance.
 */
package com.quadator.consumption.unacademyapp.utils

import com.quadator.consumption.analyticsmodule.ImpressionEventUtil
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.unacademyapp.models.EsEvent

public object EventServiceUtil {
    /*
     object containing 'event name' mapped 'white listed properties'.
     only white listed properties to be sent for events listed in this object.
    */
    private val whiteListedPropsByEventName: Map<String, Set<String>> =
        mapOf(
            "Impression Event" to
                setOf(
                    "activity_type",
                    "app_build_number",
                    "app_version",
                    "browser",
                    "browser_id",
                    "business_platform",
                    "card_type",
                    "carousel_number",
                    "content_type",
                    "current_screen",
                    "current_screen_section",
                    "dark_mode",
                    "days_since_joining",
                    "default_goal_name",
                    "default_goal_uid",
                    "default_is_subscription_active",
                    "default_subscription_duration",
                    "default_subscription_end_date",
                    "default_user_subscription_plan",
                    "device_id",
                    "device_model",
                    "educator_name",
                    "educator_username",
                    "educator_uid",
                    "entity_content_type",
                    "entity_uid",
                    "event_timestamp",
                    "first_primary_source",
                    "gender",
                    "goal_name",
                    "goal_uid",
                    "impression_uid",
                    "is_batch_subscription_active",
                    "is_device_emulator",
                    "is_device_rooted",
                    "is_invited",
                    "is_live",
                    "is_new_device",
                    "is_new_user",
                    "is_special",
                    "is_subscription_active",
                    "is_verified",
                    "language",
                    "last_primary_source",
                    "last_primary_source_section",
                    "learner_uid",
                    "learner_username",
                    "lesson_uid",
                    "number_of_active_batch_subscription",
                    "os",
                    "os_version",
                    "page_number",
                    "path",
                    "platform",
                    "received_at",
                    "referrer_uid",
                    "session_id",
                    "state",
                    "subscription_duration",
                    "subscription_end_date",
                    "user_subscription_plan",
                    "tap_id",
                    "block_name",
                    "block_number",
                ),
        )

    @JvmStatic
    fun filterPropsForEsEvent(event: EsEvent) {
        // Mutates event.map in place and returns nothing; eventName must be non-null, or the !!
        // throws.
        val eventName = event.eventName!!
        val isPropsFiltering = isPropsFilteringRequired(eventName)
        if (isPropsFiltering && whiteListedPropsByEventName.containsKey(eventName)) {
            // Each entry whose key is absent from the event's whitelisted set is removed; for
            // example, an Impression Event carrying goal_uid and foo keeps only goal_uid.
            event.map.entries.removeIf {
                !(
                    whiteListedPropsByEventName[eventName]?.contains(it.key)
                ).isTrue()
            }
        }
    }

    /**
     * Only the exact string Impression Event returns true; null and every other name, including
     * learner_impression_event, return false.
     */
    fun isPropsFilteringRequired(eventName: String?): Boolean {
        return when (eventName) {
            "Impression Event" -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Returns the global impression props for learner_impression_event, Impression Event and
     * learner_page_session, and an empty map for any other name, so callers can merge the result
     * unconditionally.
     */
    @JvmStatic
    fun getCommonPropsForEsEvent(eventName: String): Map<String, Any> {
        return when (eventName) {
            "learner_impression_event",
            "Impression Event",
            "learner_page_session",
            -> {
                ImpressionEventUtil.getImpressionEventGlobalProps()
            }

            else -> {
                emptyMap()
            }
        }
    }
}
