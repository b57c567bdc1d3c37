/*
 * Converts SignupInfoUpdateResponse to and from a JSON object whose only field is signup_token.
 * fromJson skips any other keys and rejects a token that is null or missing, and toJson writes the
 * token back under the same key.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignupInfoUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupInfoUpdateResponse>() {
  /**
   * selectName returns 0 for signup_token and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("signup_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "signupToken")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SignupInfoUpdateResponse").append(')') }

  override fun fromJson(reader: JsonReader): SignupInfoUpdateResponse {
    reader.beginObject()
    var signupToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A later duplicate signup_token overwrites an earlier one.
        0 -> signupToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signupToken",
            "signup_token", reader)
      }
    }
    reader.endObject()
    // This check runs after endObject, so the whole object has been consumed before a missing
    // token is reported.
    return SignupInfoUpdateResponse(
        signupToken = signupToken ?: throw Util.missingProperty("signupToken", "signup_token",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SignupInfoUpdateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signup_token")
    stringAdapter.toJson(writer, value.signupToken)
    writer.endObject()
  }
}
