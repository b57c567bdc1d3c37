/*
 * Converts FlashCardBlockResponse to and from a JSON object with data and extra_block_info keys,
 * handing each value to the adapter Moshi resolves for its nested type. fromJson tracks which keys
 * are present in a mask. It falls back to the reflective default-argument constructor only when a
 * key is missing, and toJson always writes both keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashCardBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlashCardBlockResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "extra_block_info"
    )

    private val nullableDataAdapter: JsonAdapter<FlashCardBlockResponse.Data?> = moshi.adapter(
        FlashCardBlockResponse.Data::class.java,
        emptySet(),
        "data"
    )

    private val nullableExtraBlockInfoAdapter: JsonAdapter<FlashCardBlockResponse.ExtraBlockInfo?> = moshi.adapter(
        FlashCardBlockResponse.ExtraBlockInfo::class.java,
        emptySet(),
        "extraBlockInfo"
    )

    /**
     * Filled in for the first partial object and reused for every one after it.
     */
    @Volatile
    private var constructorRef: Constructor<FlashCardBlockResponse>? = null

    override fun fromJson(reader: JsonReader): FlashCardBlockResponse {
        reader.beginObject()
        var data: FlashCardBlockResponse.Data? = null
        var extraBlockInfo: FlashCardBlockResponse.ExtraBlockInfo? = null
        // Bit 0 tracks data and bit 1 tracks extra_block_info, and both start set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { data = nullableDataAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. For example, {"data":{}} leaves -3, so bit 1 stays set
        // and the constructor gives extraBlockInfo its null default.
        return if (mask0 == -4) {
            FlashCardBlockResponse(data, extraBlockInfo)
        } else {
            // The argument types are the two properties, followed by the Int mask and the marker
            // class.
            val localConstructor = constructorRef ?: FlashCardBlockResponse::class.java.getDeclaredConstructor(
                FlashCardBlockResponse.Data::class.java,
                FlashCardBlockResponse.ExtraBlockInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(data, extraBlockInfo, mask0, null)
        }
    }

    /**
     * A null response throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, response: FlashCardBlockResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, response.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, response.extraBlockInfo)
        writer.endObject()
    }

    /**
     * 44 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FlashCardBlockResponse").append(')')
    }
}
