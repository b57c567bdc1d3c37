/*
 * Reads and writes a Result that carries only a "type" string, using Moshi. fromJson keeps "type"
 * and skips every other key, so any "data" or "extra_block_info" in the object is dropped. toJson
 * writes an object with the single key "type".
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionHomeResponse_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.Result>() {
    /**
     * With only one name in the table, selectName returns either 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * 53 = 21-character prefix + 31-character type name + ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.Result").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.Result {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "type" appears more than once, the last value is kept. If it never appears,
                // the result is built with a null type.
                0 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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

    /**
     * A null value_ throws a NullPointerException; writing null needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
