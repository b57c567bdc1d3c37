/*
 * Converts NoteTopic to and from a JSON object whose snake_case keys map to its name, uid and
 * three availability flags. fromJson collects each recognized value into a local and leaves absent
 * keys null. It then builds the topic with the primary constructor, since none of the properties
 * has a default. toJson emits the five names in a fixed order.
 */
package com.quadator.notes.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoteTopicJsonAdapter(moshi: Moshi) : JsonAdapter<NoteTopic>() {
    /**
     * Positions 0 to 4 are the selectName results matched in fromJson, in the same order as the
     * constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "uid",
        "is_new_notes",
        "is_notes_available",
        "free_notes_available"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One adapter serves all three flags, and its boxed Boolean type matches the nullable Boolean
     * properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewNotes")

    override fun toString(): String = "GeneratedJsonAdapter(NoteTopic)"

    override fun fromJson(reader: JsonReader): NoteTopic {
        var name: String? = null
        var uid: String? = null
        var isNewNotes: Boolean? = null
        var isNotesAvailable: Boolean? = null
        var freeNotesAvailable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    isNewNotes = nullableBooleanAdapter.fromJson(reader)
                }
                // A repeated key overwrites the earlier value, so "is_notes_available": true
                // followed by "is_notes_available": false gives false.
                3 -> {
                    isNotesAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    freeNotesAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NoteTopic(name, uid, isNewNotes, isNotesAvailable, freeNotesAvailable)
    }

    /**
     * A null topic is rejected with a NullPointerException; callers that need null output wrap
     * this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: NoteTopic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("is_new_notes")
        nullableBooleanAdapter.toJson(writer, value.isNewNotes)
        writer.name("is_notes_available")
        nullableBooleanAdapter.toJson(writer, value.isNotesAvailable)
        writer.name("free_notes_available")
        nullableBooleanAdapter.toJson(writer, value.freeNotesAvailable)
        writer.endObject()
    }
}
