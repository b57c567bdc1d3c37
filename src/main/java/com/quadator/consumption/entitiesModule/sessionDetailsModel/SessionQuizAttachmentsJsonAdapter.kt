/*
 * Converts SessionQuizAttachments to and from a JSON object with the keys uid, num_questions and
 * status. fromJson fills three locals, skips unknown keys and builds the object after endObject;
 * toJson writes all three keys in that order. No field is required, so an empty object yields an
 * instance with every field null.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionQuizAttachmentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionQuizAttachments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "num_questions",
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * Shared by noOfQuestions and status, both nullable integers; the boxed Integer type lets JSON
     * null map to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "noOfQuestions")

    /**
     * Capacity 44 is the exact length: the 21-character prefix, the 22-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SessionQuizAttachments").append(')')
    }

    override fun fromJson(reader: JsonReader): SessionQuizAttachments {
        var uid: String? = null
        var noOfQuestions: Int? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the options order; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> noOfQuestions = nullableIntAdapter.fromJson(reader)
                2 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionQuizAttachments(
            uid = uid,
            noOfQuestions = noOfQuestions,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionQuizAttachments?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value.noOfQuestions)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
