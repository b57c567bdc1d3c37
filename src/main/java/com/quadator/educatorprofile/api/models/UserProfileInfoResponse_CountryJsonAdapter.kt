/*
 * Maps a Country to and from a JSON object with the string keys code, flag_icon_url, name and
 * phone_code, all read and written through one nullable String adapter. Decoding clears one mask
 * bit per key seen. It builds the object directly when all four keys appeared, and otherwise
 * through Kotlin's default-argument constructor, found by reflection on first need and cached.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserProfileInfoResponse_CountryJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileInfoResponse.Country>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "flag_icon_url", "name",
      "phone_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<UserProfileInfoResponse.Country>? = null

  /**
   * Capacity 53 is the exact length: 21 characters of prefix, 31 of type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.Country").append(')') }

  override fun fromJson(reader: JsonReader): UserProfileInfoResponse.Country {
    var code: String? = null
    var flagIconUrl: String? = null
    var name: String? = null
    var phoneCode: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name, which is then
      // skipped together with its value so extra fields do not fail decoding.
      when (reader.selectName(options)) {
          0 -> {
          // code
              code = nullableStringAdapter.fromJson(reader)
              // A repeated key overwrites the earlier value; clearing a bit that is already
              // cleared changes nothing.
              mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
          // flag_icon_url
              flagIconUrl = nullableStringAdapter.fromJson(reader)
              mask = mask and 0xfffffffd.toInt()
          }
          2 -> {
          // name
              name = nullableStringAdapter.fromJson(reader)
              mask = mask and 0xfffffffb.toInt()
          }
          3 -> {
          // phone_code
              phoneCode = nullableStringAdapter.fromJson(reader)
              mask = mask and 0xfffffff7.toInt()
          }
          -1 -> {
          // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Only all four keys clear bits 0 to 3 and leave 0xfffffff0; {"code":"a","name":"b"} instead
    // leaves 0xfffffffa, so flagIconUrl and phoneCode take their defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters present, invoke the constructor.
      return UserProfileInfoResponse.Country(
          code,
          flagIconUrl,
          name,
          phoneCode
      )
    }
    val localConstructor: Constructor<UserProfileInfoResponse.Country> = this.constructorRef ?:
        UserProfileInfoResponse.Country::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Some parameters are absent, invoke the default constructor.
    return localConstructor.newInstance(
        code,
        flagIconUrl,
        name,
        phoneCode,
        mask,
        null
    )
  }

  /**
   * Writes every property, nulls included, in the order of options; whether a null entry appears
   * in the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UserProfileInfoResponse.Country?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("flag_icon_url")
    nullableStringAdapter.toJson(writer, value.flagIconUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("phone_code")
    nullableStringAdapter.toJson(writer, value.phoneCode)
    writer.endObject()
  }
}
