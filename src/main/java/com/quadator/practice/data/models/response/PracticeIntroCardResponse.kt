/*
 * Describes the JSON shape of a practice intro card: the card type under "card_type", and a nested
 * data object with colors, call-to-action texts, a description list, a title, an image URL and a
 * header text. @Json maps snake_case keys to Kotlin names, and unannotated properties use their
 * own names as keys. Every property is nullable with no default, so a missing key yields null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeIntroCardResponse(
        @Json(name = "data")
        val practiceIntroCardData: PracticeIntroCardData?,
        @Json(name = "card_type")
        val id: String?
) {
    @JsonClass(generateAdapter = true)
    data class PracticeIntroCardData(
            @Json(name = "card_css_property")
            val cardCssProperty: CardCssProperty?,
            @Json(name = "cta_info")
            val ctaInfo: CtaInfo?,
            val description: List<Description>?,
            val title: String?,
            @Json(name = "image_url")
            val imageUrl: String?,
            @Json(name = "header_text")
            val headerText: String?
    )

    @JsonClass(generateAdapter = true)
    data class CardCssProperty(
            @Json(name = "background_color")
            val backgroundColor: String?,
            @Json(name = "text_color")
            val textColor: String?
    )

    /**
     * Only carries the three texts, and this class prefers none of them.
     */
    @JsonClass(generateAdapter = true)
    data class CtaInfo(
            @Json(name = "paid_learner_text")
            val paidLearnerText: String?,
            @Json(name = "free_learner_text")
            val freeLearnerText: String?,
            @Json(name = "text")
            val text: String?
    )

    /**
     * One entry of the description list, pairing an optional image with its text.
     */
    @JsonClass(generateAdapter = true)
    data class Description(
            @Json(name = "image_url")
            val imageUrl: String?,
            val text: String?
    )

    @JsonClass(generateAdapter = true)
    data class CtaCssProperty(
            @Json(name = "background_color")
            val backgroundColor: String?,
            @Json(name = "text_color")
            val textColor: String?
    )

}
