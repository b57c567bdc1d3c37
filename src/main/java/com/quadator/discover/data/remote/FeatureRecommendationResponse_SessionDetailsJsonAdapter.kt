/*
 * Converts the session-details JSON object to and from
 * FeatureRecommendationResponse.SessionDetails using Moshi. Reading walks the object once,
 * matching each key by its position in options, passing the value to a shared Int or String
 * adapter, and recording in a bitmask which keys appeared. If every key appeared, the normal
 * constructor is called. Otherwise Kotlin's defaults constructor receives the mask; it is found by
 * reflection and cached in constructorRef. Writing emits all four keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureRecommendationResponse_SessionDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeatureRecommendationResponse.SessionDetails>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 3 in fromJson must keep
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("num_questions", "session_uid",
        "solved_questions", "status")

    /**
     * One adapter serves numQuestions, solvedQuestions and status; the boxed Integer type lets a
     * JSON null be read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numQuestions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sessionUid")

    @Volatile
    private var constructorRef: Constructor<FeatureRecommendationResponse.SessionDetails>? = null

    /**
     * 66 is the exact result length: 21 for the prefix, 44 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("FeatureRecommendationResponse.SessionDetails")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureRecommendationResponse.SessionDetails {
        var numQuestions: Int? = null
        var sessionUid: String? = null
        var solvedQuestions: Int? = null
        var status: Int? = null

        // All bits start set, and each key read clears its own bit, from bit 0 for num_questions
        // to bit 3 for status. An explicit JSON null still counts as present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    sessionUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor 0x2)
                }
                2 -> {
                    solvedQuestions = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor 0x4)
                }
                3 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor 0x8)
                }
                -1 -> {
                    // An unknown key makes selectName return -1, so the name and its whole value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. For example, a body with only
        // session_uid leaves 0xfffffffd, with bits 0, 2 and 3 set, so it takes the else path.
        if (mask == 0xfffffff0.toInt()) {
            return FeatureRecommendationResponse.SessionDetails(
                numQuestions = numQuestions,
                sessionUid = sessionUid,
                solvedQuestions = solvedQuestions,
                status = status
            )
        } else {
            // Parameters are the four property types, then the primitive int mask and the marker;
            // each set mask bit makes that parameter take its declared default instead of the null
            // passed in.
            val localConstructor: Constructor<FeatureRecommendationResponse.SessionDetails> =
                this.constructorRef ?:
                    FeatureRecommendationResponse.SessionDetails::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                numQuestions,
                sessionUid,
                solvedQuestions,
                status,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FeatureRecommendationResponse.SessionDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value.numQuestions)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value.sessionUid)
        writer.name("solved_questions")
        nullableIntAdapter.toJson(writer, value.solvedQuestions)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
