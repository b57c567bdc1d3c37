/*
 * Converts between a JSON object with four upper-case keys and UserStats.Statistics. fromJson
 * reads the keys in any order and keeps a bit mask of which properties were supplied. When all
 * four are present it calls the normal constructor; otherwise it calls the Kotlin default-argument
 * constructor, which it finds by reflection once and caches in constructorRef. toJson always
 * writes all four keys in one fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserStats_StatisticsJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserStats.Statistics>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches of the
   * when in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("LAST_MONTH_WATCH_TIME",
      "LESSON_VIEWS", "THIS_MONTH_LESSON_VIEWS", "TOTAL_WATCH_TIME_MINUTES")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "lastMonthWatchTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "lessonViews")

  @Volatile
  private var constructorRef: Constructor<UserStats.Statistics>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserStats.Statistics").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserStats.Statistics {
    // These starting values reach the object only when the matching key was read; otherwise the
    // mask makes the constructor use the property's own default.
    var lastMonthWatchTime: Long = 0L
    var lessonViews: Int = 0
    var thisMonthLessonViews: Int = 0
    var totalWatchTimeMinutes: Long = 0L
    // Each bit that stays set marks a property left to its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one, and its mask bit stays
      // cleared.
      when (reader.selectName(options)) {
        0 -> {
          lastMonthWatchTime = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastMonthWatchTime", "LAST_MONTH_WATCH_TIME", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lessonViews = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonViews",
              "LESSON_VIEWS", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          thisMonthLessonViews = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("thisMonthLessonViews", "THIS_MONTH_LESSON_VIEWS", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          totalWatchTimeMinutes = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalWatchTimeMinutes", "TOTAL_WATCH_TIME_MINUTES", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with its low four bits cleared, which means every key was read. For example, if
    // LESSON_VIEWS is missing, only bits 0, 2 and 3 are cleared, leaving -14, so the default path
    // runs with bit 1 set.
    if (mask0 == -16) {
      return UserStats.Statistics(
          lastMonthWatchTime = lastMonthWatchTime,
          lessonViews = lessonViews,
          thisMonthLessonViews = thisMonthLessonViews,
          totalWatchTimeMinutes = totalWatchTimeMinutes
      )
    }
    // Some properties were missing: use the synthetic constructor so their defaults apply.
    val localConstructor: Constructor<UserStats.Statistics> = this.constructorRef
        ?: UserStats.Statistics::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the synthetic constructor's order: the four values, then the mask whose
    // set bits pick defaults, then null for the marker parameter.
    return localConstructor.newInstance(
        lastMonthWatchTime,
        lessonViews,
        thisMonthLessonViews,
        totalWatchTimeMinutes,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserStats.Statistics?) {
    if (value == null) {
      // A null value is refused here; wrapping the adapter with nullSafe makes it write JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LAST_MONTH_WATCH_TIME")
    longAdapter.toJson(writer, value.lastMonthWatchTime)
    writer.name("LESSON_VIEWS")
    intAdapter.toJson(writer, value.lessonViews)
    writer.name("THIS_MONTH_LESSON_VIEWS")
    intAdapter.toJson(writer, value.thisMonthLessonViews)
    writer.name("TOTAL_WATCH_TIME_MINUTES")
    longAdapter.toJson(writer, value.totalWatchTimeMinutes)
    writer.endObject()
  }
}
