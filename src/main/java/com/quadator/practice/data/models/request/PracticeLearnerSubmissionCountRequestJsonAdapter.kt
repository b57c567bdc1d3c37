/*
 * Converts PracticeLearnerSubmissionCountRequest to and from JSON using snake_case keys. fromJson
 * reads the four fields in any order and clears one mask bit per key seen. When every key appeared
 * it calls the constructor directly. Otherwise it uses the defaults constructor, fetched by
 * reflection once and cached, so missing properties get their declared defaults. toJson writes all
 * four keys in a fixed order.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PracticeLearnerSubmissionCountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeLearnerSubmissionCountRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("goal_uid", "question_uid", "attempt_list", "hint_used")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "goalUID")

    /**
     * Built from a parameterized List<String> type so that each element goes through Moshi's
     * String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                kotlin.collections.emptySet(), "attemptList")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "hintUsed")

    @Volatile
    private var constructorRef: Constructor<PracticeLearnerSubmissionCountRequest>? = null

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("PracticeLearnerSubmissionCountRequest")
                .append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PracticeLearnerSubmissionCountRequest {
        var goalUID: String? = null
        var questionUID: String? = null
        var attemptList: List<String>? = null
        var hintUsed: Boolean? = null
        // Bits 0 to 3 map to goal_uid, question_uid, attempt_list and hint_used. Each bit starts
        // set and is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goalUID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    questionUID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    attemptList = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    hintUsed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -16 means the low four bits are all clear, so every key was present. For example, only
        // goal_uid and hint_used give -1 & ~1 & ~8 = -10.
        if (mask0 == -16) {
            return PracticeLearnerSubmissionCountRequest(
                goalUID,
                questionUID,
                attemptList,
                hintUsed
            )
        } else {
            // The defaults constructor takes the four values, the mask and a marker. Set bits (2
            // and 4 in the -10 case) make questionUID and attemptList fall back to null.
            val localConstructor: Constructor<PracticeLearnerSubmissionCountRequest> = this.constructorRef ?:
            PracticeLearnerSubmissionCountRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                goalUID,
                questionUID,
                attemptList,
                hintUsed,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PracticeLearnerSubmissionCountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUID)
        writer.name("question_uid")
        nullableStringAdapter.toJson(writer, value_.questionUID)
        writer.name("attempt_list")
        nullableListOfStringAdapter.toJson(writer, value_.attemptList)
        writer.name("hint_used")
        nullableBooleanAdapter.toJson(writer, value_.hintUsed)
        writer.endObject()
    }
}
