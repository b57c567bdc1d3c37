/*
 * Reads and writes PracticeSubmitAnswerBody as JSON through Moshi, mapping the nine keys in
 * options to the body's nullable properties. fromJson walks the object once and records in a
 * bitmask which keys appeared. It then builds the body through the plain constructor when every
 * key was seen, and otherwise through the default-arguments constructor, found by reflection and
 * cached in constructorRef. toJson writes the same nine keys in a fixed order, and neither
 * direction touches retryCount or answerSubmissionState.
 */
package com.quadator.practice.api.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeSubmitAnswerBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeSubmitAnswerBody>() {
    /**
     * Each entry's index is the value selectName returns in fromJson, so reordering entries means
     * reordering the when branches and their mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answer_rank",
        "attempt_list",
        "question_uid",
        "section_uid",
        "hint_used",
        "session_uid",
        "quiz_uid",
        "time_taken",
        "attempt_state"
    )

    /**
     * One adapter per value type serves every property of that type; the name given is just the
     * first property that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "answerRank"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "attemptList"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "questionUid"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "hintUsed"
    )

    @Volatile
    private var constructorRef: Constructor<PracticeSubmitAnswerBody>? = null

    override fun fromJson(reader: JsonReader): PracticeSubmitAnswerBody {
        var answerRank: Int? = null
        var attemptList: List<String>? = null
        var questionUid: String? = null
        var sectionUid: String? = null
        var hintUsed: Boolean? = null
        var sessionUid: String? = null
        var quizUid: String? = null
        var timeTaken: Int? = null
        var attemptState: Int? = null

        // Starts with every bit set; reading a key clears its own bit (answer_rank bit 0 through
        // attempt_state bit 8), even when the value is JSON null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> answerRank = nullableIntAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 1.inv() }
                1 -> attemptList = nullableListOfStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 2.inv() }
                2 -> questionUid = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 4.inv() }
                3 -> sectionUid = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 8.inv() }
                4 -> hintUsed = nullableBooleanAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 16.inv() }
                5 -> sessionUid = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 32.inv() }
                6 -> quizUid = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 64.inv() }
                7 -> timeTaken = nullableIntAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 128.inv() }
                8 -> attemptState = nullableIntAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 256.inv() }
            }
        }
        reader.endObject()
        // 0xfffffe00 has exactly the low nine bits clear, meaning all nine keys appeared. A body
        // missing only quiz_uid leaves bit 6 set, giving 0xfffffe40, and takes the reflective
        // branch.
        if (mask0 == 0xfffffe00.toInt()) {
            return PracticeSubmitAnswerBody(
                answerRank = answerRank,
                attemptList = attemptList,
                questionUid = questionUid,
                sectionUid = sectionUid,
                hintUsed = hintUsed,
                sessionUid = sessionUid,
                quizUid = quizUid,
                timeTaken = timeTaken,
                attemptState = attemptState
            )
        } else {
            // These types must match the defaults constructor: the nine properties, then
            // retryCount as a primitive int, answerSubmissionState, the int mask and the marker.
            val localConstructor: Constructor<PracticeSubmitAnswerBody> =
                this.constructorRef ?: PracticeSubmitAnswerBody::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, List::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, AnswerSubmissionState::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits make the matching parameters take their declared defaults. Bits 9 and 10
            // are never cleared, so the 0 and null given for the two transient properties are
            // ignored; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                answerRank,
                attemptList,
                questionUid,
                sectionUid,
                hintUsed,
                sessionUid,
                quizUid,
                timeTaken,
                attemptState,
                0, // retryCount
                null, // answerSubmissionState
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PracticeSubmitAnswerBody?) {
        // A null body is rejected here; callers that need null must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values are passed on to the nullable adapters unchanged.
        writer.beginObject()
        writer.name("answer_rank")
        nullableIntAdapter.toJson(writer, value_.answerRank)
        writer.name("attempt_list")
        nullableListOfStringAdapter.toJson(writer, value_.attemptList)
        writer.name("question_uid")
        nullableStringAdapter.toJson(writer, value_.questionUid)
        writer.name("section_uid")
        nullableStringAdapter.toJson(writer, value_.sectionUid)
        writer.name("hint_used")
        nullableBooleanAdapter.toJson(writer, value_.hintUsed)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value_.sessionUid)
        writer.name("quiz_uid")
        nullableStringAdapter.toJson(writer, value_.quizUid)
        writer.name("time_taken")
        nullableIntAdapter.toJson(writer, value_.timeTaken)
        writer.name("attempt_state")
        nullableIntAdapter.toJson(writer, value_.attemptState)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PracticeSubmitAnswerBody)"
    }
}
