/*
 * Reads and writes QuizItemDetailsLatestSession JSON through Moshi, which uses it as the nested
 * latest_session adapter of QuizItemDetails. fromJson collects the six keys in any order, skips
 * unknown ones, and demands the three string identifiers. toJson mirrors the same keys, so its
 * output reads back.
 */
package com.quadator.planner.testbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizItemDetailsLatestSessionJsonAdapter(moshi: Moshi) :
        JsonAdapter<QuizItemDetailsLatestSession>() {
    /**
     * The key order gives the selectName indices 0 to 5 used in fromJson, and it must stay in step
     * with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_uid", "quiz_uid", "uid",
            "start_time", "score", "finished_at")

    /**
     * This single non-null adapter serves user_uid, quiz_uid and uid, so a JSON null for any of
     * them throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "startTime")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "score")

    /**
     * The capacity 50 matches the result exactly: 21 characters of "GeneratedJsonAdapter(", 28 of
     * the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("QuizItemDetailsLatestSession").append(')')
    }

    /**
     * Missing keys stay null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): QuizItemDetailsLatestSession {
        reader.beginObject()
        var userId: String? = null
        var quizId: String? = null
        var uid: String? = null
        var startTime: Long? = null
        var score: Double? = null
        var finishedAt: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each identifier branch throws on an explicit JSON null, naming both the Kotlin
                // property and the JSON key.
                0 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "user_uid", reader)
                }
                1 -> {
                    quizId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quizId",
                            "quiz_uid", reader)
                }
                2 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                            reader)
                }
                3 -> startTime = nullableLongAdapter.fromJson(reader)
                4 -> score = nullableDoubleAdapter.fromJson(reader)
                5 -> finishedAt = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are consumed along with their values, so extra fields sent
                    // by the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three identifiers still unset after the object ends fails here. For example,
        // {"user_uid":"u","uid":"s"} reports that quizId (quiz_uid) is missing.
        return QuizItemDetailsLatestSession(
                userId = userId ?: throw Util.missingProperty("userId", "user_uid", reader),
                quizId = quizId ?: throw Util.missingProperty("quizId", "quiz_uid", reader),
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                startTime = startTime,
                score = score,
                finishedAt = finishedAt
        )
    }

    /**
     * The value must be non-null, as in the outer adapter. The nullable timestamps and score go
     * through boxed adapters.
     */
    override fun toJson(writer: JsonWriter, value_: QuizItemDetailsLatestSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_uid")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("quiz_uid")
        stringAdapter.toJson(writer, value_.quizId)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value_.score)
        writer.name("finished_at")
        nullableLongAdapter.toJson(writer, value_.finishedAt)
        writer.endObject()
    }
}
