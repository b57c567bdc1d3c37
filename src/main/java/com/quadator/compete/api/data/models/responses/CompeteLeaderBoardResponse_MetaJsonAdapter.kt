/*
 * Converts pagination metadata between JSON and a Meta object, reading "next_limit",
 * "next_offset", "prev_offset" and "total" through one shared nullable Int adapter. fromJson
 * tracks the keys it saw in a four-bit mask. With all four present it uses the normal constructor.
 * Otherwise it reuses a cached reflective handle to the default-argument constructor and passes
 * the mask so that absent fields take their defaults. toJson writes the four keys in the same
 * order and throws on a null object.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteLeaderBoardResponse_MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompeteLeaderBoardResponse.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next_limit", "next_offset",
        "prev_offset", "total")

    /**
     * One boxed-Int adapter serves all four fields because they share the same type.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "nextLimit")

    @Volatile
    private var constructorRef: Constructor<CompeteLeaderBoardResponse.Meta>? = null

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("CompeteLeaderBoardResponse.Meta").append(')') }
    }

    override fun fromJson(reader: JsonReader): CompeteLeaderBoardResponse.Meta {
        var nextLimit: Int? = null
        var nextOffset: Int? = null
        var prevOffset: Int? = null
        var total: Int? = null
        // Bit i is cleared when option i is read: bit 0 is next_limit, bit 1 is next_offset, bit 2
        // is prev_offset and bit 3 is total.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextLimit = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    nextOffset = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    prevOffset = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    total = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 of -1 gives 0xfffffff0, so this holds only when all four keys
        // appeared; for example, a missing "total" leaves bit 3 set and the mask at 0xfffffff8.
        if (mask0 == 0xfffffff0.toInt()) {
            return CompeteLeaderBoardResponse.Meta(
                nextLimit = nextLimit,
                nextOffset = nextOffset,
                prevOffset = prevOffset,
                total = total
            )
        } else {
            // The parameter list is four boxed Ints, the primitive int mask and the marker class;
            // the handle is looked up once and then kept in constructorRef.
            val localConstructor: Constructor<CompeteLeaderBoardResponse.Meta> = this.constructorRef ?:
            CompeteLeaderBoardResponse.Meta::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(nextLimit, nextOffset, prevOffset, total, mask0, null)
        }
    }

    /**
     * Null fields are handed to the writer as null, so whether their names appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CompeteLeaderBoardResponse.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_limit")
        intAdapter.toJson(writer, value_.nextLimit)
        writer.name("next_offset")
        intAdapter.toJson(writer, value_.nextOffset)
        writer.name("prev_offset")
        intAdapter.toJson(writer, value_.prevOffset)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
