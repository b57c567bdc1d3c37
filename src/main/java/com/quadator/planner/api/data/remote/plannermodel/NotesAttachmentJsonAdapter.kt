/*
 * Converts NotesAttachment to and from a JSON object keyed url, status and name. fromJson collects
 * values into locals that start as null, so an absent key leaves its property null and a repeated
 * key keeps the last value. toJson always writes the three keys in that order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotesAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<NotesAttachment>() {
    /**
     * Positions here are the indexes selectName returns: url 0, status 1, name 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "status", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * javaObjectType requests the boxed Integer adapter, which reads a JSON null as null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * Capacity 37 is the 21-character prefix plus 15 for the class name plus one parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NotesAttachment").append(')')
    }

    override fun fromJson(reader: JsonReader): NotesAttachment {
        var url: String? = null
        var status: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> url = this.nullableStringAdapter.fromJson(reader)
                1 -> status = this.nullableIntAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotesAttachment(
            url = url,
            status = status,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: NotesAttachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value.status)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
