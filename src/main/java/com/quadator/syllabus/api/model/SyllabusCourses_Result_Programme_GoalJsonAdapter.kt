/*
 * Converts a programme's Goal object between JSON and Kotlin with Moshi, using eight nullable
 * string keys. fromJson matches each key through the options table and decodes it with one shared
 * string adapter. It clears a mask bit for each key it sees. A fully cleared low byte calls the
 * constructor directly. Any other mask goes through a cached reflective default-argument
 * constructor, so missing keys take their declared defaults. toJson emits the eight keys in the
 * same fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.syllabus.api.model.SyllabusCourses.Result.Programme.Goal
import java.lang.reflect.Constructor

public class SyllabusCourses_Result_Programme_GoalJsonAdapter(moshi: Moshi) :
      JsonAdapter<SyllabusCourses.Result.Programme.Goal>() {
  /**
   * The position of each name is its branch number and its bit index in fromJson; these three must
   * stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description",
      "icon_url", "name", "permalink", "slug", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<Goal>? = null

  /**
   * 59 is the exact length: 21 prefix characters, 37 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SyllabusCourses.Result.Programme.Goal").append(')')
  }

  override fun fromJson(reader: JsonReader): Goal {
    var result: Goal? = null
    reader.beginObject()
    var color: String? = null
    var description: String? = null
    var icon_url: String? = null
    var name: String? = null
    var permalink: String? = null
    var slug: String? = null
    var title: String? = null
    var uid: String? = null
    // Each key clears its own bit, starting from -1. A repeated key overwrites the earlier value
    // and leaves the bit cleared, and an explicit null counts as present.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // An unmatched name is not consumed by selectName, so it is skipped first and then its
          // value is skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          color = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          icon_url = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          permalink = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          slug = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // All eight fields were present: no defaults needed
    result = if (mask0 == 0xffffff00.toInt()) {
      Goal(
          color = color,
          description = description,
          iconUrl = icon_url,
          name = name,
          permalink = permalink,
          slug = slug,
          title = title,
          uid = uid
      )
    } else {
      // Eight string parameters are followed by the primitive int mask and the marker. Any
      // mismatch with Goal's constructor makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<Goal> = this.constructorRef ?:
          Goal::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          color,
          description,
          icon_url,
          name,
          permalink,
          slug,
          title,
          uid,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    // Null properties pass through the nullable adapter, and the writer's serializeNulls setting
    // decides whether the null is written.
    this.nullableStringAdapter.toJson(writer, value_.color)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("icon_url")
    this.nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    this.nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("slug")
    this.nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
