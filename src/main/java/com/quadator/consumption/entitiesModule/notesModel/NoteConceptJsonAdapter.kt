/*
 * Converts NoteConcept objects to and from JSON keyed by name, uid, is_notes_available and
 * plus_icon_url. fromJson runs inside reader.run so the reader's methods are called unqualified.
 * It collects each known key into a local, skips unknown keys and calls the constructor directly
 * with what it found, so absent keys become null. toJson writes all four keys in the same order.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoteConceptJsonAdapter(moshi: Moshi) : JsonAdapter<NoteConcept>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 3 depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "is_notes_available", "plus_icon_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNotesAvailable")

    /**
     * 33 is the exact length of GeneratedJsonAdapter(NoteConcept): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("NoteConcept").append(')') }

    override fun fromJson(reader: JsonReader): NoteConcept = reader.run {
        var name: String? = null
        var uid: String? = null
        var isNotesAvailable: Boolean? = null
        var plusIcon: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    isNotesAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    plusIcon = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // No mask or reflection is needed because every value is passed explicitly. A repeated key
        // keeps the last value read.
        NoteConcept(name, uid, isNotesAvailable, plusIcon)
    }

    override fun toJson(writer: JsonWriter, value: NoteConcept?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("is_notes_available")
        nullableBooleanAdapter.toJson(writer, value.isNotesAvailable)
        writer.name("plus_icon_url")
        nullableStringAdapter.toJson(writer, value.plusIcon)
        writer.endObject()
    }
}
