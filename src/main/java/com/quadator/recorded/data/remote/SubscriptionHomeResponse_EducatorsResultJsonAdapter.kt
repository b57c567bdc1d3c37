/*
 * Converts an EducatorsResult to and from a JSON object with "type", "data" and
 * "extra_block_info", where "data" is a list of Educator. fromJson stores each recognised key in a
 * nullable local, skips any other key, and builds the result once endObject succeeds. toJson emits
 * the keys in the order the options list them. Nested Educator and ExtraBlockInfo values go
 * through adapters fetched from Moshi at construction.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.recorded.data.remote.SubscriptionHomeResponse.EducatorsResult

public class SubscriptionHomeResponse_EducatorsResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<EducatorsResult>() {
    /**
     * The index of each name selects the branch taken in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
            "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableListOfEducatorAdapter: JsonAdapter<List<Educator>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Educator::class.java),
            emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
            moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * 62 equals 21 + 40 + 1, the exact length of the built text.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.EducatorsResult").append(')')
        }

    public override fun fromJson(reader: JsonReader): EducatorsResult {
        reader.beginObject()
        // Absent keys and keys with JSON null values both leave these locals null.
        var type: String? = null
        var `data`: List<Educator>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                // A list that repeats overwrites the one read before it.
                1 -> `data` = nullableListOfEducatorAdapter.fromJson(reader)
                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return EducatorsResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EducatorsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableListOfEducatorAdapter.toJson(writer, value_.data)
        // The property extraBlockInfo is written under its snake_case JSON name, matching how
        // fromJson reads it.
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
