/*
 * Converts between JSON and StorePurchaseOngoingResponse with Moshi, mapping "data" to the entry
 * list and "extra_block_info" to the header object. Each value goes to a delegate adapter that is
 * fetched once from the Moshi instance in the constructor. Writing emits the two keys in a fixed
 * order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StorePurchaseOngoingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorePurchaseOngoingResponse>() {
    /**
     * selectName returns the position of the matched name, so this order must match the when
     * branches in fromJson: 0 is data and 1 is extra_block_info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

    private val nullableListOfDatumAdapter: JsonAdapter<List<StorePurchaseOngoingResponse.Datum>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    StorePurchaseOngoingResponse.Datum::class.java), emptySet(), "data")

    private val nullableExtraBlockHeaderAdapter: JsonAdapter<StorePurchaseOngoingResponse.ExtraBlockHeader?> =
            moshi.adapter(StorePurchaseOngoingResponse.ExtraBlockHeader::class.java, emptySet(),
                    "extraBlockInfo")

    override fun toString(): String = StringBuilder(50).apply {
        append("GeneratedJsonAdapter(").append("StorePurchaseOngoingResponse").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): StorePurchaseOngoingResponse {
        var data: List<StorePurchaseOngoingResponse.Datum>? = null
        var extraBlockInfo: StorePurchaseOngoingResponse.ExtraBlockHeader? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options gives -1, and its name and value are skipped, so extra fields
            // never break the read. If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableListOfDatumAdapter.fromJson(reader)

                1 -> extraBlockInfo = nullableExtraBlockHeaderAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // A key absent from the object leaves its local as null, so an input of {} yields a
        // response with both fields null.
        return StorePurchaseOngoingResponse(
                data = data,
                extraBlockInfo = extraBlockInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: StorePurchaseOngoingResponse?) {
        // Only a null top-level value is rejected here, while null fields inside it are handed to
        // the delegate adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written in order, and whether a null value shows up in the output follows
        // the writer's null-serialization setting.
        writer.beginObject()
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value.data)

        writer.name("extra_block_info")
        nullableExtraBlockHeaderAdapter.toJson(writer, value.extraBlockInfo)

        writer.endObject()
    }
}
