/*
 * Converts TopicGroupHomeFeedData to and from JSON with Moshi. fromJson walks the object once,
 * matches each name against options by index, and hands the value to an Int, String or
 * List<Result> adapter. It then builds the data class from whatever was found. toJson writes the
 * four names back in a fixed order. The three delegate adapters are fetched once from Moshi in
 * init and reused on every call.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopicGroupHomeFeedDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopicGroupHomeFeedData>() {
    /**
     * The order here fixes the indices selectName returns: 0 count, 1 next, 2 previous, 3 results.
     * Reordering these names requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "next",
        "previous",
        "results"
    )
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?>
    override fun fromJson(reader: JsonReader): TopicGroupHomeFeedData {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Result>? = null
        // A repeated key overwrites the earlier value. A missing key leaves its variable null,
        // which the constructor accepts because no property has a default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)

                1 -> next = nullableStringAdapter.fromJson(reader)

                2 -> previous = nullableStringAdapter.fromJson(reader)

                3 -> results = nullableListOfResultAdapter.fromJson(reader)

                -1 -> {
                    // Unknown names return -1. Both the name and its value must be skipped so the
                    // reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicGroupHomeFeedData(
            count = count,
            next = next,
            previous = previous,
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicGroupHomeFeedData?) {
        // A null value fails here instead of being written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("TopicGroupHomeFeedData")
            .append(')').toString()
    }

    init {
        val emptySet = emptySet<Annotation>()
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "count")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "next")
        nullableListOfResultAdapter =
            moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java),
                emptySet, "results")
    }
}
