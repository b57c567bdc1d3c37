/*
 * Two post subtypes, each pairing a display label with a numeric code held as a string.
 */
package com.quadator.community.utils

enum class PostSubType(val subType: String, val subTypeValue: String) {
    SUBSCRIPTION(subType = "Subscription", subTypeValue = "10"),
    NON_SUBSCRIPTION(subType = "Non-Subscription", subTypeValue = "20")
}
