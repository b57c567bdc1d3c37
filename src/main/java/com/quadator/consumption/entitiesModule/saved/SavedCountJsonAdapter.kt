/*
 * Converts SavedCount to and from a JSON object by hand. fromJson stores each count in a nullable
 * local while walking the keys in any order, and builds the data class only after the object is
 * fully read. A JSON null or an absent key for any count raises an error. toJson writes all four
 * keys in a fixed order through one shared Int adapter.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedCountJsonAdapter(moshi: Moshi) : JsonAdapter<SavedCount>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; -1 means a key not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Lesson", "Question", "Notes",
            "Quiz")

    /**
     * One non-nullable Int adapter serves all four fields; "lesson" is only the property name
     * Moshi puts in its error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "lesson")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SavedCount").append(')')
    }

    override fun fromJson(reader: JsonReader): SavedCount {
        var lesson: Int? = null
        var question: Int? = null
        var notes: Int? = null
        var quiz: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a count fails here through unexpectedNull instead of being
                // stored.
                0 -> lesson = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lesson", "Lesson", reader)
                1 -> question = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "Question", reader)
                2 -> notes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "Notes", reader)
                3 -> quiz = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quiz", "Quiz", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which missingProperty reports; for
        // example {"Lesson":1,"Question":2,"Notes":3} fails on quiz.
        return SavedCount(
                lesson = lesson ?: throw Util.missingProperty("lesson", "Lesson", reader),
                question = question ?: throw Util.missingProperty("question", "Question", reader),
                notes = notes ?: throw Util.missingProperty("notes", "Notes", reader),
                quiz = quiz ?: throw Util.missingProperty("quiz", "Quiz", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SavedCount?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Lesson")
        intAdapter.toJson(writer, value.lesson)
        writer.name("Question")
        intAdapter.toJson(writer, value.question)
        writer.name("Notes")
        intAdapter.toJson(writer, value.notes)
        writer.name("Quiz")
        intAdapter.toJson(writer, value.quiz)
        writer.endObject()
    }
}
