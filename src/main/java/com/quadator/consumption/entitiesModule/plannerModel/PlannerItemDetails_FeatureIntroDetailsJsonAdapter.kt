/*
 * Reads and writes PlannerItemDetails.FeatureIntroDetails as a JSON object with six optional
 * string keys through Moshi. fromJson collects each known key through one shared nullable String
 * adapter and builds the object once the closing brace has been consumed. toJson emits the six
 * keys in the same order as options.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_FeatureIntroDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerItemDetails.FeatureIntroDetails>() {
    /**
     * selectName returns the index of the matching name here, and the when in fromJson maps that
     * index to a property; image_url and video_url fill imageUrl and videoUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cardUid",
            "title",
            "description",
            "image_url",
            "video_url",
            "headerText",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cardUid",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PlannerItemDetails.FeatureIntroDetails"})"

    override fun fromJson(reader: JsonReader): PlannerItemDetails.FeatureIntroDetails {
        reader.beginObject()
        var cardUid: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var videoUrl: String? = null
        var headerText: String? = null
        // A key that is absent or holds JSON null leaves its local null, so {} yields an object
        // with all six properties null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cardUid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> videoUrl = nullableStringAdapter.fromJson(reader)
                5 -> headerText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PlannerItemDetails.FeatureIntroDetails(
            cardUid = cardUid,
            title = title,
            description = description,
            imageUrl = imageUrl,
            videoUrl = videoUrl,
            headerText = headerText,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlannerItemDetails.FeatureIntroDetails?,
    ) {
        // Writing a null top-level value is refused; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.endObject()
    }
}
