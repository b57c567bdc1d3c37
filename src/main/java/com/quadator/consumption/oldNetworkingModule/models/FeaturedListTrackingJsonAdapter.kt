/*
 * Converts FeaturedListTracking to and from JSON with Moshi. fromJson reads three keys and clears
 * one mask bit for each key read. It then builds the object directly when all three appeared, or
 * otherwise through a cached reflective constructor that applies the Kotlin defaults. toJson
 * writes the same three keys back in the same order.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.course.entity.Course
import java.lang.reflect.Constructor

public class FeaturedListTrackingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedListTracking>() {
  /**
   * The index here is both the when branch and the bit: total_completed_courses uses bit 1,
   * next_course bit 2 and course_rank bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_completed_courses",
      "next_course", "course_rank")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCompletedCourses")

  /**
   * Decoding of Course is handed to whatever adapter Moshi resolves for that type, and a JSON null
   * yields null.
   */
  private val nullableCourseAdapter: JsonAdapter<Course?> = moshi.adapter(Course::class.java,
      emptySet(), "nextCourse")

  @Volatile
  private var constructorRef: Constructor<FeaturedListTracking>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeaturedListTracking").append(')') }

  /**
   * A null for either count throws, while an unknown key is skipped together with its value.
   */
  public override fun fromJson(reader: JsonReader): FeaturedListTracking {
    var totalCompletedCourses: Int? = 0
    var nextCourse: Course? = null
    var courseRank: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          totalCompletedCourses = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalCompletedCourses", "total_completed_courses", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          nextCourse = nullableCourseAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          courseRank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseRank",
              "course_rank", reader)
          mask0 = mask0 and (4.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared. Example: without next_course, bit 2 stays set,
    // mask0 is -6, and the reflective path gives nextCourse its default of null.
    if (mask0 == -8) {
      return FeaturedListTracking(
        totalCompletedCourses!!,
        nextCourse,
        courseRank!!
      )
    } else {
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<FeaturedListTracking> = if (localConstructorRef == null) {
        // The signature is the three field types, then the Int mask, then the marker type; it is
        // looked up once and then cached.
        val newConstructor = FeaturedListTracking::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Course::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
        this.constructorRef = newConstructor
        newConstructor
      } else {
        localConstructorRef
      }
      return constructor.newInstance(
        totalCompletedCourses,
        nextCourse,
        courseRank,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: FeaturedListTracking?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_completed_courses")
    intAdapter.toJson(writer, `value`.totalCompletedCourses)
    writer.name("next_course")
    nullableCourseAdapter.toJson(writer, `value`.nextCourse)
    writer.name("course_rank")
    intAdapter.toJson(writer, `value`.courseRank)
    writer.endObject()
  }
}
