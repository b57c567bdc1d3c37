package com.quadator.consumption.analyticsmodule

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

const val DEFAULT_STRING = "NA"

fun String?.sanitized(): String {
    // Empty strings become NA too, not only null.
    return if (this.isNullOrEmpty()) {
        DEFAULT_STRING
    } else {
        this
    }
}

/**
 * -555 marks a missing number, so a real -555 cannot be told apart.
 */
fun Int?.sanitized(): Int {
    return this ?: -555
}

fun Long?.sanitized(): Long {
    return this ?: -555
}

fun Boolean?.sanitized(): Boolean {
    return this ?: false
}

/**
 * The purchase type that the user holds in the goal, as events report it; null without a user.
 */
fun getSubscriptionType(goalUid: String?, privateUser: PrivateUser?): String? {
    return privateUser?.getPurchaseType(goalUid)
}
