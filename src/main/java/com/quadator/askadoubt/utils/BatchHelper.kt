/*
 * Turns a list of authors into one line of educator names: each author's first and last name
 * become a full name, and the names are joined with commas, with a count shown for any beyond the
 * limit.
 */
package com.quadator.askadoubt.utils

import com.quadator.askadoubt.model.classdoubts.Author

object BatchHelper {

    fun educatorsListCombined(list: List<Author>?): String {
        return if (list.isNullOrEmpty()) ""
        else getCommaSeparatedName(list.map {
            getFullName(
                it.firstName,
                it.lastName
            )
        })
    }

    fun getCommaSeparatedName(
        nameList: List<String>,
        maxPrint: Int = 3,
        separator: String = "and",
        others: String = "more"
    ): String {
        // With the defaults, five names give "A, B, C and 2 more", while three or fewer are only
        // comma-joined.
        return if (nameList.size <= maxPrint) nameList.joinToString()
        else
            nameList.subList(0, maxPrint)
                .joinToString() + " $separator ${nameList.size - maxPrint} $others"
    }

    fun getFullName(firstName: String?, lastName: String?): String {
        val fName = firstName ?: ""
        val lName = lastName ?: ""
        return "$fName $lName".trim()
    }
}
