/*
 * Turns the JSON object for a practice session's details into a SessionDetails and back with
 * Moshi. One shared Int adapter handles the three numeric keys and a String adapter handles
 * session_uid. fromJson records which keys it has read in a bit mask, and that mask decides which
 * constructor builds the result. The Kotlin defaults constructor is looked up by reflection the
 * first time it is needed and cached in constructorRef.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeTabResponse_Goal_Dpp_Value_SessionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeTabResponse.Goal.Dpp.Value.SessionDetails>() {
    /**
     * The order of these names fixes the index that selectName returns, so it must match the
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("num_questions", "session_uid", "solved_questions",
            "status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "numQuestions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "sessionUid")

    /**
     * The lookup is cached lazily. If two threads race, each looks up the same constructor once,
     * and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeTabResponse.Goal.Dpp.Value.SessionDetails>? =
            null

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal.Dpp.Value.SessionDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeTabResponse.Goal.Dpp.Value.SessionDetails {
        var numQuestions: Int? = null
        var sessionUid: String? = null
        var solvedQuestions: Int? = null
        var status: Int? = null
        // Every bit starts set, and bit i is cleared once key i has been read. A key sent as
        // explicit null still clears its bit, so the field becomes null rather than its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, so extra server fields do
                    // not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    sessionUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    solvedQuestions = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All four keys were present, so the low four bits are cleared and the primary constructor
        // takes every value as read.
        if (mask == 0xfffffff0.toInt()) {
            return PracticeTabResponse.Goal.Dpp.Value.SessionDetails(
                    numQuestions = numQuestions,
                    sessionUid = sessionUid,
                    solvedQuestions = solvedQuestions,
                    status = status
                    )
        }
        // The synthetic constructor takes the four fields, the mask as a primitive Int and the
        // marker, and it fills in a default for every set bit.
        val localConstructor: Constructor<PracticeTabResponse.Goal.Dpp.Value.SessionDetails> =
                this.constructorRef ?: PracticeTabResponse.Goal.Dpp.Value.SessionDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, if only num_questions and status were sent, the mask is 0xfffffff6, so
        // sessionUid and solvedQuestions get their defaults.
        return localConstructor.newInstance(
                numQuestions,
                sessionUid,
                solvedQuestions,
                status,
                mask,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value_: PracticeTabResponse.Goal.Dpp.Value.SessionDetails?) {
        // Null input is rejected here, and callers wrap the adapter with nullSafe() when they need
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in a fixed order, and null values go through the nullable
        // adapters.
        writer.beginObject()
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.numQuestions)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value_.sessionUid)
        writer.name("solved_questions")
        nullableIntAdapter.toJson(writer, value_.solvedQuestions)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
