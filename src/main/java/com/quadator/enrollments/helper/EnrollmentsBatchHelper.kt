/*
 * Builds one educator line from a list of authors. Each author's first and last name become a
 * trimmed full name. The names are then comma-joined, and any beyond the first three are folded
 * into a count; a null list gives an empty string.
 */
package com.quadator.enrollments.helper

import com.quadator.enrollments.data.remote.batch.Author

internal object EnrollmentsBatchHelper {

    fun getCommaSeparatedName(list: List<String>, end_point: Int = 3, and: String = "and", more: String = "more"): String {
        return if (list.size <= end_point) {
            list.joinToString()
        } else {
            // With five names and end_point 3, the result is "A, B, C and 2 more".
            val firstThreeEducator = list.subList(0, end_point)
            val stringFirstEducator = firstThreeEducator.joinToString()
            "$stringFirstEducator $and ${list.size - end_point} $more"
        }
    }

    fun getFullName(firstName: String?, lastName: String?): String =
        "${firstName ?: ""} ${lastName ?: ""}".trim()

     fun educatorsListCombined(educators: List<Author>?): String {

        val concatenatedEducatorsList = educators?.map {
            getFullName(it.firstName, it.lastName)
        }
        return concatenatedEducatorsList?.let {
            getCommaSeparatedName(it)
        } ?: ""
    }
}
