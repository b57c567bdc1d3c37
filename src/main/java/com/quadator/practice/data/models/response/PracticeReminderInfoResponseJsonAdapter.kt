/*
 * Converts PracticeReminderInfoResponse to and from a JSON object with four snake_case keys.
 * fromJson starts every local at null, fills those whose key it meets through one adapter per
 * value type, and calls the constructor directly, so absent keys stay null. The string adapter is
 * shared by daily_reminder_at and goal_uid. toJson writes all four keys in the same order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION_ERROR", "unused")
public class PracticeReminderInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeReminderInfoResponse>() {
  /**
   * selectName returns indices 0 to 3 in this order, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("daily_goal", "daily_reminder_at",
      "goal_uid", "is_active")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "dailyGoal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "dailyReminderAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PracticeReminderInfoResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PracticeReminderInfoResponse {
    var dailyGoal: Int? = null
    var dailyReminderAt: String? = null
    var goalUid: String? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dailyGoal = nullableIntAdapter.fromJson(reader)
        // The reminder time is kept as raw text; no parsing or format check happens here.
        1 -> dailyReminderAt = nullableStringAdapter.fromJson(reader)
        2 -> goalUid = nullableStringAdapter.fromJson(reader)
        // Nothing here tells an explicit null from a missing key; both give null.
        3 -> isActive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed, name and value, so they never stop the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PracticeReminderInfoResponse(
        dailyGoal = dailyGoal,
        dailyReminderAt = dailyReminderAt,
        goalUid = goalUid,
        isActive = isActive
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PracticeReminderInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still named; the writer's serializeNulls setting decides whether null
    // pairs reach the output.
    writer.name("daily_goal")
    nullableIntAdapter.toJson(writer, value_.dailyGoal)
    writer.name("daily_reminder_at")
    nullableStringAdapter.toJson(writer, value_.dailyReminderAt)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
