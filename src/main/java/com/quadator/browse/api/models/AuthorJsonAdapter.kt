/*
 * Converts Author to and from JSON objects. fromJson matches each key against a fixed options list
 * and reads the value through a shared nullable String or Int adapter. It also records in a bit
 * mask which fields appeared. That mask decides whether the plain constructor or a cached
 * reflective defaults constructor builds the result. toJson writes the five keys in the same fixed
 * order.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

// Code written by moshi-kotlin-codegen.
class AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Author>() {
  /**
   * Key order here sets the indices 0 to 4 that selectName returns in fromJson, so reordering it
   * means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar",
      "avatar_v1", "first_name", "last_name", "level_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "levelId")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')')
  }

  /**
   * Cached across calls and volatile so other threads see the looked-up constructor; a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Author>? = null
  public override fun fromJson(reader: JsonReader): Author {
    var avatar: String? = null
    var avatarV1: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var levelId: Int? = null
    // All bits start set, and reading a key clears its bit: bit 0 for avatar through bit 4 for
    // level_id.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // avatar
            avatar = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
          }
        1 -> {
            // avatar_v1
            avatarV1 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
          }
        2 -> {
            // first_name
            firstName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
          }
        3 -> {
            // last_name
            lastName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
          }
        4 -> {
            // level_id
            levelId = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // For example, when all five keys are present, bits 0 to 4 are cleared, giving 0xffffffe0.
    // When level_id is missing, bit 4 stays set and the reflective path runs, so the constructor
    // default applies.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Author(
          avatar = avatar,
          avatarV1 = avatarV1,
          firstName = firstName,
          lastName = lastName,
          levelId = levelId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Author> = this.constructorRef ?:
          Author::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The mask tells the defaults constructor which parameters to replace with their defaults,
      // and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          avatar,
          avatarV1,
          firstName,
          lastName,
          levelId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Author?) {
    // A null Author is rejected rather than written, so callers with nullable values need the
    // nullSafe wrapper the message names.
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
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value_.levelId)
    writer.endObject()
  }
}
