/*
 * Reads and writes the SavedSessions wrapper with Moshi. Its four keys are matched by position
 * against options. The count, next and previous values go to shared Int and String adapters. The
 * results array goes to a List<SavedSession> adapter, which uses whatever adapter Moshi has
 * registered for SavedSession for each element.
 */
package com.quadator.consumption.entitiesModule.saved.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedSessionsJsonAdapter(moshi: Moshi) : JsonAdapter<SavedSessions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
        "results")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")
    /**
     * Because the List type is parameterized, Moshi builds a collection adapter that calls the
     * SavedSession adapter once for each array element.
     */
    private val nullableListOfSavedSessionAdapter: JsonAdapter<List<SavedSession>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SavedSession::class.java),
        emptySet(), "results")

    override fun toString(): String {
        val result = StringBuilder(35)
        result.append("GeneratedJsonAdapter(").append("SavedSessions").append(')')
        return result.toString()
    }

    /**
     * A missing key or a JSON null leaves its value null. An empty results array gives an empty
     * list, not null.
     */
    override fun fromJson(reader: JsonReader): SavedSessions {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<SavedSession>? = null
        while (reader.hasNext()) {
            // Index -1 means a key that is not listed. No other unmatched index can occur, because
            // options holds exactly four names, so the when needs no else branch.
            when (reader.selectName(options)) {
                - 1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    count = nullableIntAdapter.fromJson(reader)
                1 ->
                    next = nullableStringAdapter.fromJson(reader)
                2 ->
                    previous = nullableStringAdapter.fromJson(reader)
                3 ->
                    results = nullableListOfSavedSessionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SavedSessions(count,
            next,
            previous,
            results)
    }

    /**
     * Writes all four keys in options order. A null wrapper throws instead of producing a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: SavedSessions?) {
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
        nullableListOfSavedSessionAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
