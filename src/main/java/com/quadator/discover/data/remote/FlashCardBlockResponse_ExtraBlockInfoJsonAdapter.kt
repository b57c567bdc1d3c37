/*
 * Maps FlashCardBlockResponse.ExtraBlockInfo to and from a JSON object with "header" and
 * "sub_header" keys, both read and written through one nullable String adapter. fromJson clears
 * one mask bit for each key it meets, then picks how to build the object. With both keys present
 * it calls the primary constructor. Otherwise it uses a cached reflective constructor that
 * receives the mask, so missing fields take their declared defaults.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashCardBlockResponse_ExtraBlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FlashCardBlockResponse.ExtraBlockInfo>() {
    /**
     * Index order matches the when branches below: 0 is "header", 1 is "sub_header", and any other
     * name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "sub_header")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "header")

    @Volatile
    private var constructorRef: Constructor<FlashCardBlockResponse.ExtraBlockInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FlashCardBlockResponse.ExtraBlockInfo)"

    override fun fromJson(reader: JsonReader): FlashCardBlockResponse.ExtraBlockInfo {
        var header: String? = null
        var subHeader: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    header = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> run {
                    subHeader = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1. With both keys read, -1 becomes -2 and then -4, which selects
                    // the direct constructor below.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4 ) {
            FlashCardBlockResponse.ExtraBlockInfo(
                header = header,
                subHeader = subHeader
            )
        } else {
            // For example, if only "header" is present, mask0 stays at -2. Bit 1 is still set, so
            // the constructor applies subHeader's default.
            val localConstructor: Constructor<FlashCardBlockResponse.ExtraBlockInfo> = this.constructorRef ?:
            FlashCardBlockResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                header,
                subHeader,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null, while null fields are still
     * written under their keys.
     */
    override fun toJson(writer: JsonWriter, value_: FlashCardBlockResponse.ExtraBlockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("sub_header")
        nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.endObject()
    }
}
