package com.quadator.educatorprofile.utils

import com.quadator.educatorprofile.api.models.Author

object TextHelper {
    fun educatorsListCombined(authors: List<Author>?): String {
        // A null or empty list yields an empty string without calling the shared joiner.
        return if (authors.isNullOrEmpty()) {
            ""
        } else {
            val authorList = mutableListOf<String>()
            authors.forEach {
                authorList.add(getFullName(it.firstName, it.lastName))
            }
            // Joining is delegated to the enrollments batch helper: commas, and past three names
            // "and N more".
            com.quadator.enrollments.helper.EnrollmentsBatchHelper.getCommaSeparatedName(authorList)
        }
    }
}
