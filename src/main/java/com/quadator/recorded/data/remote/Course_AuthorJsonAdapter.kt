/*
 * Converts Course.Author to and from a JSON object of eight string keys, all handled by one shared
 * String? adapter. fromJson clears one mask bit for each key it finds. If all eight were present,
 * it calls the constructor directly; otherwise it calls the Kotlin defaults constructor, found by
 * reflection and cached after first use, so missing keys take their declared defaults. toJson
 * writes all eight keys in option order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Course_AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Course.Author>() {
  /**
   * selectName returns a name's position in this list, which is also its bit index in mask0 and
   * its constructor parameter position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1", 
      "first_name", "last_name", "permalink", "relative_link", "uid", "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  @Volatile
  private var constructorRef: Constructor<Course.Author>? = null

  /**
   * Capacity 35 equals the result length: 21 for the prefix, 13 for Course.Author and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Course.Author").append(')') }

  /**
   * Unknown keys are skipped together with their values, and a repeated key overwrites the earlier
   * value. A key present with JSON null yields null instead of the default.
   */
  override fun fromJson(reader: JsonReader): Course.Author {
      reader.beginObject()
      var avatar: String? = null
      var avatarV1: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var permalink: String? = null
      var relativeLink: String? = null
      var uid: String? = null
      var username: String? = null
      // Bit i is cleared when the key at option index i is read; for example, username clears bit
      // 7 with 0xffffff7f.
      var mask0 = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            avatar = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            avatarV1 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            firstName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            lastName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            permalink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            relativeLink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            username = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffff00 is the value left once all eight low bits are cleared, meaning every key
      // appeared. If avatar_v1 alone is missing, mask0 is 0xffffff02, so the defaults constructor
      // runs and only avatarV1 takes its default.
      if (mask0 == 0xffffff00.toInt()) {
        @Suppress("UNCHECKED_CAST")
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
      } else {
        // Signature of the defaults constructor: eight String parameters, the int mask and the
        // marker class. The null passed below only fills the marker slot.
        val localConstructor: Constructor<Course.Author> = this.constructorRef ?:
            Course.Author::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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
    }

  /**
   * Throws on a null Author itself; null string properties are handed to the shared adapter like
   * any other value.
   */
  override fun toJson(writer: JsonWriter, value_: Course.Author?) {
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
