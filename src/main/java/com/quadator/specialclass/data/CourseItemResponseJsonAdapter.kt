/*
 * Converts CourseItemResponse to and from a JSON object with the keys count, next, previous and
 * results, passing each value to an adapter taken from the supplied Moshi instance. fromJson reads
 * keys in any order and matches each against one options table; a repeated key keeps its last
 * value, and a key that never appears leaves its property null. toJson always writes all four keys
 * in that same fixed order.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CourseItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CourseItemResponse>() {
    /**
     * The position of each name is the index that selectName returns, so the branches in fromJson
     * must keep this order: 0 is count and 3 is results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")
    /**
     * A parameterized List<CourseItem> type is requested so that Moshi decodes each element as a
     * CourseItem, which a raw List type would not tell it.
     */
    private val nullableListOfCourseItemAdapter: JsonAdapter<List<CourseItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CourseItem::class.java),
            emptySet(),
            "results"
        )

    /**
     * Capacity 40 is the exact length of the label: 21 characters of prefix, 18 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(capacity = 40) {
            append("GeneratedJsonAdapter(").append("CourseItemResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): CourseItemResponse {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<CourseItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfCourseItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name would leave its value
                    // to be read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseItemResponse(
            count = count,
            next = next,
            previous = previous,
            results = results,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseItemResponse?) {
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
        nullableListOfCourseItemAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
