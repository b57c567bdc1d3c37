/*
 * Reads and writes DayInfo as a JSON object with three integer keys, all through one shared
 * nullable Int adapter. fromJson fills locals by options index and leaves any missing key null.
 * toJson writes all three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DayInfo>() {
    /**
     * Indices 0, 1 and 2 here match the when branches below, and the date key feeds dayEpoch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questions_attempted", "watch_minutes", "date")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "questionsAttempted")

    /**
     * The capacity of 29 is 21 prefix characters, plus 7 for DayInfo, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 29) {
        append("GeneratedJsonAdapter(").append("DayInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DayInfo {
        var questionsAttempted: Int? = null
        var watchMinutes: Int? = null
        var dayEpoch: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> questionsAttempted = nullableIntAdapter.fromJson(reader)
                1 -> watchMinutes = nullableIntAdapter.fromJson(reader)
                // Duplicate keys overwrite, so the last value read wins.
                2 -> dayEpoch = nullableIntAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DayInfo(
            questionsAttempted = questionsAttempted,
            watchMinutes = watchMinutes,
            dayEpoch = dayEpoch
        )
    }

    override fun toJson(writer: JsonWriter, value: DayInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions_attempted")
        nullableIntAdapter.toJson(writer, value.questionsAttempted)
        writer.name("watch_minutes")
        nullableIntAdapter.toJson(writer, value.watchMinutes)
        writer.name("date")
        // dayEpoch goes back out under the date key, mirroring the read side.
        nullableIntAdapter.toJson(writer, value.dayEpoch)
        writer.endObject()
    }
}
