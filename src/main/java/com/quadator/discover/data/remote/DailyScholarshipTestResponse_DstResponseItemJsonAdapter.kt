/*
 * Reads and writes a DstResponseItem JSON object of ten optional keys, mapping snake_case names to
 * the item's properties. One adapter each for String, Int? and ScholarshipCodeDetails comes from
 * the supplied Moshi and is reused for every property of that type. fromJson fills locals and
 * clears one mask bit per key it sees, then either calls the primary constructor or, if any key
 * was absent, the synthetic default-argument constructor. That constructor is looked up once and
 * cached. toJson emits all ten keys in the same order as the options list.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.DailyScholarshipTestResponse.DstResponseItem
import com.quadator.discover.data.remote.DailyScholarshipTestResponse.ScholarshipCodeDetails
import java.lang.reflect.Constructor

class DailyScholarshipTestResponse_DstResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DstResponseItem>() {
    /**
     * selectName returns the index of the matched name in this list, and the when branches 0 to 9
     * depend on that order. Reordering these names without the branches would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additional_info", "attempts_left", "duration",
            "no_of_question", "question_count", "state", "test_duration", "finish_time", "scholarship_code_details",
            "result_generation_timestamp")

    /**
     * All five String? properties share this adapter. The name passed here is only the first
     * property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "additionalInfo")

    /**
     * The object type Integer is used rather than primitive int, so a JSON null reads as null for
     * the four Int? properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "attemptsLeft")

    private val nullableScholarshipCodeDetailsAdapter: JsonAdapter<ScholarshipCodeDetails?> =
            moshi.adapter(ScholarshipCodeDetails::class.java, emptySet(), "scholarshipCodeDetails")

    @Volatile
    private var constructorRef: Constructor<DstResponseItem>? = null

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("DailyScholarshipTestResponse.DstResponseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): DstResponseItem {
        var additionalInfo: String? = null
        var attemptsLeft: Int? = null
        var duration: String? = null
        var noOfQuestion: String? = null
        var questionCount: Int? = null
        var state: Int? = null
        var testDuration: Int? = null
        var finishTime: String? = null
        var scholarshipCodeDetails: ScholarshipCodeDetails? = null
        var resultGenerationTimestamp: String? = null
        // Bits 0 to 9 track the ten keys. A key that repeats overwrites its local, and its bit is
        // already clear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additionalInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    attemptsLeft = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    noOfQuestion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    questionCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    testDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    finishTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    scholarshipCodeDetails = nullableScholarshipCodeDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    resultGenerationTimestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, which means every key was present. If
        // only finish_time (index 7) is missing, mask0 ends at 0xfffffc80, and the reflective path
        // gives finishTime its default.
        if (mask0 == 0xfffffc00.toInt()) {
            return DstResponseItem(
                    additionalInfo = additionalInfo,
                    attemptsLeft = attemptsLeft,
                    duration = duration,
                    noOfQuestion = noOfQuestion,
                    questionCount = questionCount,
                    state = state,
                    testDuration = testDuration,
                    finishTime = finishTime,
                    scholarshipCodeDetails = scholarshipCodeDetails,
                    resultGenerationTimestamp = resultGenerationTimestamp
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
            // The parameter types follow the ten properties, then the int mask and the marker type
            // that identify the synthetic default-argument constructor. The boxed Int types must
            // match the Int? parameters or the lookup fails.
            val constructor: Constructor<DstResponseItem> = localConstructor ?:
                    DstResponseItem::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            ScholarshipCodeDetails::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // The trailing null fills the marker parameter. Set bits in mask0 tell the constructor
            // which arguments to replace with defaults.
            return constructor.newInstance(
                    additionalInfo,
                    attemptsLeft,
                    duration,
                    noOfQuestion,
                    questionCount,
                    state,
                    testDuration,
                    finishTime,
                    scholarshipCodeDetails,
                    resultGenerationTimestamp,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null item is rejected, so callers holding nullable values use nullSafe(). Null properties
     * are still handed to their adapters, and how they appear is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value: DstResponseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additional_info")
        nullableStringAdapter.toJson(writer, value.additionalInfo)
        writer.name("attempts_left")
        nullableIntAdapter.toJson(writer, value.attemptsLeft)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("no_of_question")
        nullableStringAdapter.toJson(writer, value.noOfQuestion)
        writer.name("question_count")
        nullableIntAdapter.toJson(writer, value.questionCount)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("test_duration")
        nullableIntAdapter.toJson(writer, value.testDuration)
        writer.name("finish_time")
        nullableStringAdapter.toJson(writer, value.finishTime)
        writer.name("scholarship_code_details")
        nullableScholarshipCodeDetailsAdapter.toJson(writer, value.scholarshipCodeDetails)
        writer.name("result_generation_timestamp")
        nullableStringAdapter.toJson(writer, value.resultGenerationTimestamp)
        writer.endObject()
    }
}
