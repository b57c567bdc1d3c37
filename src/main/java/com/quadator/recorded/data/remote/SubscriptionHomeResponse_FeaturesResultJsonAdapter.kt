/*
 * Converts a FeaturesResult to and from a JSON object with "type", "data" and "extra_block_info",
 * where "data" holds a mutable list of Feature. fromJson fills nullable locals for the keys it
 * recognises, skips others, and calls the FeaturesResult constructor after the object ends. toJson
 * writes the same three keys in the same order. Nested adapters come from the Moshi instance
 * passed to the constructor.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.recorded.data.remote.SubscriptionHomeResponse.FeaturesResult

public class SubscriptionHomeResponse_FeaturesResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<FeaturesResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
            "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * MutableList::class.java is java.util.List, so this requests the same list type as a
     * read-only List would.
     */
    private val nullableMutableListOfFeatureAdapter: JsonAdapter<MutableList<Feature>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Feature::class.java), emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
            moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * The capacity of 61 is 21 + 39 + 1, the exact length of the appended pieces.
     */
    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.FeaturesResult").append(')')
        }

    public override fun fromJson(reader: JsonReader): FeaturesResult {
        reader.beginObject()
        var type: String? = null
        var `data`: MutableList<Feature>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                // If "data" occurs twice, only the last list is kept.
                1 -> `data` = nullableMutableListOfFeatureAdapter.fromJson(reader)
                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FeaturesResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FeaturesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableMutableListOfFeatureAdapter.toJson(writer, value_.data)
        // The JSON key differs from the property name and must match options entry 2 so the value
        // survives a write and read cycle.
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
