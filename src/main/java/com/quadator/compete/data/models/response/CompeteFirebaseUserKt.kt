@file:JvmName("CompeteFirebaseUserKt")

package com.quadator.compete.data.models.response

/**
 * Returns an empty string when both names are null or empty.
 */
fun CompeteFirebaseUser.getName(): String {
    val stringBuilder = StringBuilder()
    if (!firstName.isNullOrEmpty()) {
        stringBuilder.append(firstName)
        stringBuilder.append(" ")
    }
    // The last name is added only when the first name is missing or at most one character long
    if (!lastName.isNullOrEmpty() && ((firstName != null && firstName.length <= 1) || firstName.isNullOrEmpty())) {
        stringBuilder.append(lastName)
    }
    // trim drops the trailing space left when only the first name is appended.
    return stringBuilder.toString().trim()
}
