/*
 * Converts PlannerAttachments to and from a JSON object with the keys "quizzes" and "notes",
 * handing each list to a Moshi list adapter built once in the constructor from the shared Moshi
 * instance. Reading fills two local variables and builds the object at the end, so an absent key
 * leaves the matching property null. Writing always emits both names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PlannerAttachmentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerAttachments>() {
    public override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("PlannerAttachments").append(')')
            .toString()

    /**
     * Order matters here: selectName returns 0 for "quizzes" and 1 for "notes", and fromJson maps
     * those indices to quiz and notes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quizzes", "notes")

    private val nullableListOfNullableQuizAttachmentAdapter:
            JsonAdapter<List<QuizAttachment>?> =
        moshi.adapter<List<QuizAttachment>?>(
            Types.newParameterizedType(List::class.java, QuizAttachment::class.java),
            emptySet(),
            "quiz"
        )

    private val nullableListOfNullableNotesAttachmentAdapter:
            JsonAdapter<List<NotesAttachment>?> =
        moshi.adapter<List<NotesAttachment>?>(
            Types.newParameterizedType(List::class.java, NotesAttachment::class.java),
            emptySet(),
            "notes"
        )

    public override fun fromJson(reader: JsonReader): PlannerAttachments {
        var quiz: List<QuizAttachment>? = null
        var notes: List<NotesAttachment>? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one. Unknown keys are
        // consumed by skipName and skipValue so the reader stays aligned on the next name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quiz = nullableListOfNullableQuizAttachmentAdapter.fromJson(reader)
                1 -> notes = nullableListOfNullableNotesAttachmentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlannerAttachments(quiz = quiz, notes = notes)
    }

    public override fun toJson(writer: JsonWriter, value: PlannerAttachments?): Unit {
        // Only a non-null PlannerAttachments can be written; writing null needs a nullSafe wrapper
        // around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quizzes")
        nullableListOfNullableQuizAttachmentAdapter.toJson(writer, value.quiz)
        writer.name("notes")
        nullableListOfNullableNotesAttachmentAdapter.toJson(writer, value.notes)
        writer.endObject()
    }
}
