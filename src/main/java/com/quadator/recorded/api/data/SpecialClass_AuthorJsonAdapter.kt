/*
 * Maps a JSON object with keys uid, username, first_name and last_name to a SpecialClass.Author
 * and back. fromJson collects values in any key order and tracks in a bit mask which defaulted
 * properties appeared. It then calls the constructor directly when all of them did, or otherwise a
 * cached reflective constructor that fills the rest with their defaults. toJson always emits the
 * four keys in fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialClass_AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialClass.Author>() {
  /**
   * The index in this list is what selectName returns, so the when branches below rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "first_name",
      "last_name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Resolved once and reused.
   */
  @Volatile
  private var constructorRef: Constructor<SpecialClass.Author>? = null

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SpecialClass.Author").append(')') }

  override fun fromJson(reader: JsonReader): SpecialClass.Author {
    var uid: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    // All bits start set; clearing bit i marks constructor parameter i as present, even when its
    // JSON value is null.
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
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // username has no default: a JSON null fails here, and an absent key fails later through
          // missingProperty.
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff2 has bits 0, 2 and 3 cleared. With only uid and username present the mask is
    // 0xfffffffe, so the reflective path supplies defaults for first and last name.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SpecialClass.Author(
            uid = uid,
            username = username ?: throw Util.missingProperty("username", "username", reader),
            firstName = firstName,
            lastName = lastName)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpecialClass.Author> = this.constructorRef ?:
          SpecialClass.Author::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          uid,
          username ?: throw Util.missingProperty("username", "username", reader),
          firstName,
          lastName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SpecialClass.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
