/*
 * Converts NoteTopic to and from JSON with Moshi. One nullable string adapter serves the three
 * text keys and one nullable boolean adapter serves the two flags. fromJson reads the keys in any
 * order, maps each known key to its local by its index in options, skips the rest and builds the
 * topic at the end. toJson writes all five keys in the order listed.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoteTopicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoteTopic>() {
    /**
     * Indices 0 to 4 follow this listing and must stay aligned with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", 
        "is_new_notes", "is_notes_available", "plus_icon_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean, so a JSON null can be read into a
     * nullable property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isNewNotes")

    /**
     * 31 = 21 characters of prefix + 9 for NoteTopic + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("NoteTopic").append(')')
    }

    override fun fromJson(reader: JsonReader): NoteTopic {
        // When called directly on a JSON null instead of an object, beginObject throws rather than
        // returning null.
        reader.beginObject()
        var name: String? = null
        var uid: String? = null
        var isNewNotes: Boolean? = null
        var isNotesAvailable: Boolean? = null
        var plusIcon: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> isNewNotes = nullableBooleanAdapter.fromJson(reader)
                3 -> isNotesAvailable = nullableBooleanAdapter.fromJson(reader)
                4 -> plusIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoteTopic(
            name = name,
            uid = uid,
            isNewNotes = isNewNotes,
            isNotesAvailable = isNotesAvailable,
            plusIcon = plusIcon
            )
        }

    override fun toJson(writer: JsonWriter, value: NoteTopic?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                "values.")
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
        writer.name("plus_icon_url")
        nullableStringAdapter.toJson(writer, value.plusIcon)
        writer.endObject()
    }
}
