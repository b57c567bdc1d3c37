/*
 * Converts Result to and from a JSON object with the keys data, extra_block_info and type, handing
 * each value to an adapter that the Moshi instance supplies at construction. fromJson accepts the
 * keys in any order and builds Result once the object closes. toJson always writes the three keys
 * in one fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {

    /**
     * The position of each name here is the index that selectName returns, so reordering these
     * names means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info", "type")

    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Capacity 28 is the exact length of GeneratedJsonAdapter(Result): 21 characters for the
     * prefix, 6 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(28) { append("GeneratedJsonAdapter(").append("Result").append(')') }

    override fun fromJson(reader: JsonReader): Result {
        // A key missing from the input leaves its local null. A key that appears twice is
        // overwritten, so its last value wins.
        var data: List<Datum>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfDatumAdapter.fromJson(reader)
                1 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Result(
            data = data,
            extraBlockInfo = extraBlockInfo,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether such a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
