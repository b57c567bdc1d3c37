/*
 * Reads and writes CurrentStreak as a JSON object with a single "days" key, using one nullable Int
 * adapter for the value.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class CurrentStreakJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentStreak>() {
    private val options: JsonReader.Options = JsonReader.Options.of("days")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "days")

    override fun toString(): String = "GeneratedJsonAdapter(${CurrentStreak::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): CurrentStreak {
        // Stays null when "days" is absent; with a duplicate key the last value wins.
        var days: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "days" and -1 for any other name, which it leaves unread;
            // that case skips both name and value, including any nested object.
            when (reader.selectName(options)) {
                0 -> days = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrentStreak(
                days = days
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrentStreak?) {
        // Throws for a null streak; use nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        nullableIntAdapter.toJson(writer, value.days)
        writer.endObject()
    }
}
