/*
 * Converts Credentials to and from a JSON object with the keys start_time, end_time,
 * currently_related and title. Reading matches each key against options and passes its value to
 * one of three nullable delegate adapters taken from the Moshi instance. It then builds
 * Credentials from whatever was collected. Writing emits the same four keys in a fixed order
 * through the same delegates.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CredentialsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Credentials>() {
    /**
     * The order of these names fixes the index that selectName returns, so it must match the
     * branches in fromJson: start_time is 0 and title is 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("start_time", "end_time", "currently_related", "title")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentlyRelated")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Credentials").append(')')
    }

    /**
     * Keys absent from the input leave their field null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Credentials {
        var startTime: Long? = null
        var endTime: Long? = null
        var currentlyRelated: Int? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startTime = nullableLongAdapter.fromJson(reader)
                1 -> endTime = nullableLongAdapter.fromJson(reader)
                2 -> currentlyRelated = nullableIntAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, selectName returns -1, and both the name and the value
                    // are skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Credentials(
            startTime = startTime,
            endTime = endTime,
            currentlyRelated = currentlyRelated,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value: Credentials?) {
        // A null Credentials throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null fields come out as JSON null or are left out depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.name("currently_related")
        nullableIntAdapter.toJson(writer, value.currentlyRelated)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
