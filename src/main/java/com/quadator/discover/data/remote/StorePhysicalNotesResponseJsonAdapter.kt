/*
 * Reads and writes StorePhysicalNotesResponse as JSON with Moshi and hands the nested list and
 * object to their own adapters. fromJson uses a bit mask to record whether the defaulted parameter
 * was supplied. It then calls the primary constructor directly, or it calls the Kotlin defaults
 * constructor that it finds by reflection and caches in constructorRef.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePhysicalNotesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StorePhysicalNotesResponse>() {
    private val options = JsonReader.Options.of("data", "extra_block_info")

    private val nullableListOfItemAdapter: JsonAdapter<List<StorePhysicalNotesResponse.Item>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StorePhysicalNotesResponse.Item::class.java), emptySet(), "data")
    private val nullableExtraBlockInfoAdapter: JsonAdapter<StorePhysicalNotesResponse.ExtraBlockInfo?> = moshi.adapter(StorePhysicalNotesResponse.ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    override fun toString(): String = "GeneratedJsonAdapter(${StorePhysicalNotesResponse::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): StorePhysicalNotesResponse {
        var data: List<StorePhysicalNotesResponse.Item>? = null
        var extraBlockInfo: StorePhysicalNotesResponse.ExtraBlockInfo? = null
        // Every bit starts set, which means every defaultable parameter still takes its default,
        // and the bit with value 2 stands for extraBlockInfo.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfItemAdapter.fromJson(reader)
                1 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                    // Clearing the bit records that extra_block_info was present, even when its
                    // value was JSON null, so that explicit null replaces the default.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -3 is -1 with bit value 2 cleared, so all arguments are known and a direct call works.
        // For example, the input {"data":[]} leaves mask0 at -1 and takes the reflective path.
        if (mask0 == -3) {
            return StorePhysicalNotesResponse(
                    data = data,
                    extraBlockInfo = extraBlockInfo
            )
        } else {
            // The lookup matches the defaults constructor, whose parameters are both properties,
            // an Int mask and a marker, and passing the mask lets Kotlin supply the null default
            // for extraBlockInfo.
            val constructorRef = constructorRef ?: StorePhysicalNotesResponse::class.java.getDeclaredConstructor(List::class.java, StorePhysicalNotesResponse.ExtraBlockInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(
                    data,
                    extraBlockInfo,
                    mask0,
                    null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<StorePhysicalNotesResponse>? = null

    override fun toJson(writer: JsonWriter, value: StorePhysicalNotesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableListOfItemAdapter.toJson(writer, value.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
        writer.endObject()
    }
}
