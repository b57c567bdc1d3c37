/*
 * Converts SignupRequest to and from JSON with eight keys, sharing one adapter per value type
 * across the fields. fromJson reads each key into a nullable local and records in a bitmask which
 * defaulted fields it has seen. If clientId or client_secret is absent, it calls Kotlin's
 * synthetic defaults constructor through reflection so those fields get their declared defaults;
 * otherwise it calls the constructor directly. Required fields fail as missing on both paths.
 * toJson always writes all eight keys in declaration order.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignupRequest>() {
  /**
   * selectName returns an index into this list, so its order must match the when branches in
   * fromJson and the constructor parameter order that decides the mask bits for clientId (6) and
   * client_secret (7).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "email",
      "password", "age_verification", "tnc_consent", "send_otp", "clientId", "client_secret")

  /**
   * countryCode is the only field read through the nullable adapter, so an explicit JSON null is
   * accepted, and an absent key also leaves it null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "countryCode")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "ageVerification")

  @Volatile
  private var constructorRef: Constructor<SignupRequest>? = null

  override fun fromJson(reader: JsonReader): SignupRequest {
    var countryCode: String? = null
    var email: String? = null
    var password: String? = null
    var ageVerification: Boolean? = null
    var tncConsent: Boolean? = null
    var sendOtp: Boolean? = null
    var clientId: String? = null
    var clientSecret: String? = null
    // Starts with every bit set; in Kotlin's synthetic defaults constructor, a set bit tells that
    // parameter to take its default. Reading clientId clears bit 6 (0x40), and reading
    // client_secret clears bit 7 (0x80).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a null value and a missing key both leave countryCode
        // null.
        0 ->
            countryCode = nullableStringAdapter.fromJson(reader)
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        2 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        3 -> {
          ageVerification = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ageVerification", "age_verification", reader)
        }
        4 -> {
          tncConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tncConsent",
              "tnc_consent", reader)
        }
        5 -> {
          sendOtp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendOtp",
              "send_otp", reader)
        }
        6 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "clientId", reader)
          // Example: if only clientId is present, mask0 ends as 0xffffffbf, so bit 7 stays set and
          // clientSecret takes its default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret",
              "client_secret", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 cleared, which means both defaulted fields were read as
    // non-null. The casts below therefore hold, and no reflection is needed.
    if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SignupRequest(
          countryCode = countryCode,
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          ageVerification = ageVerification ?: throw Util.missingProperty("ageVerification",
              "age_verification", reader),
          tncConsent = tncConsent ?: throw Util.missingProperty("tncConsent", "tnc_consent",
              reader),
          sendOtp = sendOtp ?: throw Util.missingProperty("sendOtp", "send_otp", reader),
          clientId = clientId as String,
          clientSecret = clientSecret as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SignupRequest> =
          this.constructorRef ?:
          SignupRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then a null marker slot.
      // Unread defaulted values are passed as null and replaced by their defaults because their
      // bits are still set. The missing-property checks run while the arguments are built, before
      // newInstance.
      return localConstructor.newInstance(
          countryCode,
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          ageVerification ?: throw Util.missingProperty("ageVerification", "age_verification",
              reader),
          tncConsent ?: throw Util.missingProperty("tncConsent", "tnc_consent", reader),
          sendOtp ?: throw Util.missingProperty("sendOtp", "send_otp", reader),
          clientId,
          clientSecret,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SignupRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    // A null countryCode is still written under its key through the nullable adapter; this code
    // does not leave the key out.
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("age_verification")
    booleanAdapter.toJson(writer, value_.ageVerification)
    writer.name("tnc_consent")
    booleanAdapter.toJson(writer, value_.tncConsent)
    writer.name("send_otp")
    booleanAdapter.toJson(writer, value_.sendOtp)
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("client_secret")
    stringAdapter.toJson(writer, value_.clientSecret)
    writer.endObject()
  }

  /**
   * 35 is the exact length: 21 characters of prefix, 13 for the type name and one for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SignupRequest").append(')')
  }
}
