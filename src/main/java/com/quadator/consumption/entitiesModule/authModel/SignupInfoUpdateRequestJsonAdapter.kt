/*
 * Converts SignupInfoUpdateRequest to and from a snake_case JSON object. fromJson reads keys in
 * any order, skips unknown ones and rejects JSON null for every field except country_code. A bit
 * mask records whether country_code and phone appeared. If both did, the constructor is called
 * directly; otherwise a reflected defaults constructor, cached in constructorRef, fills in the
 * absent ones. toJson writes all seven keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignupInfoUpdateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupInfoUpdateRequest>() {
  /**
   * This order sets the indices that fromJson matches, from first_name at 0 to signup_token at 6;
   * selectName gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "country_code", "phone", "promotional_ok", "email", "signup_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "promotionalOk")

  /**
   * Looked up on the first input that lacks country_code or phone, then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<SignupInfoUpdateRequest>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SignupInfoUpdateRequest").append(')') }

  override fun fromJson(reader: JsonReader): SignupInfoUpdateRequest {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var countryCode: String? = null
    var phone: String? = null
    var promotionalOk: Boolean? = null
    var email: String? = null
    var signupToken: String? = null
    // All bits start set. Reading country_code clears 0x4 and reading phone clears 0x8, and a bit
    // still set asks for that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "first_name", reader)
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "last_name", reader)
        }
        2 -> {
          // An explicit JSON null still clears the bit, so the null replaces the default rather
          // than triggering it.
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          promotionalOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "promotionalOk", "promotional_ok", reader)
        }
        5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        6 -> signupToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signupToken",
            "signup_token", reader)
      }
    }
    reader.endObject()
    // True only when both optional keys were seen. Example: with only phone present, mask0 is -1
    // with 0x8 cleared, which differs from ~0xc, so the reflective path runs and countryCode takes
    // its default.
    return if (mask0 == 0x0000000c.inv()) {
      // The phone cast holds because bit 3 is cleared only after a non-null phone has been
      // assigned.
      SignupInfoUpdateRequest(
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        countryCode = countryCode,
        phone = phone as String,
        promotionalOk = promotionalOk ?: throw Util.missingProperty("promotionalOk",
            "promotional_ok", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        signupToken = signupToken ?: throw Util.missingProperty("signupToken", "signup_token",
            reader)
      )
    } else {
      // The Kotlin defaults constructor takes the seven values, then the mask and a marker;
      // missing required keys still throw before it is called.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SignupInfoUpdateRequest> =
          this.constructorRef ?:
          SignupInfoUpdateRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // phone may be null here, but its still-set bit makes the constructor use the default
      // instead.
      localConstructor.newInstance(
          firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
          countryCode,
          phone,
          promotionalOk ?: throw Util.missingProperty("promotionalOk", "promotional_ok", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          signupToken ?: throw Util.missingProperty("signupToken", "signup_token", reader),
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: SignupInfoUpdateRequest?) {
    // To write a null value, wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    // Whether a null countryCode keeps its key in the output depends on the writer's
    // serializeNulls setting.
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("promotional_ok")
    booleanAdapter.toJson(writer, value.promotionalOk)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("signup_token")
    stringAdapter.toJson(writer, value.signupToken)
    writer.endObject()
  }
}
