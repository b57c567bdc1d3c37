/*
 * Maps a JSON object with a single block_header string to
 * StorePurchaseOngoingResponse.ExtraBlockHeader and back. Every other key in the object is read
 * past and dropped, so writing a parsed value back yields only block_header.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseOngoingResponse_ExtraBlockHeaderJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePurchaseOngoingResponse.ExtraBlockHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("block_header")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "blockHeader"
        )

    override fun fromJson(reader: JsonReader): StorePurchaseOngoingResponse.ExtraBlockHeader {
        // If block_header is absent, the result holds a null header. Keys are matched exactly, so
        // a differently cased name is skipped as unknown.
        var blockHeader: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> blockHeader = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StorePurchaseOngoingResponse.ExtraBlockHeader(blockHeader = blockHeader)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StorePurchaseOngoingResponse.ExtraBlockHeader?
    ) {
        // A null field is allowed, but a null ExtraBlockHeader itself is refused, and only a
        // nullSafe() wrapper lets it be written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, value_.blockHeader)
        writer.endObject()
    }

    /**
     * 67 is 21 for the prefix, 45 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("StorePurchaseOngoingResponse.ExtraBlockHeader")
            .append(')')
    }
}
