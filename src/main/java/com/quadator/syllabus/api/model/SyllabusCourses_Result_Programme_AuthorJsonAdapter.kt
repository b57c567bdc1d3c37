/*
 * Converts a programme's Author object between JSON and Kotlin with Moshi, mapping seven nullable
 * string keys onto its properties. fromJson reads the object once and matches each key through the
 * shared options table. Every key it reads clears one bit in a mask. The mask then chooses between
 * a direct constructor call and a reflective default-argument constructor, which is cached across
 * calls. toJson writes all seven keys back in one fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.syllabus.api.model.SyllabusCourses.Result.Programme.Author
import java.lang.reflect.Constructor

public class SyllabusCourses_Result_Programme_AuthorJsonAdapter(moshi: Moshi) :
      JsonAdapter<SyllabusCourses.Result.Programme.Author>() {
  /**
   * Each name's index here is also its when-branch number and its mask bit in fromJson, so
   * reordering or inserting a name means shifting all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name",
      "last_name", "permalink", "relative_link", "uid", "username")

  /**
   * One adapter is shared by all seven string fields, and the name passed here is only the field
   * label it is created with.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  @Volatile
  private var constructorRef: Constructor<Author>? = null

  /**
   * The capacity of 61 is the exact length of the result: 21 characters of prefix, 39 of type name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SyllabusCourses.Result.Programme.Author").append(')')
  }

  override fun fromJson(reader: JsonReader): Author {
    var result: Author? = null
    reader.beginObject()
    var avatar: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var permalink: String? = null
    var relative_link: String? = null
    var uid: String? = null
    var username: String? = null
    // The mask starts with all 32 bits set. A key present with an explicit null still clears its
    // bit, so the property keeps null rather than its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // selectName does not consume a name it fails to match, so the name is skipped before
          // its value and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          avatar = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          first_name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          last_name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          permalink = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          relative_link = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          username = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // All seven fields were present: no defaults needed
    result = if (mask0 == 0xffffff80.toInt()) {
      Author(
          avatar = avatar,
          firstName = first_name,
          lastName = last_name,
          permalink = permalink,
          relativeLink = relative_link,
          uid = uid,
          username = username
      )
    } else {
      // These parameter types must match the Kotlin default-argument constructor: seven strings,
      // an int mask whose set bits select defaults, and the marker, which is passed as null.
      val localConstructor: Constructor<Author> = this.constructorRef ?:
          Author::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
          { this.constructorRef = it }
      localConstructor.newInstance(
          avatar,
          first_name,
          last_name,
          permalink,
          relative_link,
          uid,
          username,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    // Null properties go through the nullable adapter, so the writer's serializeNulls setting
    // decides whether a null value is written or its name is dropped.
    this.nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("first_name")
    this.nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    this.nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("permalink")
    this.nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("relative_link")
    this.nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    this.nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
