/*
 * Converts the JSON object that holds a practice streak's daily_streaks array to and from
 * StreakResponse.PracticeStreak with Moshi. fromJson records in one mask bit whether the key
 * appeared and picks either the plain constructor or a cached default-argument constructor. toJson
 * always writes the single key.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreakResponse_PracticeStreakJsonAdapter(moshi: Moshi) :
  JsonAdapter<StreakResponse.PracticeStreak>() {
  private val options: JsonReader.Options = JsonReader.Options.of("daily_streaks")

  /**
   * The adapter is built for List<DailyStreak>, so Moshi decodes each array element with the
   * adapter it resolves for DailyStreak.
   */
  private val nullableListOfNullableDailyStreakAdapter:
      JsonAdapter<List<StreakResponse.PracticeStreak.DailyStreak?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StreakResponse.PracticeStreak.DailyStreak::class.java), emptySet(), "dailyStreaks")

  @Volatile
  private var constructorRef: Constructor<StreakResponse.PracticeStreak>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("StreakResponse.PracticeStreak").append(')') }

  override fun fromJson(reader: JsonReader): StreakResponse.PracticeStreak {
    reader.beginObject()
    var dailyStreaks: List<StreakResponse.PracticeStreak.DailyStreak?>? = null
    // Only bit 0 is used. It is cleared when daily_streaks is read, so 0xfffffffe means the key
    // was present, even if its value was JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dailyStreaks = nullableListOfNullableDailyStreakAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return StreakResponse.PracticeStreak(
        dailyStreaks = dailyStreaks
      )
    } else {
      // This branch runs when daily_streaks is absent. mask0 then stays -1 with bit 0 set, so the
      // constructor gives the property its default value. The parameter types must match
      // PracticeStreak's constructor.
      val localConstructor: Constructor<StreakResponse.PracticeStreak> = this.constructorRef ?:
          StreakResponse.PracticeStreak::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          dailyStreaks,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StreakResponse.PracticeStreak?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("daily_streaks")
    nullableListOfNullableDailyStreakAdapter.toJson(writer, value_.dailyStreaks)
    writer.endObject()
  }
}
