/*
 * Reads and writes SavedFilters as a JSON object whose three keys each hold an optional list.
 * fromJson walks the keys, gives each recognized value to the list adapter for its element type,
 * skips unknown keys, and builds the object once the closing brace is read. Unlike the count
 * adapter, a missing key or a JSON null just leaves that list null. toJson writes the three keys
 * in a fixed order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<SavedFilters>() {
    /**
     * Positions in this list are the indices selectName returns, which the when branches in
     * fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topic", "language", "educator")

    /**
     * The element type is passed through Types.newParameterizedType because a List's type argument
     * is erased at runtime; the element adapters come from the same Moshi instance.
     */
    private val nullableListOfTopicAdapter: JsonAdapter<List<Topic>?> =
            moshi.adapter<List<Topic>?>(Types.newParameterizedType(List::class.java, Topic::class.java),
                    emptySet(), "topicList")

    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
            moshi.adapter<List<Language>?>(Types.newParameterizedType(List::class.java,
                    Language::class.java), emptySet(), "language")

    private val nullableListOfEducatorAdapter: JsonAdapter<List<Educator>?> =
            moshi.adapter<List<Educator>?>(Types.newParameterizedType(List::class.java, Educator::class.java),
                    emptySet(), "educatorList")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SavedFilters").append(')') }

    override fun fromJson(reader: JsonReader): SavedFilters {
        var topicList: List<Topic>? = null
        var language: List<Language>? = null
        var educatorList: List<Educator>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: a JSON null or an absent key leaves topicList null, which
                // the nullable property accepts.
                0 -> topicList = nullableListOfTopicAdapter.fromJson(reader)
                1 -> language = nullableListOfLanguageAdapter.fromJson(reader)
                2 -> educatorList = nullableListOfEducatorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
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
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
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
