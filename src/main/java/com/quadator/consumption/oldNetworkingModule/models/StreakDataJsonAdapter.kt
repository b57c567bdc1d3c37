/*
 * Converts StreakData to and from a JSON object with thirteen keys through Moshi, using five
 * delegate adapters taken from the Moshi instance at construction. fromJson reads each key into a
 * local and records which keys appeared in a bitmask. When every key is present it calls the plain
 * constructor. Otherwise it uses the Kotlin defaults constructor, looked up by reflection and
 * cached in constructorRef. toJson writes every property back under the same key names in a fixed
 * order.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreakDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreakData>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration",
      "days", "is_completed", "multiplier", "percentage_completed", "threshold", "weekday",
      "credits_to_earn", "date", "week", "weekArr", "weekIndex", "daily_weekly_credits")

  /**
   * Shared by all eight Int properties, both when reading and when writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "duration")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCompleted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "weekday")

  /**
   * Used for both week and weekArr; neither may be null in either direction.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "week")

  private val nullableDailyWeeklyCreditsAdapter: JsonAdapter<DailyWeeklyCredits?> =
      moshi.adapter(DailyWeeklyCredits::class.java, emptySet(), "dailyWeeklyCredits")

  /**
   * Holds the defaults constructor after the first lookup so later decodes skip reflection. It is
   * volatile so a value stored by one thread is visible to others; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StreakData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StreakData").append(')')
  }

  override fun fromJson(reader: JsonReader): StreakData {
    // These starting values only fill argument positions. For an absent key the mask bit stays
    // set, and the defaults constructor uses the declared default instead of the passed value.
    var duration: Int? = 0
    var days: Int? = 0
    var isCompleted: Boolean? = false
    var multiplier: Int? = 0
    var percentageCompleted: Int? = 0
    var threshold: Int? = 0
    var weekday: String? = null
    var creditsToEarn: Int? = 0
    var date: String? = null
    var week: List<String>? = null
    var weekArr: List<String>? = null
    var weekIndex: Int? = 0
    var dailyWeeklyCredits: DailyWeeklyCredits? = null
    // Every bit starts at 1, and each case clears the bit matching its option index, so a 0 at bit
    // n means key n was read. For example, "days" is index 1 and ANDs with 0xfffffffd, clearing
    // bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unknown name and its value are consumed so the reader stays positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property fails with both the Kotlin name and the JSON key
          // in the message.
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          days = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompleted",
              "is_completed", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          multiplier = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiplier",
              "multiplier", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          percentageCompleted = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("percentageCompleted", "percentage_completed", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          threshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold",
              "threshold", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // weekday, date and daily_weekly_credits accept null but still clear their bit, so an
          // explicit null replaces any default.
          weekday = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          creditsToEarn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditsToEarn",
              "credits_to_earn", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          week = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          weekArr = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekArr",
              "weekArr", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          weekIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekIndex",
              "weekIndex", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          dailyWeeklyCredits = nullableDailyWeeklyCreditsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // This is equal only when all thirteen low bits were cleared, that is, when every key was
    // seen. If only "weekday" is missing, the mask is 0xffffe040 and the reflective branch runs.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StreakData(
          duration = duration!!,
          days = days!!,
          isCompleted = isCompleted!!,
          multiplier = multiplier!!,
          percentageCompleted = percentageCompleted!!,
          threshold = threshold!!,
          weekday = weekday,
          creditsToEarn = creditsToEarn!!,
          date = date,
          week = week!!,
          weekArr = weekArr!!,
          weekIndex = weekIndex!!,
          dailyWeeklyCredits = dailyWeeklyCredits
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StreakData> = this.constructorRef ?:
          StreakData::class.java.getDeclaredConstructor(
          Integer.TYPE,
          Integer.TYPE,
          Boolean::class.java,
          Integer.TYPE,
          Integer.TYPE,
          Integer.TYPE,
          String::class.java,
          Integer.TYPE,
          String::class.java,
          List::class.java,
          List::class.java,
          Integer.TYPE,
          DailyWeeklyCredits::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which positions to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          duration,
          days,
          isCompleted,
          multiplier,
          percentageCompleted,
          threshold,
          weekday,
          creditsToEarn,
          date,
          week,
          weekArr,
          weekIndex,
          dailyWeeklyCredits,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StreakData?) {
    // This adapter never writes a JSON null itself; callers that need that must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each call writes all thirteen keys in the order of the options list; the three nullable
    // properties go through adapters that accept null.
    writer.beginObject()
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("days")
    intAdapter.toJson(writer, value_.days)
    writer.name("is_completed")
    booleanAdapter.toJson(writer, value_.isCompleted)
    writer.name("multiplier")
    intAdapter.toJson(writer, value_.multiplier)
    writer.name("percentage_completed")
    intAdapter.toJson(writer, value_.percentageCompleted)
    writer.name("threshold")
    intAdapter.toJson(writer, value_.threshold)
    writer.name("weekday")
    nullableStringAdapter.toJson(writer, value_.weekday)
    writer.name("credits_to_earn")
    intAdapter.toJson(writer, value_.creditsToEarn)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("week")
    listOfStringAdapter.toJson(writer, value_.week)
    writer.name("weekArr")
    listOfStringAdapter.toJson(writer, value_.weekArr)
    writer.name("weekIndex")
    intAdapter.toJson(writer, value_.weekIndex)
    writer.name("daily_weekly_credits")
    nullableDailyWeeklyCreditsAdapter.toJson(writer, value_.dailyWeeklyCredits)
    writer.endObject()
  }
}
