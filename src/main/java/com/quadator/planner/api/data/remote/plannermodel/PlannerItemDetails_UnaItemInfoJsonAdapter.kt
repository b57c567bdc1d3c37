/*
 * Maps one item-info JSON object to PlannerItemDetails.UnaItemInfo and back. The object has seven
 * string keys plus a nested card_css_property object. fromJson collects values by key index into
 * locals and builds the object after endObject. toJson emits the keys in the same order as the
 * options table. The nested object is handed to whatever adapter Moshi returns for
 * UnaCardCssProperty, so its own keys are handled there.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_UnaItemInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerItemDetails.UnaItemInfo>() {
    /**
     * The two link keys are spelled differently: deep_link has an underscore and web_deeplink has
     * none, and each must match exactly. Index 7 is web_deeplink and must stay aligned with the
     * last branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deep_link",
        "video_url",
        "cta_text",
        "web_video_url",
        "web_image_url",
        "image_url",
        "card_css_property",
        "web_deeplink",
    )

    /**
     * This adapter is shared by all seven string keys, even though it is requested with the
     * deepLink field name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "deepLink"
    )

    private val nullableUnaCardCssPropertyAdapter:
        JsonAdapter<PlannerItemDetails.UnaCardCssProperty?> =
        moshi.adapter(
            PlannerItemDetails.UnaCardCssProperty::class.java,
            emptySet(), "cardCssProperty"
        )

    /**
     * 52 = 21 for the prefix + 30 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.UnaItemInfo")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.UnaItemInfo {
        var deepLink: String? = null
        var videoUrl: String? = null
        var ctaText: String? = null
        var webVideoUrl: String? = null
        var webImageUrl: String? = null
        var imageUrl: String? = null
        var cardCssProperty: PlannerItemDetails.UnaCardCssProperty? = null
        var webDeepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The order of keys in the input does not matter. A repeated key overwrites the
            // earlier value, and an absent key leaves its variable null.
            when (reader.selectName(options)) {
                0 -> deepLink = nullableStringAdapter.fromJson(reader)
                1 -> videoUrl = nullableStringAdapter.fromJson(reader)
                2 -> ctaText = nullableStringAdapter.fromJson(reader)
                3 -> webVideoUrl = nullableStringAdapter.fromJson(reader)
                4 -> webImageUrl = nullableStringAdapter.fromJson(reader)
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                6 -> cardCssProperty = nullableUnaCardCssPropertyAdapter.fromJson(reader)
                7 -> webDeepLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed to advance past the unknown name and its value before
                    // the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlannerItemDetails.UnaItemInfo(
            deepLink = deepLink,
            videoUrl = videoUrl,
            ctaText = ctaText,
            webVideoUrl = webVideoUrl,
            webImageUrl = webImageUrl,
            imageUrl = imageUrl,
            cardCssProperty = cardCssProperty,
            webDeepLink = webDeepLink
        )
    }

    /**
     * Throws on a null value. Otherwise all eight keys are written in options order, and null
     * properties are written or dropped depending on the writer's serializeNulls flag.
     */
    override fun toJson(writer: JsonWriter, value: PlannerItemDetails.UnaItemInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value.deepLink)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("cta_text")
        nullableStringAdapter.toJson(writer, value.ctaText)
        writer.name("web_video_url")
        nullableStringAdapter.toJson(writer, value.webVideoUrl)
        writer.name("web_image_url")
        nullableStringAdapter.toJson(writer, value.webImageUrl)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("card_css_property")
        nullableUnaCardCssPropertyAdapter.toJson(writer, value.cardCssProperty)
        writer.name("web_deeplink")
        nullableStringAdapter.toJson(writer, value.webDeepLink)
        writer.endObject()
    }
}
