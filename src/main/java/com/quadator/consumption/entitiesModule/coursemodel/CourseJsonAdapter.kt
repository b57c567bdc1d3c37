/*
 * Reads Course objects from JSON objects for Moshi and writes them back. fromJson walks the
 * object's keys once and matches each against the options table by index. It hands each value to a
 * per-type adapter taken from the Moshi instance at construction. The results collect in local
 * variables and build a Course once the object is closed. toJson writes all ten keys in a fixed
 * order and rejects a null Course. Reading fails when name is null or absent.
 */
package com.quadator.consumption.entitiesModule.coursemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseJsonAdapter(moshi: Moshi) : JsonAdapter<Course>() {
  /**
   * Each name's index here is its case number in fromJson's when. Reordering this list without
   * reordering the cases would route values into the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "uid", "cover_photo", "programme_type", "is_special",
      "slug", "goal", "is_enrolled", "is_live")

  /**
   * Shared by id and programme_type. The boxed Int type lets a JSON null become a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Non-nullable adapter for name. fromJson turns a null result from it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Shared by is_special, is_enrolled and is_live. The boxed Boolean type allows null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSpecial")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  /**
   * A capacity of 28 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 6 for
   * "Course" and 1 for ')'.
   */
  override fun toString(): String = StringBuilder(28).append("GeneratedJsonAdapter(").append("Course").append(')').toString()

  override fun fromJson(reader: JsonReader): Course {
    // Every local starts null, so a key that is absent leaves its property null. name is nullable
    // here only so that its absence can be detected.
    var id: Int? = null
    var name: String? = null
    var uid: String? = null
    var coverPhoto: String? = null
    var programmeType: Int? = null
    var isSpecial: Boolean? = null
    var slug: String? = null
    var goal: Goal? = null
    var isEnrolled: Boolean? = null
    var isLive: Boolean? = null

    reader.beginObject()
    // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for a name that is not in the table.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        // A name that is present but null fails at once, and the error carries the reader's path.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        3 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        4 -> programmeType = nullableIntAdapter.fromJson(reader)
        5 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
        6 -> slug = nullableStringAdapter.fromJson(reader)
        7 -> goal = nullableGoalAdapter.fromJson(reader)
        8 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
        9 -> isLive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name key that never appeared raises missingProperty here, after the whole object has been
    // consumed.
    return Course(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        uid = uid,
        coverPhoto = coverPhoto,
        programmeType = programmeType,
        isSpecial = isSpecial,
        slug = slug,
        goal = goal,
        isEnrolled = isEnrolled,
        isLive = isLive
    )
  }

  override fun toJson(writer: JsonWriter, value: Course?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, whatever order the input had.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.name("programme_type")
    nullableIntAdapter.toJson(writer, value.programmeType)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, value.isSpecial)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value.isEnrolled)
    writer.name("is_live")
    nullableBooleanAdapter.toJson(writer, value.isLive)
    writer.endObject()
  }
}
