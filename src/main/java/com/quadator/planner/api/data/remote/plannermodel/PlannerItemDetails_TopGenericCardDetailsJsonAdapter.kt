/*
 * Converts one top generic card between a JSON object and PlannerItemDetails.TopGenericCardDetails
 * through Moshi. fromJson matches each key against the options table, stores its value in a local
 * variable, and builds the object once the JSON object closes. toJson writes the same nine keys
 * back in table order. Nested values go to String, FeatureCardCSS and Boolean adapters that are
 * fetched from the Moshi instance when the adapter is built.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_TopGenericCardDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerItemDetails.TopGenericCardDetails>() {
    /**
     * Index order is the contract with the when in fromJson: index 0 is cardUid and index 8 is
     * color. A new key must be appended here and handled by a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardUid",
        "title",
        "description",
        "image_url",
        "cta_text",
        "deep_link",
        "card_css_property",
        "has_preferences_set",
        "color",
    )

    /**
     * This one String adapter is reused for all six string keys, not only cardUid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "cardUid"
    )

    private val nullableFeatureCardCSSAdapter: JsonAdapter<FeatureCardCSS?> = moshi.adapter(
        FeatureCardCSS::class.java,
        emptySet(), "cssInfo"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "hasPreferenceSet"
    )

    /**
     * Capacity 62 is the exact result length: 21 characters for the prefix, 40 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.TopGenericCardDetails")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.TopGenericCardDetails {
        var cardUid: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var ctaText: String? = null
        var deepLink: String? = null
        var cssInfo: FeatureCardCSS? = null
        var hasPreferenceSet: Boolean? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key keeps its later value, and an absent
            // key leaves its variable null, so every constructor argument may be null.
            when (reader.selectName(options)) {
                0 -> cardUid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> ctaText = nullableStringAdapter.fromJson(reader)
                5 -> deepLink = nullableStringAdapter.fromJson(reader)
                6 -> cssInfo = nullableFeatureCardCSSAdapter.fromJson(reader)
                7 -> hasPreferenceSet = nullableBooleanAdapter.fromJson(reader)
                8 -> color = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 because the key is not in options. Both calls are
                    // needed to step past the whole name and value pair, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlannerItemDetails.TopGenericCardDetails(
            cardUid = cardUid,
            title = title,
            description = description,
            imageUrl = imageUrl,
            ctaText = ctaText,
            deeplink = deepLink,
            cssInfo = cssInfo,
            hasPreferenceSet = hasPreferenceSet,
            color = color
        )
    }

    /**
     * A null value is refused, so callers that must write null need nullSafe(). All nine keys are
     * written even when a property is null, and whether those null pairs appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PlannerItemDetails.TopGenericCardDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardUid")
        nullableStringAdapter.toJson(writer, value.cardUid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("cta_text")
        nullableStringAdapter.toJson(writer, value.ctaText)
        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value.deeplink)
        writer.name("card_css_property")
        nullableFeatureCardCSSAdapter.toJson(writer, value.cssInfo)
        writer.name("has_preferences_set")
        nullableBooleanAdapter.toJson(writer, value.hasPreferenceSet)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
