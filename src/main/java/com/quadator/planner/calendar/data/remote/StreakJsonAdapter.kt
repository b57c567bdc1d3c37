/*
 * Converts Streak to and from a JSON object, reading the keys days, start_date and end_date
 * through one shared Long adapter. Reading fills local variables key by key, so keys may come in
 * any order and absent keys leave their property null. Writing always emits all three keys in a
 * fixed order.
 */
package com.quadator.planner.calendar.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StreakJsonAdapter(moshi: Moshi): JsonAdapter<Streak>() {

    /**
     * The key order here fixes the indexes 0 to 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("days", "start_date", "end_date")

    private val nullableLongAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "days")

    /**
     * Capacity 28 is exactly the length of GeneratedJsonAdapter(Streak): 20 + 1 + 6 + 1.
     */
    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter").append('(').append("Streak").append(')')
        }

    override fun fromJson(reader: JsonReader): Streak {
        var days: Long? = null
        var startTimeMillis: Long? = null
        var endTimeMillis: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> days = nullableLongAdapter.fromJson(reader)
                1 -> startTimeMillis = nullableLongAdapter.fromJson(reader)
                2 -> endTimeMillis = nullableLongAdapter.fromJson(reader)
                else -> {
                    // Unknown keys give -1, and both the name and the value are skipped so the
                    // reader sits on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Streak(days = days, startTimeMillis = startTimeMillis, endTimeMillis = endTimeMillis)
    }

    /**
     * A null Streak is rejected here rather than written, so callers that may pass null must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Streak?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        nullableLongAdapter.toJson(writer, value.days)
        writer.name("start_date")
        nullableLongAdapter.toJson(writer, value.startTimeMillis)
        writer.name("end_date")
        nullableLongAdapter.toJson(writer, value.endTimeMillis)
        writer.endObject()
    }
}
