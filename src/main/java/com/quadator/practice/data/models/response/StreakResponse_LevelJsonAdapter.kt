/*
 * Converts a streak level's JSON object to and from StreakResponse.Level with Moshi. fromJson
 * reads keys in any order and clears one mask bit for each of the six known keys it meets. It then
 * builds the object with the plain constructor if all six keys appeared, or else with a cached
 * reflective constructor that fills the missing ones with their defaults. toJson writes the six
 * keys back in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreakResponse_LevelJsonAdapter(moshi: Moshi) :
  JsonAdapter<StreakResponse.Level>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 5 must follow the
   * same order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("color_code", "current_threshold", "index", "name",
      "next_color_code", "next_threshold")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "colorCode")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "currentThreshold")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "index")

  @Volatile
  private var constructorRef: Constructor<StreakResponse.Level>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StreakResponse.Level").append(')') }

  override fun fromJson(reader: JsonReader): StreakResponse.Level {
    reader.beginObject()
    var colorCode: String? = null
    var currentThreshold: Double? = null
    var index: Int? = null
    var name: String? = null
    var nextColorCode: String? = null
    var nextThreshold: Int? = null
    // All bits start set, and each key read clears its own bit, from bit 0 for color_code to bit 5
    // for next_threshold. An explicit JSON null still clears the bit, so that field gets null
    // rather than its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          colorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currentThreshold = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          index = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nextColorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          nextThreshold = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The two values are equal only when bits 0 to 5 are all cleared. For example, JSON with only
    // index and name leaves mask0 at 0xfffffff3, so the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      return StreakResponse.Level(
        colorCode = colorCode,
        currentThreshold = currentThreshold,
        index = index,
        name = name,
        nextColorCode = nextColorCode,
        nextThreshold = nextThreshold
      )
    } else {
      // The parameter types must match Level's properties in order, followed by the int mask and
      // the marker. If they don't, the lookup throws NoSuchMethodException. The set bits in mask0
      // choose which arguments get their defaults.
      val localConstructor: Constructor<StreakResponse.Level> = this.constructorRef ?:
          StreakResponse.Level::class.java.getDeclaredConstructor(String::class.java, Double::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          colorCode,
          currentThreshold,
          index,
          name,
          nextColorCode,
          nextThreshold,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six keys whatever was present when the object was read, and throws on a null value_
   * instead of writing it.
   */
  override fun toJson(writer: JsonWriter, value_: StreakResponse.Level?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color_code")
    nullableStringAdapter.toJson(writer, value_.colorCode)
    writer.name("current_threshold")
    nullableDoubleAdapter.toJson(writer, value_.currentThreshold)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value_.index)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("next_color_code")
    nullableStringAdapter.toJson(writer, value_.nextColorCode)
    writer.name("next_threshold")
    nullableIntAdapter.toJson(writer, value_.nextThreshold)
    writer.endObject()
  }
}
