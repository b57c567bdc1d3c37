/*
 * Maps PlannerAttachments to a JSON object whose quizzes key holds the quiz list and whose notes
 * key holds the notes list. Each list goes through a Moshi collection adapter built from the
 * element type, which hands each element to the QuizAttachment or NotesAttachment adapter. Unknown
 * keys are skipped, and absent keys leave a null list.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlannerAttachmentsJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerAttachments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quizzes", "notes")

    /**
     * Types.newParameterizedType builds List<QuizAttachment> at runtime, because the
     * List::class.java class literal carries no element type.
     */
    private val nullableListOfNullableQuizAttachmentAdapter: JsonAdapter<List<QuizAttachment?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuizAttachment::class.java), emptySet(), "quiz")

    private val nullableListOfNullableNotesAttachmentAdapter: JsonAdapter<List<NotesAttachment?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NotesAttachment::class.java), emptySet(), "notes")

    /**
     * 40 = 21 prefix characters + 18 for PlannerAttachments + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PlannerAttachments").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerAttachments {
        var quiz: List<QuizAttachment?>? = null
        var notes: List<NotesAttachment?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The JSON key is quizzes but the property is quiz; index 0 of options links them.
                0 -> quiz = this.nullableListOfNullableQuizAttachmentAdapter.fromJson(reader)
                1 -> notes = this.nullableListOfNullableNotesAttachmentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlannerAttachments(
            quiz = quiz,
            notes = notes
        )
    }

    override fun toJson(writer: JsonWriter, value: PlannerAttachments?) {
        // Only a null root value throws here; a null list property is handed to the list adapter
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quizzes")
        this.nullableListOfNullableQuizAttachmentAdapter.toJson(writer, value.quiz)
        writer.name("notes")
        this.nullableListOfNullableNotesAttachmentAdapter.toJson(writer, value.notes)
        writer.endObject()
    }
}
