/*
 * Maps an open-house home block between JSON and SubscriptionHomeResponse.OpenHouseResult. The
 * Moshi instance passed in supplies adapters for the type string, a mutable list of OpenHouse and
 * ExtraBlockInfo, and these are held for the adapter's lifetime. Decoding walks the object once,
 * sends each recognised key to its adapter, skips the rest and then builds the result with named
 * arguments. Encoding mirrors this with the same three JSON keys.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse

class SubscriptionHomeResponse_OpenHouseResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionHomeResponse.OpenHouseResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "data", "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Types.newParameterizedType gives Moshi the element type OpenHouse, which a plain MutableList
     * class token would lose to erasure.
     */
    private val nullableMutableListOfOpenHouseAdapter: JsonAdapter<MutableList<OpenHouse>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            OpenHouse::class.java), emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * 62 characters: 21 for the prefix, 40 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.OpenHouseResult")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.OpenHouseResult {
        reader.beginObject()
        // Each local starts null, so a key absent from the input yields a null property rather
        // than an error.
        var type: String? = null
        var data: MutableList<OpenHouse>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)

                1 -> data = nullableMutableListOfOpenHouseAdapter.fromJson(reader)

                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)

                -1 -> {
                    // For example, in {"type":"x","id":5} the id key gives -1 and its value 5 is
                    // discarded.
                    reader.skipName()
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

    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.OpenHouseResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These names must match the strings in options, or JSON written by this adapter would not
        // read back into the same fields.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableMutableListOfOpenHouseAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
