/*
 * Serializes VerifyEmailData to and from a JSON object keyed country_code, password, email and
 * otp, all handled by one nullable String adapter. Each key found while reading clears its own bit
 * in mask0, and unknown keys are skipped together with their values. After the object ends, a
 * fully cleared low nibble selects the ordinary constructor. Any bit left set routes through the
 * reflective defaults constructor, which is looked up once and kept in constructorRef.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VerifyEmailDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyEmailData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "password",
      "email", "otp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  @Volatile
  private var constructorRef: Constructor<VerifyEmailData>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VerifyEmailData").append(')') }

  override fun fromJson(reader: JsonReader): VerifyEmailData {
    var countryCode: String? = null
    var password: String? = null
    var email: String? = null
    var otp: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          otp = nullableStringAdapter.fromJson(reader)
          // Bit 3 is for otp; with all four bits cleared mask0 becomes 0xfffffff0, the value
          // tested after the loop.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload with only email and otp gives 0xfffffff3, so bits 0 and 1 stay set and
    // countryCode and password use their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      VerifyEmailData(
          countryCode = countryCode,
          password = password,
          email = email,
          otp = otp
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<VerifyEmailData> = this.constructorRef ?:
          VerifyEmailData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // arguments to ignore.
      localConstructor.newInstance(
          countryCode,
          password,
          email,
          otp, mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: VerifyEmailData?) {
    // Callers that need null output must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("otp")
    nullableStringAdapter.toJson(writer, value.otp)
    writer.endObject()
  }
}
