/*
 * Maps DailyPracticeSessionDetails to and from JSON with the keys status, num_questions,
 * session_uid and solved_questions. The three Int fields share one nullable Int adapter, and
 * session_uid uses a nullable String adapter. fromJson fills locals as names match, skips unknown
 * entries, and builds the object after endObject. toJson writes every key in the same order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyPracticeSessionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyPracticeSessionDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "num_questions", "session_uid", "solved_questions")
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null yields null
     * instead of failing the way a primitive int read would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionUid")

    override fun toString(): String = "GeneratedJsonAdapter(DailyPracticeSessionDetails)"

    override fun fromJson(reader: JsonReader): DailyPracticeSessionDetails {
        var status: Int? = null
        var numQuestions: Int? = null
        var sessionUid: String? = null
        var solvedQuestions: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"status": 1, "num_questions": 10} yields status 1 and numQuestions
                // 10, with sessionUid and solvedQuestions left null.
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> numQuestions = nullableIntAdapter.fromJson(reader)
                2 -> sessionUid = nullableStringAdapter.fromJson(reader)
                3 -> solvedQuestions = nullableIntAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        // The object is constructed only after endObject succeeds, so a partially read object is
        // never returned.
        reader.endObject()
        return DailyPracticeSessionDetails(
            status = status,
            numQuestions = numQuestions,
            sessionUid = sessionUid,
            solvedQuestions = solvedQuestions
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyPracticeSessionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.numQuestions)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value_.sessionUid)
        writer.name("solved_questions")
        nullableIntAdapter.toJson(writer, value_.solvedQuestions)
        writer.endObject()
    }
}
