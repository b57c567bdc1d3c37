/*
 * Formats streak progress as text and as a fraction clamped to 0..1, passing nullable counts
 * through orZero.
 */
package com.quadator.home.api.view

import com.quadator.core.util.orZero
import com.quadator.core.util.pluralize

fun getStreakFormattedText(
    current: Int?,
    total: Int?,
    placeHolderText: String? = null,
    pluralizePredicate: String = "s"
): String {
    // Joins the current count, a slash and the pluralized placeholder. With no placeholder, trim
    // drops the trailing space, so 3 gives "3 /".
    val suffix = current.orZero().toString() + " / " + (placeHolderText?.pluralize(total.orZero(), pluralizePredicate) ?: "")
    return suffix.trim()
}

fun getDayFormattedText(noOfDays: Int?): String {
    return if (noOfDays == 1)
        "$noOfDays day"
    else
        "${noOfDays.orZero()} days"
}

fun getStreakPercentage(
    current: Int?,
    total: Int?,
): Float {
    val total = total ?: 1
    // A null total counts as 1. The ratio is clamped, so 3 of 4 gives 0.75 and 5 of 4 gives 1.
    return (current.orZero().toFloat() / total.toFloat()).coerceIn(0f, 1f)
}
