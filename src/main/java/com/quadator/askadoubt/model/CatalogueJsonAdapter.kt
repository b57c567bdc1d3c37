/*
 * Converts Catalogue to and from JSON with the keys "count", "previous", "next" and "results",
 * using one adapter per value type. Both URL keys share a single nullable string adapter. No
 * Catalogue field has a default, so fromJson keeps no presence mask: missing keys stay null and
 * the primary constructor is always called. toJson writes all four keys, including nulls, and
 * rejects a null Catalogue.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CatalogueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Catalogue>() {
    /**
     * selectName returns the position in this list: 0 count, 1 previous, 2 next, 3 results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "previous", "next",
        "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "prevUrl")

    /**
     * Built as the parameterized type List<TopicItem>, so each element is read and written by the
     * TopicItem adapter from the same Moshi instance.
     */
    private val nullableListOfTopicItemAdapter: JsonAdapter<List<TopicItem>?> =
        moshi.adapter<List<TopicItem>?>(Types.newParameterizedType(List::class.java,
            TopicItem::class.java), emptySet(), "items")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Catalogue)"
    }

    override fun fromJson(reader: JsonReader): Catalogue {
        var count: Int? = null
        var prevUrl: String? = null
        var nextUrl: String? = null
        var items: List<TopicItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null and a missing key both leave count as null.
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
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: Catalogue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
