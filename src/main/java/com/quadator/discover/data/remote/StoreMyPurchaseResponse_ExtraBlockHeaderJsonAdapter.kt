/*
 * Converts the ExtraBlockHeader model to and from a JSON object whose only recognized key is
 * "block_header". Its value is read and written through Moshi's string adapter. fromJson keeps
 * that one key and skips any other, and toJson writes the same key back.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GeneratedJsonAdapter for {@link StoreMyPurchaseResponse.ExtraBlockHeader}
 * ```
 */
class StoreMyPurchaseResponse_ExtraBlockHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreMyPurchaseResponse.ExtraBlockHeader>() {
    /**
     * Index 0 in this list is what selectName returns for "block_header", and the 0 branch in
     * fromJson depends on that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block_header")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "blockHeader")

    /**
     * The capacity 62 equals the built text's length: 21 for "GeneratedJsonAdapter(", 40 for the
     * type name and 1 for ")".
     */
    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(").append("StoreMyPurchaseResponse.ExtraBlockHeader").append(")")
        }

    override fun fromJson(reader: JsonReader): StoreMyPurchaseResponse.ExtraBlockHeader {
        reader.beginObject()
        var blockHeader: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves blockHeader null, and a repeated key overwrites it, so the
                // last occurrence wins.
                0 -> blockHeader = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreMyPurchaseResponse.ExtraBlockHeader(
            blockHeader,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StoreMyPurchaseResponse.ExtraBlockHeader?,
    ) {
        // The adapter itself rejects a null model, so callers that may pass null need the
        // nullSafe() wrapper the message names.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, value_.blockHeader)
        writer.endObject()
    }
}
