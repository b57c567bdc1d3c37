/*
 * Reads and writes a Subject as a JSON object with the keys id, level and name. fromJson maps each
 * key to its options index and reads the value with a nullable Int or String adapter from the
 * Moshi instance, skipping unknown keys. toJson writes the three keys back in the same order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubjectJsonAdapter(moshi: Moshi) : JsonAdapter<Subject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "level", "name")

    /**
     * Shared by id and level, both nullable Ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Subject").append(')')
    }

    override fun fromJson(reader: JsonReader): Subject {
        // Missing keys leave these null, and a repeated key keeps its last value.
        var id: Int? = null
        var level: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> level = nullableIntAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value are both consumed so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subject(id, level, name)
    }

    override fun toJson(writer: JsonWriter, value_: Subject?) {
        // Throws for a null Subject; nullSafe() wraps the adapter to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
