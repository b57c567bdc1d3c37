/*
 * Converts one block detail between a JSON object and BlockDetail, reading block_type into
 * blockType and value_to_be_refreshed_on into map. fromJson records seen keys in a bit mask, as
 * the payload adapter does. It calls the direct constructor only when both keys appeared, and
 * otherwise a cached defaults constructor found by reflection.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.DiscoveryBlockUpdatePayload.BlockDetail
import java.lang.reflect.Constructor

public class DiscoveryBlockUpdatePayload_BlockDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlockDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("block_type",
            "value_to_be_refreshed_on")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "blockType")

    /**
     * The refresh value is decoded as a map with string keys and values of any JSON type, using
     * the adapter Moshi returns for that parameterized type.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "map")

    @Volatile
    private var constructorRef: Constructor<BlockDetail>? = null

    /**
     * The capacity 61 is exactly the length of the finished string.
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("DiscoveryBlockUpdatePayload.BlockDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): BlockDetail  {
        var blockType: String? = null
        var map: Map<String, Any>? = null
        // Starts with every bit set; block_type clears bit 0 and value_to_be_refreshed_on clears
        // bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    blockType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    map = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BlockDetail(
                blockType = blockType,
                map = map
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BlockDetail> =
                this.constructorRef ?: BlockDetail::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For input holding only block_type the mask is 0xfffffffe, so bit 1 stays set and the
            // constructor uses map's default; the final null fills the marker parameter.
            return localConstructor.newInstance(
                blockType,
                map,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BlockDetail?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_type")
        nullableStringAdapter.toJson(writer, value_.blockType)
        // The property map is written under value_to_be_refreshed_on, the same key fromJson reads
        // it from.
        writer.name("value_to_be_refreshed_on")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.map)
        writer.endObject()
    }
}
