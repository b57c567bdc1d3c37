/*
 * Converts QuizAttachment to and from a JSON object keyed uid, status and num_questions. fromJson
 * accepts the keys in any order, keeps the last value seen for a repeated key and skips keys it
 * does not know. uid must be present and non-null, while status and num_questions may be null or
 * absent. toJson always emits the three names in the same order, and the two integers share one
 * nullable Int adapter.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [QuizAttachment].
 * Maps JSON keys ("uid", "status", "num_questions") to model properties.
 */
class QuizAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<QuizAttachment>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "status", "num_questions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Using Int's boxed Java type lets the adapter carry null, so one instance serves both status
     * and num_questions.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    override fun fromJson(reader: JsonReader): QuizAttachment {
        var uid: String? = null
        var status: Int? = null
        var numQuestions: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> status = nullableIntAdapter.fromJson(reader)
                2 -> numQuestions = nullableIntAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-uid check sits here rather than in the loop because absence is only known
        // once the whole object has been read.
        return QuizAttachment(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            status = status,
            numQuestions = numQuestions
        )
    }

    override fun toJson(writer: JsonWriter, value: QuizAttachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value.numQuestions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuizAttachment)"
}
