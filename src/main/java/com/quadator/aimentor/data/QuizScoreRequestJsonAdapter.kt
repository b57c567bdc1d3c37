/*
 * Converts QuizScoreRequest to and from JSON with Moshi and requires session_id and score_details
 * to be present and non-null. fromJson collects the two values in nullable locals and throws at
 * once if either holds an explicit null. It throws after the loop if either key never appeared.
 * toJson writes both keys.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizScoreRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizScoreRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("session_id", "score_details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    private val scoreDetailsAdapter: JsonAdapter<ScoreDetails> = moshi.adapter(ScoreDetails::class.java, emptySet(), "scoreDetails")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "QuizScoreRequest" + ")")

    override fun fromJson(reader: JsonReader): QuizScoreRequest {
        // These nullable locals record whether each key was seen; null after the loop means the
        // key was absent.
        var sessionId: String? = null
        var scoreDetails: ScoreDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null value fails here through unexpectedNull, which is a
                    // different error from the missing-key one after the loop.
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
                }
                1 -> {
                    scoreDetails = scoreDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scoreDetails", "score_details", reader)
                }
                -1 -> {
                    // Unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"session_id":"a"} sets the id but throws missingProperty for score_details
        // here.
        return QuizScoreRequest(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                scoreDetails = scoreDetails ?: throw Util.missingProperty("scoreDetails", "score_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizScoreRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("score_details")
        scoreDetailsAdapter.toJson(writer, value_.scoreDetails)
        writer.endObject()
    }
}
