/*
 * Builds the display strings for batch screens: educator name lists, a partner-educator label with
 * a badge image and a styled prefix, language lists, date strings and search keys. Educator names
 * go through getFullName and then getCommaSeparatedName, which caps the number of names shown and
 * appends a count of the rest. None of the functions change shared state; the only shared data is
 * a read-only map.
 */
package com.quadator.batch.helpers

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.appcompat.content.res.AppCompatResources
import com.quadator.batch.R
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.batchDetailsModel.Language
import com.quadator.designsystem.platform.utils.dpToPx
import java.util.Calendar

object TextHelpers {

    const val ALL_SCHEDULE_TYPE = 1

    const val QUIZ = "quiz"

    const val TEST = "test"

    const val POST = "post"


    fun getRankFromUrl(uri: String): Int? {
        val parsedUri = Uri.parse(uri)
        // Returns null when the rank parameter is missing or is not an integer, e.g. "?rank=abc"
        // gives null.
        return parsedUri.getQueryParameter("rank")?.toIntOrNull()
    }

    private val currencyMapping = mapOf(
        "INR" to "₹",
    )


    /**
     * Joins the two ids with an underscore, e.g. subject 4 and id 12 give "4_12".
     */
    fun getSearchString(subjectId: Int, id: Int): String = StringBuilder()
        .append(subjectId)
        .append("_")
        .append(id)
        .toString()

    fun getIsoString(
        year: Int,
        month: Int,
        startAt: Calendar
    ): String {
        // Month and day are not zero-padded, and the day comes from startAt rather than from year
        // and month, e.g. year 10, month 3 and day 5 give "10-3-5".
        return "${year}-${month}-${startAt[Calendar.DAY_OF_MONTH]}"
    }


    fun educatorsListCombinedBatchesDetailsV2(educators: List<Author>?): String {
        // A null or empty list gives an empty string; otherwise at most three names are shown,
        // then e.g. "A, B, C & 2 more".
        return if (educators.isNullOrEmpty())
            ""
        else
            getCommaSeparatedName(educators.map { getFullName(it.firstName, it.lastName) }, separator = "&")
    }


    fun partnerBatchesEducatorList(
        educators: List<Author>?,
        context: Context
    ): SpannableString {
        if (educators.isNullOrEmpty()) return SpannableString("")

        val partnerEducatorTxt = context.getString(R.string.home_bs_partner_educator)

        // The string starts with two spaces: index 0 is later covered by the badge image and index
        // 1 is the gap, so the label text starts at index 2.
        val combinedString =
            "  $partnerEducatorTxt - " + getCommaSeparatedName(educators.map {
                getFullName(
                    it.firstName,
                    it.lastName
                )
            }, separator = "&")
        val ss = SpannableString(combinedString)

        AppCompatResources.getDrawable(context, R.drawable.ic_home_partner_edu_badge_small)?.apply {
            val drawableSize = context.dpToPx(16f)
            this.setBounds(
                0, 0, drawableSize, drawableSize
            )
            // If the drawable cannot be loaded, no image span is set and index 0 stays a plain
            // space.
            ss.setSpan(ImageSpan(this, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Bold and colour cover only the label text, from index 2 to its length plus 2, and not
        // the names after " - ".
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            2,
            partnerEducatorTxt.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(getColorFromId(context, R.color.partner_batch_text_color)),
            2,
            partnerEducatorTxt.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    fun getCommaSeparatedName(
        names: List<String>,
        count: Int = 3,
        separator: String = "and",
        suffix: String = "more"
    ): String {
        // Example: five names with count 3 give "A, B, C and 2 more", because joinToString puts ",
        // " between names.
        return if (names.size <= count)
            names.joinToString()
        else names.subList(0, count).joinToString()
            .plus(" $separator ${(names.size - count)} $suffix")
    }

    fun getFullName(firstName: String?, lastName: String?): String {
        // Missing parts become empty and trim removes the leftover space, so a last name alone
        // gives just that name, and both null give "".
        return (firstName.orEmpty() + " " + lastName.orEmpty()).trim()
    }

    fun getLanguageTextV2(data: List<Language>): String {
        // Null labels are dropped first, so the last labelled entry gets " and ".
        val labelled = data.filter { it.label != null }
        // The first label is added bare because acc is still empty; later labels get ", " except
        // the last, which gets " and ", e.g. "Hindi, English and Tamil".
        val languageString = labelled.foldIndexed("") { index, acc, language ->
            var s = language.label ?: return@foldIndexed acc
            if (acc.isNotEmpty()) {
                if (index == labelled.size - 1) {
                    s = " and $s"
                } else {
                    s = ", $s"
                }
            }
            acc + s
        }
        return languageString
    }
}
