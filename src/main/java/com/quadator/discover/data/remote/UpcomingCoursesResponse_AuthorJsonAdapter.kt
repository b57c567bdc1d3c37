/*
 * Reads and writes an author object, mapping eight snake_case keys such as "first_name" and
 * "relative_link" to the string properties of UpcomingCoursesResponse.Author. A single nullable
 * string adapter from the given Moshi instance handles every value. fromJson records seen keys in
 * a mask and picks either the direct constructor or a cached reflective constructor that supplies
 * defaults. toJson writes the same keys in the same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpcomingCoursesResponse_AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpcomingCoursesResponse.Author>() {
  /**
   * The order here fixes each key's mask bit: avatar is bit 1, avatar_v1 is bit 2, and so on up to
   * username at bit 128.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1",
      "first_name", "last_name", "permalink", "relative_link", "uid", "username")

  /**
   * One String adapter serves all eight fields, since each one is a nullable string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  @Volatile
  private var constructorRef: Constructor<UpcomingCoursesResponse.Author>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpcomingCoursesResponse.Author)"

  override fun fromJson(reader: JsonReader): UpcomingCoursesResponse.Author {
    reader.beginObject()

    // All bits start set, and each key read clears its bit, so a field given as JSON null still
    // counts as present.
    var mask = -1
    var avatar: String? = null
    var avatarV1: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var uid: String? = null
    var username: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          avatarV1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 means bits 1 through 128 are all cleared, so all eight keys appeared.
    return if (mask == -256) {
      UpcomingCoursesResponse.Author(
          avatar = avatar,
          avatarV1 = avatarV1,
          firstName = firstName,
          lastName = lastName,
          permalink = permalink,
          relativeLink = relativeLink,
          uid = uid,
          username = username
      )
    } else {
      // At least one key is missing, so the defaults constructor takes the mask after the eight
      // strings. For example, an object with only "uid" and "username" gives mask -1 and ~64 and
      // ~128 = -193, so the first six fields receive their declared defaults.
      val localConstructor: Constructor<UpcomingCoursesResponse.Author> = this.constructorRef ?:
          UpcomingCoursesResponse.Author::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          avatar,
          avatarV1,
          firstName,
          lastName,
          permalink,
          relativeLink,
          uid,
          username,
          mask,
          null
      )
    }
  }

  /**
   * Throws instead of writing null. Otherwise it emits all eight keys, and null values are kept or
   * dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UpcomingCoursesResponse.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
