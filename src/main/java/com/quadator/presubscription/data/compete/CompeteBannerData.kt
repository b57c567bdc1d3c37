/*
 * Holds one compete home banner card's content: heading, primary action text, background image and
 * card type are required, and every other field defaults to null.
 */
package com.quadator.presubscription.data.compete

data class CompeteBannerData constructor(
    val heading: String,
    val primaryCtaText: String,
    val backgroundImageUrl: String,
    val avatarUrl: String? = null,
    val rating: Int? = null,
    val secondaryCtaText: String? = null,
    val subHeading: String? = null,
    val numOfLearners: Int? = null,
    val primaryCtaUrl: String? = null,
    val secondaryCtaUrl: String? = null,
    val typeOfCard: CompeteHomeCardType
)
