/*
 * Converts OfflineQuizDetails to and from a JSON object keyed venue, mode, offline_quiz_state and
 * centre_image. Reading matches each key against a prebuilt options table by index and hands the
 * value to a nullable adapter for its type. Writing always emits all four keys, with null values
 * included. One string adapter serves both text fields.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfflineQuizDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineQuizDetails>() {

    /**
     * Order matters here: selectName returns the position in this list, and the when branches in
     * fromJson depend on those positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("venue", "mode", "offline_quiz_state", "centre_image")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "venue")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "mode")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "offlineQuizState")

    override fun toString(): String = "GeneratedJsonAdapter(OfflineQuizDetails)"

    override fun fromJson(reader: JsonReader): OfflineQuizDetails {
        var venue: String? = null
        var mode: Int? = null
        var offlineQuizState: Long? = null
        var centerImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped so that extra fields do
            // not fail the parse; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> venue = nullableStringAdapter.fromJson(reader)
                1 -> mode = nullableIntAdapter.fromJson(reader)
                2 -> offlineQuizState = nullableLongAdapter.fromJson(reader)
                3 -> centerImage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfflineQuizDetails(venue, mode, offlineQuizState, centerImage)
    }

    override fun toJson(writer: JsonWriter, value: OfflineQuizDetails?) {
        // Null is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("venue")
        nullableStringAdapter.toJson(writer, value.venue)
        writer.name("mode")
        nullableIntAdapter.toJson(writer, value.mode)
        writer.name("offline_quiz_state")
        nullableLongAdapter.toJson(writer, value.offlineQuizState)
        writer.name("centre_image")
        nullableStringAdapter.toJson(writer, value.centerImage)
        writer.endObject()
    }
}
