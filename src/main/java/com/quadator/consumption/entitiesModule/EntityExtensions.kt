/*
 * Provides helpers for display names, timestamp strings and goal subscriptions. parseDate turns
 * timestamp strings into epoch milliseconds, and isActive, isGoalSubscribed and
 * daysSinceSubscription build on it to judge a PrivateUser's subscriptions against the current
 * clock.
 */
package com.quadator.consumption.entitiesModule

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionIdAndDateModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Never actually returns null: it yields the non-empty name alone, both joined by one space, or an
 * empty string when both are null or empty.
 */
fun getName(firstName: String?, lastName: String?): String? {
    var name: String? = ""
    if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty().not()) {
        name = lastName
    } else if (firstName.isNullOrEmpty().not() && lastName.isNullOrEmpty()) {
        name = firstName
    } else if (firstName.isNullOrEmpty().not() && lastName.isNullOrEmpty().not()) {
        name = "$firstName $lastName"
    }
    return name
}

/**
 * Tries the pattern without milliseconds first, then the one with them, since the first throws on
 * a fractional part; the trailing Z is matched as literal text, so both read the clock time in the
 * IST zone. Yields null if neither parses.
 */
internal fun parseDate(date: String): Long? {
    return try {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("IST")
        simpleDateFormat.parse(date)?.time
    } catch (e: Exception) {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("IST")
            simpleDateFormat.parse(date)?.time
        } catch (e: Exception) {
            return null
        }
    }
}

/**
 * Formats to the first pattern parseDate accepts, in IST, dropping any milliseconds; null in gives
 * null out.
 */
internal fun toFormattedDate(time: Long?): String? {
    return if (time != null) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("IST")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        simpleDateFormat.format(calendar.time)
    } else
        null
}

/**
 * False for null, empty or unparseable input; true only when the expiry is strictly after now.
 */
internal fun isActive(expiresAt: String?): Boolean {
    if (expiresAt.isNullOrEmpty()) {
        return false
    }
    val now = System.currentTimeMillis()
    val expiresAtLong = parseDate(expiresAt)
    expiresAtLong?.let {
        return expiresAtLong - now > 0
    }
    return false
}

/**
 * Returns true at the first subscription that is both active and whose uid equals goalUid; an
 * entry with a null uid never matches.
 */
internal fun PrivateUser.isGoalSubscribed(goalUid: String): Boolean {
    val subscriptions = plusSubscriptions
    if (subscriptions.isNullOrEmpty()) {
        return false
    }
    subscriptions.forEach {
        val active = com.quadator.consumption.entitiesModule.isActive(it.expiresAt)
        if (active) {
            val id = it.subscription?.value?.uid
            if (id == goalUid) {
                return true
            }
        }
    }
    return false
}

// Days since the subscription to the goal started, -1 if there is none
internal fun PrivateUser.daysSinceSubscription(goalUid: String): Int {
    val plusSubscriptions: List<SubscriptionIdAndDateModel>? = plusSubscriptions?.map {
        SubscriptionIdAndDateModel(it.subscription?.value?.uid, it.startedAt)
    }
    val dates: MutableList<SubscriptionIdAndDateModel>? = plusSubscriptions?.filter {
        it.uid == goalUid
    }?.toMutableList()
    var daysSinceStartedAt = -1
    if (dates.isNullOrEmpty().not()) {
        // Only the first matching subscription is used, whether or not it is still active, and an
        // unparseable startedAt leaves the result at -1.
        dates?.get(0)?.startedAt?.let {
            val startedAtTime = parseDate(it)
            startedAtTime?.let {
                // Floating division then truncation toward zero: 36 hours elapsed gives 1.5, which
                // becomes 1.
                daysSinceStartedAt = ((System.currentTimeMillis() - it) / FEEDBACK_TIME_CONTROLLER).toInt()
            }
        }
    }
    return daysSinceStartedAt
}

/**
 * Milliseconds in one day, 86,400,000, held as a Double so the division in daysSinceSubscription
 * keeps fractions until the final toInt.
 */
internal const val FEEDBACK_TIME_CONTROLLER: Double = (24 * 60 * 60 * 1000).toDouble()

/**
 * Extension on a nullable receiver, so it can be called on a null goal; a missing goal, goal uid
 * or user gives false.
 */
fun CurrentGoal?.isSubscribed(user: PrivateUser?): Boolean {
    val goalId = this?.uid
    if (goalId == null || user == null) {
        return false
    }
    return user.isGoalSubscribed(goalId)
}
