/*
 * Builds analytics payloads for educator follow-list interactions and sends them through
 * IAnalyticsManager. The follow and profile-view-button events share a payload from
 * getCommonEventsData, which combines goal, educator, source-section and subscription fields from
 * the user. The card-click path sends its own payload and then a second view event through the
 * legacy manager's Facebook call, with any exception from either send swallowed.
 */
package com.quadator.unacademyhome.educator.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

import java.util.HashMap

class EducatorFollowListEvents(private val analyticsManager: IAnalyticsManager) {

    companion object {
        /**
         * Default last_primary_source_section value used when callers pass no source section.
         */
        const val COMMON_LPSS = "Educator List"
        /**
         * Alternative source-section value that callers can pass as lpss.
         */
        const val CLASS_DETAIL_PAGE = "class details page"
    }

    /**
     * Sends "Educator - Followed" with the common payload; only the event name differs from
     * sendEducatorViewedEvent.
     */
    fun sendEducatorFollowedEvent(
        user: PrivateUser?,
        goalName: String?,
        goalUid: String?,
        educatorUid: String?,
        educatorUsername: String?,
        lpss: String = COMMON_LPSS
    ) {
        analyticsManager.send(
            eventName = "Educator - Followed",
            analyticsData = AnalyticsData().with {
                val commonEventsData = getCommonEventsData(
                    user = user,
                    goalName = goalName,
                    goalUid = goalUid,
                    educatorUid = educatorUid,
                    educatorUsername = educatorUsername,
                    lpss = lpss
                )
                commonEventsData
            }
        )
    }

    /**
     * Sends the profile-view-button event with the same common payload as the follow event.
     */
    fun sendEducatorViewedEvent(
        user: PrivateUser?,
        goalName: String?,
        goalUid: String?,
        educatorUid: String?,
        educatorUsername: String?,
        lpss: String = COMMON_LPSS
    ) {
        analyticsManager.send(
            eventName = "Educator - Profile View button clicked",
            analyticsData = AnalyticsData().with {
                val commonEventsData = getCommonEventsData(
                    user = user,
                    goalName = goalName,
                    goalUid = goalUid,
                    educatorUid = educatorUid,
                    educatorUsername = educatorUsername,
                    lpss = lpss
                )
                commonEventsData
            }
        )
    }

    /**
     * Every value is passed through sanitized() so the map can be typed HashMap<String, Any> even
     * though all inputs are nullable.
     */
    fun getCommonEventsData(
        user: PrivateUser?,
        goalName: String?,
        goalUid: String?,
        educatorUid: String?,
        educatorUsername: String?,
        lpss: String?
    ): HashMap<String, Any> {
        // Example: goalUid null gives null; goalUid "g1" with user null gives false; with a user
        // it is that user's isSubscriptionActive result for "g1".
        val isSubscriptionActive = goalUid?.let {
            user?.isSubscriptionActive(goalUid = it) ?: false
        }
        // Subscription duration and end date are both looked up for the same goalUid, so a null
        // goal yields whatever the user methods return for null.
        return hashMapOf<String, Any>(
            "goal_name" to goalName.sanitized(),
            "goal_uid" to goalUid.sanitized(),
            "educator_uid" to educatorUid.sanitized(),
            "educator_username" to educatorUsername.sanitized(),
            "last_primary_source_section" to lpss.sanitized(),
            "subscription_duration" to user?.getSubscriptionDuration(goalUid = goalUid).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(goalUid).sanitized(),
            "is_subscription_active" to isSubscriptionActive.sanitized()
        )
    }

    /**
     * Unlike the other senders, the source section here is nullable; passing null omits the key
     * instead of sending a sanitized value.
     */
    fun educatorCardClicked(
        goalUid: String?,
        currentGoal: CurrentGoal?,
        educatorUid: String?,
        educatorUsername: String?,
        lastPrimarySourceSection: String? = COMMON_LPSS
    ) {
        // Everything below runs inside one try, so if the first send throws, the Facebook view
        // event is skipped and nothing is reported.
        try {
            analyticsManager.send(
                eventName = "Educator Profile Viewed",
                analyticsData = AnalyticsData().with {
                    // Goal name and language come from currentGoal, not from goalUid, so they can
                    // describe a different goal than the one named by goal_uid.
                    val educatorCardClickedData = hashMapOf(
                        "goal_uid" to goalUid.sanitized(),
                        "goal_name" to currentGoal?.name.sanitized(),
                        "language" to currentGoal?.language.sanitized()
                    )
                    // The key is added only when a section is given; with the default, "Educator
                    // List" is sent.
                    lastPrimarySourceSection?.let { lpss ->
                        educatorCardClickedData["last_primary_source_section"] =
                            lpss.sanitized()
                    }
                    educatorCardClickedData["educator_uid"] =
                        educatorUid.sanitized()
                    educatorCardClickedData["educator_username"] =
                        educatorUsername.sanitized()
                    educatorCardClickedData
                }
            )
            // A second, product-shaped payload is sent through the legacy manager, reusing
            // educator username, uid and goal name as content fields.
            analyticsManager.legacyEventManager.sendViewToFacebook(
                AnalyticsData().with {
                    val eventData = HashMap<String, Any>()
                    eventData["content_type"] = "product"
                    eventData["content_name"] = educatorUsername.sanitized()
                    eventData["content_id"] = educatorUid.sanitized()
                    eventData["content_category"] = currentGoal?.name.sanitized()
                    eventData
                }
            )
        } catch (ignored: Exception) {
        }
    }
}
