/*
 * Converts ExtraBlockInfo to and from a JSON object with Moshi, reading only block_header and
 * skipping any other key. A one-bit mask tracks whether block_header appeared, which picks either
 * the primary constructor or a cached reflective defaults constructor.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraBlockInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraBlockInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "block_header"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "blockHeader"
    )

    @Volatile
    private var constructorRef: Constructor<ExtraBlockInfo>? = null

    /**
     * 36 is the length of GeneratedJsonAdapter(ExtraBlockInfo): 21 plus 14 plus 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        reader.beginObject()
        var blockHeader: String? = null
        // Bit 0x1 stays set while block_header is missing, and that set bit asks the defaults
        // constructor for the default value.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    blockHeader = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0x1 cleared, so the key was present. An object without it leaves the
        // mask at -1 and takes the reflective path.
        return if (mask == -2) {
            ExtraBlockInfo(
                blockHeader
            )
        } else {
            // Cached after the first lookup. The signature is the header string, then the Int
            // mask, then the marker.
            val localConstructor: Constructor<ExtraBlockInfo> =
                this.constructorRef ?: ExtraBlockInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                blockHeader,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExtraBlockInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, value.blockHeader)
        writer.endObject()
    }
}
