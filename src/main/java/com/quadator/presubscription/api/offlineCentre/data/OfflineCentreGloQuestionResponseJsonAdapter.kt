/*
 * Converts OfflineCentreGloQuestionResponse to and from JSON with Moshi, mapping the key
 * "flowData" onto the questions property and "isActive" onto isActive. Both directions hand each
 * value to a sub-adapter obtained from the Moshi instance at construction, so Question parsing
 * follows whatever Moshi is configured to do for that type.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfflineCentreGloQuestionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfflineCentreGloQuestionResponse>() {
    /**
     * Key order fixes the indices returned by selectName: 0 is isActive, 1 is flowData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActive",
            "flowData")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableListOfNullableQuestionAdapter: JsonAdapter<List<Question>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java),
            emptySet(), "questions")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("OfflineCentreGloQuestionResponse").append(')')
    }

    /**
     * Absent keys leave their property null, so an empty object {} yields a response with both
     * fields null; no key is required.
     */
    override fun fromJson(reader: JsonReader): OfflineCentreGloQuestionResponse {
        var isActive: Boolean? = null
        var questions: List<Question>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isActive = nullableBooleanAdapter.fromJson(reader)
                1 -> questions = nullableListOfNullableQuestionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as an extra "version" field, are consumed name and value
                    // so the loop can move past them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfflineCentreGloQuestionResponse(
                isActive = isActive,
                questions = questions
        )
    }

    override fun toJson(writer: JsonWriter, response: OfflineCentreGloQuestionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, response.isActive)

        writer.name("flowData")
        nullableListOfNullableQuestionAdapter.toJson(writer, response.questions)

        writer.endObject()
    }
}
