/*
 * Converts an Option to and from a JSON object with five keys. content and mistake_hint hold
 * string-to-string maps, is_common_mistake holds a nullable boolean, rank holds a nullable int and
 * uid holds a nullable string. fromJson fills one slot per key and clears a matching bit in a
 * mask. Once the object closes, it builds the Option directly if every key was seen, or otherwise
 * through a cached reflective defaults constructor. toJson writes the five keys in the order
 * listed in options.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.compete.data.models.response.CompeteSolutionResponse.Option
import java.lang.reflect.Constructor

class CompeteSolutionResponse_OptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Option>() {
    /**
     * The index of each name here is both its when branch and its mask bit: content is bit 0,
     * is_common_mistake bit 1, mistake_hint bit 2, rank bit 3 and uid bit 4. The snake_case keys
     * map to the camelCase properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "is_common_mistake", "mistake_hint", "rank", "uid")

    /**
     * content and mistake_hint share this adapter, since both are maps with string keys and string
     * values.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "content",
        )

    /**
     * Boxed Boolean and Int classes are used so that a JSON null for is_common_mistake or rank
     * reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isCommonMistake",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "rank",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uid",
        )

    /**
     * This field holds the defaults constructor after its first lookup, so later reads that lack a
     * key skip the reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Option>? = null

    override fun toString() = buildString(52) { append("GeneratedJsonAdapter(").append("CompeteSolutionResponse.Option").append(')') }

    override fun fromJson(reader: JsonReader): Option {
        var result0: Map<String, String>? = null
        var result1: Boolean? = null
        var result2: Map<String, String>? = null
        var result3: Int? = null
        var result4: String? = null
        // Each cleared bit marks a property read from the JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1.inv().toInt()
                }
                1 -> {
                    result1 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10.inv().toInt()
                }
                2 -> {
                    result2 = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b100.inv().toInt()
                }
                3 -> {
                    result3 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1000.inv().toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10000.inv().toInt()
                }
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0b11111.inv() is -32, which means all five keys were present. Suppose only content and
        // rank appear: the mask becomes -10. Bits 1, 2 and 4 stay set, so isCommonMistake,
        // mistakeHint and uid take their constructor defaults.
        if (mask0 == 0b11111.inv().toInt()) {
            return Option(
                content = result0,
                isCommonMistake = result1,
                mistakeHint = result2,
                rank = result3,
                uid = result4,
            )
        } else {
            // Map is listed raw because the JVM signature erases its type arguments. Boolean and
            // Int use boxed classes to match the nullable properties, while Integer.TYPE is the
            // primitive int mask that comes before the marker.
            val localConstructor: Constructor<Option> = this.constructorRef ?: Option::class.java.getDeclaredConstructor(
                Map::class.java,
                Boolean::class.javaObjectType,
                Map::class.java,
                Int::class.javaObjectType,
                java.lang.String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // For a slot whose mask bit is still set, null is passed, but the constructor replaces
            // it with the default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Option?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null. Whether a null survives in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("content")
        nullableMapOfStringStringAdapter.toJson(writer, value.content)
        writer.name("is_common_mistake")
        nullableBooleanAdapter.toJson(writer, value.isCommonMistake)
        writer.name("mistake_hint")
        nullableMapOfStringStringAdapter.toJson(writer, value.mistakeHint)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
