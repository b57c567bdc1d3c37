/*
 * Builds the subscription fields used in analytics for a goal, reading the logged-in user from
 * AuthUtil. getSubscriptionDetails picks either the store path or the plus-subscription path, and
 * each path returns a SubscriptionAnalyticsInfo whose durationDays comes from
 * getSubscriptionDuration. A missing goal or user yields an info object with empty fields rather
 * than an error.
 */
package com.quadator.consumption.unacademyapp.segment

import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.core.util.isActive
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Timestamp with milliseconds, tried first; the Z is a quoted literal, so the text is read in the
 * default time zone.
 */
const val VALIDITY_DATE_FORMAT_V1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * Fallback without milliseconds, used only after the first pattern throws ParseException.
 */
const val VALIDITY_DATE_FORMAT_V2 = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Returns the first plus subscription whose subscription value uid equals goalUid; null when
 * goalUid is null, the list is null or nothing matches.
 */
fun plusSubscriptionForGoal(user: PrivateUser, goalUid: String?): PlusSubscription? {
    goalUid ?: return null
    return user.plusSubscriptions?.firstOrNull { it.subscription?.value?.uid == goalUid }
}

/**
 * Whole days from startedAt to expiresAt: toDays truncates, so a gap of 30.6 days in milliseconds
 * gives 30. If the V2 retry also throws, or any other exception occurs, the outer catch returns
 * null.
 */
fun getSubscriptionDuration(subscription: PlusSubscription): Int? {
    val sdf = SimpleDateFormat(VALIDITY_DATE_FORMAT_V1, Locale.getDefault())
    return try {
        // Days between start and expiry, or null when either date is missing
        fun calculateDuration(dateFormat: SimpleDateFormat): Int? {
            // expiresAt is parsed before startedAt, so both must share one pattern: if only
            // startedAt has milliseconds, V1 fails on expiresAt, V2 then fails on startedAt, and
            // the result is null.
            val endMillisecond = dateFormat.parse(subscription.expiresAt)?.time ?: -1L
            val startMillisecond = dateFormat.parse(subscription.startedAt)?.time ?: -1L
            // -1 marks a date that gave no result, and either one makes the duration null.
            return if (startMillisecond != -1L && endMillisecond != -1L) {
                TimeUnit.MILLISECONDS.toDays(endMillisecond - startMillisecond).toDouble().roundToInt()
            } else {
                null
            }
        }
        try {
            calculateDuration(sdf)
        } catch (parseException: ParseException) {
            calculateDuration(SimpleDateFormat(VALIDITY_DATE_FORMAT_V2, Locale.getDefault()))
        }
    }
    catch (e: Exception){
        null
    }
}

/**
 * Same two-pattern parsing as the PlusSubscription overload but on raw strings; a null string
 * makes parse throw, which ends in the outer catch and null.
 */
fun getSubscriptionDuration(startedAt: String?, expiresAt: String?): Int? {
    val sdf = SimpleDateFormat(VALIDITY_DATE_FORMAT_V1, Locale.getDefault())
    return try {
        // Days between start and expiry, or null when either date is missing
        fun calculateDuration(dateFormat: SimpleDateFormat): Int? {
            val endMillisecond = dateFormat.parse(expiresAt)?.time ?: -1L
            val startMillisecond = dateFormat.parse(startedAt)?.time ?: -1L
            return if (startMillisecond != -1L && endMillisecond != -1L) {
                TimeUnit.MILLISECONDS.toDays(endMillisecond - startMillisecond).toDouble().roundToInt()
            } else {
                null
            }
        }
        try {
            calculateDuration(sdf)
        } catch (parseException: ParseException) {
            calculateDuration(SimpleDateFormat(VALIDITY_DATE_FORMAT_V2, Locale.getDefault()))
        }
    }
    catch (e: Exception){
        null
    }
}

/**
 * True only for a positive timeRemaining; a null subscription or null timeRemaining gives false.
 */
fun isSubscriptionActive(subscription: PlusSubscription?): Boolean {
    return subscription?.timeRemaining?.let {
        it > 0
    } ?: kotlin.run { false }
}



/**
 * Uses the store path when the user has currently active store subscriptions for the goal and
 * either no plus subscription for it or a LITE one whose expiry passes isActive; otherwise uses
 * the plus path. With no logged-in user it returns a default SubscriptionAnalyticsInfo.
 */
fun getSubscriptionDetails(goalUid: String?) : SubscriptionAnalyticsInfo {
    //Get current logged in user
    val user = AuthUtil.getInstance().privateUser ?: return SubscriptionAnalyticsInfo()
    //Topology
    val plusSubscription = plusSubscriptionForGoal(user, goalUid)
    // A plus subscription without a type counts as FREE, so it can never meet the LITE condition
    // below.
    val planType = plusSubscription?.subscription?.type?.let { SubscriptionType.getSubscriptionType(it) } ?: SubscriptionType.FREE
    //Store
    val storeSubscriptions = user.getCurrentlyActiveStoreSubscription(goalUid)
    // For example, a store purchase plus an active LITE plan reports the store subscription, while
    // a store purchase plus any non-LITE plus plan reports the plus plan.
    return if(!storeSubscriptions.isNullOrEmpty() && (plusSubscription == null || (planType == SubscriptionType.LITE && isActive(plusSubscription.expiresAt)))){
        getSubscriptionDetailsStore(goalUid)
    } else {
        getSubscriptionDetailsTopology(goalUid)
    }
}

/**
 * Reports the first currently active store subscription: isActive is true whenever one exists, and
 * planTypeId is STORE even when none does.
 */
fun getSubscriptionDetailsStore(goalUid: String?) : SubscriptionAnalyticsInfo {
    goalUid ?: return SubscriptionAnalyticsInfo(
        subscription = null,
        isActive = false,
        durationDays = null,
        expiryDate = null,
        planTypeId = null,
        packName = null
    )
    //Get current logged in user
    val user = AuthUtil.getInstance().privateUser
    user ?: return SubscriptionAnalyticsInfo(
        subscription = null,
        isActive = false,
        durationDays = null,
        expiryDate = null,
        planTypeId = null,
        packName = null
    )
    //Store
    val storeSubscriptions = user.getCurrentlyActiveStoreSubscription(goalUid)
    val allSubscription = storeSubscriptions?.firstOrNull()
    return SubscriptionAnalyticsInfo(
        subscription = null,
        isActive = allSubscription != null,
        durationDays = getSubscriptionDuration(allSubscription?.startedAt,allSubscription?.expiredAt),
        expiryDate = allSubscription?.expiredAt,
        planTypeId = SubscriptionType.STORE.type,
        packName = null
    )
}

fun getSubscriptionDetailsTopology(goalUid: String?) : SubscriptionAnalyticsInfo {
    goalUid ?: return SubscriptionAnalyticsInfo(
        subscription = null,
        isActive = false,
        durationDays = null,
        expiryDate = null,
        planTypeId = null,
        packName = null
    )
    //Get current logged in user
    val user = AuthUtil.getInstance().privateUser
    user ?: return SubscriptionAnalyticsInfo(
        subscription = null,
        isActive = false,
        durationDays = null,
        expiryDate = null,
        planTypeId = null,
        packName = null
    )
    //Topology
    val plusSubscription = plusSubscriptionForGoal(user, goalUid)
    // Every field is read null-safely, so a goal with no matching plus subscription gives null
    // fields and isActive false.
    return SubscriptionAnalyticsInfo(
        subscription = plusSubscription,
        isActive = isSubscriptionActive(plusSubscription),
        durationDays = plusSubscription?.let { getSubscriptionDuration(it) },
        expiryDate = plusSubscription?.expiresAt,
        planTypeId = plusSubscription?.subscription?.type,
        packName = plusSubscription?.subscription?.value?.name
    )
}
