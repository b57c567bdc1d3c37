/*
 * Parses SavedItemCount from a JSON object whose four capitalised count keys are required and
 * whose metadata key is optional, and writes it back with the same keys. fromJson keeps each count
 * in a nullable local, so it can tell a key that never appeared from one that was read. Missing
 * counts are reported only after the whole object has been consumed.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedItemCountJsonAdapter(moshi: Moshi) : JsonAdapter<SavedItemCount>() {

    private val options = JsonReader.Options.of(
        "Lesson", "Question", "Notes", "Quiz", "metadata"
    )
    /**
     * Uses the primitive Int type, unlike the boxed types used for optional numbers, and this one
     * instance reads all four counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "lesson"
    )
    private val nullableMetaDataAdapter = moshi.adapter<MetaData?>(
        MetaData::class.java,
        emptySet(),
        "metaData"
    )

    override fun toString(): String {
        return StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("SavedItemCount").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SavedItemCount {
        // These nullable locals act as seen flags: null after the loop means the key was absent.
        var lesson: Int? = null
        var question: Int? = null
        var notes: Int? = null
        var quiz: Int? = null
        var metaData: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null read for a required count throws unexpectedNull, naming both the Kotlin
                // property and the JSON key.
                0 -> {
                    lesson = intAdapter.fromJson(reader)
                    if (lesson == null) {
                        throw Util.unexpectedNull("lesson", "Lesson", reader)
                    }
                }
                1 -> {
                    question = intAdapter.fromJson(reader)
                    if (question == null) {
                        throw Util.unexpectedNull("question", "Question", reader)
                    }
                }
                2 -> {
                    notes = intAdapter.fromJson(reader)
                    if (notes == null) {
                        throw Util.unexpectedNull("notes", "Notes", reader)
                    }
                }
                3 -> {
                    quiz = intAdapter.fromJson(reader)
                    if (quiz == null) {
                        throw Util.unexpectedNull("quiz", "Quiz", reader)
                    }
                }
                // metadata may be absent or null; in either case it stays null and is passed
                // through unchecked.
                4 -> metaData = nullableMetaDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required count falls back to missingProperty. For example,
        // {"Lesson":3,"Question":0,"Notes":1} passes the loop but throws here for quiz, because
        // Quiz was never seen.
        return SavedItemCount(
            lesson = if (lesson != null) {
                lesson
            } else {
                throw Util.missingProperty("lesson", "Lesson", reader)
            },
            question = if (question != null) {
                question
            } else {
                throw Util.missingProperty("question", "Question", reader)
            },
            notes = if (notes != null) {
                notes
            } else {
                throw Util.missingProperty("notes", "Notes", reader)
            },
            quiz = if (quiz != null) {
                quiz
            } else {
                throw Util.missingProperty("quiz", "Quiz", reader)
            },
            metaData = metaData
        )
    }

    override fun toJson(writer: JsonWriter, value: SavedItemCount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The counts are always written as numbers because the properties are non-null Int, so the
        // output always has the keys fromJson requires.
        writer.beginObject()
        writer.name("Lesson")
        intAdapter.toJson(writer, value.lesson)
        writer.name("Question")
        intAdapter.toJson(writer, value.question)
        writer.name("Notes")
        intAdapter.toJson(writer, value.notes)
        writer.name("Quiz")
        intAdapter.toJson(writer, value.quiz)
        writer.name("metadata")
        nullableMetaDataAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }
}
