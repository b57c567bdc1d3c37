/*
 * Reads and writes a PerformanceGraph JSON object with the keys "data" and "remark". The list of
 * Data entries and the Remark object are handed to adapters obtained from the Moshi instance given
 * to the constructor. Those adapters are resolved once when this adapter is built and reused by
 * every fromJson and toJson call. Reading accepts the keys in any order and ignores unknown ones,
 * while writing emits both keys in a fixed order.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

@Suppress("unused")
class TestPerformanceResponse_PerformanceGraphJsonAdapter(moshi: Moshi) : JsonAdapter<TestPerformanceResponse.PerformanceGraph>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "remark",
    )

    /**
     * The type is built with Types.newParameterizedType so that Moshi resolves an adapter for a
     * List of Data rather than a raw List; each element is then handled by whatever adapter Moshi
     * holds for Data.
     */
    private val nullableListOfNullableDataAdapter: JsonAdapter<List<TestPerformanceResponse.PerformanceGraph.Data>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TestPerformanceResponse.PerformanceGraph.Data::class.java,
        ),
        emptySet(),
        "data",
    )

    private val nullableRemarkAdapter: JsonAdapter<TestPerformanceResponse.PerformanceGraph.Remark?> = moshi.adapter(
        TestPerformanceResponse.PerformanceGraph.Remark::class.java,
        emptySet(),
        "remark",
    )

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("TestPerformanceResponse.PerformanceGraph").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TestPerformanceResponse.PerformanceGraph {
        var data: List<TestPerformanceResponse.PerformanceGraph.Data>? = null
        var remark: TestPerformanceResponse.PerformanceGraph.Remark? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, so branch 0 must stay
            // "data" and branch 1 "remark"; on a miss it returns -1 without consuming the name,
            // which is why skipName comes before skipValue, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> data = nullableListOfNullableDataAdapter.fromJson(reader)
                1 -> remark = nullableRemarkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears leaves its variable null, and that null is passed to the
        // constructor explicitly.
        return TestPerformanceResponse.PerformanceGraph(
            data = data,
            remark = remark,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TestPerformanceResponse.PerformanceGraph?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableDataAdapter.toJson(writer, value.data)
        writer.name("remark")
        nullableRemarkAdapter.toJson(writer, value.remark)
        writer.endObject()
    }
}
