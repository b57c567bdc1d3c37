package com.quadator.browse.utils

import com.quadator.browse.data.remote.Author

object BatchHelper {

    fun educatorsListCombined(educators: List<Author?>?): String {
        return if (educators.isNullOrEmpty()) ""
        else {
            // Null entries still become "" names, so they count toward the limit and appear as
            // empty items.
            val namesList = educators.map {
                getFullName(
                    it?.firstName,
                    it?.lastName
                )
            }
            getCommaSeparatedName(namesList)
        }
    }

    /**
     * [educators] are comma separated;
     * if more than [limit] educators are there ex: "A, B, C and 5 more"
     * [limit] for number of educators
     * [connector] can be changed if "and" is not needed
     * [suffix] can be changed if "more" is not needed
     */
    fun getCommaSeparatedName(
        educators: List<String>,
        limit: Int = 3,
        connector: String = "and",
        suffix: String = "more"
    ): String {
        // For five names and the defaults, this gives "A, B, C and 2 more". At exactly the limit
        // there is no suffix.
        val hasMoreThanLimit = educators.size > limit
        val combinedString = educators.take(limit).joinToString()
        val remainingNum = educators.size - limit

        return if (hasMoreThanLimit) buildString {
            append(combinedString)
            append(" ")
            append(connector)
            append(" ")
            append(remainingNum)
            append(" ")
            append(suffix)
        } else {
            combinedString
        }
    }

    fun getFullName(firstName: String?, lastName: String?): String {
        // trim drops the joining space when either part is missing. Both missing gives "".
        return "${firstName ?: ""} ${lastName ?: ""}".trim()
    }
}
