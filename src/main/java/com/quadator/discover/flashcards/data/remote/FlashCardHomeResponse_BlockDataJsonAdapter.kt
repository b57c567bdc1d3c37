/*
 * Converts FlashCardHomeResponse.BlockData to and from JSON with the same scheme as the response
 * adapter. "data" and "extra_block_info" go to adapters obtained from Moshi for their nested
 * types, and unknown keys are skipped. Bits 0 and 1 of the mask track which of the two was
 * present. toJson calls name for both properties in declaration order.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashCardHomeResponse_BlockDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlashCardHomeResponse.BlockData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

    /**
     * The last argument is the property name Moshi uses in its error messages.
     */
    private val nullableDataAdapter: JsonAdapter<FlashCardHomeResponse.Data?> =
        moshi.adapter(FlashCardHomeResponse.Data::class.java, emptySet(), "data")

    private val nullableExtraBlockInfoAdapter: JsonAdapter<FlashCardHomeResponse.ExtraBlockInfo?> =
        moshi.adapter(FlashCardHomeResponse.ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    @Volatile
    private var constructorRef: Constructor<FlashCardHomeResponse.BlockData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FlashCardHomeResponse.BlockData)"

    override fun fromJson(reader: JsonReader): FlashCardHomeResponse.BlockData {
        reader.beginObject()
        var data: FlashCardHomeResponse.Data? = null
        var extraBlockInfo: FlashCardHomeResponse.ExtraBlockInfo? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared, so both keys were read. If only "data" appears, the mask is
        // -2 and construction falls through below.
        if (mask == -4) {
            return FlashCardHomeResponse.BlockData(data, extraBlockInfo)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<FlashCardHomeResponse.BlockData> = this.constructorRef
            ?: FlashCardHomeResponse.BlockData::class.java.getDeclaredConstructor(
                FlashCardHomeResponse.Data::class.java,
                FlashCardHomeResponse.ExtraBlockInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow the parameter types passed to getDeclaredConstructor. With mask -2, bit
        // 1 is still set, so extraBlockInfo takes its null default while data keeps the decoded
        // value.
        return localConstructor.newInstance(data, extraBlockInfo, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: FlashCardHomeResponse.BlockData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
