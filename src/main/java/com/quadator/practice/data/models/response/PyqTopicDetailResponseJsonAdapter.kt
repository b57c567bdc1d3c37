/*
 * Converts PyqTopicDetailResponse to and from a JSON object with the keys level, name,
 * total_question_count, uid and xp. fromJson matches keys through an options table and skips
 * unknown keys. It clears bit n of a mask for each option n it reads. When all five bits are
 * cleared, it calls the primary constructor. Otherwise it calls Kotlin's defaults-filling
 * constructor, which is looked up once and cached in constructorRef. toJson writes all five keys
 * in the same order, using one shared adapter for the Int properties and one for the String
 * properties.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PyqTopicDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PyqTopicDetailResponse>() {
    /**
     * Volatile so that a cached constructor becomes visible across threads; a race only repeats
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PyqTopicDetailResponse>? = null

    /**
     * Order matters: each index is the selectName result and the bit number used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "level",
            "name",
            "total_question_count",
            "uid",
            "xp",
        )

    /**
     * Serves level, total_question_count and xp; nullableStringAdapter likewise serves both name
     * and uid.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "level",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun toString(): String =
        buildString(capacity = 44) {
            append("GeneratedJsonAdapter(")
            append("PyqTopicDetailResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PyqTopicDetailResponse {
        reader.beginObject()
        // Starts with all bits set; each key found clears its bit, so any bit still set marks an
        // absent key.
        var bitMask = -1
        var level: Int? = null
        var name: String? = null
        var totalQuestionCount: Int? = null
        var uid: String? = null
        var xp: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its entire value are both consumed so that the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so the explicit null is used rather than
                    // the default.
                    bitMask = bitMask and 0x00000001.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0x00000002.inv()
                }

                2 -> {
                    totalQuestionCount = nullableIntAdapter.fromJson(reader)
                    bitMask = bitMask and 0x00000004.inv()
                }

                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0x00000008.inv()
                }

                4 -> {
                    xp = nullableIntAdapter.fromJson(reader)
                    bitMask = bitMask and 0x00000010.inv()
                }
            }
        }

        reader.endObject()

        // -32: the low 5 bits are cleared, one per field read
        if (bitMask == 0xFFFFFFE0.toInt()) {
            // all 5 constructor parameters are present, so the primary constructor is used
            return PyqTopicDetailResponse(
                level = level,
                name = name,
                totalQuestionCount = totalQuestionCount,
                uid = uid,
                xp = xp,
            )
        } else {
            // some parameters are absent: the synthetic constructor fills in their defaults from the bitmask
            val localConstructor: Constructor<PyqTopicDetailResponse> =
                this.constructorRef
                    ?: PyqTopicDetailResponse::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // Example: JSON with level, name, total_question_count and uid but no xp leaves the
            // mask at 0xFFFFFFF0 = -16. Bit 4 is still set, so xp takes its declared default of
            // null, and the other four properties keep the values that were read.
            return localConstructor.newInstance(
                level,
                name,
                totalQuestionCount,
                uid,
                xp,
                bitMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PyqTopicDetailResponse?) {
        // Writing null is rejected; callers must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        // This key must match both the options entry and the @Json name on the data class.
        writer.name("total_question_count")
        nullableIntAdapter.toJson(writer, value.totalQuestionCount)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("xp")
        nullableIntAdapter.toJson(writer, value.xp)
        writer.endObject()
    }
}
