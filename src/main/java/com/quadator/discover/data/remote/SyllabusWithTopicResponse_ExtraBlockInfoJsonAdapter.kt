/*
 * Reads and writes SyllabusWithTopicResponse.ExtraBlockInfo as a JSON object with block_header and
 * sub_header string fields, using one nullable String adapter for both. fromJson follows the same
 * pattern as the parent adapter: a bit mask tracks which keys were seen. When either key is
 * missing, the reflected default-argument constructor, cached in constructorRef, fills the gap.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusWithTopicResponse_ExtraBlockInfoJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<SyllabusWithTopicResponse.ExtraBlockInfo>() {

    /**
     * Position 0 maps to blockHeader and position 1 to subHeader in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block_header", "sub_header")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "blockHeader")

    @Volatile private var constructorRef: Constructor<SyllabusWithTopicResponse.ExtraBlockInfo>? =
        null

    override fun toString(): String = StringBuilder(62)
        .append("GeneratedJsonAdapter(").append("SyllabusWithTopicResponse.ExtraBlockInfo")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): SyllabusWithTopicResponse.ExtraBlockInfo? {
        var blockHeader: String? = null
        var subHeader: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    blockHeader = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; for example, a payload with only block_header ends with mask0
                    // equal to -2.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    subHeader = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits cleared (-4), the plain constructor is enough. A value of -2 leaves bit 1
        // set and takes the defaults path, where subHeader becomes null.
        if (mask0 == 3.inv()) {
            return SyllabusWithTopicResponse.ExtraBlockInfo(blockHeader, subHeader)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
            ?: SyllabusWithTopicResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }
            // The final null fills the DEFAULT_CONSTRUCTOR_MARKER slot of the synthetic
            // constructor.
            return localConstructor.newInstance(blockHeader, subHeader, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusWithTopicResponse.ExtraBlockInfo?) {
        // Rejecting null here leaves null handling to the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, value_.blockHeader)
        writer.name("sub_header")
        nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.endObject()
    }
}
