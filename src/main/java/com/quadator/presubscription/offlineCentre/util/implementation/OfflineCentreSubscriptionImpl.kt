/*
 * Decides whether a user counts as an offline centre learner for a goal, in plain, plus and
 * non-plus forms, using either a PrivateUser's subscription timelines or a StoreSkuData. Every
 * check first returns true when the goal's subscription type is CENTRE, and only then looks at
 * individual subscriptions. For a PrivateUser, getActiveSubscriptions keeps the goal's timelines
 * that have already started and not yet expired, and isOfflineCentreSubscription and
 * isPlusSubscription then sort them by content type id. The store SKU checks look instead at the
 * expiry strings of the currently running centre subscriptions. The class holds no state between
 * calls.
 */
package com.quadator.presubscription.offlineCentre.util.implementation

import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionTimeline
import com.quadator.core.util.DateHelper
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi

class OfflineCentreSubscriptionImpl : OfflineCentreSubscriptionApi {

    /**
     * True when at least one active subscription for the goal is a store subscription with a
     * standalone or all-centres content type.
     */
    override fun isOfflineCentreLearner(user: PrivateUser?, goalUid: String?): Boolean {
        if (user == null) return false
        if (goalUid.isNullOrEmpty()) return false
        if (userHasOlderCentreSubscriptionActive(user, goalUid)) return true
        val activeSubs = user.getActiveSubscriptions(goalUid)

        // If the user has no timeline list, activeSubs is null, so the filter also yields null and
        // the result is false.
        return !activeSubs?.filter { isOfflineCentreSubscription(it) }.isNullOrEmpty()
    }

    override fun isOfflineCentrePlusLearner(user: PrivateUser?, goalUid: String?): Boolean {
        if (user == null) return false
        if (goalUid.isNullOrEmpty()) return false
        // A CENTRE-type user returns true here, and also in the non-plus check.
        if (userHasOlderCentreSubscriptionActive(user, goalUid)) return true
        val activeSubs = user.getActiveSubscriptions(goalUid)
        val offlineSub = activeSubs?.filter { isOfflineCentreSubscription(it) }
        val plusSub = activeSubs?.filter { isPlusSubscription(it) }

        // Both lists come from the same active set, so the offline and plus matches may be
        // different subscriptions.
        return !offlineSub.isNullOrEmpty() && !plusSub.isNullOrEmpty()
    }

    override fun isOfflineCentreNonPlusLearner(user: PrivateUser?, goalUid: String?): Boolean {
        if (user == null) return false
        if (goalUid.isNullOrEmpty()) return false
        if (userHasOlderCentreSubscriptionActive(user, goalUid)) return true
        val activeSubs = user.getActiveSubscriptions(goalUid)
        val offlineSub = activeSubs?.filter { isOfflineCentreSubscription(it) }
        val plusSub = activeSubs?.filter { isPlusSubscription(it) }

        // When activeSubs is null, offlineSub is null too, so the first operand already makes the
        // result false.
        return !offlineSub.isNullOrEmpty() && plusSub?.isEmpty().isTrue()
    }

    fun userHasOlderCentreSubscriptionActive(user: PrivateUser, goal: String?): Boolean {
        return user.getSubscriptionType(goal) == SubscriptionType.CENTRE
    }

    /**
     * Both conditions must hold: the store subscription type and a standalone or all-centres
     * content type id.
     */
    fun isOfflineCentreSubscription(userSubscriptionTimeline: UserSubscriptionTimeline): Boolean {
        return userSubscriptionTimeline.subscription?.type == SubscriptionType.STORE_SUBSCRIPTION.type &&
                userSubscriptionTimeline.hasCentreContentType()
    }

    fun isPlusSubscription(userSubscriptionTimeline: UserSubscriptionTimeline): Boolean {
        // A missing or non-numeric id, such as "abc", makes toIntOrNull return null, so the result
        // is false.
        val contentTypeId = userSubscriptionTimeline.contentTypeId?.toIntOrNull() ?: return false
        if (contentTypeId == CentreContentType.PlusAddOnAccess.typeId) return true
        return false
    }

    /**
     * PlusAddOnAccess is not listed here, so a plus add-on on its own never counts as a centre
     * subscription.
     */
    fun UserSubscriptionTimeline.hasCentreContentType(): Boolean {
        return when (contentTypeId?.toIntOrNull()) {
            CentreContentType.StandaloneCentre.typeId -> true
            CentreContentType.AllCentresAddOnAccess.typeId -> true
            else -> false
        }
    }

    override suspend fun isOfflineCentreLearnerInStoreSku(data: StoreSkuData?): Boolean {
        if (data == null) return false
        if (userHasOlderCentreSubscriptionActive(data)) return true

        // Milliseconds left until the given expiry, or null when there is no expiry
        val timeLeftMills: (String?) -> Long? = { expiredAt ->
            if (!expiredAt.isNullOrEmpty()) {
                // Only the presence of an expiry string affects the result; the difference is
                // never compared to zero.
                DateHelper.getCalendarFromIsoIst(expiredAt.orEmpty()).timeInMillis - System.currentTimeMillis()
            } else {
                null
            }
        }

        val timeLeft = listOfNotNull(
            timeLeftMills(data.currentRunningStandaloneCentreSubscription?.expiredAt),
            timeLeftMills(data.currentRunningAllCentreSubscription?.expiredAt),
        ).sorted()

        // True when either running subscription has a non-empty expiredAt; the sort has no effect
        // on this check.
        return timeLeft.isNotEmpty()
    }

    override suspend fun isStandAloneOfflineCentreLearnerInStoreSku(data: StoreSkuData?): Boolean {
        if (data == null) return false
        if (userHasOlderCentreSubscriptionActive(data)) return true

        // Milliseconds left until the given expiry, or null when there is no expiry
        val timeLeftMills: (String?) -> Long? = { expiredAt ->
            if (!expiredAt.isNullOrEmpty()) {
                DateHelper.getCalendarFromIsoIst(expiredAt.orEmpty()).timeInMillis - System.currentTimeMillis()
            } else {
                null
            }
        }

        // Only the standalone subscription is checked, so an all-centres subscription alone gives
        // false here.
        val timeLeft = listOfNotNull(
            timeLeftMills(data.currentRunningStandaloneCentreSubscription?.expiredAt),
        ).sorted()

        return timeLeft.isNotEmpty()
    }

    fun userHasOlderCentreSubscriptionActive(data: StoreSkuData): Boolean {
        return data.getSubscriptionType() == SubscriptionType.CENTRE
    }

    /**
     * Returns null when the user has no timeline list; timelines without both timestamps are
     * dropped.
     */
    fun PrivateUser.getActiveSubscriptions(goalUid: String?): List<UserSubscriptionTimeline>? {
        return userSubscriptionTimeline?.filter { currentSubscription ->
            val expiredAt = currentSubscription.expiredAt
            val startedAt = currentSubscription.startedAt
            // Both time comparisons are strict, so a subscription that starts or expires in the
            // current millisecond is excluded.
            currentSubscription.goalUid == goalUid &&
                    !expiredAt.isNullOrEmpty() &&
                    !startedAt.isNullOrEmpty() &&
                    (DateHelper.getCalendarFromIsoIst(expiredAt).timeInMillis - System.currentTimeMillis() > 0) &&
                    (System.currentTimeMillis() - DateHelper.getCalendarFromIsoIst(startedAt).timeInMillis > 0)
        }
    }
}
