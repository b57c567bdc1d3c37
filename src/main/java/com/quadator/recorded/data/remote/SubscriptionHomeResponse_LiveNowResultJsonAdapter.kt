/*
 * Reads and writes SubscriptionHomeResponse.LiveNowResult as a JSON object with keys type, data
 * and extra_block_info, where data is a read-only list of Course. Field adapters are resolved once
 * in the constructor and reused on every call. fromJson collects each recognised key into a local
 * and builds the result only after the closing brace, so key order in the input does not matter.
 * toJson writes the keys back in one fixed order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_LiveNowResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionHomeResponse.LiveNowResult>() {
    /**
     * fromJson's when matches indexes 0 to 2 of these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
        "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Built with List rather than MutableList, so the decoded data is typed as a read-only
     * List<Course>.
     */
    private val nullableListOfCourseAdapter: JsonAdapter<List<Course>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java), emptySet(),
            "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * 60 is 21 prefix characters, plus 38 for the class name, plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.LiveNowResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.LiveNowResult {
        reader.beginObject()
        var type: String? = null
        var data: List<Course>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)

                1 -> data = nullableListOfCourseAdapter.fromJson(reader)

                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)

                -1 -> {
                    // Handles keys outside the three options, such as an extra server field, by
                    // skipping both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that whatever reads the enclosing structure resumes after
        // this object.
        reader.endObject()
        return SubscriptionHomeResponse.LiveNowResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.LiveNowResult?) {
        // Refuses null because this adapter always writes an object; nullable use goes through
        // nullSafe().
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
