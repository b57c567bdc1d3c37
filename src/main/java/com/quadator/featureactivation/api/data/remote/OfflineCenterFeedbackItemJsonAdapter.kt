/*
 * Converts OfflineCenterFeedbackItem to and from JSON, mapping "feedback_type" to type and "data"
 * to a JSONObject. Unlike the form adapters it keeps no bitmask. Any key missing from the input
 * leaves its field null, and the public constructor is always called directly. Writing always
 * emits both names in a fixed order.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class OfflineCenterFeedbackItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfflineCenterFeedbackItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feedback_type", "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Moshi must be able to supply an adapter for JSONObject when this adapter is constructed.
     * Otherwise the lookup fails here.
     */
    private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
        moshi.adapter(JSONObject::class.java, emptySet(), "data")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OfflineCenterFeedbackItem").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineCenterFeedbackItem {
        var type: String? = null
        var data: JSONObject? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed name first and then value, so the reader stays
                    // positioned for the next entry.
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableJSONObjectAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object yields an item whose type and data are both null.
        return OfflineCenterFeedbackItem(
            type = type,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineCenterFeedbackItem?) {
        if (value_ == null) {
            // The item itself must not be null. Callers that write nullable items must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedback_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableJSONObjectAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
