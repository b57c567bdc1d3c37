/*
 * Converts DateJoined to and from a JSON object with Moshi, mapping the keys date_joined and
 * date_joined_dev onto its two nullable Long fields. When reading, each key is matched against a
 * fixed option list and its value is passed to one shared nullable Long adapter. When writing,
 * both keys are named in a fixed order through that same adapter.
 */
package com.quadator.consumption.entitiesModule.cmsExpTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DateJoinedJsonAdapter(moshi: Moshi) : JsonAdapter<DateJoined>() {
    /**
     * The order here sets the selectName results: 0 is date_joined and 1 is date_joined_dev.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_joined", "date_joined_dev")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "dateJoined")

    override fun fromJson(reader: JsonReader): DateJoined {
        // Keys absent from the input leave these at null, so an empty object {} yields
        // DateJoined(null, null).
        var dateJoined: Long? = null
        var dateJoinedDev: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateJoined = nullableLongAdapter.fromJson(reader)
                1 -> dateJoinedDev = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DateJoined(
            dateJoined = dateJoined,
            dateJoinedDev = dateJoinedDev
        )
    }

    override fun toJson(writer: JsonWriter, value: DateJoined?) {
        if (value == null) {
            // A null DateJoined can only be written through the nullSafe wrapper named in the
            // message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_joined")
        nullableLongAdapter.toJson(writer, value.dateJoined)
        writer.name("date_joined_dev")
        nullableLongAdapter.toJson(writer, value.dateJoinedDev)
        writer.endObject()
    }

    /**
     * Initial capacity 32 equals the length of the finished string.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DateJoined").append(')')
    }
}
