/*
 * Declares formatting helpers that turn counts, names, durations and currency values into display
 * strings.
 */
package com.quadator.presubscription.api.interfaces

import android.content.Context

interface PreSubTextHelper {
    fun commas(live: Int): String
    fun getEducatorNameWithSessionCount(educatorName: String, freeSession: Int?): String
    fun getFullName(firstName: String?, lastName: String?): String
    fun getTimeDurationString(context: Context, durationInMins: Int?): String
    /**
     * limit defaults to 3, and the two wording arguments default to "and" and "more", so callers
     * can change the wording without touching the list.
     */
    fun getCommaSeparatedName(
        listString: List<String>,
        limit: Int = 3,
        ifClickable: String = "and",
        ifNotClickable: String = "more",
    ): String

    fun getCurrencySymbol(currencySymbol: String?): String
    /**
     * views and followers are nullable, so these formatters accept a missing count.
     */
    fun getClassViewCountString(views: Int?): String
    fun getFollowerString(followers: Int?): String
}
