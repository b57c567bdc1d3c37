/*
 * Reads and writes StreakDay as a JSON object with keys day, id, value and is_today. fromJson
 * collects each known key into a nullable local and builds StreakDay at the end, so absent keys
 * stay null. toJson writes all four keys in that order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StreakDayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreakDay>() {
    /**
     * selectName returns positions in this list, and the when branches 0 to 3 rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "id", "value", "is_today")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "day")

    /**
     * Shared by id and value; it uses the boxed Integer type so that a JSON null is accepted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isToday")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
            .append("StreakDay")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): StreakDay {
        reader.beginObject()
        var day: String? = null
        var id: Int? = null
        var value: Int? = null
        var isToday: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    day = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    value = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    isToday = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"id": 2, "is_today": true} yields day and value as null.
        return StreakDay(
            day = day,
            id = id,
            value = value,
            isToday = isToday
        )
    }

    override fun toJson(writer: JsonWriter, value_: StreakDay?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("day")
        nullableStringAdapter.toJson(writer, value_.day)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        // Written under is_today, the same key that fromJson reads as index 3.
        writer.name("is_today")
        nullableBooleanAdapter.toJson(writer, value_.isToday)
        writer.endObject()
    }
}
