/*
 * Converts SubjectDetails values to and from JSON objects with nine snake_case keys, using Moshi.
 * fromJson reads the keys in any order, skips unknown names and clears one bit of a 32-bit mask
 * for each key it sees. When all nine keys appear, it calls the plain constructor. Otherwise it
 * calls a reflectively found constructor that takes the mask and fills defaults for the absent
 * keys. toJson writes all nine keys back under the same names.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse.SubjectDetails
import java.lang.reflect.Constructor

class SubjectWisePerformanceResponse_SubjectDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubjectDetails>() {
    /**
     * A key's position in this list is the index that selectName returns and also its bit in the
     * mask. For example, name is index 3 and bit 8, and uid is index 8 and bit 0x100. Reordering
     * the list without changing the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accuracy",
            "attempted_questions_count",
            "correct_questions_count",
            "name",
            "negative_score_sum",
            "positive_score_sum",
            "total_marks",
            "total_questions_count",
            "uid",
        )

    /**
     * This adapter is shared by accuracy, negativeScoreSum, positiveScoreSum and totalMarks.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "accuracy",
        )

    /**
     * This adapter is shared by the three count fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "attemptedQuestionsCount",
        )

    /**
     * This adapter serves both name and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    @Volatile
    private var constructorRef: Constructor<SubjectDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SubjectWisePerformanceResponse.SubjectDetails"})"

    override fun fromJson(reader: JsonReader): SubjectDetails =
        reader.run {
            // All bits start set, and each key that appears clears bit 1 shl its index. Bits still
            // set after the loop mark keys missing from the JSON.
            var mask0 = -1
            var accuracy: Double? = null
            var attemptedQuestionsCount: Int? = null
            var correctQuestionsCount: Int? = null
            var name: String? = null
            var negativeScoreSum: Double? = null
            var positiveScoreSum: Double? = null
            var totalMarks: Double? = null
            var totalQuestionsCount: Int? = null
            var uid: String? = null

            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // For a name not in options, both the name and its value are skipped, so
                        // the next hasNext and selectName start at a key.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // A JSON null yields null here and still clears the bit, so the field is
                        // null rather than its default. If a key appears twice, the later value
                        // wins.
                        accuracy = nullableDoubleAdapter.fromJson(this)
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        attemptedQuestionsCount = nullableIntAdapter.fromJson(this)
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        correctQuestionsCount = nullableIntAdapter.fromJson(this)
                        mask0 = mask0 and 4.inv()
                    }
                    3 -> {
                        name = nullableStringAdapter.fromJson(this)
                        mask0 = mask0 and 8.inv()
                    }
                    4 -> {
                        negativeScoreSum = nullableDoubleAdapter.fromJson(this)
                        mask0 = mask0 and 0x10.inv()
                    }
                    5 -> {
                        positiveScoreSum = nullableDoubleAdapter.fromJson(this)
                        mask0 = mask0 and 0x20.inv()
                    }
                    6 -> {
                        totalMarks = nullableDoubleAdapter.fromJson(this)
                        mask0 = mask0 and 0x40.inv()
                    }
                    7 -> {
                        totalQuestionsCount = nullableIntAdapter.fromJson(this)
                        mask0 = mask0 and 0x80.inv()
                    }
                    8 -> {
                        uid = nullableStringAdapter.fromJson(this)
                        // uid is the ninth key, so it clears bit 0x100, the highest bit this
                        // adapter uses.
                        mask0 = mask0 and 0x100.inv()
                    }
                }
            }
            endObject()
            // -512 is -1 with the nine low bits (0x1FF) cleared, so all keys were present.
            // Example: with only uid missing, mask0 is -512 or 0x100, which is -256. The else
            // branch then runs, and only uid takes its default.
            if (mask0 == -512) {
                SubjectDetails(
                    accuracy,
                    attemptedQuestionsCount,
                    correctQuestionsCount,
                    name,
                    negativeScoreSum,
                    positiveScoreSum,
                    totalMarks,
                    totalQuestionsCount,
                    uid,
                )
            } else {
                // The parameter types must follow the property order and then end with the Int
                // mask and the marker. If they do not match, getDeclaredConstructor throws
                // NoSuchMethodException the first time a key is missing.
                val localConstructor: Constructor<SubjectDetails> =
                    this@SubjectWisePerformanceResponse_SubjectDetailsJsonAdapter
                        .constructorRef
                        ?: SubjectDetails::class.java
                            .getDeclaredConstructor(
                                Double::class.javaObjectType,
                                Int::class.javaObjectType,
                                Int::class.javaObjectType,
                                String::class.java,
                                Double::class.javaObjectType,
                                Double::class.javaObjectType,
                                Double::class.javaObjectType,
                                Int::class.javaObjectType,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            ).apply { constructorRef = this }
                // Arguments follow the same order as the parameter types above. mask0 tells the
                // constructor which ones to default, and the null fills the marker.
                localConstructor.newInstance(
                    accuracy,
                    attemptedQuestionsCount,
                    correctQuestionsCount,
                    name,
                    negativeScoreSum,
                    positiveScoreSum,
                    totalMarks,
                    totalQuestionsCount,
                    uid,
                    mask0,
                    null,
                )
            }
        }

    override fun toJson(writer: JsonWriter, value_: SubjectDetails?) {
        // A null value is rejected instead of written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and spelling as options, so output read back through
        // fromJson fills every field and takes the plain-constructor path.
        writer.beginObject()
        writer.name("accuracy")
        nullableDoubleAdapter.toJson(writer, value_.accuracy)
        writer.name("attempted_questions_count")
        nullableIntAdapter.toJson(writer, value_.attemptedQuestionsCount)
        writer.name("correct_questions_count")
        nullableIntAdapter.toJson(writer, value_.correctQuestionsCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("negative_score_sum")
        nullableDoubleAdapter.toJson(writer, value_.negativeScoreSum)
        writer.name("positive_score_sum")
        nullableDoubleAdapter.toJson(writer, value_.positiveScoreSum)
        writer.name("total_marks")
        nullableDoubleAdapter.toJson(writer, value_.totalMarks)
        writer.name("total_questions_count")
        nullableIntAdapter.toJson(writer, value_.totalQuestionsCount)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
