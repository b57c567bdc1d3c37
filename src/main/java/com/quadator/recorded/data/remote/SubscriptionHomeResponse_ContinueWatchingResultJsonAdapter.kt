/*
 * Converts a ContinueWatchingResult to and from a JSON object with "type", "data" and
 * "extra_block_info". The last key maps to the extraBlockInfo property. fromJson reads known keys
 * into nullable locals, skips all others, and constructs the result after the object closes.
 * toJson writes the three keys back in the same order. The Properties list and the ExtraBlockInfo
 * are handled by adapters that Moshi resolves once, when this adapter is created.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.recorded.data.remote.SubscriptionHomeResponse.ContinueWatchingResult

public class SubscriptionHomeResponse_ContinueWatchingResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<ContinueWatchingResult>() {
    /**
     * Index 2 is the snake_case JSON name. toJson must write the same spelling, or its output
     * cannot be read back into extraBlockInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
            "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableListOfPropertiesAdapter: JsonAdapter<List<Properties>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Properties::class.java),
            emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
            moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * 69 is 21 prefix characters, 47 for the qualified type name and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.ContinueWatchingResult").append(')')
        }

    public override fun fromJson(reader: JsonReader): ContinueWatchingResult {
        reader.beginObject()
        // A missing key leaves its local null, and that null goes straight to the constructor.
        var type: String? = null
        var `data`: List<Properties>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                // A repeated "data" key replaces the earlier list rather than merging with it.
                1 -> `data` = nullableListOfPropertiesAdapter.fromJson(reader)
                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ContinueWatchingResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ContinueWatchingResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableListOfPropertiesAdapter.toJson(writer, value_.data)
        // This name must stay equal to options entry 2 for a round trip to keep the value.
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
