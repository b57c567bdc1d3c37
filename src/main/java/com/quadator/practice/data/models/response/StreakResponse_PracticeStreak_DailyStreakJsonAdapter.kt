/*
 * Converts one day's streak JSON to and from StreakResponse.PracticeStreak.DailyStreak with Moshi.
 * fromJson walks the object's keys, skips unknown ones, and clears a mask bit for each of the six
 * known keys. It then builds the object directly when all six appeared, or otherwise through a
 * cached default-argument constructor. toJson writes every property back under its snake_case key.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreakResponse_PracticeStreak_DailyStreakJsonAdapter(moshi: Moshi) :
  JsonAdapter<StreakResponse.PracticeStreak.DailyStreak>() {
  /**
   * These are the JSON spellings. selectName returns a key's index in this list, which must match
   * the when branches 0 to 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("attempted", "days", "is_completed", "start_date",
      "threshold", "xp")

  /**
   * This one Int adapter reads and writes attempted, days, threshold and xp.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "attempted")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCompleted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDate")

  @Volatile
  private var constructorRef: Constructor<StreakResponse.PracticeStreak.DailyStreak>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("StreakResponse.PracticeStreak.DailyStreak").append(')') }

  override fun fromJson(reader: JsonReader): StreakResponse.PracticeStreak.DailyStreak {
    reader.beginObject()
    var attempted: Int? = null
    var days: Int? = null
    // These locals keep the JSON key spelling and are passed as isCompleted and startDate when the
    // object is built.
    var is_completed: Boolean? = null
    var start_date: String? = null
    var threshold: Int? = null
    var xp: Int? = null
    // Each key read clears its bit, from bit 0 for attempted to bit 5 for xp. A JSON null still
    // counts as present.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attempted = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          days = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          is_completed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          start_date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          threshold = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          xp = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // True only when all six keys were read. For example, JSON with only attempted and xp clears
    // bits 0 and 5, which leaves 0xffffffde, so the reflective path runs.
    if (mask0 == 0xffffffc0.toInt()) {
      return StreakResponse.PracticeStreak.DailyStreak(
        attempted = attempted,
        days = days,
        isCompleted = is_completed,
        startDate = start_date,
        threshold = threshold,
        xp = xp
      )
    } else {
      // The lookup happens once and is then reused. The types follow DailyStreak's six properties,
      // then the int mask, then the marker. A change to the class's property list makes the lookup
      // throw.
      val localConstructor:
          Constructor<StreakResponse.PracticeStreak.DailyStreak> = this.constructorRef ?:
          StreakResponse.PracticeStreak.DailyStreak::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          attempted,
          days,
          is_completed,
          start_date,
          threshold,
          xp,
          mask0,
          null
      )
    }
  }

  /**
   * A null value_ throws. Otherwise all six keys are written in this order.
   */
  override fun toJson(writer: JsonWriter, value_: StreakResponse.PracticeStreak.DailyStreak?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attempted")
    nullableIntAdapter.toJson(writer, value_.attempted)
    writer.name("days")
    nullableIntAdapter.toJson(writer, value_.days)
    writer.name("is_completed")
    nullableBooleanAdapter.toJson(writer, value_.isCompleted)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("threshold")
    nullableIntAdapter.toJson(writer, value_.threshold)
    writer.name("xp")
    nullableIntAdapter.toJson(writer, value_.xp)
    writer.endObject()
  }
}
