/*
 * Maps DifficultyResponse.Time to and from a JSON object with keys "is_applicable", "name" and
 * "value", where value is a single integer rather than a list. fromJson reads keys in any order,
 * skips unknown ones and tracks which keys are present in mask0. A complete object goes to the
 * plain constructor; a partial one goes to Kotlin's default-argument constructor, found by
 * reflection and kept in constructorRef. toJson emits the keys in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DifficultyResponse_TimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DifficultyResponse.Time>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_applicable", "name", "value")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isApplicable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "name")

    /**
     * Uses the boxed Integer type, matching the nullable Int? that the property holds.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<DifficultyResponse.Time>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DifficultyResponse.Time").append(')')
    }

    override fun fromJson(reader: JsonReader): DifficultyResponse.Time {
        var isApplicable: Boolean? = null
        var name: String? = null
        var value: Int? = null
        // Bits 0, 1 and 2 stand for is_applicable, name and value; each starts set and is cleared
        // once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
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
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Taken only when every key appeared, for example -1 and 0xfffffffe and 0xfffffffd and
        // 0xfffffffb gives 0xfffffff8, and this path avoids reflection entirely.
        return if (mask0 == 0xfffffff8.toInt()) {
            DifficultyResponse.Time(
                isApplicable = isApplicable,
                name = name,
                value = value
            )
        } else {
            // The parameter list must match the constructor Kotlin emits for default arguments:
            // the three property types, then an Int mask and the marker class; a mismatch fails
            // with NoSuchMethodException on the first partial read.
            val localConstructor: Constructor<DifficultyResponse.Time>? =
                this.constructorRef ?: DifficultyResponse.Time::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor!!.newInstance(isApplicable, name, value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, time: DifficultyResponse.Time?) {
        // A null Time throws; callers that need JSON null wrap the adapter with nullSafe().
        if (time == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_applicable")
        nullableBooleanAdapter.toJson(writer, time.isApplicable)
        writer.name("name")
        nullableStringAdapter.toJson(writer, time.name)
        writer.name("value")
        nullableIntAdapter.toJson(writer, time.value)
        writer.endObject()
    }
}
