/*
 * Converts Courses to and from JSON, reading only "count" and "results" and skipping every other
 * key. fromJson records which of the two keys appeared in a bitmask. If both appeared, it calls
 * the primary constructor directly. Otherwise it looks up the synthetic default-argument
 * constructor by reflection, caches it, and passes the mask so Kotlin supplies the defaults.
 * toJson writes both names, passing null values to the nullable adapters.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [Courses].
 */
@Suppress("NullableBooleanElvis", "DEPRECATION")
class CoursesJsonAdapter(moshi: Moshi) : JsonAdapter<Courses>() {

  /**
   * selectName returns 0 for "count" and 1 for "results", so the when branches depend on this key
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "results")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")
  private val nullableListOfNullableResultAdapter: JsonAdapter<List<Courses.Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Courses.Result::class.java),
      emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<Courses>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Courses").append(')')
  }

  override fun fromJson(reader: JsonReader): Courses {
    var count: Int? = null
    var results: List<Courses.Result>? = null
    // All bits start set; reading "count" clears bit 0 and reading "results" clears bit 1. With
    // both keys present the mask ends as -4 (binary ...11111100).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          results = nullableListOfNullableResultAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -4 means neither property needs its default, so no reflection is needed.
    if (mask0 == -4) {
      return Courses(
          count = count,
          results = results
      )
    } else {
      // Concurrent first calls may each look up the constructor; the volatile field publishes
      // whichever one is stored last.
      val localConstructor = constructorRef ?:
          Courses::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
      }
      // Set bits in the mask mark the parameters that take defaults. For example, with only
      // "results" present, mask0 is -3, so count takes its default of null.
      return localConstructor.newInstance(
          /* count = */ count,
          /* results = */ results,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Courses?) {
    // Non-null only; callers that need null written must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("results")
    nullableListOfNullableResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
