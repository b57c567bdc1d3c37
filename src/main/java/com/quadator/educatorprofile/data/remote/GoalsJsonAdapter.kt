/*
 * Converts Goals to and from JSON with Moshi for the keys courses, id and name. The course list
 * goes through an adapter built for List<Courses>, and the strings go through a shared String
 * adapter. A bit mask records which keys appeared, and any missing key sends construction through
 * the reflective defaults constructor, which is cached after its first lookup.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [Goals] with Kotlin-specific features.
 */
public class GoalsJsonAdapter(moshi: Moshi) : JsonAdapter<Goals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("courses", "id", "name")

  /**
   * Types.newParameterizedType builds the List<Courses> type so that Moshi picks an adapter that
   * knows the element type instead of treating it as a raw list.
   */
  private val nullableListOfCoursesAdapter: JsonAdapter<List<Courses>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Courses::class.java),
      emptySet<Annotation>(), "courses")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "id")

  /**
   * 27 is 21 characters for the prefix, 5 for Goals and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Goals").append(')') }

  public override fun fromJson(reader: JsonReader): Goals {
    var courses: List<Courses>? = null
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    // Bits 0, 1 and 2 are cleared when courses, id and name are read, so a bit that stays set
    // marks a missing key.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          courses = nullableListOfCoursesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits are clear. For example, JSON holding only id clears bit 1
    // alone and leaves 0xfffffffd, so courses and name take their defaults through the reflective
    // constructor.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Goals(
          courses = courses,
          id = id,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Goals> = this.constructorRef ?:
          Goals::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The constructor is stored after the first lookup so later partial objects skip
              // reflection.
              this.constructorRef = it }

      localConstructor.newInstance(
          courses,
          id,
          name,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  @Volatile
  private var constructorRef: Constructor<Goals>? = null

  public override fun toJson(writer: JsonWriter, value: Goals?) {
    if (value == null) {
      // A null Goals throws here; wrap the adapter with nullSafe() to write JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courses")
    nullableListOfCoursesAdapter.toJson(writer, value.courses)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
