/*
 * Converts a quiz-attachment record between a JSON object and SessionQuizAttachments using Moshi's
 * streaming reader and writer. Two shared delegate adapters handle all five fields: one for
 * nullable strings and one for nullable boxed integers, so any field may be absent or null.
 * Reading collects the values into local variables and builds the object only after the JSON
 * object closes. Writing emits the same five keys in a fixed order.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionQuizAttachmentsJsonAdapter(moshi: Moshi) : JsonAdapter<SessionQuizAttachments>() {
    /**
     * The order of these keys fixes the indices matched in fromJson: uid is 0 and session_uid is
     * 4. Reordering them means updating both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "num_questions", "solved_questions", "status", "session_uid")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")
    /**
     * Asking for the boxed Java type lets a JSON null come back as null. A primitive int adapter
     * would throw on it instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "noOfQuestions")

    override fun fromJson(reader: JsonReader): SessionQuizAttachments {
        var uid: String? = null
        var noOfQuestions: Int? = null
        var solvedQuestions: Int? = null
        var status: Int? = null
        var sessionUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and both it and its value are skipped. A repeated key
            // overwrites the earlier value, and a missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> noOfQuestions = nullableIntAdapter.fromJson(reader)
                2 -> solvedQuestions = nullableIntAdapter.fromJson(reader)
                3 -> status = nullableIntAdapter.fromJson(reader)
                4 -> sessionUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionQuizAttachments(uid, noOfQuestions, solvedQuestions, status, sessionUid)
    }

    override fun toJson(writer: JsonWriter, value_: SessionQuizAttachments?) {
        // A null object is rejected here, so callers that need null support must go through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still pass through the delegates, and whether their keys appear then depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.noOfQuestions)
        writer.name("solved_questions")
        nullableIntAdapter.toJson(writer, value_.solvedQuestions)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value_.sessionUid)
        writer.endObject()
    }

    /**
     * This label is shown when the adapter is printed, for example in debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SessionQuizAttachments)"
    }
}
