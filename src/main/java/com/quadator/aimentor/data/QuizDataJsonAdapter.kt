/*
 * Reads and writes QuizData as a JSON object with three keys. One String? adapter serves both
 * question and hint, and a parameterized list adapter handles options. Unknown keys are skipped on
 * read, and all three keys are written in a fixed order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class QuizDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("question", "options", "hint")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "question")

    private val nullableListOfQuizOptionAdapter: JsonAdapter<List<QuizOption>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuizOption::class.java),
        emptySet(), "options")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("QuizData").append(')')
    }

    override fun fromJson(reader: JsonReader): QuizData {
        var question: String? = null
        var options: List<QuizOption>? = null
        var hint: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The this qualifier is required because the local variable options shadows the
            // JsonReader.Options field. Without it, the bare name would refer to the local
            // List<QuizOption>? and would not compile.
            when (reader.selectName(this.options)) {
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> options = nullableListOfQuizOptionAdapter.fromJson(reader)
                2 -> hint = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name such as "difficulty" is consumed first and then its value,
                    // which leaves question, options and hint untouched.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its property null, and a repeated key keeps its last
        // value.
        return QuizData(
            question = question,
            options = options,
            hint = hint,
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.name("options")
        nullableListOfQuizOptionAdapter.toJson(writer, value_.options)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.endObject()
    }
}
