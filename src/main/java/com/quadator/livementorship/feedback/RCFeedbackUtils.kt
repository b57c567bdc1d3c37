/*
 * Builds UI data for the feedback screens from the submitted FeedbackState and from the form's
 * Choice items. getFeedbackSubmittedData picks the thumbs-up image and thank-you text for a
 * positive state, and the review text otherwise. convertToUnButtonData turns two choices into a
 * pair of secondary buttons whose icons come from getIcon.
 */
package com.quadator.livementorship.feedback

import android.content.Context
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.feedback.Choice
import com.quadator.livementorship.api.data.remote.feedback.FeedbackState

/**
 * A null state, like every non-POSITIVE value, takes the thumbs-down branch.
 */
fun getFeedbackSubmittedData(context: Context, state: FeedbackState?, doneCallback: () -> Unit) =
    if (state == FeedbackState.POSITIVE) {
        FeedbackSubmittedData(
            imageSource = ImageSource.DrawableSource(R.drawable.ic_thumbs_up_big),
            title = context.getString(R.string.thank_you_for_your_feedback),
            subtitle = context.getString(R.string.ask_for_feedback),
            doneCallback = doneCallback
        )
    } else {
        FeedbackSubmittedData(
            imageSource = ImageSource.DrawableSource(R.drawable.ic_thumbs_down_big),
            title = context.getString(R.string.we_will_review_your_feedback),
            subtitle = context.getString(R.string.looking_into_your_feedback),
            doneCallback = doneCallback
        )
    }

fun convertToUnButtonData(
    first: Choice,
    second: Choice
): UnComboButtonData.Double {
    return UnComboButtonData.Double(
        buttonStart = UnButtonData(
            text = first.description.orEmpty(),
            type = UnButtonNew.ButtonType.SECONDARY,
            drawable = getIcon(first)
        ),
        buttonEnd = UnButtonData(
            text = second.description.orEmpty(),
            type = UnButtonNew.ButtonType.SECONDARY,
            drawable = getIcon(second)
        )
    )
}

/**
 * Uses the same split as getFeedbackSubmittedData: only a POSITIVE state gets the thumbs-up icon,
 * and every other state gets thumbs-down.
 */
fun getIcon(choice: Choice) =
    if (choice.getFeedbackState() == FeedbackState.POSITIVE)
        R.drawable.ic_thumbs_up_v2
    else R.drawable.ic_thumbs_down_v2
