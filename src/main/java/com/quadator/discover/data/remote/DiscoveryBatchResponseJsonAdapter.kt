/*
 * Converts between JSON and DiscoveryBatchResponse with Moshi, reading "data" as a list of
 * nullable BatchItem and "extra_block_info" as ExtraBlockInfo. fromJson records in a bit mask
 * which keys appeared. When both appeared it calls the primary constructor directly; otherwise it
 * calls the synthetic defaults constructor, found by reflection, so absent properties take their
 * declared defaults. That constructor is cached in a volatile field shared by all calls on this
 * adapter.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscoveryBatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryBatchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

    private val nullableListOfNullableBatchItemAdapter: JsonAdapter<List<BatchItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BatchItem::class.java),
            emptySet(),
            "batches"
        )

    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    @Volatile
    private var constructorRef: Constructor<DiscoveryBatchResponse>? = null

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("DiscoveryBatchResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DiscoveryBatchResponse {
        var batches: List<BatchItem?>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        // Starts with every bit set; bit 0 is cleared when "data" is read and bit 1 when
        // "extra_block_info" is read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    batches = nullableListOfNullableBatchItemAdapter.fromJson(reader)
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

        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present and no defaults are
        // needed. With only "data" present the mask is -2, and the reflective path below runs.
        if (mask == -4) {
            return DiscoveryBatchResponse(batches, extraBlockInfo)
        }

        // The first call looks the constructor up and stores it, so later calls skip the
        // reflection.
        val localConstructor = constructorRef ?: DiscoveryBatchResponse::class.java.getDeclaredConstructor(
            List::class.java,
            ExtraBlockInfo::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The mask tells the synthetic constructor which parameters to replace with their
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(batches, extraBlockInfo, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryBatchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableBatchItemAdapter.toJson(writer, value_.batches)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
