/*
 * Reads and writes TopicGroup as a JSON object of five string fields. A single nullable string
 * adapter serves every field. fromJson matches each name against the options table by index, skips
 * anything unknown, and builds the model once the object closes. toJson writes the five keys in a
 * fixed order: color, description, name, title, uid.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicGroup>() {
    /**
     * Position in this list is the index selectName returns, color 0 through uid 4, so reordering
     * it means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "description", "name",
        "title", "uid")

    /**
     * Shared by all five fields even though it is created with the name "color".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): TopicGroup {
        // Fields missing from the input stay null; a repeated key keeps the last value.
        var color: String? = null
        var description: String? = null
        var name: String? = null
        var title: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicGroup(
            color = color,
            description = description,
            name = name,
            title = title,
            uid = uid,
        )
    }

    /**
     * A null model throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
    }
}
