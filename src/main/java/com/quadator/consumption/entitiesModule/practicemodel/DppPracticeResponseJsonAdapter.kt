/*
 * Reads and writes DppPracticeResponse as a JSON object with Moshi. fromJson walks the object
 * once, matching each key against a six-name table and decoding it with a String, Int or Boolean
 * child adapter. Keys never seen leave their property null, so the constructor is called directly
 * with no defaults or mask. toJson writes the same keys back in the same order.
 */
package com.quadator.consumption.entitiesModule.practicemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DppPracticeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DppPracticeResponse>() {
    /**
     * Indices returned by selectName follow this order, which the when branches in fromJson rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "num_questions",
            "solved_questions", "status", "session_uid", "show_practice")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "quizUid")

    /**
     * One instance serves totalQuestions, solvedQuestions and status.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalQuestions")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showPractice")

    /**
     * 41 matches the exact output length: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("DppPracticeResponse").append(')') }

    override fun fromJson(reader: JsonReader): DppPracticeResponse {
        // Each local starts as null, which stays the final value for any key absent from the JSON.
        var quizUid: String? = null
        var totalQuestions: Int? = null
        var solvedQuestions: Int? = null
        var status: Int? = null
        var sessionUid: String? = null
        var showPractice: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the table are skipped with their values instead of causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> quizUid = this.nullableStringAdapter.fromJson(reader)
                1 -> totalQuestions = this.nullableIntAdapter.fromJson(reader)
                2 -> solvedQuestions = this.nullableIntAdapter.fromJson(reader)
                3 -> status = this.nullableIntAdapter.fromJson(reader)
                4 -> sessionUid = this.nullableStringAdapter.fromJson(reader)
                5 -> showPractice = this.nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A duplicate key leaves the last value read, and no check requires that any key appeared.
        return DppPracticeResponse(
                quizUid = quizUid,
                totalQuestions = totalQuestions,
                solvedQuestions = solvedQuestions,
                status = status,
                sessionUid = sessionUid,
                showPractice = showPractice
        )
    }

    override fun toJson(writer: JsonWriter, value_: DppPracticeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Property order here mirrors the name table; null properties are emitted or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.quizUid)
        writer.name("num_questions")
        this.nullableIntAdapter.toJson(writer, value_.totalQuestions)
        writer.name("solved_questions")
        this.nullableIntAdapter.toJson(writer, value_.solvedQuestions)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value_.status)
        writer.name("session_uid")
        this.nullableStringAdapter.toJson(writer, value_.sessionUid)
        writer.name("show_practice")
        this.nullableBooleanAdapter.toJson(writer, value_.showPractice)
        writer.endObject()
    }
}
