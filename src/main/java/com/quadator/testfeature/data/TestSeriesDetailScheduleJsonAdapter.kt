/*
 * Converts TestSeriesDetailSchedule to and from a JSON object whose only recognised key is info.
 * Reading matches each name against a prepared options table and hands the info value to a
 * list-of-strings adapter obtained from Moshi. Every other name and its value is skipped. Writing
 * always names info and passes the list, null or not, to that same adapter.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TestSeriesDetailScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestSeriesDetailSchedule>() {
    /**
     * selectName returns index 0 here for info and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "info")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("TestSeriesDetailSchedule").append(')') }

    override fun fromJson(reader: JsonReader): TestSeriesDetailSchedule {
        var info: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated info key overwrites the earlier value, and an absent key leaves info
                // null.
                0 -> info = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object after the loop leaves the reader positioned past it for the caller.
        reader.endObject()
        return TestSeriesDetailSchedule(
                info = info
                )
    }

    override fun toJson(writer: JsonWriter, value: TestSeriesDetailSchedule?) {
        // A null value is rejected rather than written as JSON null, so callers that may hold null
        // need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableListOfStringAdapter.toJson(writer, value.info)
        writer.endObject()
    }
}
