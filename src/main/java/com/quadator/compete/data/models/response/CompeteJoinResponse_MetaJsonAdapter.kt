/*
 * Reads and writes the meta object of a join response, mapping match_finding_max_duration and
 * match_key to a Meta. fromJson records in a bit mask which of the two keys appeared. It calls the
 * plain constructor only when both did, and otherwise uses a reflective default-argument
 * constructor cached in constructorRef. toJson writes both keys back in the same order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.compete.data.models.response.CompeteJoinResponse.Meta
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "PropertyName")
class CompeteJoinResponse_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("match_finding_max_duration", "match_key")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "matchFindingMaxDuration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "matchKey")

    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    /**
     * Capacity 46 matches the result length: 21 for the prefix, 24 for CompeteJoinResponse.Meta
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CompeteJoinResponse.Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var matchFindingMaxDuration: Long? = null
        var matchKey: String? = null
        // Bit 0 tracks match_finding_max_duration and bit 1 tracks match_key; a present key clears
        // its bit even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    matchFindingMaxDuration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    matchKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has only the low two bits clear, so both keys were seen. If only match_key
        // arrived, mask0 is 0xfffffffd, and bit 0 still set makes the duration take its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return Meta(matchFindingMaxDuration = matchFindingMaxDuration, matchKey = matchKey)
        } else {
            val localConstructor: Constructor<Meta>? = this.constructorRef
            // The parameters are the two property types in order, then the Int mask and the marker
            // type, matching the four arguments passed to newInstance.
            val constructorFinal = localConstructor ?: Meta::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@CompeteJoinResponse_MetaJsonAdapter.constructorRef = this
            }
            return constructorFinal.newInstance(
                matchFindingMaxDuration,
                matchKey,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null Meta instead of writing JSON null, so writing null needs this adapter
     * wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match_finding_max_duration")
        nullableLongAdapter.toJson(writer, value.matchFindingMaxDuration)
        writer.name("match_key")
        nullableStringAdapter.toJson(writer, value.matchKey)
        writer.endObject()
    }
}
