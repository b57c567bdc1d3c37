/*
 * Converts PracticeIntroCardData, the body found under "data" in PracticeIntroCardResponse, to and
 * from a JSON object with six keys. Three values are nested structures passed to other adapters
 * from the Moshi instance: the card style object, the call-to-action info object and a list of
 * descriptions. The other three are plain strings that share one String adapter. Reading assigns
 * whichever keys appear, leaves the rest null, then builds the data object in constructor order;
 * writing emits all six keys in the order of the options list.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PracticeIntroCardResponse_PracticeIntroCardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeIntroCardResponse.PracticeIntroCardData>() {

    /**
     * selectName returns each name's index, from "card_css_property" at 0 to "header_text" at 5.
     * This matches the branches in fromJson and the order in which toJson writes the keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_css_property", "cta_info", "description",
        "title", "image_url", "header_text")

    private val nullableCardCssPropertyAdapter: JsonAdapter<PracticeIntroCardResponse.CardCssProperty?> = moshi.adapter(
        PracticeIntroCardResponse.CardCssProperty::class.java,
        emptySet(), "cardCssProperty"
    )

    private val nullableCtaInfoAdapter: JsonAdapter<PracticeIntroCardResponse.CtaInfo?> = moshi.adapter(
        PracticeIntroCardResponse.CtaInfo::class.java,
        emptySet(), "ctaInfo"
    )

    /**
     * Types.newParameterizedType builds the generic List<Description> type, because a plain class
     * literal would lose the element type and Moshi could not choose an adapter for the elements.
     */
    private val nullableListOfNullableDescriptionAdapter: JsonAdapter<List<PracticeIntroCardResponse.Description>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PracticeIntroCardResponse.Description::class.java
            ), emptySet(), "description")
    /**
     * This one String adapter covers title, image_url and header_text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("PracticeIntroCardResponse.PracticeIntroCardData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeIntroCardResponse.PracticeIntroCardData {
        var cardCssProperty: PracticeIntroCardResponse.CardCssProperty? = null
        var ctaInfo: PracticeIntroCardResponse.CtaInfo? = null
        var description: List<PracticeIntroCardResponse.Description>? = null
        var title: String? = null
        var imageUrl: String? = null
        var headerText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> cardCssProperty = this.nullableCardCssPropertyAdapter.fromJson(reader)
                1 -> ctaInfo = this.nullableCtaInfoAdapter.fromJson(reader)
                // An empty JSON array gives an empty list, while a missing key leaves description
                // null, so callers see these as two distinct cases.
                2 -> description = this.nullableListOfNullableDescriptionAdapter.fromJson(reader)
                3 -> title = this.nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = this.nullableStringAdapter.fromJson(reader)
                5 -> headerText = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticeIntroCardResponse.PracticeIntroCardData(cardCssProperty, ctaInfo, description, title,
            imageUrl, headerText)
    }

    override fun toJson(writer: JsonWriter, value_: PracticeIntroCardResponse.PracticeIntroCardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("card_css_property")
            this.nullableCardCssPropertyAdapter.toJson(writer, value_.cardCssProperty)
            writer.name("cta_info")
            this.nullableCtaInfoAdapter.toJson(writer, value_.ctaInfo)
            writer.name("description")
            this.nullableListOfNullableDescriptionAdapter.toJson(writer, value_.description)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, value_.title)
            writer.name("image_url")
            this.nullableStringAdapter.toJson(writer, value_.imageUrl)
            writer.name("header_text")
            this.nullableStringAdapter.toJson(writer, value_.headerText)
            writer.endObject()
        }
    }
}
