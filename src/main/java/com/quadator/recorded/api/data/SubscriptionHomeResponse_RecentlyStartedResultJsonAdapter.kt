/*
 * Maps the RecentlyStartedResult block between JSON and Kotlin using Moshi. It has the same shape
 * as the popular-courses block: a "type" string, a Course list under "data", and ExtraBlockInfo
 * under "extra_block_info". Delegate adapters are built once in the constructor and reused on
 * every call. Reading tolerates unknown, missing or repeated keys, and writing always emits the
 * three known keys in order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_RecentlyStartedResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.RecentlyStartedResult>() {
    /**
     * The index of each name in this table is the value that the when branches in fromJson test,
     * so the table and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
        "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Built as a parameterized type so Moshi decodes each element of the list as a Course.
     */
    private val nullableListOfCourseAdapter: JsonAdapter<List<Course>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java),
        emptySet(), "data")

    /**
     * The snake_case JSON key "extra_block_info" is matched through the options table and written
     * by name in toJson. This adapter is only looked up by type.
     */
    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * The capacity of 68 is the exact string length: 21 for the prefix, 46 for the type name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.RecentlyStartedResult")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.RecentlyStartedResult {
        var type: String? = null
        var data: List<Course>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key repeats, the later value replaces the earlier one. When a key is absent,
            // its field reaches the constructor as null.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableListOfCourseAdapter.fromJson(reader)
                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value have to be skipped before the loop checks hasNext again.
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

    /**
     * All three keys are written on every call. A null property becomes JSON null or is left out,
     * depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value_: SubscriptionHomeResponse.RecentlyStartedResult?) {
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
