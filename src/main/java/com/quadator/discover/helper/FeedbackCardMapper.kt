/*
 * Maps a feedback card item onto a store-rating card, with empty strings for a missing header or
 * subtext and a placeholder drawable when the image fails; rating interaction is always on.
 */
package com.quadator.discover.helper

import com.quadator.designsystem.platform.cards.UnRatingCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.discover.R
import com.quadator.discover.data.remote.FeedbackCardResponse

fun FeedbackCardResponse.ItemInfo.mapToRatingCardData(): UnRatingCard.Data.UnPlaystoreCard {
    return UnRatingCard.Data.UnPlaystoreCard(
        title = this.header ?: "",
        description = this.subText ?: "",
        imageSource = ImageSource.UrlSource(
            url = this.imageUrl,
            errorDrawable = R.drawable.ic_discovery_feedback_bg_placeholder
        ),
        enableRatingInteraction = true
    )
}
