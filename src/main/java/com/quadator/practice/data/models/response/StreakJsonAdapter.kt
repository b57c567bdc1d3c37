/*
 * Converts between a JSON object and a Streak. It reads the keys message, streak_days, title and
 * total_streak_days by their position in options, and writes them back in that same order. Each
 * value goes through a Moshi adapter built once in the constructor, and fromJson and toJson share
 * these adapters and the options table.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StreakJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Streak>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * reordering this list without reordering the when branches would store values in the wrong
     * variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "streak_days",
            "title", "total_streak_days")
    /**
     * Shared by message and title; the last argument only labels this field in adapter lookup
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")
    /**
     * Items are decoded through whatever adapter Moshi supplies for StreakDay, so list decoding
     * depends on that adapter.
     */
    private val nullableListOfStreakDayAdapter: JsonAdapter<List<StreakDay>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StreakDay::class.java),
                    emptySet(), "streakDays")
    /**
     * javaObjectType requests the boxed Integer, so a JSON null decodes to null rather than
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalStreakDays")

    override fun toString(): String {
        // 28 is the exact length of GeneratedJsonAdapter(Streak).
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Streak").append(')')
        }
    }

    /**
     * Every variable starts null and stays null if its key is absent, so no key is required. A
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Streak {
        var message: String? = null
        var streakDays: List<StreakDay>? = null
        var title: String? = null
        var totalStreakDays: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> streakDays = nullableListOfStreakDayAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> totalStreakDays = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the order of Streak's constructor.
        return Streak(
                message,
                streakDays,
                title,
                totalStreakDays
        )
    }

    override fun toJson(writer: JsonWriter, value_: Streak?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, and whether null-valued entries appear is
        // decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("streak_days")
        nullableListOfStreakDayAdapter.toJson(writer, value_.streakDays)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("total_streak_days")
        nullableIntAdapter.toJson(writer, value_.totalStreakDays)
        writer.endObject()
    }
}
