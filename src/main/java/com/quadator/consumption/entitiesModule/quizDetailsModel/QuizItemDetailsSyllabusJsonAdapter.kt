/*
 * Reads and writes QuizItemDetailsSyllabus as JSON with Moshi's streaming API, using one nullable
 * String adapter for all three fields. The reader must sit at the start of an object, and a
 * missing or null key leaves its field null.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuizItemDetailsSyllabusJsonAdapter(moshi: Moshi) : JsonAdapter<QuizItemDetailsSyllabus>() {
    /**
     * The indices 0, 1 and 2 that selectName returns map to color, name and concepts in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "name", "concepts")

    /**
     * The cast only changes the declared type to nullable, so one adapter can serve all three
     * keys.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "color") as JsonAdapter<String?>

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("QuizItemDetailsSyllabus").append(')')
    }

    override fun fromJson(reader: JsonReader): QuizItemDetailsSyllabus {
        reader.beginObject()
        var color: String? = null
        var name: String? = null
        var concepts: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> concepts = nullableStringAdapter.fromJson(reader)
                -1 -> { // unknown name
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizItemDetailsSyllabus(color, name, concepts)
    }

    /**
     * Null fields go straight to the string adapter, but a null object throws unless the adapter
     * is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: QuizItemDetailsSyllabus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("concepts")
        nullableStringAdapter.toJson(writer, value.concepts)
        writer.endObject()
    }
}
