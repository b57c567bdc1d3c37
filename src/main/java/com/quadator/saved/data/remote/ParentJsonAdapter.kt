/*
 * Reads and writes Parent as a flat JSON object with keys level, uid and name, all optional. One
 * nullable string adapter serves both uid and name. Level goes through a boxed Int adapter so that
 * a JSON null stays null.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Parent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("level", "uid", "name")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null, whereas a
     * primitive int adapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "level")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "uid")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Parent").append(')')
    }

    override fun fromJson(reader: JsonReader): Parent {
        var level: Int? = null
        var uid: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 is level, 1 is uid and 2 is name. A result of -1
            // means an unrecognised key, which is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> level = nullableIntAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Parent(
            level = level,
            uid = uid,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: Parent?) {
        // Writing a null Parent is refused here rather than emitted as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
