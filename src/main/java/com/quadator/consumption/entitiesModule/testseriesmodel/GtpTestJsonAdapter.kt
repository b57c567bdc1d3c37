/*
 * Converts GtpTest to and from a JSON object with Moshi, mapping thirteen snake_case keys onto the
 * model's properties. Parsing reads one key at a time and matches it against a fixed name table.
 * It passes the value to one of four nested adapters and keeps each result in a local that starts
 * as null. The object is built only after the closing brace. Writing emits every key in table
 * order through the same nested adapters, so output uses the same key names that parsing accepts.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GtpTestJsonAdapter(moshi: Moshi) : JsonAdapter<GtpTest>() {
    /**
     * The when branches in fromJson depend on this order: index 0 is title and index 12 is
     * quiz_type. Inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("title", "uid", "start_time", "duration", "num_questions",
                    "is_special", "view_type", "attempt_count", "test_series_slug", "quiz_session_uid",
                    "last_attempt", "session_details","quiz_type")

    /**
     * One String adapter serves all seven string keys, and Int, Boolean and SessionItem each get
     * their own. Moshi supplies each of them once per adapter instance, not once per call.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "duration")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSpecial")

    private val nullableSessionItemAdapter: JsonAdapter<SessionItem> = moshi.adapter(SessionItem::class.java,
            emptySet(), "sessionDetails")

    override fun toString(): String {
        // Capacity 29 is the exact length of the result: 21 characters of prefix, 7 for GtpTest
        // and 1 closing parenthesis.
        val s = StringBuilder(29).append("GeneratedJsonAdapter(").append("GtpTest").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): GtpTest {
        // A key absent from the input leaves its local at null, and that null goes straight into
        // the constructor.
        var title: String? = null
        var uid: String? = null
        var startTime: String? = null
        var duration: Int? = null
        var numQuestions: Int? = null
        var isSpecial: Boolean? = null
        var viewType: String? = null
        var attemptCount: Int? = null
        var testSeriesSlug: String? = null
        var quizSessionUid: String? = null
        var lastAttempt: String? = null
        var sessionDetails: SessionItem? = null
        var quiz_type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed. A key
            // that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, nested or not, are consumed. The reader
                    // then sits on the next key, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> startTime = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> numQuestions = nullableIntAdapter.fromJson(reader)
                5 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                6 -> viewType = nullableStringAdapter.fromJson(reader)
                7 -> attemptCount = nullableIntAdapter.fromJson(reader)
                8 -> testSeriesSlug = nullableStringAdapter.fromJson(reader)
                9 -> quizSessionUid = nullableStringAdapter.fromJson(reader)
                10 -> lastAttempt = nullableStringAdapter.fromJson(reader)
                11 -> sessionDetails = nullableSessionItemAdapter.fromJson(reader)
                12 -> quiz_type = nullableIntAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        // endObject follows the loop so the reader is left just past this object, where a caller
        // such as a list adapter can read the next element.
        reader.endObject()
        return GtpTest(
                title = title,
                uid = uid,
                startTime = startTime,
                duration = duration,
                numQuestions = numQuestions,
                isSpecial = isSpecial,
                viewType = viewType,
                attemptCount = attemptCount,
                testSeriesSlug = testSeriesSlug,
                quizSessionUid = quizSessionUid,
                lastAttempt = lastAttempt,
                sessionDetails = sessionDetails,
                quiz_type = quiz_type
        )
    }

    override fun toJson(writer: JsonWriter, value: GtpTest?) {
        // Null input is rejected here. A caller that needs null written must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value.numQuestions)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("view_type")
        nullableStringAdapter.toJson(writer, value.viewType)
        writer.name("attempt_count")
        nullableIntAdapter.toJson(writer, value.attemptCount)
        writer.name("test_series_slug")
        nullableStringAdapter.toJson(writer, value.testSeriesSlug)
        writer.name("quiz_session_uid")
        nullableStringAdapter.toJson(writer, value.quizSessionUid)
        writer.name("last_attempt")
        nullableStringAdapter.toJson(writer, value.lastAttempt)
        writer.name("session_details")
        nullableSessionItemAdapter.toJson(writer, value.sessionDetails)
        writer.name("quiz_type")
        nullableIntAdapter.toJson(writer, value.quiz_type)
        writer.endObject()
    }
}
