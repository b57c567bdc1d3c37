/*
 * Reads and writes CompeteUserSubmission as a JSON object with attempt_uid, submission and
 * question_type. fromJson clears one mask bit for each known key it sees. When all three keys are
 * present it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef, with the mask, so absent keys take their
 * declared defaults. toJson writes all three keys in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteUserSubmissionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompeteUserSubmission>() {
    @Volatile
    private var constructorRef: Constructor<CompeteUserSubmission>? = null
    /**
     * Indices 0, 1 and 2 returned by selectName correspond to these names in order and to the when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attempt_uid", "submission", "question_type")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attemptUid")
    /**
     * Used for both submission and question_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "submissionStatus")

    /**
     * 43 is the exact length: 21 characters of prefix, 21 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CompeteUserSubmission").append(')')
    }

    override fun fromJson(reader: JsonReader): CompeteUserSubmission {
        reader.beginObject()
        var attemptUid: String? = null
        var submissionStatus: Int? = null
        var type: Int? = null
        // Bit i stands for constructor parameter i, and a bit still set at the end means that
        // parameter takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    attemptUid = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present and clears the bit, so the
                    // value passed is null rather than the default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    submissionStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 (-8) means bits 0 to 2 were all cleared. Example: with only attempt_uid and
        // question_type present, mask is 0xfffffffa, so bit 1 stays set and submissionStatus is
        // defaulted.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CompeteUserSubmission(
                attemptUid = attemptUid,
                submissionStatus = submissionStatus,
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "UNUSED_VALUE")
            val localConstructor: Constructor<CompeteUserSubmission> =
                this.constructorRef ?: CompeteUserSubmission::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Besides the three values, the mask fills the primitive int slot and null fills the
            // DefaultConstructorMarker slot, matching the getDeclaredConstructor signature above.
            localConstructor.newInstance(
                attemptUid,
                submissionStatus,
                type,
                mask,
                null
            )
        }
    }

    /**
     * Null is rejected, so nullable output requires wrapping this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, submission: CompeteUserSubmission?) {
        if (submission == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attempt_uid")
        nullableStringAdapter.toJson(writer, submission.attemptUid)
        writer.name("submission")
        nullableIntAdapter.toJson(writer, submission.submissionStatus)
        writer.name("question_type")
        nullableIntAdapter.toJson(writer, submission.type)
        writer.endObject()
    }
}
