/*
 * Maps PlannerItemDetails.FeatureIntroDetails to and from a JSON object of six optional string
 * keys, and one String adapter serves all of them. fromJson fills locals as keys arrive in any
 * order and builds the object at the end. toJson writes the same six keys back in declaration
 * order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_FeatureIntroDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerItemDetails.FeatureIntroDetails>() {
    /**
     * Each name's position is the index that selectName returns in fromJson, so both lists must
     * change together.
     */
    private val options = JsonReader.Options.of(
            "cardUid",
            "title",
            "description",
            "image_url",
            "video_url",
            "headerText"
    )

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardUid")

    override fun toString() = buildString(60) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.FeatureIntroDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.FeatureIntroDetails {
        // A key absent from the input leaves its local null, so the built object holds null for
        // that field.
        var cardUid: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var videoUrl: String? = null
        var headerText: String? = null

        reader.beginObject()
        // Unknown keys give -1 and both their name and value are skipped, so extra fields do not
        // break parsing. A repeated key keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardUid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> videoUrl = nullableStringAdapter.fromJson(reader)
                5 -> headerText = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the constructor's parameter
        // order.
        return PlannerItemDetails.FeatureIntroDetails(cardUid, title, description, imageUrl, videoUrl, headerText)
    }

    override fun toJson(writer: JsonWriter, details: PlannerItemDetails.FeatureIntroDetails?) {
        // A null value is rejected here, so callers that want JSON null output wrap this adapter
        // with nullSafe().
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardUid"); nullableStringAdapter.toJson(writer, details.cardUid)
        writer.name("title"); nullableStringAdapter.toJson(writer, details.title)
        writer.name("description"); nullableStringAdapter.toJson(writer, details.description)
        writer.name("image_url"); nullableStringAdapter.toJson(writer, details.imageUrl)
        writer.name("video_url"); nullableStringAdapter.toJson(writer, details.videoUrl)
        writer.name("headerText"); nullableStringAdapter.toJson(writer, details.headerText)
        writer.endObject()
    }
}
