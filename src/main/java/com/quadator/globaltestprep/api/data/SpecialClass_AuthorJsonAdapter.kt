/*
 * Reads and writes SpecialClass.Author as a JSON object with the keys uid, username, first_name
 * and last_name. username is required: a null value or a missing key throws, while the other three
 * fields may be null or absent. The same bit-mask scheme as the SpecialClass adapter decides
 * whether the plain constructor or a cached, reflectively found default-argument constructor
 * builds the result.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialClass_AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialClass.Author>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "username",
      "first_name", "last_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Unlike the nullable adapter, this one returns a non-null String, so username values go through
   * it and any null it produces is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  @Volatile
  private var constructorRef: Constructor<SpecialClass.Author>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SpecialClass.Author").append(')') }

  override fun fromJson(reader: JsonReader): SpecialClass.Author {
    var mask0 = -1
    reader.beginObject()
    var uid: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             uid = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
             // An explicit JSON null for username fails at once with an unexpectedNull error.
             // Because the field has no default to track, its mask bit is never cleared.
             username = stringAdapter.fromJson(reader) ?:
                     throw Util.unexpectedNull("username", "username", reader)
        }
        2 -> {
             firstName = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
             lastName = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff2 means bits 0, 2 and 3 are cleared while bit 1, for username, is still set. That
    // matches exactly when uid, first_name and last_name were all present; if any of them was
    // missing, the reflective path is taken instead.
    if (mask0 == 0xfffffff2.toInt()) {
      return SpecialClass.Author(
          uid = uid,
          username = username ?: throw Util.missingProperty("username", "username", reader),
          firstName = firstName,
          lastName = lastName
      )
    }
    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFLECTION")
    val localConstructor: Constructor<SpecialClass.Author>? = constructorRef ?:
            SpecialClass.Author::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
    // The missing-username check is repeated here so that an absent username throws
    // missingProperty on this path too, rather than reaching the constructor as null.
    return localConstructor!!.newInstance(
        uid,
        if (username == null) throw Util.missingProperty("username", "username", reader)
                else { username },
        firstName,
        lastName,
        mask0,
         /* DefaultConstructorMarker */ null
     )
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
