/*
 * Turns nullable profile, count, currency and language data into display strings. The functions
 * keep no shared state and can be called in any order. Both educator-list builders pass each
 * author through getFullName and join the results with getCommaSeparatedName. Null or empty input
 * mostly yields an empty string rather than null.
 */
package com.quadator.unacademyhome.presubscription.helper

import com.quadator.consumption.entitiesModule.batchDetailsModel.Language
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Author
import java.text.NumberFormat
import java.util.Locale

object TextHelper {
    const val INR_SYMBOL = "₹"
    const val INR = "INR"
    /**
     * Only "INR" maps to a symbol; any other code, including null, returns an empty string.
     */
    fun getCurrencySymbol(currency: String?): String {
        return when (currency) {
            INR -> INR_SYMBOL
            else -> ""
        }
    }

    fun getFollowerString(followers: Int?): String {
        return if (followers == null) {
            ""
        } else {
            // Integer division truncates thousands, so 1999 gives "1k followers"; 0 and negatives
            // take the singular, e.g. "0 follower".
            return if (followers > 999) {
                "${followers.div(1000)}k followers"
            } else if (followers > 1) {
                "$followers followers"
            } else {
                "$followers follower"
            }
        }
    }

    fun getFullName(firstName: String?, lastName: String?): String {
        // Trimming removes the padding space when a part is missing, so (null, "B") gives "B" and
        // both null give "".
        return "${firstName ?: ""} ${lastName ?: ""}".trim()
    }

    fun getName(
        firstName: String?,
        lastName: String?,
    ): String {
        // Returns a single part, preferring a non-empty first name over the last name.
        return when {
            !firstName.isNullOrEmpty() -> firstName
            !lastName.isNullOrEmpty() -> lastName
            else -> ""
        }
    }

    fun getEducatorNameWithSessionCount(educatorName: String, sessionCount: Int?): String {
        val bullet = " • "
        var name = educatorName
        val sessions = sessionCount ?: 0
        // Null or zero sessions leave the name without a bullet; ("A", 2) gives "A • 2 sessions".
        if (sessions != 0) {
            name += bullet
            name += if (sessions > 1) {
                "$sessions sessions"
            } else {
                "$sessions session"
            }
        }
        return name
    }


    fun commas(number: Int): String {
        // Locale.US fixes comma grouping regardless of device locale, e.g. 1234567 becomes
        // "1,234,567".
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        return numberFormat.format(number)
    }
    fun commas(number: Double): String {
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        return numberFormat.format(number)
    }


    fun getCommaSeparatedName(
        names: List<String>,
        limit: Int = 3,
        separator: String = "and",
        suffix: String = "more"
    ): String {
        // joinToString separates with ", "; five names with limit 3 give "A, B, C and 2 more".
        return if (names.size <= limit) {
            names.joinToString()
        } else {
            val firstThree = names.subList(0, limit)
            "${firstThree.joinToString()} $separator ${names.size - limit} $suffix"
        }
    }
    fun educatorsListCombined(authors: List<Author>?): String {
        return if (authors.isNullOrEmpty()) {
            ""
        } else {
            // Authors with no name still produce an empty entry that counts toward the limit.
            val educatorNames =
                authors.map { getFullName(firstName = it.firstName, lastName = it.lastName) }
            getCommaSeparatedName(names = educatorNames)
        }
    }

    fun educatorsListCombinedBatchesDetails(authors: List<com.quadator.consumption.entitiesModule.batchDetailsModel.Author>?): String {
        return if (authors.isNullOrEmpty()) {
            ""
        } else {
            val educatorNames =
                authors.map { getFullName(firstName = it.firstName, lastName = it.lastName) }
            getCommaSeparatedName(names = educatorNames)
        }
    }

    fun getLanguageText(data: List<Language?>): String {
        var text = ""
        data.forEachIndexed { index, language ->
            language?.label?.let {
                // Connectors depend on the index in the full list, not on how many labels were
                // kept; [X, Y, Z] gives "X, Y & Z".
                text += when (index) {
                    0 -> it
                    data.size - 1 -> " & $it"
                    else -> ", $it"
                }
            }
        }
        return if(text.isEmpty()) "" else "Classes in ${text}"
    }

}
