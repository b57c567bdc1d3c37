/*
 * Converts CurrentStreak to and from a JSON object with one days key, handing the number itself to
 * Moshi's nullable Int adapter. fromJson accepts keys in any order, skips unknown ones, and leaves
 * days null when the key is missing or explicitly null; toJson always names the days key.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentStreakJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CurrentStreak>() {
    private val options: JsonReader.Options = JsonReader.Options.of("days")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "days")

    /**
     * Capacity 35 is the exact result length: 21 for the prefix, 13 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CurrentStreak").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentStreak {
        reader.beginObject()
        var days: Int? = null
        while (reader.hasNext()) {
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
                days = days)
    }

    override fun toJson(writer: JsonWriter, value_: CurrentStreak?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        nullableIntAdapter.toJson(writer, value_.days)
        writer.endObject()
    }
}
