/*
 * Converts Note objects to and from JSON with the keys url, name and note_id. One string adapter
 * serves the two text fields and a boxed Long adapter serves the id. Reading fills locals key by
 * key, ignores unknown keys and passes the results straight to the Note constructor; writing emits
 * the three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoteJsonAdapter(moshi: Moshi) : JsonAdapter<Note>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "name", "note_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * javaObjectType gives the boxed Long, so the id can be held as null. A missing note_id leaves
     * noteId null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "noteId")

    /**
     * 26 is the exact length of GeneratedJsonAdapter(Note): 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Note").append(')')
    }

    override fun fromJson(reader: JsonReader): Note {
        var url: String? = null
        var name: String? = null
        var noteId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    noteId = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Note(url, name, noteId)
    }

    /**
     * A null Note throws instead of being written, so callers that need to write null must use the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Note?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("note_id")
        nullableLongAdapter.toJson(writer, value.noteId)
        writer.endObject()
    }
}
