/*
 * Converts a pre-subscription Datum into CompeteBannerData, filling gaps so that the required text
 * fields are never null.
 */
@file:JvmName("CompeteBannerDataKt")

package com.quadator.presubscription.data.compete

import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

internal fun Datum.toCompeteBannerData(): CompeteBannerData {
    return this.run {
        // Missing heading, primary text, background and subheading become empty strings, and a
        // missing secondary text becomes "More details". A null learner count goes through orZero,
        // while avatar, rating and both links stay null when absent.
        CompeteBannerData(
            heading = heading ?: "",
            primaryCtaText = primaryCtaText ?: "",
            backgroundImageUrl = backgroundImage ?: "",
            avatarUrl = userAvatar,
            rating = currentRating,
            secondaryCtaText = secondaryCtaText ?: "More details",
            subHeading = subHeading ?: "",
            numOfLearners = noOfLearners.orZero(),
            primaryCtaUrl = primaryCta,
            secondaryCtaUrl = secondaryCta,
            typeOfCard = CompeteHomeCardType.from(typeOfCard)
        )
    }
}
