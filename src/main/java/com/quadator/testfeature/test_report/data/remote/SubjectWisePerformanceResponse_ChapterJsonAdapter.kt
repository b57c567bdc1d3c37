/*
 * Converts one chapter's statistics object to and from SubjectWisePerformanceResponse.Chapter. The
 * object has eight keys: three counts read as nullable Ints, three score totals as nullable
 * Doubles, and a name and uid as nullable Strings. Only three adapters come from Moshi, one per
 * value type, and each is shared by every field of that type. fromJson clears one of eight mask
 * bits per key read. It uses the direct constructor only when all eight appeared, and the cached
 * reflected defaults constructor otherwise. toJson writes all eight keys in the order of the
 * options list.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectWisePerformanceResponse_ChapterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubjectWisePerformanceResponse.Chapter>() {

    /**
     * The index of each key here is also its mask bit: attempted_questions_count is bit 0 and uid
     * is bit 7; reordering the list without changing the when branches and masks would assign
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attempted_questions_count",
        "correct_questions_count",
        "name",
        "negative_score_sum",
        "positive_score_sum",
        "total_marks",
        "total_questions_count",
        "uid"
    )

    /**
     * The boxed Integer type lets a JSON null map to a null count; this one adapter also reads
     * correct and total question counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "attemptedQuestionsCount")

    /**
     * Shared by name and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by negativeScoreSum, positiveScoreSum and totalMarks, so a JSON number such as 12 is
     * read as 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "negativeScoreSum")

    /**
     * Looked up once on the first partial chapter and reused, since all calls need the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SubjectWisePerformanceResponse.Chapter>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
            .append("SubjectWisePerformanceResponse.Chapter")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SubjectWisePerformanceResponse.Chapter {
        var attemptedQuestionsCount: Int? = null
        var correctQuestionsCount: Int? = null
        var name: String? = null
        var negativeScoreSum: Double? = null
        var positiveScoreSum: Double? = null
        var totalMarks: Double? = null
        var totalQuestionsCount: Int? = null
        var uid: String? = null
        // Eight low bits are in use; for example, reading "name" clears bit 2 with 0xfffffffb, and
        // reading "total_marks" clears bit 5 with 0xffffffdf.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are skipped along with their whole value, including nested
                    // objects or arrays.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null clears the bit just as a value does, so the field ends up
                    // null rather than defaulted.
                    attemptedQuestionsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    correctQuestionsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    negativeScoreSum = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    positiveScoreSum = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    totalMarks = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    totalQuestionsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // Bit 7 is the last mask bit used; adding a ninth field would need bit 8 and a
                    // new complete-object value below.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()

        // All eight keys present clears bits 0 to 7, leaving 0xffffff00.
        return if (mask0 == 0xffffff00.toInt()) {
            SubjectWisePerformanceResponse.Chapter(
                attemptedQuestionsCount = attemptedQuestionsCount,
                correctQuestionsCount = correctQuestionsCount,
                name = name,
                negativeScoreSum = negativeScoreSum,
                positiveScoreSum = positiveScoreSum,
                totalMarks = totalMarks,
                totalQuestionsCount = totalQuestionsCount,
                uid = uid
            )
        } else {
            // Parameter types follow the declaration order: Integer, Integer, String, Double,
            // Double, Double, Integer, String, then the int mask and the marker. Example: a
            // chapter missing only "uid" ends with mask 0xffffff80, so uid alone takes its
            // default.
            val localConstructor = this.constructorRef ?: SubjectWisePerformanceResponse.Chapter::class.java
                .getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@SubjectWisePerformanceResponse_ChapterJsonAdapter.constructorRef = this }
            // Arguments must line up with the parameter types above; null fills the marker slot.
            localConstructor.newInstance(
                attemptedQuestionsCount,
                correctQuestionsCount,
                name,
                negativeScoreSum,
                positiveScoreSum,
                totalMarks,
                totalQuestionsCount,
                uid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, chapter: SubjectWisePerformanceResponse.Chapter?) {
        // A null chapter cannot be written; wrap the adapter with nullSafe() for that.
        if (chapter == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in a fixed order regardless of the order in which they were read.
        writer.beginObject()
        writer.name("attempted_questions_count")
        nullableIntAdapter.toJson(writer, chapter.attemptedQuestionsCount)
        writer.name("correct_questions_count")
        nullableIntAdapter.toJson(writer, chapter.correctQuestionsCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, chapter.name)
        writer.name("negative_score_sum")
        nullableDoubleAdapter.toJson(writer, chapter.negativeScoreSum)
        writer.name("positive_score_sum")
        nullableDoubleAdapter.toJson(writer, chapter.positiveScoreSum)
        writer.name("total_marks")
        nullableDoubleAdapter.toJson(writer, chapter.totalMarks)
        writer.name("total_questions_count")
        nullableIntAdapter.toJson(writer, chapter.totalQuestionsCount)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, chapter.uid)
        writer.endObject()
    }
}
