/*
 * Maps DifficultyResponse.Difficulty to and from a JSON object with keys "is_applicable", "name"
 * and "value", the last holding a list of integers. Each value goes through a delegate adapter
 * from the Moshi instance. fromJson clears one mask bit per key it reads and uses the plain
 * constructor when all three keys appear; otherwise it uses the cached reflective default-argument
 * constructor. toJson writes the three keys in that order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DifficultyResponse_DifficultyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DifficultyResponse.Difficulty>() {
    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 must stay
     * aligned with this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_applicable", "name", "value")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isApplicable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "name")

    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<DifficultyResponse.Difficulty>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DifficultyResponse.Difficulty").append(')')
    }

    override fun fromJson(reader: JsonReader): DifficultyResponse.Difficulty {
        var isApplicable: Boolean? = null
        var name: String? = null
        var value: List<Int>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isApplicable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    value = nullableListOfNullableIntAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so value becomes null rather
                    // than its declared default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffff8.toInt()) {
            DifficultyResponse.Difficulty(
                isApplicable = isApplicable,
                name = name,
                value = value
            )
        } else {
            // Looks up the constructor taking the three properties, an Int mask and the marker
            // type only when first needed, then reuses it from constructorRef.
            val localConstructor: Constructor<DifficultyResponse.Difficulty>? =
                this.constructorRef ?:
                DifficultyResponse.Difficulty::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // For JSON holding only "name", mask0 is 0xfffffffd and bits 0 and 2 stay set, so
            // isApplicable and value take their defaults.
            localConstructor!!.newInstance(isApplicable, name, value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, difficulty: DifficultyResponse.Difficulty?) {
        if (difficulty == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_applicable")
        nullableBooleanAdapter.toJson(writer, difficulty.isApplicable)
        writer.name("name")
        nullableStringAdapter.toJson(writer, difficulty.name)
        writer.name("value")
        nullableListOfNullableIntAdapter.toJson(writer, difficulty.value)
        writer.endObject()
    }
}
