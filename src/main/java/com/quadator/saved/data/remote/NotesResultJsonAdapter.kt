/*
 * Converts NotesResult to and from JSON by reading and writing three keys and handing each value
 * to a nullable adapter taken from the shared Moshi instance. fromJson walks the object once,
 * matching names against a fixed option list. toJson writes all three keys in a fixed order,
 * emitting null for absent values.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotesResult>() {
    /**
     * Option indices 0, 1 and 2 line up with the when branches in fromJson, so reordering these
     * names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notes", "liveclass",
        "notes_token")

    private val nullableNotesAdapter: JsonAdapter<Notes?> = moshi.adapter<Notes?>(Notes::class.java,
        emptySet(), "notes")

    private val nullableLiveClassAdapter: JsonAdapter<LiveClass?> =
        moshi.adapter<LiveClass?>(LiveClass::class.java, emptySet(), "liveClass")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "notesToken")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NotesResult").append(')')
    }

    override fun fromJson(reader: JsonReader): NotesResult {
        // Keys missing from the input leave their variable null, so an empty object {} yields
        // NotesResult(null, null, null).
        var notes: Notes? = null
        var liveClass: LiveClass? = null
        var notesToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key, e.g. an extra "id": 5, is consumed with its value so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> notes = nullableNotesAdapter.fromJson(reader)
                1 -> liveClass = nullableLiveClassAdapter.fromJson(reader)
                2 -> notesToken = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NotesResult(
            notes = notes,
            liveClass = liveClass,
            notesToken = notesToken
        )
    }

    override fun toJson(writer: JsonWriter, value: NotesResult?) {
        // Only a non-null result can be written here; callers that need JSON null wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notes")
        nullableNotesAdapter.toJson(writer, value.notes)
        writer.name("liveclass")
        nullableLiveClassAdapter.toJson(writer, value.liveClass)
        writer.name("notes_token")
        nullableStringAdapter.toJson(writer, value.notesToken)
        writer.endObject()
    }
}
