/*
 * Reads and writes WeeklySummary through Moshi's streaming API. Both interval fields share one
 * delegate built from Int::class.javaObjectType, the boxed type, so a JSON null can be held. The
 * day list uses a delegate built for List of DayInfo. fromJson starts every field as null, fills
 * the fields whose keys appear, and builds the object after the closing brace, so missing keys
 * stay null. toJson emits the three keys in the order of the options table.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WeeklySummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<WeeklySummary>() {
    /**
     * Indices 0 to 2 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "questions_attempted_interval",
            "watch_minutes_interval",
            "data"
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "questionAttemptedInterval"
        )
    private val nullableListOfDayInfoAdapter: JsonAdapter<List<DayInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DayInfo::class.java
            ), emptySet(), "data"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(WeeklySummary)"

    override fun fromJson(reader: JsonReader): WeeklySummary {
        var questionAttemptedInterval: Int? = null
        var watchMinutesInterval: Int? = null
        var data: List<DayInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key replaces the value read earlier.
            when (reader.selectName(options)) {
                0 -> questionAttemptedInterval = nullableIntAdapter.fromJson(reader)
                1 -> watchMinutesInterval = nullableIntAdapter.fromJson(reader)
                2 -> data = nullableListOfDayInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just after this object, so the caller can
        // continue reading.
        reader.endObject()
        return WeeklySummary(
            questionAttemptedInterval = questionAttemptedInterval,
            watchMinutesInterval = watchMinutesInterval,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: WeeklySummary?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions_attempted_interval")
        nullableIntAdapter.toJson(writer, value.questionAttemptedInterval)
        writer.name("watch_minutes_interval")
        nullableIntAdapter.toJson(writer, value.watchMinutesInterval)
        writer.name("data")
        nullableListOfDayInfoAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
