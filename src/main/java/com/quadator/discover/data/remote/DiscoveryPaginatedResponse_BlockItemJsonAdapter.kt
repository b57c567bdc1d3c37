/*
 * Converts one block of a results page between a JSON object and BlockItem, mapping block_type to
 * type and block_data to data. The constructor is called directly with no mask, so missing keys
 * become null. Unknown keys are skipped, and toJson always writes both names.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.discover.data.remote.DiscoveryPaginatedResponse.BlockItem
import org.json.JSONObject

public class DiscoveryPaginatedResponse_BlockItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlockItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("block_type", "block_data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The block_data object is read and written by whatever adapter the supplied Moshi returns for
     * JSONObject, looked up once when this adapter is created.
     */
    private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
        moshi.adapter(JSONObject::class.java, emptySet(), "data")

    /**
     * The capacity 58 is the length of the finished string.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("DiscoveryPaginatedResponse.BlockItem")
                    .append(')')
        }

    override fun fromJson(reader: JsonReader): BlockItem  {
        var type: String? = null
        var data: JSONObject? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the value read earlier.
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableJSONObjectAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BlockItem(
            type = type,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockItem?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("block_data")
        nullableJSONObjectAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
