/*
 * Converts a User to and from a JSON object of four optional strings, with the avatar key mapped
 * to imgUrl. One string adapter serves every field. Reading leaves a missing key null and skips
 * unknown keys, so extra fields from the server do not stop parsing. Writing names the keys in the
 * order first_name, last_name, uid, avatar.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "uid",
      "avatar")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * The capacity 26 is 21 characters of prefix, 4 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
      var firstName: String? = null
      var lastName: String? = null
      var uid: String? = null
      var imgUrl: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  firstName = nullableStringAdapter.fromJson(reader)
              }
              1 -> {
                  lastName = nullableStringAdapter.fromJson(reader)
              }
              2 -> {
                  uid = nullableStringAdapter.fromJson(reader)
              }
              3 -> {
                  imgUrl = nullableStringAdapter.fromJson(reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both calls are needed: skipName drops the unmatched key, and skipValue
                  // consumes its whole value, nested objects included, so the next hasNext sees
                  // the following key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return User(
          firstName = firstName,
          lastName = lastName,
          uid = uid,
          imgUrl = imgUrl
      )
  }

  override fun toJson(writer: JsonWriter, value: User?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      
      writer.beginObject()
      writer.name("first_name")
      nullableStringAdapter.toJson(writer, value.firstName)
      writer.name("last_name")
      nullableStringAdapter.toJson(writer, value.lastName)
      writer.name("uid")
      nullableStringAdapter.toJson(writer, value.uid)
      writer.name("avatar")
      nullableStringAdapter.toJson(writer, value.imgUrl)
      writer.endObject()
  }
}
