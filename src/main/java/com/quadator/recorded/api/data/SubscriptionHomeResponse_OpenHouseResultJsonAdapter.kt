/*
 * Converts the OpenHouseResult block of a subscription home response to and from JSON with Moshi.
 * The constructor gets one delegate adapter per property from the Moshi instance it is given.
 * fromJson and toJson handle only the object braces and the key names, and pass each value to its
 * delegate. Keys are matched through one options table, and the positions in that table pick the
 * branches of the read loop.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse

class SubscriptionHomeResponse_OpenHouseResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.OpenHouseResult>() {
    /**
     * The order here sets the indices that selectName returns: "type" is 0, "data" is 1 and
     * "extra_block_info" is 2. If you reorder these names, change the when branches in fromJson to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
        "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * The element type is passed as a parameterized List<OpenHouse> because a plain List class
     * literal would lose it, and the elements could then not be read as OpenHouse.
     */
    private val nullableMutableListOfOpenHouseAdapter: JsonAdapter<MutableList<OpenHouse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OpenHouse::class.java),
        emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * The capacity of 62 is the exact length of the result: a 21-character prefix, the
     * 40-character type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.OpenHouseResult")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.OpenHouseResult {
        var type: String? = null
        var data: MutableList<OpenHouse>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch overwrites its local variable, so a key that appears twice keeps its
            // last value. A key that never appears leaves its local null, and the constructor
            // accepts that without error.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableMutableListOfOpenHouseAdapter.fromJson(reader)
                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When no name matches, selectName leaves the name unread, so skipName must
                    // run before skipValue; otherwise the reader stays out of step with the
                    // object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionHomeResponse.OpenHouseResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
        )
    }

    /**
     * Each call writes all three keys even when a property is null. Whether that null shows up in
     * the output or is dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.OpenHouseResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableMutableListOfOpenHouseAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
