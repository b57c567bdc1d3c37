/*
 * Converts the JSON object for SubscriptionHomeResponse.Result to and from its Kotlin form with
 * Moshi, handling one nullable string field, type. Reading keeps the last value seen for type and
 * skips any other key.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionHomeResponse_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.Result>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SubscriptionHomeResponse.Result" +
            ')'

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.Result {
        reader.beginObject()
        var type: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the key within options, so 0 means type and any
            // unknown key gives -1.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are consumed so the loop moves on to the next
                    // key, and extra fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionHomeResponse.Result(
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.Result?) {
        // Only the top-level object must be non-null; a null type still goes through the nullable
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
