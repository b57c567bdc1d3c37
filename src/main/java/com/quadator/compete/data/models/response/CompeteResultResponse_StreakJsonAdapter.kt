/*
 * Handles JSON for the Streak model, whose five properties are nullable Ints read and written by a
 * single Int adapter. fromJson walks the object once, stores each known key in a local, clears
 * that key's bit in a mask and skips anything else. If every key appeared, the primary constructor
 * is called. Otherwise the mask is passed to a Kotlin defaults constructor, found by reflection
 * when first needed and reused from constructorRef afterwards. toJson writes the keys in the same
 * order they are matched.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteResultResponse_StreakJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteResultResponse.Streak>() {
  /**
   * The index in this list is what selectName returns, and the branches below tie index n to mask
   * bit 2^n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_streak", "questions_attempt_threshold",
      "questions_attempted", "watch_minutes", "watch_minutes_threshold")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "currentStreak")

  @Volatile
  private var constructorRef: Constructor<CompeteResultResponse.Streak>? = null

  /**
   * 50 equals the length of GeneratedJsonAdapter(CompeteResultResponse.Streak).
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CompeteResultResponse.Streak").append(')') }

  override fun fromJson(reader: JsonReader): CompeteResultResponse.Streak {
    var currentStreak: Int? = null
    var questionsAttemptThreshold: Int? = null
    var questionsAttempted: Int? = null
    var watchMinutes: Int? = null
    var watchMinutesThreshold: Int? = null
    // -1 has all bits set, and finishing at -32 means bits 0 to 4 were all cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentStreak = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 1.inv()
        }
        1 -> {
          questionsAttemptThreshold = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 2.inv()
        }
        2 -> {
          questionsAttempted = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 4.inv()
        }
        3 -> {
          watchMinutes = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 8.inv()
        }
        4 -> {
          watchMinutesThreshold = nullableIntAdapter.fromJson(reader)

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
      return CompeteResultResponse.Streak(
        currentStreak = currentStreak,
        questionsAttemptThreshold = questionsAttemptThreshold,
        questionsAttempted = questionsAttempted,
        watchMinutes = watchMinutes,
        watchMinutesThreshold = watchMinutesThreshold
      )
    } else {
      // Example: a body with only current_streak and watch_minutes gives -1 & ~1 & ~8 = -10. Bits
      // 1, 2 and 4 stay set, so questionsAttemptThreshold, questionsAttempted and
      // watchMinutesThreshold take their defaults. The final null argument fills the marker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CompeteResultResponse.Streak> = this.constructorRef ?:
          CompeteResultResponse.Streak::class.java.getDeclaredConstructor(Integer::class.java,
              Integer::class.java, Integer::class.java, Integer::class.java, Integer::class.java,
          Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        currentStreak,
        questionsAttemptThreshold,
        questionsAttempted,
        watchMinutes,
        watchMinutesThreshold,
        mask,
        null
      )
    }
  }

  /**
   * Throws on a null model, so wrap the adapter with nullSafe to emit JSON null instead. Null
   * properties are still written together with their keys.
   */
  override fun toJson(writer: JsonWriter, value_: CompeteResultResponse.Streak?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_streak")
    nullableIntAdapter.toJson(writer, value_.currentStreak)
    writer.name("questions_attempt_threshold")
    nullableIntAdapter.toJson(writer, value_.questionsAttemptThreshold)
    writer.name("questions_attempted")
    nullableIntAdapter.toJson(writer, value_.questionsAttempted)
    writer.name("watch_minutes")
    nullableIntAdapter.toJson(writer, value_.watchMinutes)
    writer.name("watch_minutes_threshold")
    nullableIntAdapter.toJson(writer, value_.watchMinutesThreshold)
    writer.endObject()
  }
}
