/*
 * Converts PlayListLessonResponse to and from JSON, matching its four keys by index and handing
 * each value to an adapter resolved once in the constructor. The results array goes through a
 * List<PlayListLesson> adapter, which gives each element to the adapter Moshi finds for
 * PlayListLesson.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlayListLessonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayListLessonResponse>() {
    /**
     * Indexes 0..3 here must match the branches in fromJson.
     */
    private val options = JsonReader.Options.of("count", "next", "previous", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
            "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "next")

    /**
     * Types.newParameterizedType describes List<PlayListLesson>, so each array element decodes as
     * a lesson.
     */
    private val nullableListOfPlayListLessonAdapter:
            JsonAdapter<List<PlayListLesson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PlayListLesson::class.java),
            setOf(), "results")

    /**
     * The capacity of 44 is 21 characters for the prefix, 22 for PlayListLessonResponse and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PlayListLessonResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PlayListLessonResponse {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<PlayListLesson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key such as "extra" yields -1 and is dropped. Count, next and previous
            // stay null whenever their keys are absent.
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfPlayListLessonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayListLessonResponse(
                count = count,
                next = next,
                previous = previous,
                results = results
                )
    }

    override fun toJson(writer: JsonWriter, value_: PlayListLessonResponse?) {
        // Only a null response is rejected; a null results list is passed to the list adapter like
        // any other value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfPlayListLessonAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
