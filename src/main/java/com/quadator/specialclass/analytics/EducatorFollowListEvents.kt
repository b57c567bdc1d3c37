/*
 * Builds and sends analytics events for educator profile views. sendEducatorViewedEvent takes its
 * whole property map from getCommonEventsData, which also adds the user's subscription details for
 * the goal. educatorCardClicked builds its own map, then makes a second, differently shaped send
 * through the manager's legacyEventManager. Every value except fixed literals passes through
 * sanitized() before it is stored, and no state is kept between calls other than the injected
 * manager.
 */
package com.quadator.specialclass.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

class EducatorFollowListEvents(private val analyticsManager: IAnalyticsManager) {

    companion object {
        const val COMMON_LPSS = "Educator List"
        const val CLASS_DETAIL_PAGE = "class details page"
    }

    fun sendEducatorViewedEvent(
        privateUser: PrivateUser?,
        goalName: String?,
        goalUID: String?,
        educatorId: String?,
        educatorUsername: String?,
        lpss: String
    ) {
        // The event carries only the map from getCommonEventsData, copied into a fresh map with
        // putAll; lpss arrives there as the last primary source section.
        analyticsManager.send(
            eventName = "Educator - Profile View button clicked",
            analyticsData = AnalyticsData()
                .with(
                    hashMapOf<String, Any?>().apply {
                        putAll(
                            getCommonEventsData(
                                privateUser,
                                goalName,
                                goalUID,
                                educatorId,
                                educatorUsername,
                                lpss
                            )
                        )
                    }
                )
        )
    }

    fun educatorCardClicked(
        goalUid: String?,
        goal: CurrentGoal?,
        educatorUid: String?,
        educatorUsername: String?,
        lastPrimarySourceSection: String?
    ) {
        try {
            // The two sends run in order inside one try, so an exception from the first one skips
            // the second. Any exception is caught and dropped without reaching the caller.
            analyticsManager.send(
                "Educator Profile Viewed",
                AnalyticsData().with(hashMapOf<String, Any?>().apply {
                    put("goal_uid", goalUid.sanitized())
                    put("goal_name", goal?.name.sanitized())
                    put("language", goal?.language.sanitized())
                    // Unlike in getCommonEventsData, the source-section key is left out entirely
                    // when the argument is null instead of being stored as a sanitized null.
                    if (lastPrimarySourceSection != null) put(
                        "last_primary_source_section",
                        lastPrimarySourceSection.sanitized()
                    )
                    put("educator_uid", educatorUid.sanitized())
                    put("educator_username", educatorUsername.sanitized())
                })
            )

            analyticsManager.legacyEventManager.sendViewToFacebook(
                analyticsData = AnalyticsData().with {
                    hashMapOf<String, Any?>().apply {
                        put("content_type", "product")
                        put("content_name", educatorUsername.sanitized())
                        put("content_id", educatorUid.sanitized())
                        put("content_category", goal?.name.sanitized())
                    }
                }
            )
        } catch (e: Exception) {
        }
    }

    fun getCommonEventsData(
        privateUser: PrivateUser?,
        goalName: String?,
        goalUID: String?,
        educatorId: String?,
        educatorUsername: String?,
        lastPrimarySourceSection: String?
    ): HashMap<String, Any?> {
        // There are three outcomes: a null goalUID gives null; goalUID "g1" with a null
        // privateUser gives false; otherwise the result is the user's own answer for that goal.
        val isSubscriptionActive = goalUID?.let { privateUser?.isSubscriptionActive(it) ?: false }
        return hashMapOf<String, Any?>().apply {
            put("goal_name", goalName.sanitized())
            put("goal_uid", goalUID.sanitized())
            put("educator_uid", educatorId.sanitized())
            put("educator_username", educatorUsername.sanitized())
            put("last_primary_source_section", lastPrimarySourceSection.sanitized())
            // Duration and end date are looked up with goalUID even when it is null, and a null
            // privateUser makes the value null before it is sanitized.
            put(
                "subscription_duration",
                privateUser?.getSubscriptionDuration(goalUID).sanitized()
            )
            put(
                "subscription_end_date",
                privateUser?.getSubscriptionEndDate(goalUID).sanitized()
            )
            put("is_subscription_active", isSubscriptionActive.sanitized())
        }
    }


}
