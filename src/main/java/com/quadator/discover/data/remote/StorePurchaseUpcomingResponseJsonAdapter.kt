/*
 * Reads and writes StorePurchaseUpcomingResponse with Moshi's streaming JsonReader and JsonWriter.
 * The constructor fetches child adapters for the entry list and the header from the Moshi
 * instance. fromJson walks the object's keys, hands each known value to its child adapter and then
 * builds the response. toJson writes both keys in a fixed order through the same adapters.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StorePurchaseUpcomingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePurchaseUpcomingResponse>() {
    /**
     * selectName returns 0 for "data", 1 for "extra_block_info" and -1 for any other key, so this
     * order must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "extra_block_info")

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("StorePurchaseUpcomingResponse")
                    .append(')') }

    /**
     * Types.newParameterizedType builds the List<Datum> type so Moshi can find an element adapter
     * for the list.
     */
    private val nullableListOfDatumAdapter:
            JsonAdapter<List<StorePurchaseUpcomingResponse.Datum>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            StorePurchaseUpcomingResponse.Datum::class.java), emptySet(), "data")

    private val nullableExtraBlockHeaderAdapter:
            JsonAdapter<StorePurchaseUpcomingResponse.ExtraBlockHeader?> =
            moshi.adapter(StorePurchaseUpcomingResponse.ExtraBlockHeader::class.java, emptySet(),
            "extraBlockInfo")

    public override fun fromJson(reader: JsonReader): StorePurchaseUpcomingResponse {
        // A key absent from the payload leaves its variable null, and a key seen twice keeps the
        // last value read.
        var data: List<StorePurchaseUpcomingResponse.Datum>? = null
        var extraBlockInfo: StorePurchaseUpcomingResponse.ExtraBlockHeader? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfDatumAdapter.fromJson(reader)
                1 -> extraBlockInfo = nullableExtraBlockHeaderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the name and its whole value, nested content included, lets
                    // unrecognised keys pass without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StorePurchaseUpcomingResponse(
                data = data,
                extraBlockInfo = extraBlockInfo
        )
    }

    public override fun toJson(writer: JsonWriter, value: StorePurchaseUpcomingResponse?) {
        // Only the response itself must be non-null; null data or extraBlockInfo values are handed
        // to the child adapters unchanged.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value.data)
        writer.name("extra_block_info")
        nullableExtraBlockHeaderAdapter.toJson(writer, value.extraBlockInfo)
        writer.endObject()
    }
}
