/*
 * Converts a UserStreaksInfo to and from a JSON object by handing each field to an adapter
 * obtained from Moshi: a list adapter for past_streaks and a single Streak adapter for
 * current_streak. Reading accepts keys in any order, skips unknown ones and leaves absent ones
 * null, while writing always names both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.calendarmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UserStreaksInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserStreaksInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("past_streaks", "current_streak")

  /**
   * Types.newParameterizedType builds the List<Streak> type at runtime so Moshi can supply a list
   * adapter whose elements are converted by its Streak adapter.
   */
  private val nullableListOfStreakAdapter: JsonAdapter<List<Streak>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Streak::class.java), emptySet(),
      "pastStreaks")

  private val nullableStreakAdapter: JsonAdapter<Streak?> =
      moshi.adapter(Streak::class.java, emptySet(), "currentStreak")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserStreaksInfo").append(')') }

  public override fun fromJson(reader: JsonReader): UserStreaksInfo {
    var pastStreaks: List<Streak>? = null
    var currentStreak: Streak? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each value is decoded in a single pass over the object, and a repeated key overwrites
        // the value stored earlier.
        0 -> pastStreaks = nullableListOfStreakAdapter.fromJson(reader)
        1 -> currentStreak = nullableStreakAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserStreaksInfo(
        pastStreaks = pastStreaks,
        currentStreak = currentStreak)
  }

  public override fun toJson(writer: JsonWriter, value: UserStreaksInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("past_streaks")
    nullableListOfStreakAdapter.toJson(writer, value.pastStreaks)
    writer.name("current_streak")
    nullableStreakAdapter.toJson(writer, value.currentStreak)
    writer.endObject()
  }
}
