/*
 * Converts Notes to and from a JSON object whose seven keys map onto its nullable fields, using
 * Moshi adapters fetched once at construction. fromJson matches each key through the option table,
 * decodes into locals and builds Notes when the object ends. toJson writes the same keys in that
 * order. The note_items array goes through a List<NoteItem> adapter, which relies on the adapter
 * Moshi holds for NoteItem.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.saved.api.NoteItem

internal class NotesJsonAdapter(moshi: Moshi) : JsonAdapter<Notes>() {

    /**
     * This order fixes the indices 0 to 6 checked in fromJson, so keys and branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "uid",
        "created_at",
        "item_count",
        "parent_uid",
        "name",
        "note_items"
    )

    /**
     * Boxed Integer adapter shared by status and item_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "status"
    )
    /**
     * Shared by the uid, created_at, parent_uid and name fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid"
    )
    /**
     * Built from the parameterized type List<NoteItem> so Moshi can pick the element adapter. A
     * plain List class would lose the element type.
     */
    private val nullableListOfNoteItemAdapter: JsonAdapter<List<NoteItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NoteItem::class.java
        ),
        emptySet(),
        "noteItems"
    )

    override fun fromJson(reader: JsonReader): Notes {
        reader.beginObject()

        var status: Int? = null
        var uid: String? = null
        var createdAt: String? = null
        var itemCount: Int? = null
        var parentUid: String? = null
        var name: String? = null
        var noteItems: List<NoteItem>? = null
        while (reader.hasNext()) {
            // selectName returns either -1 or an index into the table, so the empty else branch
            // only completes the when and never runs.
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> createdAt = nullableStringAdapter.fromJson(reader)
                3 -> itemCount = nullableIntAdapter.fromJson(reader)
                4 -> parentUid = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> noteItems = nullableListOfNoteItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }

        // Closes this object so the reader is left after it for the caller.
        reader.endObject()
        return Notes(
            status,
            uid,
            createdAt,
            itemCount,
            parentUid,
            name,
            noteItems
        )
    }

    /**
     * A null Notes throws rather than being written as JSON null; nullSafe() is the way to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, notes: Notes?) {
        if (notes == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, notes.status)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, notes.uid)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, notes.createdAt)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, notes.itemCount)
        writer.name("parent_uid")
        nullableStringAdapter.toJson(writer, notes.parentUid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, notes.name)
        writer.name("note_items")
        nullableListOfNoteItemAdapter.toJson(writer, notes.noteItems)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Notes)"
    }
}
