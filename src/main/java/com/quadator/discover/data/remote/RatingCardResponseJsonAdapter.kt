/*
 * Reads and writes RatingCardResponse from a JSON object with the keys "data" and
 * "extra_block_info". fromJson parses "data" into raw JSON values and hands "extra_block_info" to
 * Moshi's adapter for the nested class. A two-bit mask records which keys were seen. If both
 * appeared, the plain constructor is used; otherwise the cached default-argument constructor fills
 * in the missing ones. toJson writes both keys back.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RatingCardResponse>() {
    @Volatile
    private var constructorRef: Constructor<RatingCardResponse>? = null
    /**
     * For Any, Moshi returns its standard object adapter. That adapter reads objects as maps,
     * arrays as lists and numbers as Double, so data holds those raw shapes.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "data"
    )
    /**
     * The nested ExtraBlockInfo, together with its DisplayFrequency, is read and written by
     * whichever adapter Moshi resolves for that class.
     */
    private val nullableExtraBlockInfoAdapter: JsonAdapter<RatingCardResponse.ExtraBlockInfo?> =
        moshi.adapter(
            RatingCardResponse.ExtraBlockInfo::class.java,
            emptySet(), "extraBlockInfo"
        )
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

    public override fun fromJson(reader: JsonReader): RatingCardResponse {
        reader.beginObject()
        var data: Any? = null
        var extraBlockInfo: RatingCardResponse.ExtraBlockInfo? = null
        // Bit 0 stands for data and bit 1 for extraBlockInfo. Each bit is cleared only when its
        // key is read.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys present the mask is 0xfffffffc. If "extra_block_info" is missing, the
        // mask stays 0xfffffffe, and extraBlockInfo falls back to its null default through the
        // constructor below.
        if (mask0 == 0xfffffffc.toInt()) {
            return RatingCardResponse(data, extraBlockInfo)
        }
        // Bits still set in the mask mark properties missing from the JSON; the default-argument constructor fills them
        val localConstructor = this.constructorRef
            ?: RatingCardResponse::class.java.getDeclaredConstructor(
                Any::class.java,
                RatingCardResponse.ExtraBlockInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The reflective call passes the two values read, the mask, and null for the constructor
        // marker parameter.
        return localConstructor.newInstance(data, extraBlockInfo, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: RatingCardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only data and extra_block_info are written. The "rating_card" value handed to
        // DiscoveryBlockItem is not part of the output.
        writer.name("data")
        nullableAnyAdapter.toJson(writer, value.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(RatingCardResponse)"
    }
}
