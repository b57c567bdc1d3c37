/*
 * Builds display strings for batch screens from plain data. It joins language labels and educator
 * names, and builds full names and "month_year" lookup keys. It also reads a rank from a URL query
 * and builds a year-month-day string.
 */
package com.quadator.unacademyhome.batch.helpers

import android.net.Uri
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.batchDetailsModel.Language
import java.util.Calendar

object TextHelpers {
    const val POST = "post"
    const val TEST = "test"
    const val QUIZ = "quiz"
    const val ALL_SCHEDULE_TYPE = 1
    private val currencyMapping = mapOf("INR" to "\u20b9")
    // Joins the language labels with commas, using "and" before the last one
    fun getLanguageTextV2(data: List<Language>): String {
        var languageText: CharSequence = ""
        // Unlabelled items are dropped first, so the last labelled item gets "and"; Hindi, English
        // and Tamil give "Hindi, English and Tamil".
        val labelled = data.filter { it.label != null }
        labelled.forEachIndexed { index, item ->
            var name: String = item.label ?: return@forEachIndexed
            languageText = run {
                if (index != 0) {
                    name = if (index == labelled.size - 1) " and $name" else ", $name"
                    languageText.toString() + name
                } else languageText.toString() + name
            }
        }
        return if (languageText.isEmpty()) "" else languageText.toString()
    }

    fun getCommaSeparatedName(
        names: List<String>,
        limit: Int = 3,
        separator: String = "and",
        suffix: String = "more"
    ): String =
        when {
            // Up to limit names are joined with ", ". Past that, the first limit names are kept
            // and the rest are counted, so five names with limit 3 give "A, B, C and 2 more".
            names.size <= limit -> names.joinToString()
            else -> names.subList(0, limit)
                .joinToString()+" $separator ${names.size-limit} $suffix"
        }

    fun getFullName(firstName: String?, lastName: String?): String {
        // A missing part becomes empty and the result is trimmed, so a null last name gives just
        // the first name, and two nulls give "".
        return "${firstName ?: ""} ${lastName ?: ""}".trim()
    }

    fun educatorsListCombinedBatchesDetailsV2(authors: List<Author>?): String {
        // Four authors give "A, B, C & 1 more"; a null or empty list gives "".
        return if (authors.isNullOrEmpty()) "" else getCommaSeparatedName(
            names = authors.map { getFullName(it.firstName, it.lastName) },
            separator = "&"
        )
    }

    /**
     * Builds the key form that BatchCalendarDayBinder reads, so 3 and 2024 give "3_2024".
     */
    fun getSearchString(month: Int, year: Int): String {
        return "${month}_${year}"
    }

    fun getRankFromUrl(uri: String): Int? {
        val uriInstance: android.net.Uri = android.net.Uri.parse(uri)
        val paramValue: String = uriInstance.getQueryParameter("rank") ?: ""
        // A missing or non-numeric rank parameter yields null.
        return paramValue.toIntOrNull()
    }

    fun getIsoString(year: Int, month: Int, startAt: Calendar): String {
        // Parts are not zero-padded, giving "2024-3-5", and only the day of month is taken from
        // startAt.
        return "$year-${month}-${startAt.get(Calendar.DATE)}"
    }
}
