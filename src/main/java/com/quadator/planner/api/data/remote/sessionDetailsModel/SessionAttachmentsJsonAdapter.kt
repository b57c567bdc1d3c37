/*
 * Reads and writes SessionAttachments as a JSON object holding two lists, quizzes and notes. Each
 * list is delegated to a Moshi adapter for a List parameterized by its element type, so the
 * elements are parsed by whatever adapter Moshi supplies for those classes. Neither list is
 * required: an absent key or a JSON null leaves the field null, and unknown keys are skipped.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SessionAttachmentsJsonAdapter(moshi: Moshi) : JsonAdapter<SessionAttachments>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("quizzes", "notes")

    /**
     * Types.newParameterizedType keeps the element type at runtime, which a plain List class would
     * lose, so Moshi can pick the right element adapter.
     */
    private val nullableListOfNullableSessionQuizAttachmentsAdapter =
        moshi.adapter<List<SessionQuizAttachments>?>(
            Types.newParameterizedType(List::class.java, SessionQuizAttachments::class.java),
            emptySet(), "quiz"
        )

    private val nullableListOfNullableSessionNotesAttachmentsAdapter =
        moshi.adapter<List<SessionNotesAttachments>?>(
            Types.newParameterizedType(List::class.java, SessionNotesAttachments::class.java),
            emptySet(), "notes"
        )

    override fun fromJson(reader: JsonReader): SessionAttachments {
        var quiz: List<SessionQuizAttachments>? = null
        var notes: List<SessionNotesAttachments>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quiz = nullableListOfNullableSessionQuizAttachmentsAdapter.fromJson(reader)
                1 -> notes = nullableListOfNullableSessionNotesAttachmentsAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return SessionAttachments(quiz = quiz, notes = notes)
    }

    override fun toJson(writer: JsonWriter, value: SessionAttachments?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The Kotlin property quiz is written under quizzes to match the key that fromJson reads,
        // so a round trip stays symmetric.
        writer.name("quizzes")
        nullableListOfNullableSessionQuizAttachmentsAdapter.toJson(writer, value.quiz)
        writer.name("notes")
        nullableListOfNullableSessionNotesAttachmentsAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SessionAttachments)"
}
