/*
 * Converts NoteItemFetchResponse to and from JSON with Moshi, and unlike the other adapters here,
 * it treats every field as required. fromJson reads the keys into nullable locals, throws as soon
 * as a known key carries an explicit null, skips unknown keys, and after the object closes throws
 * for any key that never appeared. toJson writes the four snake-case keys in a fixed order through
 * a list adapter and a shared int adapter.
 */
package com.quadator.saved.data.remote.notebook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.saved.api.NoteItem

class NoteItemFetchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoteItemFetchResponse>() {

    /**
     * The key order gives the branch indexes 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "note_items", "total", "page", "page_size"
    )

    /**
     * A parameterized List<NoteItem> type is needed so that Moshi picks an adapter that decodes
     * each element as a NoteItem.
     */
    private val listOfNoteItemAdapter: JsonAdapter<List<NoteItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NoteItem::class.java),
        emptySet(),
        "noteItems"
    )

    /**
     * The primitive int type gives a non-nullable adapter, which is shared by total, page and
     * pageSize.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "total"
    )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NoteItemFetchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NoteItemFetchResponse {
        var noteItems: List<NoteItem>? = null
        var total: Int? = null
        var page: Int? = null
        var pageSize: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for note_items fails right here, and the error names both
                // the Kotlin property and its JSON key.
                0 -> noteItems = listOfNoteItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("noteItems", "note_items", reader)

                1 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)

                2 -> page = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page", "page", reader)

                3 -> pageSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageSize", "page_size", reader)

                -1 -> {
                    // Unknown keys are consumed along with their values, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, which throws missingProperty. For
        // example, {"note_items":[],"total":3,"page":1} fails on pageSize. An empty list is
        // accepted.
        return NoteItemFetchResponse(
            noteItems = noteItems ?: throw Util.missingProperty("noteItems", "note_items", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "page_size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoteItemFetchResponse?) {
        // A null response is rejected; nullSafe() wraps the adapter for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The output uses the JSON keys note_items and page_size, not the Kotlin property names,
        // so the result parses back through fromJson.
        writer.name("note_items")
        listOfNoteItemAdapter.toJson(writer, value_.noteItems)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("page_size")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }
}
