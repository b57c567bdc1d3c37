/*
 * Converts Goals objects to and from JSON objects with the keys courses, id and name, handing each
 * value to a nullable adapter taken from the Moshi instance. fromJson matches keys against the
 * options table and records in a bit mask which keys it saw. It then calls either the plain
 * three-argument constructor or a default-argument constructor found by reflection and cached
 * across calls. toJson writes the same three keys in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoalsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Goals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("courses", "id", "name")

  private val nullableListOfCoursesAdapter: JsonAdapter<List<Courses>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Courses::class.java), emptySet(),
      "courses")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Goals>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Goals").append(')')
  }

  override fun fromJson(reader: JsonReader): Goals {
    var courses: List<Courses>? = null
    var id: String? = null
    var name: String? = null
    // Bits 0, 1 and 2 stand for courses, id and name. Each starts set and is cleared once its key
    // is read, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          courses = nullableListOfCoursesAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three keys are present the mask is 0xfffffff8. If only id arrived it is 0xfffffffd,
    // so bits 0 and 2 tell the constructor to use the declared defaults for courses and name.
    return if (mask0 == 0xfffffff8.toInt()) {
      Goals(courses, id, name)
    } else {
      // The reflective lookup happens once and is stored in the volatile field. Threads that race
      // here each find the same constructor.
      val localConstructor: Constructor<Goals> = this.constructorRef ?:
          Goals::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          courses,
          id,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Goals?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courses")
    nullableListOfCoursesAdapter.toJson(writer, value_.courses)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
