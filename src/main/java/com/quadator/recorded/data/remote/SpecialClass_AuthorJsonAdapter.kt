/*
 * Converts SpecialClass.Author to and from a JSON object with the keys uid, username, first_name
 * and last_name. username is required: fromJson throws if it is missing or explicitly null. The
 * other three are nullable and tracked in a bitmask, so absent ones can fall back to defaults
 * through a cached reflective constructor. toJson writes all four names in order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SpecialClass_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialClass.Author>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uid", "username", "first_name", "last_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * A JSON null still comes back from this adapter as null, which is why the username branch
   * throws unexpectedNull on it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Looked up on the first call that takes the defaults path and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<SpecialClass.Author>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SpecialClass.Author").append(')')
  }

  override fun fromJson(reader: JsonReader): SpecialClass.Author {
    var uid: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null

    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // This branch clears no mask bit; the presence of username is checked instead by the null
        // test after the loop.
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -14 is -1 with bits 0, 2 and 3 cleared (1+4+8 = 13), meaning uid, first_name and last_name
    // were all present. Bit 1 is never cleared and plays no part in the check.
    if (mask0 == -14) {
      return SpecialClass.Author(
          uid = uid,
          username = username ?:
              throw Util.missingProperty("username", "username", reader),
          firstName = firstName,
          lastName = lastName)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SpecialClass.Author::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // username is tested before the reflective call, so a missing username throws
      // missingProperty on either path.
      return localConstructor.newInstance(
          uid,
          username ?:
              throw Util.missingProperty("username", "username", reader),
          firstName,
          lastName,
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SpecialClass.Author?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Unlike the other three, username is written through the non-null adapter.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)

    writer.name("username")
    stringAdapter.toJson(writer, value.username)

    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)

    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)

    writer.endObject()
  }
}
