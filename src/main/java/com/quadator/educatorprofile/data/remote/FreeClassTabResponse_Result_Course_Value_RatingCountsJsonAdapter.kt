/*
 * Converts the rating-count object between JSON and RatingCounts, mapping the keys "1" through "5"
 * to x1 through x5 with one shared nullable Int adapter. fromJson records which keys appeared in a
 * bit mask. When all five appear it calls the constructor directly; otherwise it looks up the
 * defaults-aware constructor by reflection once and caches it. toJson always writes the five keys
 * in the same order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class FreeClassTabResponse_Result_Course_Value_RatingCountsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.RatingCounts>() {
  /**
   * selectName returns the position in this list, so index 0 is "1" and feeds x1; reordering the
   * list would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3", "4", "5")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "x1")

  @Volatile
  private var constructorRef: Constructor<FreeClassTabResponse.Result.Course.Value.RatingCounts>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"FreeClassTabResponse.Result.Course.Value.RatingCounts"})"

  override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course.Value.RatingCounts {
    var x1: Int? = null
    var x2: Int? = null
    var x3: Int? = null
    var x4: Int? = null
    var x5: Int? = null
    // Each read property clears its bit; properties left set take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          x1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          x2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          x3 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          x4 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          x5 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all five bits from -1 leaves -32. For {"1":4,"3":2} the mask is -6, so the
    // reflective path runs and x2, x4 and x5 take their defaults. An explicit null still clears
    // its bit and keeps null.
    if (mask0 == -32) {
      return FreeClassTabResponse.Result.Course.Value.RatingCounts(
          x1 = x1,
          x2 = x2,
          x3 = x3,
          x4 = x4,
          x5 = x5
      )
    }
    val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.RatingCounts> =
        this.constructorRef
            ?: FreeClassTabResponse.Result.Course.Value.RatingCounts::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
    // The trailing mask tells the constructor which arguments to replace with defaults, and the
    // null fills the marker parameter.
    return localConstructor.newInstance(x1, x2, x3, x4, x5, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.Result.Course.Value.RatingCounts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("1")
    nullableIntAdapter.toJson(writer, value_.x1)
    writer.name("2")
    nullableIntAdapter.toJson(writer, value_.x2)
    writer.name("3")
    nullableIntAdapter.toJson(writer, value_.x3)
    writer.name("4")
    nullableIntAdapter.toJson(writer, value_.x4)
    writer.name("5")
    nullableIntAdapter.toJson(writer, value_.x5)
    writer.endObject()
  }
}
