/*
 * Converts between JSON objects and PlannerItemDetails.FeatureGenericCardDetails through Moshi.
 * fromJson matches each key against options and hands its value to one of three shared
 * sub-adapters, then builds the card from the collected values. toJson writes the same eleven keys
 * back in the same order. Every property is nullable, so absent keys, explicit nulls and unknown
 * keys never make a read fail.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_FeatureGenericCardDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerItemDetails.FeatureGenericCardDetails>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so inserting or
     * reordering a name means renumbering the matching when branch. Several JSON names differ from
     * the property they fill: image_url goes to imageUrl and card_css_property goes to cssInfo.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cardUid",
            "title",
            "description",
            "image_url",
            "video_url",
            "headerText",
            "deep_link",
            "cta_text",
            "foreground_image_url",
            "card_css_property",
            "has_preferences_set",
        )

    /**
     * One String adapter serves all nine string keys; the trailing "cardUid" is only the label
     * passed to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cardUid",
        )

    private val nullableFeatureCardCSSAdapter: JsonAdapter<FeatureCardCSS?> =
        moshi.adapter(
            FeatureCardCSS::class.java,
            emptySet(),
            "cssInfo",
        )

    /**
     * javaObjectType asks Moshi for the boxed Boolean, whose adapter reads a JSON null as null;
     * the primitive boolean type would give an adapter that rejects null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasPreferenceSet",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PlannerItemDetails.FeatureGenericCardDetails"})"

    override fun fromJson(reader: JsonReader): PlannerItemDetails.FeatureGenericCardDetails {
        reader.beginObject()
        var cardUid: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var videoUrl: String? = null
        var headerText: String? = null
        var deeplink: String? = null
        var ctaText: String? = null
        var foreGroundUrl: String? = null
        var cssInfo: FeatureCardCSS? = null
        var hasPreferenceSet: Boolean? = null
        // A repeated key is read each time, and the last value wins. Example:
        // {"title":"Hi","extra":1} sets title to "Hi", skips extra through the -1 branch and
        // leaves the other ten fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the next selectName would
                    // land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> cardUid = nullableStringAdapter.fromJson(reader)

                1 -> title = nullableStringAdapter.fromJson(reader)

                2 -> description = nullableStringAdapter.fromJson(reader)

                3 -> imageUrl = nullableStringAdapter.fromJson(reader)

                4 -> videoUrl = nullableStringAdapter.fromJson(reader)

                5 -> headerText = nullableStringAdapter.fromJson(reader)

                6 -> deeplink = nullableStringAdapter.fromJson(reader)

                7 -> ctaText = nullableStringAdapter.fromJson(reader)

                8 -> foreGroundUrl = nullableStringAdapter.fromJson(reader)

                9 -> cssInfo = nullableFeatureCardCSSAdapter.fromJson(reader)

                10 -> hasPreferenceSet = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PlannerItemDetails.FeatureGenericCardDetails(
            cardUid = cardUid,
            title = title,
            description = description,
            imageUrl = imageUrl,
            videoUrl = videoUrl,
            headerText = headerText,
            deeplink = deeplink,
            ctaText = ctaText,
            foreGroundUrl = foreGroundUrl,
            cssInfo = cssInfo,
            hasPreferenceSet = hasPreferenceSet,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlannerItemDetails.FeatureGenericCardDetails?,
    ) {
        // A null top-level value is rejected instead of being written as JSON null; callers that
        // need nulls wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written even for null properties, but with Moshi's default writer
        // settings a null value drops its name too, so those keys only appear when serializeNulls
        // is on.
        writer.beginObject()
        writer.name("cardUid")
        nullableStringAdapter.toJson(writer, value_.cardUid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("headerText")
        nullableStringAdapter.toJson(writer, value_.headerText)
        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.name("cta_text")
        nullableStringAdapter.toJson(writer, value_.ctaText)
        writer.name("foreground_image_url")
        nullableStringAdapter.toJson(writer, value_.foreGroundUrl)
        writer.name("card_css_property")
        nullableFeatureCardCSSAdapter.toJson(writer, value_.cssInfo)
        writer.name("has_preferences_set")
        nullableBooleanAdapter.toJson(writer, value_.hasPreferenceSet)
        writer.endObject()
    }
}
