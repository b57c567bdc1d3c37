/*
 * Builds display names and the currency constants. Educator names are joined into "A, B, C and N
 * more" style text through getFullName and getCommaSeparatedName.
 */
package com.quadator.livementorship.lmpsales.util

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Author

object TextHelper {
    const val INR_SYMBOL = "\u20B9"
    const val INR = "INR"

    fun getFullName(firstName: String?, lastName: String?): String {
        // A missing part becomes empty and trim removes the spare space, so two nulls give "".
        return "${firstName ?: ""} ${lastName ?: ""}".trim()
    }

    /**
     * Returns only one name part, preferring the first name when it is non-empty.
     */
    fun getName(firstName: String?, lastName: String?): String {
        return when {
            !firstName.isNullOrEmpty() -> firstName
            !lastName.isNullOrEmpty() -> lastName
            else -> ""
        }
    }

    fun getCommaSeparatedName(
        names: List<String>,
        limit: Int = 3,
        separator: String = "and",
        suffix: String = "more"
    ): String {
        // Lists up to the limit are joined in full with ", ". Five names with limit 3 give "A, B,
        // C and 2 more".
        if (names.size <= limit) return names.joinToString()

        return "${
            names.subList(0, limit).joinToString()
        } $separator ${names.size - limit} $suffix"
    }

    fun educatorsListCombined(educatorsList: List<Author>?): String {
        // Null or empty lists give "".
        if (educatorsList.isNullOrEmpty()) return ""
        val names = educatorsList.map { educator ->
            getFullName(educator.firstName, educator.lastName)
        }

        return getCommaSeparatedName(names)
    }
}
