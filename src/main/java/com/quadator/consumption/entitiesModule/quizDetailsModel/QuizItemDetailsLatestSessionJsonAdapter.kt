/*
 * Converts between a JSON object and QuizItemDetailsLatestSession using Moshi's streaming API.
 * Three adapters, obtained once in the constructor, serve all six properties: one for the three
 * required id strings, one for the two nullable time values and one for the nullable score.
 * fromJson fills locals, picked by each key's position in options, and checks the required ids
 * after the object closes. toJson writes the six keys back in the same order.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizItemDetailsLatestSessionJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<QuizItemDetailsLatestSession>() {
    /**
     * selectName returns each key's index in this list, and the when branches in fromJson match on
     * it: quiz_uid is index 1 and finished_at is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_uid",
        "quiz_uid", "uid", "start_time", "score", "finished_at")

    /**
     * Shared by userId, quizId and uid, and each read is followed by its own null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    /**
     * Shared by start_time and finished_at.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startTime")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "score")

    /**
     * The capacity 50 is the exact result length: 21 characters for GeneratedJsonAdapter(, 28 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("QuizItemDetailsLatestSession")
        append(')')
    }

    override fun fromJson(reader: JsonReader): QuizItemDetailsLatestSession {
        var userId: String? = null
        var quizId: String? = null
        var uid: String? = null
        var startTime: Long? = null
        var score: Double? = null
        var finishedAt: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // A JSON null for user_uid fails at once, and the error names both the Kotlin
                    // property userId and the key user_uid, so it points at the JSON as it was
                    // sent.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_uid", reader)
                    }
                }
                1 -> {
                    quizId = stringAdapter.fromJson(reader)
                    if (quizId == null) {
                        throw Util.unexpectedNull("quizId", "quiz_uid", reader)
                    }
                }
                2 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                3 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    score = nullableDoubleAdapter.fromJson(reader)
                }
                5 -> {
                    finishedAt = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the value, nested content included, so an unknown key
                    // never stops parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The required ids are checked in the order userId, quizId, uid, so only the first missing
        // one is reported; for example {"uid": "a"} fails on userId even though quiz_uid is also
        // absent.
        return when {
            userId == null -> {
                throw Util.missingProperty("userId", "user_uid", reader)
            }
            quizId == null -> {
                throw Util.missingProperty("quizId", "quiz_uid", reader)
            }
            uid == null -> {
                throw Util.missingProperty("uid", "uid", reader)
            }
            else -> {
                QuizItemDetailsLatestSession(
                    userId,
                    quizId,
                    uid,
                    startTime,
                    score,
                    finishedAt
                )
            }
        }
    }

    /**
     * Writes all six keys in options order. startTime, score and finishedAt go through nullable
     * adapters, so whether a null one appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: QuizItemDetailsLatestSession?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_uid")
        stringAdapter.toJson(writer, value.userId)
        writer.name("quiz_uid")
        stringAdapter.toJson(writer, value.quizId)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value.score)
        writer.name("finished_at")
        nullableLongAdapter.toJson(writer, value.finishedAt)
        writer.endObject()
    }
}
