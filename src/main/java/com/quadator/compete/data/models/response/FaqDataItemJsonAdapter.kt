/*
 * Converts FaqDataItem to and from a JSON object with non-null answer and question strings.
 * fromJson skips unknown keys and fails with unexpectedNull when a key holds null. After the loop
 * it fails with missingProperty when a key never appeared. toJson always writes both keys, answer
 * first.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaqDataItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FaqDataItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "question")
    /**
     * A single non-null String adapter serves both properties; "answer" is only the name used in
     * its error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "answer")

    /**
     * 33 is the exact length: 21 characters of prefix, 11 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FaqDataItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FaqDataItem {
        reader.beginObject()
        var answer: String? = null
        var question: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails immediately, reporting the property name and JSON name,
                // both "answer".
                0 -> answer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answer", "answer", reader)

                1 -> question = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("question", "question", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run after endObject, answer before question, so a body lacking
        // both reports answer.
        return FaqDataItem(answer = answer ?: throw Util.missingProperty("answer", "answer",
            reader),
            question = question ?: throw Util.missingProperty("question", "question", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FaqDataItem?) {
        // Null is rejected; wrap with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.endObject()
    }
}
