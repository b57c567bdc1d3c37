/*
 * Serialises SubscriptionHomeResponse.PopularCoursesResult, a block holding an optional type
 * string, an optional list of Course and an optional ExtraBlockInfo. The constructor looks up one
 * adapter per field from Moshi. fromJson reads an object in any key order into locals and
 * constructs the result at the end. toJson requires a non-null value and writes type, data and
 * extra_block_info in that order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_PopularCoursesResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionHomeResponse.PopularCoursesResult>() {
    /**
     * selectName compares each name against these pre-encoded names and returns the position of
     * the match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
        "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Uses the same List<Course> type and data key as the live-now and recently-started adapters,
     * so those blocks share one JSON shape for data.
     */
    private val nullableListOfCourseAdapter: JsonAdapter<List<Course>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java), emptySet(),
            "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * Sized for 21 + 45 + 1 = 67 characters.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.PopularCoursesResult")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.PopularCoursesResult {
        reader.beginObject()
        var type: String? = null
        var data: List<Course>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever the field adapter returns, including null, replaces any earlier value
                // for the key.
                0 -> type = nullableStringAdapter.fromJson(reader)

                1 -> data = nullableListOfCourseAdapter.fromJson(reader)

                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)

                -1 -> {
                    // Skipping keeps unknown keys from failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionHomeResponse.PopularCoursesResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.PopularCoursesResult?) {
        // Throws instead of writing JSON null; wrap this adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableListOfCourseAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
