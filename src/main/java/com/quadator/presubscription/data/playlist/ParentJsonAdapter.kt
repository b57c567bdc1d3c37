/*
 * Reads and writes Parent as a JSON object with keys level, name and uid, using one boxed integer
 * adapter and one string adapter shared by name and uid. Unrecognised keys are skipped while
 * reading, and the object is constructed only after endObject confirms it is closed.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Parent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("level", "name", "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "level"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "name"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Parent)"

    override fun fromJson(reader: JsonReader): Parent {
        var level: Int? = null
        var name: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> level = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Parent(
            level = level,
            name = name,
            uid = uid
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Parent?,
    ) {
        // Null is rejected rather than written as JSON null, so a nullable Parent field or list
        // element needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order. A null field is passed to its delegate, and whether
        // the key then appears depends on the writer's serializeNulls setting.
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
