/*
 * Reads and writes TopicGroup as a JSON object with Moshi. Nested adapters for strings, author
 * lists and nullable ints are resolved once in the constructor and shared across fields. fromJson
 * collects values into locals while scanning names against an option table, then constructs
 * TopicGroup after endObject. toJson emits the five keys in that same order. Fields missing from
 * the input stay null, and a repeated key keeps its last value.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TopicGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicGroup>() {
    /**
     * Table position is the selectName result: 0 uid, 1 name, 2 authors, 3 watched_classes, 4
     * completed_classes. Reordering these entries requires matching changes to the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "authors",
            "watched_classes", "completed_classes")

    /**
     * Shared by the uid and name fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
            moshi.adapter<List<Author>?>(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(), "authors")

    /**
     * Shared by both count fields, and boxed so that JSON null values decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "watchedClasses")

    /**
     * 32 = 21 for the prefix + 10 for "TopicGroup" + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TopicGroup").append(')') }

    public override fun fromJson(reader: JsonReader): TopicGroup {
        var uid: String? = null
        var name: String? = null
        var authors: List<Author>? = null
        var watchedClasses: Int? = null
        var completedClasses: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in the table, and both the name and its value
            // must be skipped so the reader lands on the next entry.
            when (reader.selectName(this.options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
                3 -> watchedClasses = nullableIntAdapter.fromJson(reader)
                4 -> completedClasses = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicGroup(
            uid = uid,
            name = name,
            authors = authors,
            watchedClasses = watchedClasses,
            completedClasses = completedClasses
        )
    }

    /**
     * A null TopicGroup is rejected here, so callers that want null output must go through the
     * nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value_.authors)
        writer.name("watched_classes")
        nullableIntAdapter.toJson(writer, value_.watchedClasses)
        writer.name("completed_classes")
        nullableIntAdapter.toJson(writer, value_.completedClasses)
        writer.endObject()
    }
}
