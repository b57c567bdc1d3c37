/*
 * Builds analytics payloads for the profile screen and sends them through the injected
 * IAnalyticsManager, which is the class's only state, so the methods can be called in any order.
 * Most sending methods build a key map, pass each dynamic value through sanitized() and wrap the
 * map in AnalyticsData().with before sending it under a fixed event name. getCommonProps and
 * sendCommonProps return the shared goal keys and, in sendCommonProps, subscription keys; callers
 * merge these in first and then add their own keys. The impression-tracking methods skip
 * AnalyticsData and pass raw maps to sendEventServerEventWithGlobalProps.
 */
package com.quadator.profile.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.profile.api.data.local.ProfileItem
import com.quadator.profile.data.local.ProfileItems

class ProfileEvents(private val analyticsManage: IAnalyticsManager) {
    fun sendActionsEvents(items: ProfileItem, goal: CurrentGoal?) {
        val eventName = when (items) {
            ProfileItems.UPDATES -> "Updates Section Viewed"
            ProfileItems.DOWNLOAD -> "Downloads Section Viewed"
            ProfileItems.ENROLLMENTS -> "Enrollments Section Viewed"
            else -> ""
        }
        val properties = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "tab" to "Profile Tab",
            ).apply {
                // ENROLLMENTS payloads carry a fourth key fixed to "NA"; UPDATES and DOWNLOAD
                // payloads have only the goal and tab keys.
                if (items == ProfileItems.ENROLLMENTS) {
                    this["last_primary_source_section"] = "NA"
                }
            }
        }
        // Only UPDATES, DOWNLOAD and ENROLLMENTS map to an event name. Every other item returns
        // here after the properties are built, so nothing is sent for it.
        if (eventName.isEmpty())
            return
        analyticsManage.send(eventName, properties)
    }


    /**
     * Sends the same goal and tab keys as sendActionsEvents, with no item check, so it always
     * sends.
     */
    fun sendHatSharedEvent(goal: CurrentGoal?) {
        val properties = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "tab" to "Profile Tab"
            )
        }
        analyticsManage.send("Learner Hat Shared", properties)

    }

    /**
     * Two sends share one try block. If building or sending the first event throws, the Facebook
     * view event is skipped too.
     */
    fun educatorCardClicked(goal: CurrentGoal?, educator: Educator, lpss: String?) {
        try {
            val eventName = "Educator Profile Viewed"
            val properties = AnalyticsData().with(
                hashMapOf<String, Any?>().apply {
                    // The common keys go in first, so the educator keys and source section written
                    // after them would win on any clash. A null lpss leaves the source section key
                    // out of the payload.
                    this.putAll(getCommonProps(goal))
                    lpss?.let {
                        this["last_primary_source_section"] = it.sanitized()
                    }
                    this["educator_uid"] = educator.uid.sanitized()
                    this["educator_username"] = educator.username.sanitized()
                }
            )
            analyticsManage.send(eventName, properties)
            val facebookEventProperties = AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    this["content_type"] = "product"
                    this["content_name"] = educator.username.sanitized()
                    this["content_id"] = educator.uid.sanitized()
                    this["content_category"] = goal?.name.sanitized()
                }
            }
            // The Facebook payload uses generic content_* keys filled from the educator and goal,
            // not the profile keys sent above.
            analyticsManage.legacyEventManager.sendViewToFacebook(facebookEventProperties)
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    /**
     * Unlike sendCommonProps, this adds the goal language and the tab but no subscription fields.
     * The map's value type is non-null, so each sanitized() result here is non-null.
     */
    fun getCommonProps(goal: CurrentGoal?): HashMap<String, Any> {
        return hashMapOf<String, Any>(
            "goal_uid" to goal?.uid.sanitized(),
            "goal_name" to goal?.name.sanitized(),
            "language" to goal?.language.sanitized(),
            "tab" to "Profile Tab"
        )
    }

    fun referClicked(goal: CurrentGoal?, user: PrivateUser?, lpss: String, referralType: String?) {
        val eventName = "Refer - Clicked"
        val properties = AnalyticsData()
            .with {
                hashMapOf<String, Any?>().apply {
                    // Merged before the explicit keys, so the tab and source section set next
                    // would override any matching common key. lpss is stored as given, without
                    // sanitized().
                    putAll(sendCommonProps(goal, user))
                    this["last_primary_source_section"] = lpss
                    this["tab"] = "Profile Tab"
                    this["referral_type"] = referralType.sanitized()
                }
            }
        analyticsManage.send(eventName, properties)
    }

    fun referralCodeShared(
        goal: CurrentGoal?,
        user: PrivateUser?,
        referralCode: String?,
        referralType: String?
    ) {
        val eventName = "Refer - Code Shared"
        val properties = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(goal, user))
                this["tab"] = "Profile Tab"
                this["last_primary_source_section"] = "Profile Tab"
                // The name is built from parts with fallbacks. A null user gives "NA " with a
                // trailing space. A first name "A" with a null last name gives "A ".
                this["referrer_name"] =
                    (user?.firstName ?: "NA") + " " + (user?.lastName ?: "")
                this["referrer_code"] = referralCode.sanitized()
                this["referrer_uid"] = user?.uid.sanitized()
                this["referral_type"] = referralType.sanitized()
                this["product_type"] = "Subscription"
            }
        }
        analyticsManage.send(eventName, properties)
    }

    /**
     * The goal uid is read once and shared by the three subscription lookups. A null goal passes
     * an empty uid to isSubscriptionActive but null to the other two. A null user makes all three
     * subscription values come from a null receiver.
     */
    fun sendCommonProps(goal: CurrentGoal?, user: PrivateUser?): HashMap<String, Any?> {
        val uid = goal?.uid
        return hashMapOf(
            "goal_uid" to goal?.uid.sanitized(),
            "goal_name" to goal?.name.sanitized(),
            "is_subscription_active" to user?.isSubscriptionActive(uid.orEmpty()).sanitized(),
            "subscription_duration" to user?.getSubscriptionDuration(uid).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(uid).sanitized(),
        )
    }

    /**
     * Differs from trackComponentViewed only in activity_type, so both reach the server as the
     * same "Impression Event". pageNo is stored without sanitized().
     */
    fun trackComponentClicked(data: ImpressionTrackingData, goal: CurrentGoal?) {
        val properties = hashMapOf<String, Any>().apply {
            this["entity_uid"] = data.entityUid.sanitized()
            this["entity_content_type"] = data.entityType.sanitized()
            this["card_type"] = data.cardType.sanitized()
            this["page_number"] = data.pageNo
            this["carousel_number"] = data.carouselNo.sanitized()
            this["activity_type"] = "click"
            this["goal_uid"] = goal?.uid.sanitized()
            this["goal_name"] = goal?.name.sanitized()
            this["last_primary_source_section"] = data.lpss.sanitized()
            this["block_number"] = data.blockNumber.sanitized()
        }
        analyticsManage.sendEventServerEventWithGlobalProps("Impression Event", properties)
    }

    /**
     * Mirrors trackComponentClicked with activity_type "view". A key added to one should be added
     * to the other to keep impression rows aligned.
     */
    fun trackComponentViewed(data: ImpressionTrackingData, goal: CurrentGoal?) {
        val properties = hashMapOf<String, Any>().apply {
            this["entity_uid"] = data.entityUid.sanitized()
            this["entity_content_type"] = data.entityType.sanitized()
            this["card_type"] = data.cardType.sanitized()
            this["page_number"] = data.pageNo
            this["carousel_number"] = data.carouselNo.sanitized()
            this["activity_type"] = "view"
            this["goal_uid"] = goal?.uid.sanitized()
            this["goal_name"] = goal?.name.sanitized()
            this["last_primary_source_section"] = data.lpss.sanitized()
            this["block_number"] = data.blockNumber.sanitized()
        }
        analyticsManage.sendEventServerEventWithGlobalProps("Impression Event", properties)
    }

    /**
     * Sends only the goal keys and cohort type, with no tab key, unlike the other profile events.
     */
    fun streakGoalHistory(goal: CurrentGoal?, cohortType: String?) {
        val properties = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                this["cohort_type"] = cohortType.sanitized()
            }
        }
        analyticsManage.send("Streak - Daily Goal History", properties)
    }
}
