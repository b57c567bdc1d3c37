/*
 * Reads and writes SavedFilters as a JSON object with topic, language and educator keys. Each key
 * holds a list parsed by a Moshi adapter for a List of the element type. fromJson collects the
 * three lists in any order and skips unknown keys, and toJson writes all three keys back.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<SavedFilters>() {

    /**
     * Positions 0 to 2 here are the branch numbers in fromJson, so this order must stay in step
     * with the when.
     */
    private val options = JsonReader.Options.of("topic", "language", "educator")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi looks up an adapter for a List
     * of Topic rather than a raw List.
     */
    private val nullableListOfTopicAdapter = moshi.adapter<List<Topic>?>(
        Types.newParameterizedType(List::class.java, Topic::class.java),
        emptySet(),
        "topicList"
    )
    private val nullableListOfLanguageAdapter = moshi.adapter<List<Language>?>(
        Types.newParameterizedType(List::class.java, Language::class.java),
        emptySet(),
        "language"
    )
    private val nullableListOfEducatorAdapter = moshi.adapter<List<Educator>?>(
        Types.newParameterizedType(List::class.java, Educator::class.java),
        emptySet(),
        "educatorList"
    )

    override fun toString(): String {
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("SavedFilters").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SavedFilters {
        reader.beginObject()
        var topicList: List<Topic>? = null
        var language: List<Language>? = null
        var educatorList: List<Educator>? = null
        // An absent key leaves its list null, which differs from an empty JSON array; that is read
        // as an empty list.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> topicList = nullableListOfTopicAdapter.fromJson(reader)
                1 -> language = nullableListOfLanguageAdapter.fromJson(reader)
                2 -> educatorList = nullableListOfEducatorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SavedFilters(
            topicList = topicList,
            language = language,
            educatorList = educatorList
        )
    }

    override fun toJson(writer: JsonWriter, value: SavedFilters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null list is written as JSON null, subject to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("topic")
        nullableListOfTopicAdapter.toJson(writer, value.topicList)
        writer.name("language")
        nullableListOfLanguageAdapter.toJson(writer, value.language)
        writer.name("educator")
        nullableListOfEducatorAdapter.toJson(writer, value.educatorList)
        writer.endObject()
    }
}
