/*
 * Builds the header rows for a test series from its details: an educator row naming the authors
 * and a schedule row from the start and end times. Rows are appended in that order, and each is
 * skipped when its data is missing, so the list holds zero, one or two items.
 */
package com.quadator.testfeature.ui.models

import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.testfeature.R
import com.quadator.testfeature.data.TestSeriesDetails

data class HeaderDetailsItemUIModel(
    val title: String?,
    val description: String?,
    val avatar: ImageSource?,
    val shouldHighlightTitle: Boolean = false,
) {
    companion object {
        fun from(details: TestSeriesDetails, locationTitle: String?): List<HeaderDetailsItemUIModel> {
            val list = mutableListOf<HeaderDetailsItemUIModel>()
            // The educator row needs a non-empty authors list. Names are built as "first last" and
            // joined with ", ", so two authors give the title "Educators" and a description like
            // "Ann Lee, Raj Rao".
            if (!details.authors.isNullOrEmpty()) {
                val names = details.authors?.map { "${it.first_name} ${it.last_name}" }
                names?.let {
                    if (it.isNotEmpty()) {
                        val title = if (it.size > 1) {
                            "Educators"
                        } else {
                            "Educator"
                        }
                        list.add(
                            HeaderDetailsItemUIModel(
                                title = title,
                                description = it.joinToString(", "),
                                avatar = ImageSource.DrawableSource(R.drawable.ic_test_series_educators),
                                shouldHighlightTitle = false,
                            ),
                        )
                    }
                }
            }
            // The schedule row is added only when both timestamps are present and each yields a
            // calendar.
            val startCal = details.startsAt?.let { DateHelper.getCalendarFromIso(it) }
            val endCal = details.endsAt?.let { DateHelper.getCalendarFromIso(it) }
            if (startCal != null && endCal != null) {
                // A non-null locationTitle replaces the default title, and highlighting is on only
                // when that title is non-empty, so an empty string gives an empty, unhighlighted
                // title.
                val model = HeaderDetailsItemUIModel(
                    title = locationTitle ?: "Test schedule",
                    description = DateHelper.getBatchSessionTime(startCal, endCal),
                    avatar = ImageSource.DrawableSource(R.drawable.ic_test_series_schedule),
                    shouldHighlightTitle = locationTitle?.isNotEmpty() ?: false,
                )
                list.add(model)
            }
            return list
        }
    }
}
