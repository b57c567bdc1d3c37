/*
 * Maps DoubtsProgress to and from a JSON object with total_doubts_asked and total_doubts_watched.
 * Both fields go through one shared nullable Int adapter. A missing key, a JSON null or an empty
 * object therefore all yield null counts rather than an error, and unknown keys are skipped.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DoubtsProgressJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtsProgress>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("total_doubts_asked", "total_doubts_watched")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalDoubtsAsked")

    override fun fromJson(reader: JsonReader): DoubtsProgress {
        var totalDoubtsAsked: Int? = null
        var totalDoubtsWatched: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0 and 1 follow the order of the names in options. selectName gives -1 for
            // any other key, and the else branch discards that key along with its value.
            when (reader.selectName(options)) {
                0 -> totalDoubtsAsked = nullableIntAdapter.fromJson(reader)
                1 -> totalDoubtsWatched = nullableIntAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DoubtsProgress(
            totalDoubtsAsked = totalDoubtsAsked,
            totalDoubtsWatched = totalDoubtsWatched
        )
    }

    override fun toJson(writer: JsonWriter, value: DoubtsProgress?) {
        // Writing needs a non-null value, so callers holding a nullable DoubtsProgress must wrap
        // this adapter with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total_doubts_asked"); nullableIntAdapter.toJson(writer, value.totalDoubtsAsked)
        writer.name("total_doubts_watched"); nullableIntAdapter.toJson(writer, value.totalDoubtsWatched)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DoubtsProgress)"
}
