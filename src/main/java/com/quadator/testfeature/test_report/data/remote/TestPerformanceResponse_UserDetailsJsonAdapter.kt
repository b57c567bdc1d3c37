/*
 * Converts UserDetails between a snake_case JSON object and the UserDetails class. The class holds
 * an accuracy, three nested SessionDetails blocks for all-India, batch and centre scope, an
 * attempted-question count, and negative and positive score sums. Nested blocks go through the
 * SessionDetails adapter resolved from Moshi, so each block is decoded by that adapter's own
 * rules. fromJson tracks present keys in a seven-bit mask and, unless all seven arrived, builds
 * the object through the reflective default-argument constructor cached in constructorRef. toJson
 * emits all seven keys in the order listed in options.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused")
class TestPerformanceResponse_UserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TestPerformanceResponse.UserDetails>() {
    /**
     * The position of each key here is both its selectName index and its bit in mask0; for
     * example, "session_attempted_questions_count" is index 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_accuracy",
        "session_all_india_details",
        "session_batch_details",
        "session_centre_details",
        "session_attempted_questions_count",
        "session_negative_score_sum",
        "session_positive_score_sum",
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "sessionAccuracy",
    )

    /**
     * One instance decodes and writes all three nested blocks, even though the label passed to
     * Moshi names only the all-India field.
     */
    private val nullableSessionDetailsAdapter: JsonAdapter<TestPerformanceResponse.SessionDetails?> = moshi.adapter(
        TestPerformanceResponse.SessionDetails::class.java,
        emptySet(),
        "sessionAllIndiaDetails",
    )

    /**
     * The label says sessionAttemptCount while the JSON key is
     * "session_attempted_questions_count"; the pairing of key and field comes from options and the
     * branch index, not from this label.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "sessionAttemptCount",
    )

    @Volatile
    private var constructorRef: Constructor<TestPerformanceResponse.UserDetails>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("TestPerformanceResponse.UserDetails").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TestPerformanceResponse.UserDetails {
        var sessionAccuracy: Double? = null
        var sessionAllIndiaDetails: TestPerformanceResponse.SessionDetails? = null
        var sessionBatchDetails: TestPerformanceResponse.SessionDetails? = null
        var sessionCentreDetails: TestPerformanceResponse.SessionDetails? = null
        var sessionAttemptCount: Int? = null
        var sessionNegativeScoreSum: Double? = null
        var sessionPositiveScoreSum: Double? = null
        // mask0 starts at -1, and each recognised key clears its own bit, so after the loop the
        // set bits among 0 to 6 mark absent keys, while bits 7 and up stay set in every case.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // session_accuracy
                    sessionAccuracy = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // session_all_india_details
                    sessionAllIndiaDetails = nullableSessionDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // session_batch_details
                    sessionBatchDetails = nullableSessionDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // session_centre_details
                    sessionCentreDetails = nullableSessionDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // session_attempted_questions_count
                    sessionAttemptCount = nullableIntAdapter.fromJson(reader)
                    // 0xffffffef clears bit 4 (0x10), the bit of the fifth parameter.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    // session_negative_score_sum
                    sessionNegativeScoreSum = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    // session_positive_score_sum
                    sessionPositiveScoreSum = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0 to 6 cleared; for example, JSON with only
        // "session_accuracy" and "session_batch_details" leaves 0xfffffffa, so bits 1, 3, 4, 5 and
        // 6 stay set and those five parameters take their defaults through the reflective branch.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TestPerformanceResponse.UserDetails(
                sessionAccuracy = sessionAccuracy,
                sessionAllIndiaDetails = sessionAllIndiaDetails,
                sessionBatchDetails = sessionBatchDetails,
                sessionCentreDetails = sessionCentreDetails,
                sessionAttemptCount = sessionAttemptCount,
                sessionNegativeScoreSum = sessionNegativeScoreSum,
                sessionPositiveScoreSum = sessionPositiveScoreSum,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TestPerformanceResponse.UserDetails> = this.constructorRef ?:
                TestPerformanceResponse.UserDetails::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    TestPerformanceResponse.SessionDetails::class.java,
                    TestPerformanceResponse.SessionDetails::class.java,
                    TestPerformanceResponse.SessionDetails::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments must match the parameter types given to getDeclaredConstructor: seven
            // field values, the Int mask, then null for the marker; a mismatch fails with a
            // reflection exception at lookup or at call time.
            localConstructor.newInstance(
                sessionAccuracy,
                sessionAllIndiaDetails,
                sessionBatchDetails,
                sessionCentreDetails,
                sessionAttemptCount,
                sessionNegativeScoreSum,
                sessionPositiveScoreSum,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TestPerformanceResponse.UserDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, one per field, whatever their values, so
        // a read of this output sees all seven keys and takes the direct constructor path.
        writer.beginObject()
        writer.name("session_accuracy")
        nullableDoubleAdapter.toJson(writer, value.sessionAccuracy)
        writer.name("session_all_india_details")
        nullableSessionDetailsAdapter.toJson(writer, value.sessionAllIndiaDetails)
        writer.name("session_batch_details")
        nullableSessionDetailsAdapter.toJson(writer, value.sessionBatchDetails)
        writer.name("session_centre_details")
        nullableSessionDetailsAdapter.toJson(writer, value.sessionCentreDetails)
        writer.name("session_attempted_questions_count")
        nullableIntAdapter.toJson(writer, value.sessionAttemptCount)
        writer.name("session_negative_score_sum")
        nullableDoubleAdapter.toJson(writer, value.sessionNegativeScoreSum)
        writer.name("session_positive_score_sum")
        nullableDoubleAdapter.toJson(writer, value.sessionPositiveScoreSum)
        writer.endObject()
    }
}
