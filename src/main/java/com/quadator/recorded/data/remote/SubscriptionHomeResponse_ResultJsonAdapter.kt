/*
 * Handles the base SubscriptionHomeResponse.Result, which carries only a type string. fromJson
 * keeps type and skips every other key, so decoding a block through this adapter drops its data
 * and extra_block_info. toJson writes an object with just the type key.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionHomeResponse_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionHomeResponse.Result>() {
    /**
     * With a single option, selectName returns 0 for "type" and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * 21 + 31 + 1 = 53 characters.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.Result").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.Result {
        reader.beginObject()
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)

                -1 -> {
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
        // Accepts non-null values only; nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
