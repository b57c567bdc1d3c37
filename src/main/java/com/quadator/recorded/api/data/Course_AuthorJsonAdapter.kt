/*
 * Converts Course.Author to and from a JSON object with eight string-valued snake_case keys, all
 * read and written through one nullable String adapter obtained from Moshi. Reading records in a
 * bitmask which keys appeared. It uses the primary constructor only when all eight were seen and
 * otherwise uses a reflective defaults constructor cached after its first lookup. Writing emits
 * all eight keys in option order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Course_AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Course.Author>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1",
      "first_name", "last_name", "permalink", "relative_link", "uid", "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  @Volatile
  private var constructorRef: Constructor<Course.Author>? = null

  /**
   * The capacity of 35 is exactly the length of "GeneratedJsonAdapter(Course.Author)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Course.Author").append(')')
  }

  override fun fromJson(reader: JsonReader): Course.Author? {
      var avatar: String? = null
      var avatarV1: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var permalink: String? = null
      var relativeLink: String? = null
      var uid: String? = null
      var username: String? = null
      // Bits 0x1 through 0x80 track option indices 0 to 7 in order. A key present with a JSON null
      // still clears its bit, so the property gets null and not its default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // Indices come from the position of each name in options. Any unlisted key yields -1 and
          // is skipped, and a repeated key overwrites the earlier value.
          when (reader.selectName(options)) {
              0 -> {
                  avatar = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x1.inv()
              }
              1 -> {
                  avatarV1 = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x2.inv()
              }
              2 -> {
                  firstName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x4.inv()
              }
              3 -> {
                  lastName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x8.inv()
              }
              4 -> {
                  permalink = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x10.inv()
              }
              5 -> {
                  relativeLink = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x20.inv()
              }
              6 -> {
                  uid = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x40.inv()
              }
              7 -> {
                  username = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x80.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All properties were present: use the primary constructor.
      if (mask0 == 0xff.inv()) {
          // 0xff covers all eight bits, so this path runs only when every key appeared. For
          // example, JSON without "username" leaves bit 0x80 set, mask0 differs from 0xff.inv(),
          // and the defaults constructor supplies username instead.
          return Course.Author(
              avatar = avatar,
              avatarV1 = avatarV1,
              firstName = firstName,
              lastName = lastName,
              permalink = permalink,
              relativeLink = relativeLink,
              uid = uid,
              username = username
          )
      }
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
          // The signature here is eight Strings, a primitive int mask and the marker type. It must
          // match the defaults constructor of Course.Author, or the lookup throws.
          localConstructor = Course.Author::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      }
      // Absent keys arrive as null and are replaced by defaults wherever mask0 still has their bit
      // set; the final null fills the marker slot.
      return localConstructor.newInstance(
          avatar,
          avatarV1,
          firstName,
          lastName,
          permalink,
          relativeLink,
          uid,
          username,
          mask0,
          null
          )
  }

  override fun toJson(writer: JsonWriter, value_: Course.Author?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // A null property is written through the nullable adapter as JSON null, and the writer's
      // serializeNulls setting decides whether that name and value appear.
      writer.beginObject()
      writer.name("avatar")
      nullableStringAdapter.toJson(writer, value_.avatar)
      writer.name("avatar_v1")
      nullableStringAdapter.toJson(writer, value_.avatarV1)
      writer.name("first_name")
      nullableStringAdapter.toJson(writer, value_.firstName)
      writer.name("last_name")
      nullableStringAdapter.toJson(writer, value_.lastName)
      writer.name("permalink")
      nullableStringAdapter.toJson(writer, value_.permalink)
      writer.name("relative_link")
      nullableStringAdapter.toJson(writer, value_.relativeLink)
      writer.name("uid")
      nullableStringAdapter.toJson(writer, value_.uid)
      writer.name("username")
      nullableStringAdapter.toJson(writer, value_.username)
      writer.endObject()
  }
}
