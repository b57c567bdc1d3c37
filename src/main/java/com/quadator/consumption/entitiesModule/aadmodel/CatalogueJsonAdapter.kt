/*
 * Converts between JSON objects and Catalogue using Moshi's streaming API. Delegate adapters for
 * Int, String and List<TopicItem> are obtained once, at construction, and serve both directions.
 * fromJson fills local variables from matching keys and then builds Catalogue; every field is
 * optional, so an absent or null key leaves that field null. toJson writes all four keys under
 * their JSON names.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CatalogueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Catalogue>() {
    /**
     * Indices 0 to 3 must line up with the when branches in fromJson; for example, "results" at
     * index 3 fills items.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "count",
            "previous",
            "next",
            "results",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "count",
        )

    /**
     * Shared by prevUrl and nextUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "prevUrl",
        )

    /**
     * Types.newParameterizedType builds the List<TopicItem> type, so Moshi returns a list adapter
     * that decodes each element with TopicItem's adapter.
     */
    private val nullableListOfTopicItemAdapter: JsonAdapter<List<TopicItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TopicItem::class.java,
            ),
            emptySet(),
            "items",
        )

    /**
     * Capacity 31 is exactly 21 characters of prefix, plus 9 for Catalogue, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("Catalogue").append(')')
        }

    /**
     * An empty object yields a Catalogue with all four fields null. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): Catalogue {
        reader.beginObject()
        var count: Int? = null
        var prevUrl: String? = null
        var nextUrl: String? = null
        var items: List<TopicItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)

                1 -> prevUrl = nullableStringAdapter.fromJson(reader)

                2 -> nextUrl = nullableStringAdapter.fromJson(reader)

                3 -> items = nullableListOfTopicItemAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Catalogue(
            count = count,
            prevUrl = prevUrl,
            nextUrl = nextUrl,
            items = items,
        )
    }

    /**
     * Each property is written under its JSON key (prevUrl as previous, items as results),
     * mirroring the names fromJson expects.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Catalogue?,
    ) {
        // Null values are rejected here; a nullSafe() wrapper handles them before this adapter
        // runs.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.prevUrl)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.nextUrl)
        writer.name("results")
        nullableListOfTopicItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
