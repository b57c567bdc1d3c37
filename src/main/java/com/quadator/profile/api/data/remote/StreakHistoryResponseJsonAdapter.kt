/*
 * Converts StreakHistoryResponse to and from a JSON object whose only recognised key is
 * daily_tasks, and hands the list to a Moshi adapter built for List of DailyTask. Unknown keys are
 * skipped, and a bitmask records whether daily_tasks was seen. An absent key sends construction
 * through the Kotlin default-argument constructor, which is looked up once and kept in a volatile
 * field.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StreakHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreakHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("daily_tasks")

  private val nullableListOfNullableDailyTaskAdapter: JsonAdapter<List<StreakHistoryResponse.DailyTask?>?> = moshi.adapter<List<StreakHistoryResponse.DailyTask?>?>(Types.newParameterizedType(List::class.java,
      StreakHistoryResponse.DailyTask::class.java), emptySet(), "dailyTasks")

  @Volatile
  private var constructorRef: Constructor<StreakHistoryResponse>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StreakHistoryResponse").append(')') }

  public override fun fromJson(reader: JsonReader): StreakHistoryResponse {
    var dailyTasks: List<StreakHistoryResponse.DailyTask?>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options or -1; a repeated daily_tasks key overwrites
      // the earlier list.
      when (reader.selectName(options)) {
        0 -> {
          dailyTasks = nullableListOfNullableDailyTaskAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return StreakHistoryResponse(
        dailyTasks = dailyTasks
      )
    }
    // Reached only when daily_tasks was absent; the mask passed still has bit 0 set, which tells
    // the constructor to use its default.
    val localConstructor: Constructor<StreakHistoryResponse> = this.constructorRef ?:
        StreakHistoryResponse::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      dailyTasks,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StreakHistoryResponse?) {
    // Null top-level values are rejected here, so callers that need them wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("daily_tasks")
    nullableListOfNullableDailyTaskAdapter.toJson(writer, value_.dailyTasks)
    writer.endObject()
  }
}
