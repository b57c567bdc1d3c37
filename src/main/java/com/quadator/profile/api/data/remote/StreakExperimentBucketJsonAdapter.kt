/*
 * Reads and writes a StreakExperimentBucket as a JSON object with one optional key,
 * streak_new_definition, and hands the string value to a nullable String adapter taken from the
 * supplied Moshi. fromJson records in a bitmask which keys appeared. It then calls the constructor
 * directly, or, when the key was absent, uses a default-argument constructor found by reflection
 * and cached across calls.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StreakExperimentBucketJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreakExperimentBucket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("streak_new_definition")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "streakNewDefinition")

  @Volatile
  private var constructorRef: Constructor<StreakExperimentBucket>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StreakExperimentBucket").append(')') }

  public override fun fromJson(reader: JsonReader): StreakExperimentBucket {
    var streakNewDefinition: String? = null
    // Every bit starts set, and reading a key clears its bit, so any bit still set marks a
    // parameter that should take its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          streakNewDefinition = nullableStringAdapter.fromJson(reader)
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
    // With the key present the mask is 0xfffffffe and every argument is known; for {} it stays -1
    // and falls through to the default-argument constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      return StreakExperimentBucket(
        streakNewDefinition = streakNewDefinition
      )
    }
    val localConstructor: Constructor<StreakExperimentBucket> = this.constructorRef ?:
        StreakExperimentBucket::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
            it }
    return localConstructor.newInstance(
      streakNewDefinition,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StreakExperimentBucket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streak_new_definition")
    nullableStringAdapter.toJson(writer, value_.streakNewDefinition)
    writer.endObject()
  }
}
