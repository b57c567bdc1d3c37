/*
 * Converts StreakHistoryResponse to and from JSON with Moshi's streaming reader and writer. The
 * options table fixes the three wire keys. fromJson sends each matched key to a delegate adapter
 * obtained from Moshi at construction, and toJson writes the same keys back in the same order. One
 * CurrentStreak delegate serves both current_streak and longest_streak, so both keys share one
 * shape. A key missing from the input leaves its property null instead of failing.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StreakHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreakHistoryResponse>() {
    /**
     * Positions here must match the when branches in fromJson: 0 is current_streak, 1 is
     * daily_tasks and 2 is longest_streak. Reordering one without the other puts values into the
     * wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "current_streak",
            "daily_tasks",
            "longest_streak"
        )
    private val nullableCurrentStreakAdapter: JsonAdapter<CurrentStreak?> =
        moshi.adapter(
            CurrentStreak::class.java,
            emptySet(),
            "currentStreak"
        )
    /**
     * Types.newParameterizedType gives Moshi the element type DailyStreak, so the list is not
     * treated as a raw list.
     */
    private val nullableListOfDailyStreakAdapter: JsonAdapter<List<DailyStreak>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DailyStreak::class.java
            ), emptySet(), "dailyTask"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(StreakHistoryResponse)"

    override fun fromJson(reader: JsonReader): StreakHistoryResponse {
        var currentStreak: CurrentStreak? = null
        var dailyTask: List<DailyStreak>? = null
        var longestStreak: CurrentStreak? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> currentStreak = nullableCurrentStreakAdapter.fromJson(reader)
                1 -> dailyTask = nullableListOfDailyStreakAdapter.fromJson(reader)
                2 -> longestStreak = nullableCurrentStreakAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreakHistoryResponse(
            currentStreak = currentStreak,
            dailyTask = dailyTask,
            longestStreak = longestStreak
        )
    }

    /**
     * All three keys are written even when a property is null; the delegate adapters handle those
     * null values.
     */
    override fun toJson(writer: JsonWriter, value: StreakHistoryResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_streak")
        nullableCurrentStreakAdapter.toJson(writer, value.currentStreak)
        writer.name("daily_tasks")
        nullableListOfDailyStreakAdapter.toJson(writer, value.dailyTask)
        writer.name("longest_streak")
        nullableCurrentStreakAdapter.toJson(writer, value.longestStreak)
        writer.endObject()
    }
}
