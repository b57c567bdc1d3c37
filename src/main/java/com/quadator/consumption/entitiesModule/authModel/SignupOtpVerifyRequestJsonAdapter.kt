/*
 * Converts SignupOtpVerifyRequest to and from a JSON object with the keys signup_token, email and
 * otp, using one shared String adapter for all three values. Reading puts each value into a local
 * variable and skips unknown keys. The object is built only after the whole JSON object is read,
 * so a missing or null key fails with an exception naming both the Kotlin property and the JSON
 * key. Writing emits the three keys in that same fixed order.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignupOtpVerifyRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<SignupOtpVerifyRequest>() {
  /**
   * The capacity 44 is the exact length of the result: 21 characters of prefix, 22 for the type
   * name and one for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SignupOtpVerifyRequest").append(')')
  }


  /**
   * selectName returns an index into this list, so the branch numbers 0, 1 and 2 in fromJson must
   * stay in step with the order of these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("signup_token", "email", "otp")


  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "signupToken")

  public override fun fromJson(reader: JsonReader): SignupOtpVerifyRequest {
    var signupToken: String? = null
    var email: String? = null
    var otp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit JSON
      // null fails at once rather than waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 ->
            signupToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signupToken",
                "signup_token", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that never appeared leaves its local variable null, and that case is reported as a
    // missing property.
    return SignupOtpVerifyRequest(
        signupToken = signupToken ?: throw Util.missingProperty("signupToken", "signup_token",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value_: SignupOtpVerifyRequest?): Unit {
    if (value_ == null) {
      // Null is refused here; the nullSafe wrapper named in the message handles null before this
      // adapter is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signup_token")
    stringAdapter.toJson(writer, value_.signupToken)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.endObject()
  }
}
