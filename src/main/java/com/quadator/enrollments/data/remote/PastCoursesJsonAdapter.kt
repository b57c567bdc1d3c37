/*
 * Reads and writes the paged envelope for past courses, which holds count, next, previous and the
 * results list. fromJson finds each key's index in options, skips unknown keys and leaves any
 * missing field null, because none is required. Each results element is read by the PastCourseItem
 * adapter that Moshi resolves, so an exception from one element ends the whole parse.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PastCoursesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastCourses>() {
    /**
     * The order must match the when branches in fromJson: count is 0, next is 1, previous is 2 and
     * results is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count", "next", "previous", "results"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count"
    )

    /**
     * next and previous share this adapter; "next" only labels it in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "next"
    )

    /**
     * A parameterized List<PastCourseItem> type lets Moshi supply a list adapter that delegates
     * each element to the item adapter.
     */
    private val nullableListOfPastCourseItemAdapter: JsonAdapter<List<PastCourseItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PastCourseItem::class.java),
        emptySet(), "results"
    )

    /**
     * 33 is the exact length of the result: 21 for the prefix, 11 for PastCourses and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PastCourses").append(')')
    }

    /**
     * There is no missing-property check, so an empty object {} yields PastCourses with all four
     * fields null, which isValid then reports as false.
     */
    override fun fromJson(reader: JsonReader): PastCourses {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<PastCourseItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = this.nullableIntAdapter.fromJson(reader)
                1 -> next = this.nullableStringAdapter.fromJson(reader)
                2 -> previous = this.nullableStringAdapter.fromJson(reader)
                3 -> results = this.nullableListOfPastCourseItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return PastCourses(
            count = count,
            next = next,
            previous = previous,
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value: PastCourses?) {
        // A null value is refused; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        this.nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        this.nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        this.nullableListOfPastCourseItemAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
