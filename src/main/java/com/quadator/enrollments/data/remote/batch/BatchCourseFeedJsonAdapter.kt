/*
 * Reads and writes BatchCourseFeed with Moshi. Every property is nullable and has no default, so
 * fromJson can always call the constructor directly. A missing key simply leaves null, so no mask
 * or reflection is needed. The results list is decoded element by element through the adapter
 * Moshi supplies for BatchCourseResult.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchCourseFeedJsonAdapter(moshi: Moshi) : JsonAdapter<BatchCourseFeed>() {

    /**
     * Indices 0 to 3 in this list are the when branches in fromJson, so the order must match.
     */
    private val options = JsonReader.Options.of("count", "next", "previous", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(),
        "count"
    )

    /**
     * This adapter is reused for both next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "next"
    )

    private val nullableListOfBatchCourseResultAdapter: JsonAdapter<List<BatchCourseResult>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BatchCourseResult::class.java),
            emptySet(),
            "results"
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"BatchCourseFeed"})"

    override fun fromJson(reader: JsonReader): BatchCourseFeed {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<BatchCourseResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    results = nullableListOfBatchCourseResultAdapter.fromJson(reader)
                }

                -1 -> {
                    // Keys other than the four known ones are skipped with their values, so extra
                    // fields in the JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit null both give null here.
        return BatchCourseFeed(
            count = count,
            next = next,
            previous = previous,
            results = results
        )
    }

    /**
     * Writes the four keys in a fixed order. A null value_ throws, so wrap with nullSafe to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: BatchCourseFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfBatchCourseResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
