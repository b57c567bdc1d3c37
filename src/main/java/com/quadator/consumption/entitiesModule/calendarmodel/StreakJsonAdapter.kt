/*
 * Converts a Streak to and from a JSON object, reading keys in any order and writing them in a
 * fixed order. The Moshi instance supplies one nullable Long adapter shared by all three fields,
 * and the options table maps each known key to the index the read loop switches on.
 */
package com.quadator.consumption.entitiesModule.calendarmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StreakJsonAdapter(moshi: Moshi) : JsonAdapter<Streak>() {
  /**
   * Key order here fixes the indices 0, 1 and 2 matched in fromJson; reordering it without
   * changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("days", "start_date", "end_date")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "days")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Streak").append(')') }

  public override fun fromJson(reader: JsonReader): Streak {
    var days: Long? = null
    var startTimeMillis: Long? = null
    var endTimeMillis: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key seen twice keeps its last value, and a key that never appears leaves its field
        // null.
        0 -> days = nullableLongAdapter.fromJson(reader)
        1 -> startTimeMillis = nullableLongAdapter.fromJson(reader)
        2 -> endTimeMillis = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Streak(
        days = days,
        startTimeMillis = startTimeMillis,
        endTimeMillis = endTimeMillis)
  }

  public override fun toJson(writer: JsonWriter, value: Streak?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
