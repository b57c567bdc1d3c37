/*
 * Converts DailyStreak.PercentageCompleted to and from a JSON object with the keys "questions" and
 * "watch_mins", both nullable integers. fromJson records in a bit mask which keys appeared. It
 * then chooses between the plain constructor and the Kotlin default-arguments constructor, which
 * it looks up by reflection on first need and caches in constructorRef. toJson writes both keys
 * back.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyStreak_PercentageCompletedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyStreak.PercentageCompleted>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questions", "watch_mins")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "questions")

  @Volatile
  private var constructorRef: Constructor<DailyStreak.PercentageCompleted>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"DailyStreak.PercentageCompleted"})"

  override fun fromJson(reader: JsonReader): DailyStreak.PercentageCompleted {
    var questions: Int? = null
    var watchMins: Int? = null
    // Bit 0 stays set while "questions" is absent, and bit 1 stays set while "watch_mins" is
    // absent. A JSON null still clears its bit, so an explicit null overrides the property's
    // default.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          questions = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          watchMins = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are seen, the mask ends at 0xfffffffc. If only "questions" came, the mask is
    // 0xfffffffe, and the else branch lets the default-arguments constructor supply watchMins.
    return if (mask1 == 0xfffffffc.toInt()) {
      DailyStreak.PercentageCompleted(
        questions = questions,
        watchMins = watchMins
      )
    } else {
      // The constructor takes both values, then the mask, then the marker. Each set mask bit tells
      // it to replace that parameter with its declared default.
      val localConstructor = constructorRef ?:
          DailyStreak.PercentageCompleted::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      localConstructor.newInstance(
          questions,
          watchMins,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DailyStreak.PercentageCompleted?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questions")
    nullableIntAdapter.toJson(writer, value_.questions)
    writer.name("watch_mins")
    nullableIntAdapter.toJson(writer, value_.watchMins)
    writer.endObject()
  }
}
