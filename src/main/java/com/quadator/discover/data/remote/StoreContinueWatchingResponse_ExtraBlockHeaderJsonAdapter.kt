/*
 * Reads and writes StoreContinueWatchingResponse.ExtraBlockHeader as a JSON object holding one
 * nullable string under "block_header". fromJson ignores every other key, and toJson always writes
 * that single key.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StoreContinueWatchingResponse_ExtraBlockHeaderJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreContinueWatchingResponse.ExtraBlockHeader>() {
    /**
     * Index 0 of this list is the only branch, and it fills blockHeader.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block_header")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "blockHeader")

    override fun fromJson(reader: JsonReader): StoreContinueWatchingResponse.ExtraBlockHeader {
        reader.beginObject()
        var blockHeader: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key or a JSON null leaves blockHeader null, and if the key appears
                // twice the last value wins.
                0 -> blockHeader = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key whenever an unknown key appears.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreContinueWatchingResponse.ExtraBlockHeader(
                blockHeader = blockHeader,
        )
    }

    /**
     * A null value throws here, so positions that may hold null need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: StoreContinueWatchingResponse.ExtraBlockHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_header")
        // Whether a null blockHeader is written as null or dropped along with its name follows the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.blockHeader)
        writer.endObject()
    }

    /**
     * 68 is 21 for "GeneratedJsonAdapter(" plus 46 for the type name plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("StoreContinueWatchingResponse.ExtraBlockHeader")
                .append(')')
    }
}
