/*
 * Converts SessionAttachments to and from JSON objects through Moshi. fromJson reads the object's
 * keys once, matches each against a fixed option list, and hands its value to one of two list
 * adapters built from the Moshi instance at construction. toJson writes both keys in a fixed
 * order. Either list may be null or hold null elements.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class SessionAttachmentsJsonAdapter(moshi: Moshi) : JsonAdapter<SessionAttachments>() {
    /**
     * Order matters: selectName returns 0 for "quizzes" and 1 for "notes", which the when branches
     * in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quizzes", "notes")
    private val nullableListOfNullableSessionQuizAttachmentsAdapter:
            JsonAdapter<List<SessionQuizAttachments?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SessionQuizAttachments::class.java), emptySet(), "quiz")
    private val nullableListOfNullableSessionNotesAttachmentsAdapter:
            JsonAdapter<List<SessionNotesAttachments?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SessionNotesAttachments::class.java), emptySet(), "notes")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SessionAttachments").append(')')
    }

    override fun fromJson(reader: JsonReader): SessionAttachments {
        reader.beginObject()
        // A missing key leaves its field null, and a repeated key overwrites the earlier value.
        var quiz_: List<SessionQuizAttachments?>? = null
        var notes_: List<SessionNotesAttachments?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    quiz_ = nullableListOfNullableSessionQuizAttachmentsAdapter.fromJson(reader)
                1 ->
                    notes_ = nullableListOfNullableSessionNotesAttachmentsAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key selectName returns -1; skipping both its name and its
                    // value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionAttachments(
            quiz_,
            notes_
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionAttachments?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, so a null list appears as an explicit JSON null, not an
        // omitted key.
        writer.name("quizzes")
        nullableListOfNullableSessionQuizAttachmentsAdapter.toJson(writer, value_.quiz)
        writer.name("notes")
        nullableListOfNullableSessionNotesAttachmentsAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }
}
