/*
 * Reads and writes SubscriptionHomeResponse.SpecialClassesResult with Moshi, mapping the key type
 * to a nullable string and the key data to a nullable list of SpecialClass. fromJson walks the
 * object's keys once, keeps the last value for each known key and ignores the rest. toJson always
 * writes type first and then data.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_SpecialClassesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.SpecialClassesResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The adapter is requested for the parameterized type List<SpecialClass>, so Moshi resolves
     * the element adapter for SpecialClass and applies it to each list item.
     */
    private val nullableListOfSpecialClassAdapter: JsonAdapter<List<SpecialClass>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClass::class.java),
            emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "SubscriptionHomeResponse.SpecialClassesResult" + ')'

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.SpecialClassesResult {
        reader.beginObject()
        var type: String? = null
        var data: List<SpecialClass>? = null
        while (reader.hasNext()) {
            // Indices follow the order given in options, so 0 is type and 1 is data. A key missing
            // from the JSON leaves its variable null, so an empty object gives a result with both
            // fields null.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableListOfSpecialClassAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionHomeResponse.SpecialClassesResult(
                type = type,
                data = data
        )
    }

    /**
     * The value itself must be non-null, but either field may be null because both are passed to
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.SpecialClassesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableListOfSpecialClassAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
