/*
 * Converts StreakHistoryResponse.DailyTask to and from a JSON object with keys date, is_completed
 * and percentage_completed, each decoded by its own nullable adapter obtained from Moshi when the
 * adapter is built. fromJson fills three locals and clears one mask bit per key read, following
 * the order of the options list. toJson writes all three names in that same order.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StreakHistoryResponse_DailyTaskJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreakHistoryResponse.DailyTask>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "is_completed",
      "percentage_completed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "date")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCompleted")

  private val nullablePercentageCompletedAdapter: JsonAdapter<PercentageCompleted?> = moshi.adapter<PercentageCompleted?>(PercentageCompleted::class.java, emptySet(), "percentageCompleted")

  @Volatile
  private var constructorRef: Constructor<StreakHistoryResponse.DailyTask>? = null

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("StreakHistoryResponse.DailyTask").append(')') }

  public override fun fromJson(reader: JsonReader): StreakHistoryResponse.DailyTask {
    var date: String? = null
    var isCompleted: Boolean? = null
    var percentageCompleted: PercentageCompleted? = null
    // Bit 0 tracks date, bit 1 is_completed and bit 2 percentage_completed; a key that appears
    // with a JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isCompleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          percentageCompleted = nullablePercentageCompletedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested arrays or objects under an unknown key, which keeps the
          // reader aligned for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits are cleared. If only date and is_completed arrive, the
    // mask is 0xfffffffc, bit 2 is still set, and the reflective path supplies the default for
    // percentageCompleted.
    if (mask0 == 0xfffffff8.toInt()) {
      return StreakHistoryResponse.DailyTask(
        date = date,
        isCompleted = isCompleted,
        percentageCompleted = percentageCompleted
      )
    }
    // The constructor takes the three values, the mask and a marker; concurrent first calls may
    // each look it up, and whichever write lands last is kept.
    val localConstructor: Constructor<StreakHistoryResponse.DailyTask> = this.constructorRef ?:
        StreakHistoryResponse.DailyTask::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaObjectType, PercentageCompleted::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      date,
      isCompleted,
      percentageCompleted,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StreakHistoryResponse.DailyTask?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("is_completed")
    nullableBooleanAdapter.toJson(writer, value_.isCompleted)
    writer.name("percentage_completed")
    nullablePercentageCompletedAdapter.toJson(writer, value_.percentageCompleted)
    writer.endObject()
  }
}
