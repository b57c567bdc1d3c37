/*
 * Reads and writes EnrollmentCourseFilters as one JSON object by handing each of its four keys to
 * a list adapter obtained from the shared Moshi instance. Element parsing is delegated through
 * those list adapters to the per-entry adapters for Topic, State, Language and Educator. Reading
 * fills four local slots in any key order and builds the data class once the object closes.
 * Writing emits the keys in a fixed order.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EnrollmentCourseFiltersJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnrollmentCourseFilters>() {
    /**
     * The position of each name here is what selectName returns, and the when branches in fromJson
     * depend on it: 0 topic, 1 state, 2 language, 3 educator. Reordering this list without
     * changing those branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topic",
        "state", "language", "educator")
    /**
     * Each list adapter is resolved once at construction from a parameterized List<Element> type,
     * so Moshi supplies the element adapter, for example the Topic adapter for this one.
     */
    private val nullableListOfTopicAdapter:
            JsonAdapter<List<EnrollmentCourseFilters.Topic>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            EnrollmentCourseFilters.Topic::class.java), emptySet(), "topics")
    private val nullableListOfStateAdapter:
            JsonAdapter<List<EnrollmentCourseFilters.State>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EnrollmentCourseFilters.State::class.java), emptySet(), "states")
    private val nullableListOfLanguageAdapter:
            JsonAdapter<List<EnrollmentCourseFilters.Language>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EnrollmentCourseFilters.Language::class.java), emptySet(), "language")
    private val nullableListOfEducatorAdapter:
            JsonAdapter<List<EnrollmentCourseFilters.Educator>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EnrollmentCourseFilters.Educator::class.java), emptySet(), "educators")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EnrollmentCourseFilters").append(')')
    }

    /**
     * Every key is optional. A missing key leaves its slot null, and a key that appears twice
     * keeps the later value. For example, {"state":[...],"x":1} yields topics, language and
     * educators as null.
     */
    override fun fromJson(reader: JsonReader): EnrollmentCourseFilters {
        reader.beginObject()
        var topics: List<EnrollmentCourseFilters.Topic>? = null
        var states: List<EnrollmentCourseFilters.State>? = null
        var language: List<EnrollmentCourseFilters.Language>? = null
        var educators: List<EnrollmentCourseFilters.Educator>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> topics = nullableListOfTopicAdapter.fromJson(reader)
                1 -> states = nullableListOfStateAdapter.fromJson(reader)
                2 -> language = nullableListOfLanguageAdapter.fromJson(reader)
                3 -> educators = nullableListOfEducatorAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value must be consumed so that the next
                    // hasNext and selectName start on the following name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader positioned after it, ready for an enclosing
        // adapter.
        reader.endObject()
        return EnrollmentCourseFilters(
            topics = topics,
            states = states,
            language = language,
            educators = educators
        )
    }

    /**
     * All four names are always written, even when a list is null. In that case the output depends
     * on how the list adapter and the writer handle nulls.
     */
    override fun toJson(writer: JsonWriter, value: EnrollmentCourseFilters?) {
        // A null top-level value is refused, so callers that need null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topic")
        nullableListOfTopicAdapter.toJson(writer, value.topics)
        writer.name("state")
        nullableListOfStateAdapter.toJson(writer, value.states)
        writer.name("language")
        nullableListOfLanguageAdapter.toJson(writer, value.language)
        writer.name("educator")
        nullableListOfEducatorAdapter.toJson(writer, value.educators)
        writer.endObject()
    }
}
