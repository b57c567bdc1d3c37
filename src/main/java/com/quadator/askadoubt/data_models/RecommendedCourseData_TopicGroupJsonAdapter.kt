/*
 * Reads and writes a RecommendedCourseData.TopicGroup as a JSON object with the string keys name
 * and uid. Keys that are present clear bits in a mask. If both are present, the primary
 * constructor is called; otherwise a reflected defaults constructor, cached in constructorRef,
 * fills in the missing ones.
 */
package com.quadator.askadoubt.data_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedCourseData_TopicGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendedCourseData.TopicGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<RecommendedCourseData.TopicGroup>? = null

    /**
     * 54 is the exact length: 21 chars of "GeneratedJsonAdapter(", 32 of the type name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(
        capacity =
            54
    ) {
        append("GeneratedJsonAdapter(").append("RecommendedCourseData.TopicGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedCourseData.TopicGroup {
        var name: String? = null
        var uid: String? = null
        // Bit 0x01 tracks name and 0x02 tracks uid; a key sent as JSON null still clears its bit,
        // so null is used instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
            }
        }
        reader.endObject()

        // Both keys read leaves 0xfffffffc. Example: {"name":"Algebra"} clears only 0x01, giving
        // 0xfffffffd, so uid takes its default.
        val result = if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter was read, so the primary constructor is called directly.
            @Suppress("UNCHECKED_CAST") RecommendedCourseData.TopicGroup(name = name, uid = uid)
        } else {
            // Some parameters are missing: use the synthetic defaults constructor so their defaults apply.
            val localConstructor: Constructor<RecommendedCourseData.TopicGroup> =
                this.constructorRef ?: RecommendedCourseData.TopicGroup::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the DefaultConstructorMarker parameter, and mask0 decides which
            // arguments are replaced by defaults.
            localConstructor.newInstance(name, uid, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedCourseData.TopicGroup?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " + "values."
            )
        }
        // Both names are always written, even when their values are null.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
