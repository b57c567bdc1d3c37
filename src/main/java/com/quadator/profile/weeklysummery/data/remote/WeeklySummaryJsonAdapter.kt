/*
 * Reads and writes WeeklySummary JSON. fromJson matches each key against a fixed table. It reads
 * the two interval counts through a shared nullable Int adapter and the data array through a List
 * adapter that hands each element to whatever DayInfo adapter the Moshi instance supplies. toJson
 * writes the same three keys in the same order, so its output reads back through fromJson.
 */
package com.quadator.profile.weeklysummery.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WeeklySummaryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WeeklySummary>() {
    /**
     * Positions 0 to 2 in this table are the indexes that the branches in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questions_attempted_interval",
            "watch_minutes_interval", "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "questionAttemptedInterval")

    private val nullableListOfDayInfoAdapter: JsonAdapter<List<DayInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DayInfo::class.java),
                    emptySet(), "data")

    /**
     * A capacity of 35 is exactly the length of GeneratedJsonAdapter(WeeklySummary).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WeeklySummary").append(')')
    }

    override fun fromJson(reader: JsonReader): WeeklySummary {
        var questionAttemptedInterval: Int? = null
        var watchMinutesInterval: Int? = null
        var data: List<DayInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> questionAttemptedInterval = nullableIntAdapter.fromJson(reader)
                1 -> watchMinutesInterval = nullableIntAdapter.fromJson(reader)
                2 -> data = nullableListOfDayInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys stay null, and a missing or empty data list later fails isValid.
        return WeeklySummary(
                questionAttemptedInterval = questionAttemptedInterval,
                watchMinutesInterval = watchMinutesInterval,
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeeklySummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions_attempted_interval")
        nullableIntAdapter.toJson(writer, value_.questionAttemptedInterval)
        writer.name("watch_minutes_interval")
        nullableIntAdapter.toJson(writer, value_.watchMinutesInterval)
        writer.name("data")
        nullableListOfDayInfoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
