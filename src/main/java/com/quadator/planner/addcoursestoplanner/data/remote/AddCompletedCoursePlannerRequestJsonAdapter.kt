/*
 * Reads and writes AddCompletedCoursePlannerRequest as a JSON object with Moshi, handing each
 * field to a per-type adapter that is resolved once from the Moshi instance at construction.
 * fromJson gathers fields into nullable locals while it scans keys and builds the request only
 * after the object closes. toJson writes the four keys in a fixed order. The position of each name
 * in the options table is what ties a JSON key to its branch in fromJson.
 */
package com.quadator.planner.addcoursestoplanner.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddCompletedCoursePlannerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddCompletedCoursePlannerRequest>() {
  /**
   * Each name's index here is the number of its when branch in fromJson; reordering this list
   * without the branches would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("days", "start_date",
      "daily_item_schedule_at", "include_completed_lessons")

  private val mutableListOfLongAdapter: JsonAdapter<MutableList<Long>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType), emptySet(), "days")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "startDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "dailyItemScheduleAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "includeCompletedLessons")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(")
          .append("AddCompletedCoursePlannerRequest")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): AddCompletedCoursePlannerRequest {
    var days: MutableList<Long>? = null
    var startDate: Long? = null
    var dailyItemScheduleAt: Int? = null
    var includeCompletedLessons: Boolean? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins; selectName gives
    // -1 for any name not in options, and that name and its value are skipped whole.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails at once, naming both the Kotlin property and
        // the JSON key.
        0 -> days = mutableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days",
            "days", reader)
        1 -> startDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "start_date", reader)
        2 -> dailyItemScheduleAt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyItemScheduleAt",
            "daily_item_schedule_at", reader)
        3 -> includeCompletedLessons = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeCompletedLessons",
            "include_completed_lessons", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is detected only here, after the whole object is read: for
    // {"days":[1,2],"start_date":5} the first check to fail is for daily_item_schedule_at, so
    // missingProperty reports that key.
    return AddCompletedCoursePlannerRequest(
        days = days ?: throw Util.missingProperty("days", "days", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date",
            reader),
        dailyItemScheduleAt = dailyItemScheduleAt ?: throw Util.missingProperty("dailyItemScheduleAt",
            "daily_item_schedule_at", reader),
        includeCompletedLessons = includeCompletedLessons ?: throw Util.missingProperty("includeCompletedLessons",
            "include_completed_lessons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddCompletedCoursePlannerRequest?) {
    // A null request is not written as JSON null; it throws, and a nullSafe() wrapper is needed to
    // write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("days")
    mutableListOfLongAdapter.toJson(writer, value_.days.toMutableList())
    writer.name("start_date")
    longAdapter.toJson(writer, value_.startDate)
    writer.name("daily_item_schedule_at")
    intAdapter.toJson(writer, value_.dailyItemScheduleAt)
    writer.name("include_completed_lessons")
    booleanAdapter.toJson(writer, value_.includeCompletedLessons)
    writer.endObject()
  }
}
