/*
 * Maps QuizOption to and from JSON objects with the keys text and is_correct. fromJson reads keys
 * in any order, routes each by its index in options to a string or boolean adapter, and skips any
 * other key. toJson writes both keys every time.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuizOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizOption>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "is_correct")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * javaObjectType selects the boxed Boolean, so that a JSON null can be held as a null
     * isCorrect.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCorrect")

    override fun toString(): String = "GeneratedJsonAdapter(" + "QuizOption" + ")"

    override fun fromJson(reader: JsonReader): QuizOption {
        var text: String? = null
        // A missing is_correct key leaves this null rather than false.
        var isCorrect: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> isCorrect = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizOption(
                text = text,
                isCorrect = isCorrect
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("is_correct")
        nullableBooleanAdapter.toJson(writer, value_.isCorrect)
        writer.endObject()
    }
}
