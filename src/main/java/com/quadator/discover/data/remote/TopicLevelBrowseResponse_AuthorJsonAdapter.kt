/*
 * Converts TopicLevelBrowseResponse.Author to and from a JSON object of eight nullable string
 * keys. It maps snake_case names such as avatar_v1, first_name and relative_link to camelCase
 * properties, and every key is decoded by the one shared string adapter. fromJson records which
 * keys arrived, one bit per key. It then calls the plain constructor if all eight did, or
 * otherwise the default-argument constructor, which is cached after its first lookup. toJson
 * writes all eight keys in the same order as the options list.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopicLevelBrowseResponse.Author>() {
  /**
   * Index i here is bit i of mask0 in fromJson, from avatar at bit 0 to username at bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1",
      "first_name", "last_name", "permalink", "relative_link", "uid", "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  @Volatile
  private var constructorRef: Constructor<TopicLevelBrowseResponse.Author>? = null

  /**
   * 53 is the exact length: 21 for the prefix, 31 for TopicLevelBrowseResponse.Author and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.Author").append(')') }

  override
      fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.Author {
    reader.beginObject()
    var avatar: String? = null
    var avatarV1: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var uid: String? = null
    var username: String? = null
    // Starts with all 32 bits set, and only the low eight are ever cleared.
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
    // 0xffffff00 is the mask with bits 0 to 7 all cleared. An author payload with only uid and
    // username clears bits 6 and 7, leaving 0xffffff3f, so the six other properties take their
    // declared defaults.
    if (mask0 == 0xffffff00.toInt()) {
      // Every property was present, so the constructor can be called directly.
      return TopicLevelBrowseResponse.Author(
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
      // Some properties were missing; use the synthetic constructor so their defaults apply.
      val localConstructor: Constructor<TopicLevelBrowseResponse.Author> = this.constructorRef
          ?: TopicLevelBrowseResponse.Author::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed unchanged so the constructor can tell from each set bit which of the eight
      // properties to default. The trailing null fills the marker parameter.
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
   * Property values are handed to the string adapter even when null, and the writer's null setting
   * decides whether such a key is emitted.
   */
  override fun toJson(writer: JsonWriter, value: TopicLevelBrowseResponse.Author?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, value.avatarV1)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.endObject()
  }
}
