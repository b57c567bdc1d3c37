/*
 * Decodes and encodes SubscriptionHomeResponse.RecentlyStartedResult. Field adapters come from
 * Moshi at construction, with Course as the element type for data. fromJson loops over the
 * object's names, routes type, data and extra_block_info to their adapters by index and discards
 * anything else. It calls the constructor only after endObject. toJson writes all three keys back
 * unconditionally and leaves each value to its own adapter.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_RecentlyStartedResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionHomeResponse.RecentlyStartedResult>() {
    /**
     * This order fixes the indexes in fromJson: type is 0, data is 1 and extra_block_info is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
        "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfCourseAdapter: JsonAdapter<List<Course>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java), emptySet(),
            "data")

    /**
     * "extraBlockInfo" here only labels the adapter by property name; the JSON key comes from
     * options and from the writer.name call.
     */
    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * Capacity 68: 21 for the prefix, 46 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.RecentlyStartedResult")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.RecentlyStartedResult {
        reader.beginObject()
        var type: String? = null
        var data: List<Course>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        // hasNext turns false at the object's closing brace, which ends the loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)

                1 -> data = nullableListOfCourseAdapter.fromJson(reader)

                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)

                -1 -> {
                    // skipName must come before skipValue, because a name that selectName fails to
                    // match is left unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionHomeResponse.RecentlyStartedResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.RecentlyStartedResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here is fixed regardless of the order in the input.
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
