/*
 * Converts the Solutions model, with three nullable strings and two nullable Ints, to and from a
 * JSON object with snake_case keys. While reading, each recognized key is decoded by the string or
 * Int adapter and clears its bit in a five-bit mask, and unknown keys are skipped together with
 * their values. After the object closes, the mask decides between the primary constructor and a
 * reflective defaults constructor. That constructor is found once and kept in constructorRef.
 * Writing emits all five keys in the same order as the options list.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteResultResponse_SolutionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteResultResponse.Solutions>() {
  /**
   * This order defines the indexes 0 to 4 matched in fromJson and the mask bits 1 to 16, so adding
   * or moving a key means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_streak_icon", "previous_streak_icon",
      "tooltip_text", "current_streak", "expected_streak")

  /**
   * Decodes all three string keys, while the Int adapter below decodes both streak counts.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "currentStreakIcon")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "currentStreak")

  @Volatile
  private var constructorRef: Constructor<CompeteResultResponse.Solutions>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CompeteResultResponse.Solutions").append(')') }

  override fun fromJson(reader: JsonReader): CompeteResultResponse.Solutions {
    var currentStreakIcon: String? = null
    var previousStreakIcon: String? = null
    var tooltipText: String? = null
    var currentStreak: Int? = null
    var expectedStreak: Int? = null
    // Clearing all five bits removes 1, 2, 4, 8 and 16 from -1, which leaves -32.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentStreakIcon = nullableStringAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 1.inv()
        }
        1 -> {
          previousStreakIcon = nullableStringAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 2.inv()
        }
        2 -> {
          tooltipText = nullableStringAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 4.inv()
        }
        3 -> {
          currentStreak = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 8.inv()
        }
        4 -> {
          expectedStreak = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields were present, so the primary constructor can be used directly.
    if (mask == -32) {
      return CompeteResultResponse.Solutions(
        currentStreakIcon = currentStreakIcon,
        previousStreakIcon = previousStreakIcon,
        tooltipText = tooltipText,
        currentStreak = currentStreak,
        expectedStreak = expectedStreak
      )
    } else {
      // Example: a body that lacks only tooltip_text leaves bit 4 set and mask at -28. The
      // constructor then uses the default for tooltipText and takes the other four values as read.
      // The lookup happens only on the first such call.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CompeteResultResponse.Solutions> = this.constructorRef ?:
          CompeteResultResponse.Solutions::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Integer::class.java, Integer::class.java,
          Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        currentStreakIcon,
        previousStreakIcon,
        tooltipText,
        currentStreak,
        expectedStreak,
        mask,
        null
      )
    }
  }

  /**
   * Keys are written even when their value is null, and the writer's serializeNulls setting
   * decides whether they survive.
   */
  override fun toJson(writer: JsonWriter, value_: CompeteResultResponse.Solutions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_streak_icon")
    nullableStringAdapter.toJson(writer, value_.currentStreakIcon)
    writer.name("previous_streak_icon")
    nullableStringAdapter.toJson(writer, value_.previousStreakIcon)
    writer.name("tooltip_text")
    nullableStringAdapter.toJson(writer, value_.tooltipText)
    writer.name("current_streak")
    nullableIntAdapter.toJson(writer, value_.currentStreak)
    writer.name("expected_streak")
    nullableIntAdapter.toJson(writer, value_.expectedStreak)
    writer.endObject()
  }
}
