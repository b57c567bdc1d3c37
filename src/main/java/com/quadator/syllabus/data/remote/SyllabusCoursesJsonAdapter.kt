/*
 * Converts a paged course listing between JSON and SyllabusCourses, which holds count, next,
 * previous and a results list. fromJson records in a bitmask which keys appeared. When all four
 * are present it calls the constructor directly; otherwise it calls a defaults-aware constructor
 * found by reflection and cached, passing the mask so absent properties take their declared
 * defaults. toJson writes the keys in the order count, next, previous, results.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusCoursesJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusCourses>() {
  private val options: JsonReader.Options

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableListOfResultAdapter: JsonAdapter<List<SyllabusCourses.Result>?>

  /**
   * This is cached after the first lookup and is volatile so other threads see it; a race between
   * threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SyllabusCourses>? = null

  init {
    options = JsonReader.Options.of("count", "next", "previous",
        "results")

    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    nullableStringAdapter = moshi.adapter(String::class.java,
        emptySet(), "next")

    nullableListOfResultAdapter =
        moshi.adapter(Types.newParameterizedType(List::class.java, SyllabusCourses.Result::class.java), emptySet(),
        "results")

  }

  override fun fromJson(reader: JsonReader): SyllabusCourses {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<SyllabusCourses.Result>? = null
    // Every bit starts set, and each recognised key clears its own bit (count 0, next 1, previous
    // 2, results 3), even when its value is JSON null.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          previous = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          results = nullableListOfResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is the mask with all four low bits cleared. For example, JSON with only count and
    // results clears bits 0 and 3, which leaves 0xfffffff6, so the reflective path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are present.
      return SyllabusCourses(
          count = count,
          next = next,
          previous = previous,
          results = results
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<SyllabusCourses> = this.constructorRef ?:
          SyllabusCourses::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 mark which arguments the constructor replaces with defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          count,
          next,
          previous,
          results,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SyllabusCourses?) {
    // A null top-level value throws; null properties are handed to their adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.name("results")
    nullableListOfResultAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(37)
    sb.append("GeneratedJsonAdapter(").append("SyllabusCourses").append(')')
    return sb.toString()
  }
}
