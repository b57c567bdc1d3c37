/*
 * Holds the data for one recommendation card and turns it into display strings: an educator
 * byline, a short language label and a list of tag text and icon pairs built from the value props.
 * Callers read the public fields directly and call the three getters when binding.
 * getEducatorsDisplayName lowers a stored cap that later calls reuse.
 */
package com.quadator.consumption.setup.recommendation.ui.viewConfig

import android.content.Context
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.setup.R
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.setup.api.recommendation.models.Language
import com.quadator.setup.api.recommendation.models.ValueProps

data class CardViewConfig(
    val uid: String?,
    private val isCourse: Boolean,
    val selected: Boolean,
    val imageSource: ImageSource,
    private val languages: List<Language>?,
    val title: String?,
    val educatorNames: List<String>?,
    val valueProps: ValueProps?,
    val footerText: String?
) {

    /**
     * Sentinel passed on when no language code is available.
     */
    private val languageCodeUndefined = -1
    /**
     * Cap on how many names the byline lists; as a body property it is left out of equals,
     * hashCode and copy.
     */
    private var educatorDisplayCount = 3

    /**
     * Example with five names A to E: cap 3 and andIndex 2 give "by A, B, C", then " and 2 more"
     * is added at index 3. Null names give an empty string; an empty list gives just "by ".
     */
    fun getEducatorsDisplayName(): String {
        var text = ""
        educatorNames?.run {
            val educatorTotalCount = educatorNames.size
            // Clamps the cap to the list size, so with two names the result is "by A, B".
            if (educatorTotalCount < educatorDisplayCount) {
                educatorDisplayCount = educatorTotalCount
            }

            // Index of the last name shown
            var andIndex = educatorDisplayCount - 1
            if (andIndex < 0) {
                andIndex = 0
            }
            text = "by "

            educatorNames.forEachIndexed { index, name ->
                if (index < educatorDisplayCount) {
                    text += name

                    if (index == andIndex && educatorDisplayCount > educatorTotalCount) {
                        text += " and "
                    } else if (index < andIndex) {
                        text += ", "
                    }
                } else if (index == educatorDisplayCount) {
                    text += " and " + (educatorTotalCount - educatorDisplayCount) + " more"
                }
            }
        }

        return text
    }

    /**
     * Uses only the first language; a null or empty list or a null code falls back to -1.
     */
    fun getDisplayLanguage(): String {
        val languageCode = if (languages == null || languages.isEmpty()) {
            languageCodeUndefined
        } else {
            languages[0].code ?: languageCodeUndefined
        }
        return LanguageUtils.getLanguageShortLabel(languageCode)
    }

    /**
     * Tags come out in a fixed order: start date, full-syllabus note, then item count, each only
     * when its value is present.
     */
    fun getCourseTags(context: Context): List<Pair<String, ImageSource>> {
        val tags = mutableListOf<Pair<String, ImageSource>>()

        // Starts on
        valueProps?.startsAt?.run {
            var text = ""
            val date = DateHelper.getCalendarFromIso(this)

            val dateText = DateHelper.getDateMonthYearFormatString(date)
            // 0 days gives the today text, 1 the tomorrow text, above 1 the starts-on date and
            // anything below 0 the started-on date.
            when (val daysDiff = DateHelper.getDaysDiff(date)) {
                0L -> {
                    text = context.getString(R.string.starts_today)
                }
                1L -> {
                    text = context.getString(R.string.starts_tomorrow)
                }
                else -> {
                    text = if (daysDiff > 1) {
                        context.getString(R.string.starts_on)
                            .format(dateText)
                    } else {
                        context.getString(R.string.started_on)
                            .format(dateText)
                    }
                }
            }
            tags.add(Pair(text, ImageSource.DrawableSource(R.drawable.ic_date)))
        }

        // Syllabus completion
        valueProps?.run {
            // Added only when allTopicsCovered is true.
            if (allTopicsCovered == true) {
                tags.add(
                    Pair(
                        context.getString(R.string.full_syllabus_completion),
                        ImageSource.DrawableSource(R.drawable.ic_topic)
                    )
                )
            }
        }

        // Item count
        valueProps?.itemCount?.run {
            val tagCount = toInt()
            tags.add(
                Pair(
                    context.getString(if (isCourse) R.string.lesson_count else R.string.weekly_tests_count)
                        .format(tagCount),
                    ImageSource.DrawableSource(R.drawable.ic_all_test)
                )
            )
        }

        return tags
    }
}
