/*
 * Maps one point of the performance graph between JSON with snake_case keys and the Data class,
 * reading three optional numbers and two optional strings. One nullable Double adapter and one
 * nullable String adapter are each shared by every field of their type. fromJson gathers values
 * into local variables while scanning the object, then builds Data with all five arguments. toJson
 * writes the same five keys back in the order of options.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

@Suppress("unused")
class TestPerformanceResponse_PerformanceGraph_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TestPerformanceResponse.PerformanceGraph.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "average_score",
        "quiz_start_time",
        "quiz_uid",
        "topper_score",
        "your_score",
    )

    /**
     * javaObjectType asks Moshi for the boxed Double adapter, so JSON numbers become Double? for
     * averageScore, topperScore and yourScore alike.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "averageScore",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "quizStartTime",
    )

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("TestPerformanceResponse.PerformanceGraph.Data").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TestPerformanceResponse.PerformanceGraph.Data {
        var averageScore: Double? = null
        var quizStartTime: String? = null
        var quizUid: String? = null
        var topperScore: Double? = null
        var yourScore: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order of options, so adding or reordering a key needs the
            // same change in both places; for example, "topper_score" is index 3 and fills
            // topperScore, and a duplicate key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> averageScore = nullableDoubleAdapter.fromJson(reader)
                1 -> quizStartTime = nullableStringAdapter.fromJson(reader)
                2 -> quizUid = nullableStringAdapter.fromJson(reader)
                3 -> topperScore = nullableDoubleAdapter.fromJson(reader)
                4 -> yourScore = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field missing from the JSON reaches the constructor as null, not as any default
        // value.
        return TestPerformanceResponse.PerformanceGraph.Data(
            averageScore = averageScore,
            quizStartTime = quizStartTime,
            quizUid = quizUid,
            topperScore = topperScore,
            yourScore = yourScore,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TestPerformanceResponse.PerformanceGraph.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null value shows up in the
        // output is left to the writer and the delegate adapters.
        writer.beginObject()
        writer.name("average_score")
        nullableDoubleAdapter.toJson(writer, value.averageScore)
        writer.name("quiz_start_time")
        nullableStringAdapter.toJson(writer, value.quizStartTime)
        writer.name("quiz_uid")
        nullableStringAdapter.toJson(writer, value.quizUid)
        writer.name("topper_score")
        nullableDoubleAdapter.toJson(writer, value.topperScore)
        writer.name("your_score")
        nullableDoubleAdapter.toJson(writer, value.yourScore)
        writer.endObject()
    }
}
