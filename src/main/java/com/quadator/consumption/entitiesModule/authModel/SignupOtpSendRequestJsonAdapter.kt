/*
 * Converts SignupOtpSendRequest to and from a JSON object whose signup_token and email keys are
 * both required non-null strings. fromJson reads keys in any order, skips unknown ones and builds
 * the request only after the object ends; toJson writes the two keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignupOtpSendRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupOtpSendRequest>() {
  /**
   * Index 0 is signup_token and 1 is email; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("signup_token", "email")

  /**
   * One String adapter serves both fields, and its null result on JSON null is turned into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "signupToken")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SignupOtpSendRequest").append(')') }

  override fun fromJson(reader: JsonReader): SignupOtpSendRequest {
    reader.beginObject()
    var signupToken: String? = null
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> signupToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signupToken",
            "signup_token", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
      }
    }
    reader.endObject()
    // If both keys are absent, signup_token is reported, because its check runs first.
    return SignupOtpSendRequest(
        signupToken = signupToken ?: throw Util.missingProperty("signupToken", "signup_token",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SignupOtpSendRequest?) {
    // To write a null value, wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signup_token")
    stringAdapter.toJson(writer, value.signupToken)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
