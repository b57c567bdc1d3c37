/*
 * Reads and writes the PopularCoursesResult block with Moshi. It keeps a "type" string, a list of
 * Course and an ExtraBlockInfo, and each of these is handled by its own delegate adapter, which
 * the constructor resolves once. fromJson walks the object key by key against a fixed options
 * table and builds the result from whatever it found. toJson writes the same three keys back in a
 * fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_PopularCoursesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.PopularCoursesResult>() {
    /**
     * selectName returns the position of a name in this table: "type" is 0, "data" is 1 and
     * "extra_block_info" is 2. The when in fromJson depends on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
        "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * A parameterized List<Course> type is needed so that each element is decoded as Course and
     * not as an untyped value.
     */
    private val nullableListOfCourseAdapter: JsonAdapter<List<Course>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java),
        emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * 67 = 21 prefix characters + 45 for "SubscriptionHomeResponse.PopularCoursesResult" + 1 for
     * ')'.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.PopularCoursesResult")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.PopularCoursesResult {
        var type: String? = null
        var data: List<Course>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Missing keys leave their variables null, and repeated keys overwrite earlier values,
            // so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableListOfCourseAdapter.fromJson(reader)
                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending in the reader, so it is skipped first
                    // and then its whole value, even when that value is a nested object or array.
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

    /**
     * A null value_ throws instead of writing JSON null. Callers that may pass null need the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter,
            value_: SubscriptionHomeResponse.PopularCoursesResult?) {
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
