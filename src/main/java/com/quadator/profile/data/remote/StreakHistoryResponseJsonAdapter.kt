/*
 * Converts streak history between JSON objects and StreakHistoryResponse. fromJson walks the
 * object's keys once, matches each against options by position, and hands the value to that
 * field's adapter; current_streak and longest_streak both go through the same CurrentStreak
 * adapter. Every field is nullable, so an absent key just leaves its field null and nothing is
 * checked after the loop. toJson writes the three keys in a fixed order.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StreakHistoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StreakHistoryResponse>() {
  /**
   * Order matters here: selectName returns the index of the matched name, and the branches 0, 1
   * and 2 in fromJson rely on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_streak",
      "daily_tasks", "longest_streak")

  private val nullableCurrentStreakAdapter: JsonAdapter<CurrentStreak?> =
      moshi.adapter(CurrentStreak::class.java, emptySet(), "currentStreak")

  private val nullableListOfDailyStreakAdapter: JsonAdapter<List<DailyStreak>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyStreak::class.java),
      emptySet(), "dailyTask")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StreakHistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): StreakHistoryResponse {
    var currentStreak: CurrentStreak? = null
    var dailyTask: List<DailyStreak>? = null
    var longestStreak: CurrentStreak? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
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

  override fun toJson(writer: JsonWriter, value_: StreakHistoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_streak")
    nullableCurrentStreakAdapter.toJson(writer, value_.currentStreak)
    writer.name("daily_tasks")
    nullableListOfDailyStreakAdapter.toJson(writer, value_.dailyTask)
    writer.name("longest_streak")
    nullableCurrentStreakAdapter.toJson(writer, value_.longestStreak)
    writer.endObject()
  }
}
