/*
 * Builds analytics property maps for the feature-activation flow and the offline feedback screens,
 * then hands each map to IAnalyticsManager.send under a fixed event name. The activation-flow
 * methods send only goal fields, plus is_first_time and card_type where those are passed, through
 * the getCommon*AnalyticsData helpers. The offline educator and subscription feedback methods
 * start from getCommonEventProps and then add keys specific to each event. Every value passes
 * through sanitized before it is stored. The class keeps no state between calls, so its methods
 * may be called in any order.
 */
package com.quadator.featureactivation.common.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse

/**
 * The injected manager is the only collaborator and receives every event, and each send method
 * builds a fresh map per call.
 */
class FeatureActivationEvents(
    private val analyticsManager: IAnalyticsManager
) {

    /**
     * Sends only goal_uid and goal_name. A null goal still sends the event, with both values taken
     * from sanitized(null).
     */
    fun sendEventD7FlowCompleted(goal: CurrentGoal?) {
        val analyticsData = getCommonAnalyticsData(goal)
        analyticsManager.send("Feature Activation - Finished", analyticsData)
    }

    /**
     * The viewed and clicked events carry the same three keys and differ only in event name.
     */
    fun sendEventD7WelcomeCardViewed(goal: CurrentGoal?, isFirstTime: Boolean?) {
        val analyticsData = getCommonAnalyticsData(goal, isFirstTime)
        analyticsManager.send("Feature Activation - Get Started Viewed", analyticsData)
    }

    fun sendEventD7WelcomeCardClicked(goal: CurrentGoal?, isFirstTime: Boolean?) {
        val analyticsData = getCommonAnalyticsData(goal, isFirstTime)
        analyticsManager.send("Feature Activation - Get Started Clicked", analyticsData)
    }

    /**
     * screenName is stored under the card_type key, because it is passed as the cardType argument
     * of getCommonCardAnalyticsData.
     */
    fun sendEventD7TabCompleted(goal: CurrentGoal?, isFirstTime: Boolean?, screenName: String?) {
        val analyticsData = getCommonCardAnalyticsData(goal, isFirstTime, screenName)
        analyticsManager.send("Feature Activation - Feature Card Finished", analyticsData)
    }

    /**
     * The educator is non-null, so educator_uid and educator_username are always read from it. The
     * goal, user and centre name may each be null.
     */
    fun sendOfflineFeedbackViewed(
        goal: CurrentGoal?,
        user: PrivateUser?,
        educatorObj: OfflineEducatorRatingFeedbackResponse.Educator,
        centreName: String?
    ) {
        val analyticsData = AnalyticsData().with {
            val eventProps = HashMap<String, Any?>()
            // The common props go in first, so any key set below with the same name would replace
            // the common value. At present no keys overlap.
            eventProps.putAll(getCommonEventProps(goal, user))
            // The city key is filled from user.state, and the learner keys below are all read from
            // the same possibly-null user.
            eventProps["city"] = sanitized(user?.state)
            eventProps["learner_uid"] = sanitized(user?.uid)
            eventProps["learner_username"] = sanitized(user?.username)
            eventProps["educator_uid"] = sanitized(educatorObj.uid)
            eventProps["educator_username"] = sanitized(educatorObj.username)
            eventProps["centre_name"] = sanitized(centreName)
            return@with eventProps
        }
        analyticsManager.send("Offline Educator Feedback Viewed", analyticsData)
    }

    /**
     * Carries the same keys as the viewed event except educator_uid and educator_username, since
     * no educator is passed in.
     */
    fun sendOfflineFeedbackClosed(
        goal: CurrentGoal?,
        user: PrivateUser?,
        centreName: String?
    ) {
        val analyticsData = AnalyticsData().with {
            val eventProps = HashMap<String, Any?>()
            eventProps.putAll(getCommonEventProps(goal, user))
            eventProps["city"] = sanitized(user?.state)
            eventProps["learner_uid"] = sanitized(user?.uid)
            eventProps["learner_username"] = sanitized(user?.username)
            eventProps["centre_name"] = sanitized(centreName)
            return@with eventProps
        }
        analyticsManager.send("Offline Educator Feedback Closed", analyticsData)
    }

    /**
     * feedbackType is non-null here, unlike centreName, so feedback_type always comes from a real
     * string.
     */
    fun sendOfflineFeedbackSelected(
        goal: CurrentGoal?,
        user: PrivateUser?,
        educatorObj: OfflineEducatorRatingFeedbackResponse.Educator,
        feedbackType: String,
        centreName: String?
    ) {
        val analyticsData = AnalyticsData().with {
            val eventProps = HashMap<String, Any?>()
            eventProps.putAll(getCommonEventProps(goal, user))
            eventProps["city"] = sanitized(user?.state)
            eventProps["learner_uid"] = sanitized(user?.uid)
            eventProps["learner_username"] = sanitized(user?.username)
            eventProps["educator_uid"] = sanitized(educatorObj.uid)
            eventProps["educator_username"] = sanitized(educatorObj.username)
            eventProps["feedback_type"] = sanitized(feedbackType)
            eventProps["centre_name"] = sanitized(centreName)
            return@with eventProps
        }
        analyticsManager.send("Offline Educator Feedback Selected", analyticsData)
    }

    /**
     * This is the only event with feedback_sub_type, and that value may be null while
     * feedback_type may not.
     */
    fun sendOfflineFeedbackSubmit(
        goal: CurrentGoal?,
        user: PrivateUser?,
        educatorObj: OfflineEducatorRatingFeedbackResponse.Educator,
        feedbackType: String,
        feedbackSubType: String?,
        centreName: String?
    ) {
        val analyticsData = AnalyticsData().with {
            val eventProps = HashMap<String, Any?>()
            eventProps.putAll(getCommonEventProps(goal, user))
            eventProps["city"] = sanitized(user?.state)
            eventProps["learner_uid"] = sanitized(user?.uid)
            eventProps["learner_username"] = sanitized(user?.username)
            eventProps["educator_uid"] = sanitized(educatorObj.uid)
            eventProps["educator_username"] = sanitized(educatorObj.username)
            eventProps["feedback_type"] = sanitized(feedbackType)
            eventProps["feedback_sub_type"] = sanitized(feedbackSubType)
            eventProps["centre_name"] = sanitized(centreName)
            return@with eventProps
        }
        analyticsManager.send("Offline Educator Feedback Submitted", analyticsData)
    }

    /**
     * The three subscription feedback events carry only the common props plus centre_name and
     * feedback_type, with no learner or educator keys. They differ only in event name.
     */
    fun sendOfflineSubscriptionFeedbackViewed(
        goal: CurrentGoal?,
        user: PrivateUser?,
        centreName: String?,
        feedbackType: String
    ) {
        val analyticsData = AnalyticsData().with {
            val eventProps = HashMap<String, Any?>()
            eventProps.putAll(getCommonEventProps(goal, user))
            eventProps["centre_name"] = sanitized(centreName)
            eventProps["feedback_type"] = sanitized(feedbackType)
            return@with eventProps
        }
        analyticsManager.send("Offline Subscription Feedback Page Landed", analyticsData)
    }

    fun sendOfflineSubscriptionFeedbackClosed(
        goal: CurrentGoal?,
        user: PrivateUser?,
        centreName: String?,
        feedbackType: String
    ) {
        val analyticsData = AnalyticsData().with {
            val eventProps = HashMap<String, Any?>()
            eventProps.putAll(getCommonEventProps(goal, user))
            eventProps["centre_name"] = sanitized(centreName)
            eventProps["feedback_type"] = sanitized(feedbackType)
            return@with eventProps
        }
        analyticsManager.send("Offline Subscription Feedback Closed", analyticsData)
    }

    fun sendOfflineSubscriptionFeedbackSubmitted(
        goal: CurrentGoal?,
        user: PrivateUser?,
        centreName: String?,
        feedbackType: String
    ) {
        val analyticsData = AnalyticsData().with {
            val eventProps = HashMap<String, Any?>()
            eventProps.putAll(getCommonEventProps(goal, user))
            eventProps["centre_name"] = sanitized(centreName)
            eventProps["feedback_type"] = sanitized(feedbackType)
            return@with eventProps
        }
        analyticsManager.send("Offline Subscription Feedback Submitted", analyticsData)
    }

    /**
     * Three overloads build growing key sets. This one has goal_uid and goal_name, the next adds
     * is_first_time, and the card variant also adds card_type.
     */
    fun getCommonAnalyticsData(goal: CurrentGoal?): AnalyticsData {
        return AnalyticsData().with {
            return@with hashMapOf("goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name))
        }
    }

    fun getCommonAnalyticsData(goal: CurrentGoal?, isFirstTime: Boolean?): AnalyticsData {
        return AnalyticsData().with {
            return@with hashMapOf("goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "is_first_time" to sanitized(isFirstTime))
        }
    }

    fun getCommonCardAnalyticsData(goal: CurrentGoal?, isFirstTime: Boolean?, cardType: String?): AnalyticsData {
        return AnalyticsData().with {
            return@with hashMapOf("goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "is_first_time" to sanitized(isFirstTime),
                "card_type" to sanitized(cardType))
        }
    }

    /**
     * The goal uid is read once and passed to all three subscription lookups, so each lookup
     * refers to the same goal. If goal is null, a null uid is passed to those lookups. If user is
     * null, the three subscription values become sanitized(null) without calling any lookup. For
     * example, a goal with uid g1 and a subscribed user gives is_subscription_active from
     * isSubscriptionActive(g1).
     */
    fun getCommonEventProps(goal: CurrentGoal?, user: PrivateUser?): HashMap<String, Any?> {
        val goalUid = goal?.uid
        return hashMapOf("goal_name" to sanitized(goal?.name),
            "goal_uid" to sanitized(goalUid),
            "language" to sanitized(goal?.language),
            "is_subscription_active" to sanitized(user?.isSubscriptionActive(goalUid)),
            "subscription_duration" to sanitized(user?.getSubscriptionDuration(goalUid)),
            "subscription_end_date" to sanitized(user?.getSubscriptionEndDate(goalUid)))
    }
}
