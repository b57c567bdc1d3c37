/*
 * Builds and sends the referral feature's analytics events, one public method per user action,
 * each pairing a fixed event name with a property map. Most methods start their map from
 * sendCommonProps, which turns the current goal and private user into goal and subscription
 * properties, and then add keys specific to the event. Each map is returned from the lambda given
 * to AnalyticsData().with and passed to the injected IAnalyticsManager.send, so every call sends
 * exactly one event. The exit-intent methods copy their values from an EventData instead of
 * calling sendCommonProps, and referralLinkClick sets only goal uid and name itself. The class
 * holds no state beyond the injected manager, so the methods can be called in any order.
 */
package com.quadator.referral.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.referral.datamodel.EventData
import javax.inject.Inject

/**
 * Gets its only dependency, the analytics manager, through constructor injection; there are no
 * mutable fields, so one instance can serve any number of calls.
 */
class ReferralEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * Fixes tab and last_primary_source_section to "Referral Home"; only the goal, user and
     * referral type change from call to call.
     */
    fun chatWithUsClick(goal: CurrentGoal?, user: PrivateUser?, referralType: String?) {
        val event = "Chat - Chat With Us Clicked"
        // The map returned from this lambda with return@with becomes the event's payload; nothing
        // is added after the lambda returns.
        val data = AnalyticsData().with {
            val params: HashMap<String, Any?> = HashMap()
            // Common properties go in first, so any key assigned later with the same name would
            // replace the common value, because HashMap keeps the last put.
            params.putAll(sendCommonProps(goal, user))
            params["tab"] = "Referral Home"
            params["last_primary_source_section"] = "Referral Home"
            params["referral_type"] = referralType.sanitized()
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Builds the same properties as chatWithUsClick; only the event name differs.
     */
    fun shareYourFriendsClick(goal: CurrentGoal?, user: PrivateUser?, referralType: String?) {
        val event = "Refer - Referral Reward Shared"
        val data = AnalyticsData().with {
            val params: HashMap<String, Any?> = HashMap()
            params.putAll(sendCommonProps(goal, user))
            params["tab"] = "Referral Home"
            params["last_primary_source_section"] = "Referral Home"
            params["referral_type"] = referralType.sanitized()
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Uses the same fixed tab and source section as the other Referral Home click events, under
     * the tracker-view event name.
     */
    fun viewReferralTrackerPage(goal: CurrentGoal?, user: PrivateUser?, referralType: String?) {
        val event = "Refer - View Referral Tracker"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(sendCommonProps(goal, user))
            params["tab"] = "Referral Home"
            params["last_primary_source_section"] = "Referral Home"
            params["referral_type"] = referralType.sanitized()
            return@with params
        }
        analyticsManager.send(event, data)
    }

    fun referralRewardInfoClick(
        goal: CurrentGoal?,
        user: PrivateUser?,
        isHome: Boolean,
        referralType: String?
    ) {
        val event = "Refer - Referral Reward info clicked"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(sendCommonProps(goal, user))
            params["tab"] = "Referral Home"
            // The boolean picks the source section: true gives "Referral Home", false gives
            // "Referrals Tracker", while tab stays "Referral Home" either way.
            if (isHome) {
                params["last_primary_source_section"] = "Referral Home"
            } else {
                params["last_primary_source_section"] = "Referrals Tracker"
            }
            params["referral_type"] = referralType.sanitized()
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Unlike the click events, tab and source section come from the caller. The tab default only
     * applies when the argument is left out; an explicit null is passed on through sanitized().
     */
    fun referralCodeShared(
        goal: CurrentGoal?,
        user: PrivateUser?,
        referralCode: String?,
        referralType: String?,
        refereeName: String? = null,
        lpss: String?,
        tab: String? = "Referral Home",
        currentScreen: String? = null,
        productType: String? = null
    ) {
        val event = "Refer - Code Shared"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(sendCommonProps(goal, user))
            params["tab"] = tab.sanitized()
            params["last_primary_source_section"] = lpss.sanitized()
            // Built from the current user, so the user shown here is the referrer. With a null
            // user, or null first and last names, the string is "NA " ("NA", a space, then an
            // empty last name).
            params["referrer_name"] =
                "${user?.firstName ?: "NA"} ${user?.lastName ?: ""}"
            params["referrer_code"] = referralCode.sanitized()
            params["referrer_uid"] = user?.uid.sanitized()
            params["referral_type"] = referralType.sanitized()
            params["referee_name"] = refereeName.sanitized()
            // current_screen is added only when the caller passes a non-empty value; otherwise the
            // key is missing from the payload rather than present with an empty value.
            if (currentScreen.isNullOrEmpty().not()) {
                params["current_screen"] = currentScreen.sanitized()
            }
            // A null or empty product type, for example "", is sent as "Subscription"; any other
            // value goes through sanitized().
            if (productType.isNullOrEmpty()) {
                params["product_type"] = "Subscription"
            } else {
                params["product_type"] = productType.sanitized()
            }
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Keeps the tab fixed at "Referral Home" but takes the source section from the caller, so one
     * method serves entry points from different screens.
     */
    fun referralKnowMoreClick(
        goal: CurrentGoal?,
        user: PrivateUser?,
        referralType: String?,
        lpss: String?
    ) {
        val event = "Refer - Rewards Know More"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(sendCommonProps(goal, user))
            params["tab"] = "Referral Home"
            params["last_primary_source_section"] = lpss.sanitized()
            params["referral_type"] = referralType.sanitized()
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Reports the FAQ click with tab and source section both set to "Reward Detail".
     */
    fun rewardsFaqClick(goal: CurrentGoal?, user: PrivateUser?, referralType: String?) {
        val event = "Refer - FAQ Clicked"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(sendCommonProps(goal, user))
            params["tab"] = "Reward Detail"
            params["last_primary_source_section"] = "Reward Detail"
            params["referral_type"] = referralType.sanitized()
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Has the same properties as rewardsFaqClick; only the event name differs.
     */
    fun rewardsTnCClick(goal: CurrentGoal?, user: PrivateUser?, referralType: String?) {
        val event = "Refer - Terms and Conditions Clicked"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(sendCommonProps(goal, user))
            params["tab"] = "Reward Detail"
            params["last_primary_source_section"] = "Reward Detail"
            params["referral_type"] = referralType.sanitized()
            return@with params
        }
        analyticsManager.send(event, data)
    }

    // Goal and subscription properties shared by most referral events
    fun sendCommonProps(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?
    ): HashMap<String, Any?> {
        // Returns a new map on each call, so callers can copy it into their own map without
        // sharing entries between events.
        val params = HashMap<String, Any?>()
        // The raw goal uid is kept so every subscription lookup below uses the same goal; a null
        // goal gives a null id.
        val goalId = currentGoal?.uid
        params["goal_uid"] = currentGoal?.uid.sanitized()
        params["goal_name"] = currentGoal?.name.sanitized()
        // isSubscriptionActive receives goalId.orEmpty(), so a null goal id becomes ""; the
        // duration and end-date lookups below receive the id as it is, null included. With a null
        // user the safe call skips the lookup and null is passed to sanitized().
        params["is_subscription_active"] =
            privateUser?.isSubscriptionActive(goalId.orEmpty()).sanitized()
        params["subscription_duration"] =
            privateUser?.getSubscriptionDuration(goalId).sanitized()
        params["subscription_end_date"] =
            privateUser?.getSubscriptionEndDate(goalId).sanitized()
        return params
    }

    /**
     * Does not use sendCommonProps: the referrer's details come from the caller, and only the
     * current goal's uid and name are read here, so no subscription properties are sent with this
     * event.
     */
    fun referralLinkClick(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        referrerGoalUid: String?,
        referrerGoalName: String?,
        referrerCode: String?,
        referrerUid: String?,
        referrerName: String?,
        referralType: String?,
        productType: String?,
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?,
    ) {
        val event = "Refer - Referral Link Clicked"
        val data = AnalyticsData().with {
            val properties: HashMap<String, Any?> = HashMap()
            // Always sets last_primary_source to "Deeplink", and this event has no
            // last_primary_source_section key.
            properties["last_primary_source"] = "Deeplink"
            properties["referrer_goal_uid"] = referrerGoalUid.sanitized()
            properties["referrer_goal_name"] = referrerGoalName.sanitized()
            properties["referrer_code"] = referrerCode.sanitized()
            properties["referrer_uid"] = referrerUid.sanitized()
            properties["referrer_name"] = referrerName.sanitized()
            properties["goal_uid"] = currentGoal?.uid.sanitized()
            properties["goal_name"] = currentGoal?.name.sanitized()
            // Built from the current user, who is the referee on this event. It follows the same
            // "NA " rule as referrer_name in referralCodeShared when names are missing.
            properties["referee_name"] =
                "${privateUser?.firstName ?: "NA"} ${privateUser?.lastName ?: ""}"
            properties["referral_type"] = referralType.sanitized()
            // Uses the same "Subscription" default for a null or empty product type as
            // referralCodeShared.
            if (productType.isNullOrEmpty()) {
                properties["product_type"] = "Subscription"
            } else {
                properties["product_type"] = productType.sanitized()
            }
            properties["utm_medium"] = utmMedium.sanitized()
            properties["utm_source"] = utmSource.sanitized()
            properties["utm_campaign"] = utmCampaign.sanitized()
            return@with properties
        }
        // Named arguments make clear which value is the event name and which is the payload.
        analyticsManager.send(eventName = event, analyticsData = data)
    }

    fun referralHomePageViewed(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        totalReferral: Int?,
        voucherAmount: Int?,
        extensionAmount: Int?,
        referralType: String?
    ) {
        val event = "Refer - Referral Home Page Viewed"
        val data = AnalyticsData().with {
            val params : HashMap<String, Any?> = HashMap()
            params.putAll(sendCommonProps(currentGoal,privateUser))
            // A null count is treated as 0 for both keys. For example, totalReferral = 3 sends
            // true and 3, while null sends false and 0.
            params["is_referred_a_learner"] = (totalReferral ?: 0) > 0
            params["total_referrals"] = totalReferral ?: 0
            params["referral_type"] = referralType.sanitized()
            params["voucher_amount"] = voucherAmount.sanitized()
            params["total_extension"] = extensionAmount.sanitized()
            return@with params
        }
        analyticsManager.send(eventName = event, analyticsData = data)
    }

    /**
     * Copies its values straight from EventData into the map; the referred flag is derived from
     * the count rather than read from the object.
     */
    fun referralExitIntentBsViewed(eventData: EventData) {
        val event = "Refer - Exit Intent Viewed"
        analyticsManager.send(event, AnalyticsData().with {
            val params : HashMap<String, Any?> = HashMap()
            params["goal_uid"] = eventData.goalUid
            params["goal_name"] = eventData.goalName
            params["is_subscription_active"] = eventData.isSubscriptionActive
            params["subscription_duration"] = eventData.subscriptionDuration
            params["subscription_end_date"] = eventData.subscriptionEndDate
            // totalReferral is compared directly with 0 here, so EventData must supply a non-null
            // count; a count of 0 gives false.
            params["is_referred_a_learner"] = eventData.totalReferral>0
            params["total_referrals"] = eventData.totalReferral
            params["referral_type"] = eventData.referralType
            params["voucher_amount"] = eventData.voucherAmount
            params["total_extension"] = eventData.extensionAmount
            return@with params
        })
    }

    /**
     * Sends the same properties as the exit-intent view, plus the user's choices and free-text
     * feedback.
     */
    fun referralExitIntentSubmitted(
        eventData: EventData,
        optionSelected: List<String>,
        feedback: String
    ) {
        val event = "Refer - Exit Intent Submitted"
        analyticsManager.send(event, AnalyticsData().with {
            val params : HashMap<String, Any?> = HashMap()
            params["goal_uid"] = eventData.goalUid
            params["goal_name"] = eventData.goalName
            params["is_subscription_active"] = eventData.isSubscriptionActive
            params["subscription_duration"] = eventData.subscriptionDuration
            params["subscription_end_date"] = eventData.subscriptionEndDate
            params["is_referred_a_learner"] = eventData.totalReferral>0
            params["total_referrals"] = eventData.totalReferral
            params["referral_type"] = eventData.referralType
            params["voucher_amount"] = eventData.voucherAmount
            params["total_extension"] = eventData.extensionAmount
            // The selected options go into the payload as a List; they are not joined into a
            // single string.
            params["options_selected"] = optionSelected
            // Of this event's properties, only the feedback text goes through sanitized().
            params["feedback"] = feedback.sanitized()
            return@with params
        })
    }

    /**
     * The counts are non-nullable Ints here, so no 0 default is needed; for example, totalReferral
     * = 0 sends false for is_referred_a_learner.
     */
    fun referralAwarenessCardClick(
        goal: CurrentGoal?,
        user: PrivateUser?,
        totalReferral: Int,
        voucherAmount: Int,
        extensionAmount: Int,
        referralType: String?
    ) {
        val event = "Refer - Leaderboard Awareness Card Clicked"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(sendCommonProps(goal, user))
            params["is_referred_a_learner"] = totalReferral > 0
            params["total_referrals"] = totalReferral
            params["referral_type"] = referralType.sanitized()
            params["voucher_amount"] = voucherAmount.sanitized()
            params["total_extension"] = extensionAmount.sanitized()
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Sends no tab key. The source section comes from the caller, and current_screen is included
     * only when non-empty.
     */
    fun referClicked(
        goal: CurrentGoal?,
        user: PrivateUser?,
        referralType: String?,
        currentScreen: String?,
        lpss: String?
    ) {
        val event = "Refer - Clicked"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(sendCommonProps(goal, user))
            params["last_primary_source_section"] = lpss.sanitized()
            params["referral_type"] = referralType.sanitized()
            if (currentScreen.isNullOrEmpty().not()) {
                params["current_screen"] = currentScreen.sanitized()
            }
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Reads the goal and user from the ReferralSharingAnalyticsData argument for the common
     * properties and its other fields for the referral properties. The three sharing events differ
     * only in their event name and, for the permission event, one extra key.
     */
    fun referSharingBsOpened(referralSharingAnalyticsData: ReferralSharingAnalyticsData) {
        val event = "Refer - Sharing BS Opened"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(
                sendCommonProps(
                    referralSharingAnalyticsData.currentGoal,
                    referralSharingAnalyticsData.privateUser
                )
            )
            // The referred flag is taken from the data object as supplied, not computed from
            // total_referrals as in referralHomePageViewed.
            params["is_referred_a_learner"] =
                referralSharingAnalyticsData.hasReferredALearner
            params["total_referrals"] = referralSharingAnalyticsData.totalReferral
            params["referral_type"] = referralSharingAnalyticsData.referralType
            params["voucher_amount"] = referralSharingAnalyticsData.voucherAmount
            params["total_extension"] = referralSharingAnalyticsData.extensionAmount
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Builds the same properties as referSharingBsOpened, under the contact-sharing event name.
     */
    fun referContactSharingClicked(referralSharingAnalyticsData: ReferralSharingAnalyticsData) {
        val event = "Refer - Contact Sharing Clicked"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(
                sendCommonProps(
                    referralSharingAnalyticsData.currentGoal,
                    referralSharingAnalyticsData.privateUser
                )
            )
            params["is_referred_a_learner"] =
                referralSharingAnalyticsData.hasReferredALearner
            params["total_referrals"] = referralSharingAnalyticsData.totalReferral
            params["referral_type"] = referralSharingAnalyticsData.referralType
            params["voucher_amount"] = referralSharingAnalyticsData.voucherAmount
            params["total_extension"] = referralSharingAnalyticsData.extensionAmount
            return@with params
        }
        analyticsManager.send(event, data)
    }

    /**
     * Builds the same properties as referSharingBsOpened and adds the permission choice the caller
     * passes in.
     */
    fun referContactPermissionSelected(
        referralSharingAnalyticsData: ReferralSharingAnalyticsData,
        permissionSelected: String
    ) {
        val event = "Refer - Contact Permission Selected"
        val data = AnalyticsData().with {
            val params = HashMap<String, Any?>()
            params.putAll(
                sendCommonProps(
                    referralSharingAnalyticsData.currentGoal,
                    referralSharingAnalyticsData.privateUser
                )
            )
            params["is_referred_a_learner"] =
                referralSharingAnalyticsData.hasReferredALearner
            params["total_referrals"] = referralSharingAnalyticsData.totalReferral
            params["referral_type"] = referralSharingAnalyticsData.referralType
            params["voucher_amount"] = referralSharingAnalyticsData.voucherAmount
            params["total_extension"] = referralSharingAnalyticsData.extensionAmount
            // The permission choice is stored as the caller passes it, without going through
            // sanitized().
            params["permission_selected"] = permissionSelected
            return@with params
        }
        analyticsManager.send(event, data)
    }
}
