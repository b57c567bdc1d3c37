/*
 * Reads and writes TopicGroup as a JSON object with the keys name and title, and one nullable
 * String adapter serves both fields. Each key that is read clears a bit in mask0. Any key left
 * unread sends construction through Kotlin's default-argument constructor, which is looked up by
 * reflection when first needed and cached in constructorRef.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicGroupJsonAdapter (
    moshi: Moshi
) : JsonAdapter<TopicGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title")

    /**
     * Looked up once and reused for title as well, because both fields are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<TopicGroup>? = null

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TopicGroup {
        var name: String? = null
        var title: String? = null
        // Bit 0 tracks name and bit 1 tracks title; a set bit means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"x"} leaves the mask at -3, binary ...11101. Bit 0 for name stays set,
        // so the reflective path gives name its default of null while title keeps "x".
        if (mask0 == -4) {
            return TopicGroup(
                name = name,
                title = title
            )
        }
        val localConstructor: Constructor<TopicGroup> = this.constructorRef ?: TopicGroup::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            name, title,
            mask0, null
        )
    }

    /**
     * Both keys are written in a fixed order, whichever of them were present when the object was
     * read.
     */
    override fun toJson(writer: JsonWriter, value: TopicGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
