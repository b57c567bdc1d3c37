/*
 * Converts DayInfo to and from JSON. fromJson matches each key against a fixed name table, fills
 * local nullable ints and builds DayInfo once the object closes. toJson writes the same three keys
 * back. One nullable Int adapter from the Moshi instance serves all three fields.
 */
package com.quadator.profile.weeklysummery.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DayInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DayInfo>() {
    /**
     * The order matters because selectName returns 0, 1 or 2 by position, and the branches in
     * fromJson depend on that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questions_attempted",
            "watch_minutes", "date")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "questionsAttempted")

    /**
     * A capacity of 29 is exactly the length of GeneratedJsonAdapter(DayInfo).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("DayInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DayInfo {
        var questionsAttempted: Int? = null
        var watchMinutes: Int? = null
        var date: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> questionsAttempted = nullableIntAdapter.fromJson(reader)
                1 -> watchMinutes = nullableIntAdapter.fromJson(reader)
                2 -> date = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed as well, because skipName alone would leave the unknown
                    // key's value in front of the next selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent from the input leaves its field null, and the JSON date key ends up
        // in dayEpoch.
        return DayInfo(
                questionsAttempted = questionsAttempted,
                watchMinutes = watchMinutes,
                dayEpoch = date
        )
    }

    override fun toJson(writer: JsonWriter, value_: DayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions_attempted")
        nullableIntAdapter.toJson(writer, value_.questionsAttempted)
        writer.name("watch_minutes")
        nullableIntAdapter.toJson(writer, value_.watchMinutes)
        writer.name("date")
        nullableIntAdapter.toJson(writer, value_.dayEpoch)
        writer.endObject()
    }
}
