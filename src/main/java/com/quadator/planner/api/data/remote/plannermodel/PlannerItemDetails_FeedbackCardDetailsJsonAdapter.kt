/*
 * Converts PlannerItemDetails.FeedbackCardDetails to and from a JSON object of eight string keys,
 * and one String adapter from Moshi reads and writes all of them. fromJson accepts missing, null,
 * unknown and out-of-order keys, leaves absent fields null and passes the eight values by position
 * to the constructor. toJson writes every key in the same order as options.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_FeedbackCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerItemDetails.FeedbackCardDetails>() {

    /**
     * This order fixes the indexes 0 to 7 matched in fromJson, so "object_uid" is index 3 and
     * "feedback_uid" is index 4.
     */
    private val options = JsonReader.Options.of("header",
            "sub_text",
            "feedback_type",
            "object_uid",
            "feedback_uid",
            "image_url",
            "entity_title",
            "entity_content_type")

    /**
     * The name argument only appears in Moshi's lookup error messages, and this one adapter serves
     * all eight fields.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "header")

    override fun toString() = buildString(60) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.FeedbackCardDetails").append(')')
    }

    /**
     * Example: {"header":"Hi","extra":1} gives header "Hi", skips "extra" and leaves the other
     * seven fields null.
     */
    override fun fromJson(reader: JsonReader): PlannerItemDetails.FeedbackCardDetails {
        var header: String? = null
        var subText: String? = null
        var feedbackType: String? = null
        var objectUid: String? = null
        var feedbackUid: String? = null
        var imageUrl: String? = null
        var entityTitle: String? = null
        var entityContentType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> subText = nullableStringAdapter.fromJson(reader)
                2 -> feedbackType = nullableStringAdapter.fromJson(reader)
                3 -> objectUid = nullableStringAdapter.fromJson(reader)
                4 -> feedbackUid = nullableStringAdapter.fromJson(reader)
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                6 -> entityTitle = nullableStringAdapter.fromJson(reader)
                7 -> entityContentType = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The order is header, sub text, feedback type, object uid, feedback uid, image url,
        // entity title, entity content type. Swapping two of these strings would still compile and
        // put values in the wrong fields.
        return PlannerItemDetails.FeedbackCardDetails(header, subText, feedbackType, objectUid, feedbackUid, imageUrl, entityTitle, entityContentType)
    }

    override fun toJson(writer: JsonWriter, details: PlannerItemDetails.FeedbackCardDetails?) {
        // A null value throws NullPointerException, so wrap the adapter with nullSafe() to allow
        // writing JSON null.
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header"); nullableStringAdapter.toJson(writer, details.header)
        writer.name("sub_text"); nullableStringAdapter.toJson(writer, details.subText)
        writer.name("feedback_type"); nullableStringAdapter.toJson(writer, details.feedbackType)
        writer.name("object_uid"); nullableStringAdapter.toJson(writer, details.objectUID)
        writer.name("feedback_uid"); nullableStringAdapter.toJson(writer, details.feedbackUID)
        writer.name("image_url"); nullableStringAdapter.toJson(writer, details.imageUrl)
        writer.name("entity_title"); nullableStringAdapter.toJson(writer, details.entityTitle)
        writer.name("entity_content_type"); nullableStringAdapter.toJson(writer, details.entityContentType)
        writer.endObject()
    }
}
