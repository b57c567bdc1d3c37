/*
 * Converts SignupResponse to and from a JSON object whose only key is signup_token, using a String
 * adapter obtained from the Moshi instance. fromJson reads keys until the object ends and builds
 * the response only after the object is closed. toJson writes the same key back.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupResponse>() {
  /**
   * selectName returns index 0 when the signup_token key is read and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("signup_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "signupToken")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SignupResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): SignupResponse {
    var signupToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails at once here rather than being treated as a missing key.
            signupToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signupToken",
                "signup_token", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing signup_token is detected only here, after the whole object has been consumed, and
    // it raises a missing-property error.
    return SignupResponse(
        signupToken = signupToken ?: throw Util.missingProperty("signupToken",
            "signup_token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SignupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signup_token")
    stringAdapter.toJson(writer, value_.signupToken)
    writer.endObject()
  }
}
