/*
 * Converts class-rating remote models into design-system list items and into FeedbackHeaderData
 * for a feedback header. A choice becomes a medium list item whose start icon depends on its rank,
 * and an option becomes a small selection item whose id is its id as a string. Only the successful
 * view computes a subtitle and carries the submitted count; the choice and the unsuccessful view
 * pass their subtext through with count 0.
 */
package com.quadator.askadoubt.classrating.utils

import android.content.Context
import com.quadator.askadoubt.R
import com.quadator.askadoubt.classrating.data.remote.ClassRatingChoice
import com.quadator.askadoubt.classrating.data.remote.ClassRatingOption
import com.quadator.askadoubt.classrating.data.remote.SuccessfulView
import com.quadator.askadoubt.classrating.data.remote.UnsuccessfulView
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.SelectionItem

fun ClassRatingChoice.mapToMediumListItem() = ListItem.Medium(
    title = this.description.orEmpty(),
    imageStart = when (this.rank) {
        1 -> ImageSource.DrawableSource(R.drawable.aad_feedback_ic_green)
        2 -> ImageSource.DrawableSource(R.drawable.aad_feedback_ic_blue)
        3 -> ImageSource.DrawableSource(R.drawable.aad_feedback_ic_yellow)
        else -> null
    }
)

fun ClassRatingOption.mapToSelectionItemSmall() = SelectionItem.Small(
    id = this.id.toString(),
    title = this.name.orEmpty()
)

fun ClassRatingChoice.mapToFeedbackHeaderData() = FeedbackHeaderData(
    title = this.title,
    subTitle = this.subtext,
    count = 0
)

fun SuccessfulView.mapToFeedbackHeaderData(context: Context) =
    FeedbackHeaderData(
        title = this.title,
        subTitle = getSubTextForFeedbackHeader(context, this.subtext, this.feedbackSubmittedCount),
        count = this.feedbackSubmittedCount
    )

fun UnsuccessfulView.mapToFeedbackHeaderData() = FeedbackHeaderData(
    title = this.title,
    subTitle = this.subtext,
    count = 0
)

/**
 * Any count above 10 gives the "have answered" string with a rounded count, so 11 shows "10+"; a
 * count of 10 or less gives the "be the first" string.
 */
fun getSubTextForFeedbackHeader(context: Context, subtext: String?, count: Int): String? =
    if (count > 10) {
        context.getString(R.string.class_rating_n_have_answered, getCountText(count))
    } else {
        context.getString(R.string.class_rating_be_the_first_to_answer)
    }

/**
 * Rounds down to a multiple of 10 below 100 and to a multiple of 50 from 100 up, so 57 gives "50+"
 * and 149 gives "100+".
 */
fun getCountText(count: Int): String {
    return if (count < 100) {
        "${(count / 10) * 10}+"
    } else {
        "${(count / 50) * 50}+"
    }
}
