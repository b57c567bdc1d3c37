/*
 * Converts PracticeNormalSessionRequest to and from JSON with Moshi, handing each value to a
 * nullable String, Int or Boolean adapter obtained once in the constructor. fromJson accepts keys
 * in any order, matches them against options by position, and records in a bitmask which of the
 * seven properties appeared. When all seven appeared it calls the public constructor; otherwise it
 * calls the Kotlin defaults constructor, found by reflection and cached in constructorRef, and
 * passes the mask so absent properties take their declared defaults.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PracticeNormalSessionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeNormalSessionRequest>() {
    /**
     * The index order here drives the when branches below: selectName returns 0 for "uids" through
     * 6 for "incorrect_attempts_practice", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uids",
            "topologyUid", "no_of_questions", "language", "exam_uid", "pyq_practice",
            "incorrect_attempts_practice")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "UIDs")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "noOfQuestions")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "pyqPractice")

    /**
     * Volatile makes a constructor cached by one thread visible to others; threads racing on the
     * first call may each do the lookup and store their own result.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeNormalSessionRequest>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PracticeNormalSessionRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeNormalSessionRequest {
        var result0: String? = null
        var result1: String? = null
        var result2: Int? = null
        var result3: Int? = null
        var result4: String? = null
        var result5: Boolean? = null
        var result6: Boolean? = null
        // Each bit still set marks a property absent from the JSON, to be filled with its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    result5 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    result6 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // Seven present properties clear bits 0 to 6, leaving -1 with 127 cleared, which is -128.
        // With only "uids" and "language" present, the mask is -10, so the reflective path runs.
        // An explicit JSON null also clears its bit, but every default here is null, so the result
        // is the same as for an absent key.
        if (mask0 == -128) {
            return PracticeNormalSessionRequest(result0, result1, result2, result3, result4,
                    result5, result6)
        }
        // This parameter list must match the defaults constructor exactly: the seven property
        // types, then an int mask and the marker, for which null is passed.
        val localConstructor = this.constructorRef ?: PracticeNormalSessionRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            result0,
            result1,
            result2,
            result3,
            result4,
            result5,
            result6,
            mask0, null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, `value`: PracticeNormalSessionRequest?) {
        if (`value` == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uids")
        nullableStringAdapter.toJson(writer, `value`.UIDs)
        writer.name("topologyUid")
        nullableStringAdapter.toJson(writer, `value`.topologyUid)
        writer.name("no_of_questions")
        nullableIntAdapter.toJson(writer, `value`.noOfQuestions)
        writer.name("language")
        nullableIntAdapter.toJson(writer, `value`.language)
        writer.name("exam_uid")
        nullableStringAdapter.toJson(writer, `value`.examUID)
        writer.name("pyq_practice")
        nullableBooleanAdapter.toJson(writer, `value`.pyqPractice)
        writer.name("incorrect_attempts_practice")
        nullableBooleanAdapter.toJson(writer, `value`.incorrectAttemptsPractice)
        writer.endObject()
    }
}
