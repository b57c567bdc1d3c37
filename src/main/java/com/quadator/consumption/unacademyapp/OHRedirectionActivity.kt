package com.quadator.consumption.unacademyapp

import com.mibezo.openhouse.IUserModel
import com.quadator.openhouse.models.UserDetails
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Bio is always "". Subscription type and verified flag are always null. Role comes from the
 * caller, not from UserDetails.
 */
fun UserDetails.toIUserModel(role: String) = object : IUserModel {
    override fun getUid(): String? {
        return uid
    }

    override fun getBio(): String? {
        return ""
    }

    override fun getUsername(): String? {
        return username
    }

    override fun getFirstName(): String? {
        return firstName
    }

    override fun getLastName(): String? {
        return lastName
    }

    override fun getAvatar(): String? {
        return avatar
    }

    override fun getSubscriptionType(): String? {
        return null
    }

    override fun isVerifiedEducator(): Boolean? {
        return null
    }

    override fun getRole(): String? {
        return role
    }
}

/**
 * Returns epoch milliseconds, or -1 when the text doesn't match the pattern or parse yields null.
 */
fun getTimestampFromMillisecondISODate(
    stringDate: String?
): Long {
    // A new formatter is made per call, so no SimpleDateFormat instance is shared across threads.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone("IST")
    val date = try {
        dateFormat.parse(stringDate)
    } catch (e: ParseException) {
        e.printStackTrace()
        return -1
    }
    return date?.time ?: -1
}
