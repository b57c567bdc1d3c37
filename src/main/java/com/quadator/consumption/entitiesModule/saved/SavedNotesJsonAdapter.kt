/*
 * Converts SavedNotes to and from a JSON object with the keys count, next, previous and results.
 * fromJson reads each known key into a nullable local, skips unknown keys, and builds SavedNotes
 * after the object ends; any field may be absent or null. toJson writes the four keys in a fixed
 * order using the same adapters.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedNotesJsonAdapter(moshi: Moshi) : JsonAdapter<SavedNotes>() {
    /**
     * Indices 0 to 3 from selectName follow this order and pick the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
            "results")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts a JSON null, unlike the
     * primitive int adapter that SavedCount uses.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")

    /**
     * The same adapter handles both next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "next")

    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
            moshi.adapter<List<Result>?>(Types.newParameterizedType(List::class.java, Result::class.java),
                    emptySet(), "results")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SavedNotes").append(')')
    }

    override fun fromJson(reader: JsonReader): SavedNotes {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Result>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // These adapters return null for a JSON null, so no unexpectedNull check is
                // needed.
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavedNotes(
                count = count,
                next = next,
                previous = previous,
                results = results
        )
    }

    override fun toJson(writer: JsonWriter, value: SavedNotes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
}
