/*
 * Converts SessionDetails between JSON with "percentile", "rank" and "total_count" and the
 * SessionDetails class, whose constructor parameters have default values. fromJson records in a
 * bit mask which keys were present. When all three appear, it calls the constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor through reflection, so that missing
 * fields take their declared defaults. That constructor is looked up once and cached in
 * constructorRef, and toJson writes all three keys in a fixed order.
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
class TestPerformanceResponse_SessionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TestPerformanceResponse.SessionDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "percentile",
        "rank",
        "total_count",
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "percentile",
    )

    /**
     * The same Int? adapter serves both rank and total_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "rank",
    )

    @Volatile
    private var constructorRef: Constructor<TestPerformanceResponse.SessionDetails>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("TestPerformanceResponse.SessionDetails").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TestPerformanceResponse.SessionDetails {
        var percentile: Double? = null
        var rank: Int? = null
        var totalCount: Int? = null
        // Bit i of mask0 stays set while the i-th parameter is missing, and -1 starts with every
        // bit set; a key present with a JSON null still clears its bit, so null replaces the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // percentile
                    percentile = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // rank
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // total_count
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys were seen; for
        // example, JSON with only "rank" leaves mask0 at 0xfffffffd, so bits 0 and 2 stay set, the
        // reflective branch runs, and percentile and totalCount use their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TestPerformanceResponse.SessionDetails(
                percentile = percentile,
                rank = rank,
                totalCount = totalCount,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TestPerformanceResponse.SessionDetails> = this.constructorRef ?:
                TestPerformanceResponse.SessionDetails::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing Int tells the default-argument constructor which parameters to default,
            // and the marker argument is passed as null.
            localConstructor.newInstance(
                percentile,
                rank,
                totalCount,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TestPerformanceResponse.SessionDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percentile")
        nullableDoubleAdapter.toJson(writer, value.percentile)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }
}
