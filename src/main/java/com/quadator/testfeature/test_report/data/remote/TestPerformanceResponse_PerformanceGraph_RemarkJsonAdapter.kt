/*
 * Converts a Remark between a JSON object with "message" and "type" and the Remark class. A
 * nullable String adapter handles the text and a nullable boxed Int adapter handles the type code.
 * fromJson scans keys in any order, skips unknown ones and builds Remark from whatever it found,
 * passing null for missing keys. toJson writes both keys in a fixed order.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

@Suppress("unused")
class TestPerformanceResponse_PerformanceGraph_RemarkJsonAdapter(moshi: Moshi) : JsonAdapter<TestPerformanceResponse.PerformanceGraph.Remark>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "type",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter so that type can hold null when
     * the key is absent or null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "type",
    )

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("TestPerformanceResponse.PerformanceGraph.Remark").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TestPerformanceResponse.PerformanceGraph.Remark {
        var message: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so an enclosing reader such as the
        // PerformanceGraph adapter can carry on with its next key.
        reader.endObject()
        return TestPerformanceResponse.PerformanceGraph.Remark(
            message = message,
            type = type,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TestPerformanceResponse.PerformanceGraph.Remark?) {
        // Only a non-null Remark can be written here; a null must be handled by a wrapper around
        // this adapter before it is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
