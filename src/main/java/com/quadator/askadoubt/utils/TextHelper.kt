/*
 * Builds one comma-joined educator line from dialog-model authors, using the snake_case name
 * fields, with the same capping logic as BatchHelper.
 */
package com.quadator.askadoubt.utils

import com.quadator.consumption.entitiesModule.heroBatchDialogModel.Author

object TextHelper {

    fun educatorsListCombined(list: List<Author>?): String {
        return if (list.isNullOrEmpty()) ""
        else getCommaSeparatedName(list.map {
            getFullName(
                it.first_name,
                it.last_name
            )
        })
    }

    fun getFullName(firstName: String?, lastName: String?): String {
        val fName = firstName ?: ""
        val lName = lastName ?: ""
        // Trimming removes the extra space when a part is null, so a null first name with "Lee"
        // yields "Lee", and two nulls yield an empty string.
        return "$fName $lName".trim()
    }

    fun getCommaSeparatedName(
        nameList: List<String>,
        maxPrint: Int = 3,
        separator: String = "and",
        others: String = "more"
    ): String {
        return if (nameList.size <= maxPrint) nameList.joinToString()
        else
            nameList.subList(0, maxPrint)
                .joinToString() + " $separator ${nameList.size - maxPrint} $others"
    }
}
