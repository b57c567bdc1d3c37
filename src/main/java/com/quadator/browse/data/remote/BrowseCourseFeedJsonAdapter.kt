/*
 * Converts BrowseCourseFeed to and from JSON with Moshi. The constructor gets one adapter per
 * field type from the given Moshi instance. Both fromJson and toJson open and close the
 * surrounding object themselves and pass each field's value to those adapters. The next and
 * previous fields share one string adapter.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrowseCourseFeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowseCourseFeed>() {
    /**
     * Order matters: selectName returns the position of the matched name, so the indexes 0 to 3 in
     * fromJson follow this list.
     */
    private val options: Options =
        Options.of("count" , "next" , "previous" , "results")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    private val nullableListOfBrowseCourseResultAdapter: JsonAdapter<List<BrowseCourseResult>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                BrowseCourseResult::class.java), emptySet(), "results")

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BrowseCourseFeed").append(')') }

    /**
     * Each field starts as null and stays null when its key is missing or holds JSON null. A
     * repeated key overwrites the earlier value, and keys not in the option list are skipped
     * together with their values.
     */
    public override fun fromJson(reader: JsonReader): BrowseCourseFeed {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<BrowseCourseResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfBrowseCourseResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrowseCourseFeed(
            count = count,
            next = next,
            previous = previous,
            results = results
        )
    }

    /**
     * A null feed throws. Otherwise all four names are written in a fixed order, and the writer's
     * serializeNulls setting decides whether null values appear in the output.
     */
    public override fun toJson(writer: JsonWriter, feed: BrowseCourseFeed?) {
        if (feed == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, feed.count)

        writer.name("next")
        nullableStringAdapter.toJson(writer, feed.next)

        writer.name("previous")
        nullableStringAdapter.toJson(writer, feed.previous)

        writer.name("results")
        nullableListOfBrowseCourseResultAdapter.toJson(writer, feed.results)

        writer.endObject()
    }
}
