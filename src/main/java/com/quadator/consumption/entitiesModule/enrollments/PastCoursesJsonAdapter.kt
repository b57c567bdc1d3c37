/*
 * Reads and writes the paged PastCourses envelope with Moshi: a count, next and previous links,
 * and a results array of course items. fromJson matches keys against the option table, skips
 * unknown ones and leaves absent ones null, so no field is required. toJson writes all four keys
 * back. Each entry of results is parsed by the adapter Moshi provides for PastCourseItem.
 */
package com.quadator.consumption.entitiesModule.enrollments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PastCoursesJsonAdapter(moshi: Moshi) : JsonAdapter<PastCourses>() {
    /**
     * selectName returns indices 0 to 3, which map to the branches in fromJson; "results" is the
     * JSON key for the items property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "next", "previous", "results")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            setOf<Annotation?>(),
            "count"
        )
    /**
     * The next and previous keys share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf<Annotation?>(), "next")
    /**
     * This adapter handles the results array; only the list itself is declared nullable, not its
     * entries.
     */
    private val nullableListOfPastCourseItemAdapter: JsonAdapter<List<PastCourseItem>?> =
        moshi.adapter<List<PastCourseItem>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                PastCourseItem::class.java
            ), setOf<Annotation?>(), "items"
        )

    override fun toString(): String {
        // The capacity of 33 is the exact result length: 21 for "GeneratedJsonAdapter(", 11 for
        // "PastCourses" and 1 for the closing parenthesis.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("PastCourses")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): PastCourses {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var items: List<PastCourseItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key has its name and value skipped together, and a repeated known
                    // key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> count = this.nullableIntAdapter.fromJson(reader)

                1 -> next = this.nullableStringAdapter.fromJson(reader)

                2 -> previous = this.nullableStringAdapter.fromJson(reader)

                3 -> items = this.nullableListOfPastCourseItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PastCourses(count, next, previous, items)
    }

    override fun toJson(
        writer: JsonWriter,
        value: PastCourses?
    ) {
        // A null envelope is rejected instead of being written as JSON null.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        this.nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        this.nullableStringAdapter.toJson(writer, value.previous)
        // The items property is written back under "results", matching the read side, so a round
        // trip keeps the same key.
        writer.name("results")
        this.nullableListOfPastCourseItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
