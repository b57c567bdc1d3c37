/*
 * Maps UserCheckRequest to and from JSON, using nullable adapters for the optional fields and a
 * Boolean adapter for send_otp. fromJson records in a bit mask which defaulted fields appeared. If
 * all five appeared, it calls the constructor directly. Otherwise it calls the synthetic defaults
 * constructor through reflection and caches it in constructorRef. toJson writes all six keys in a
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserCheckRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserCheckRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "phone", "email",
      "send_otp", "otp_type", "app_hash")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "countryCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "sendOtp")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "otpType")

  @Volatile
  private var constructorRef: Constructor<UserCheckRequest>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserCheckRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserCheckRequest {
    var countryCode: String? = null
    var phone: String? = null
    var email: String? = null
    var sendOtp: Boolean? = null
    var otpType: Int? = null
    var appHash: String? = null
    // Starts with every bit set; each defaulted field that is read clears the bit for its
    // parameter position: bit 0 countryCode, 1 phone, 2 email, 4 otpType, 5 appHash.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            countryCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            phone = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            email = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // sendOtp has no default, so it clears no bit, and a JSON null for it is rejected at
            // once.
            sendOtp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendOtp",
                "send_otp", reader)
        }
        4 -> {
            // An explicit JSON null still clears the bit, so the null read from JSON is passed as
            // given rather than the default.
            otpType = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            appHash = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constant has bits 0, 1, 2, 4 and 5 clear and bit 3 set, so it matches only when all five
    // defaulted keys were read. For example, input holding only phone and send_otp gives mask
    // 0xfffffffd, which fails this test and takes the reflective path.
    if (mask0 == 0xffffffc8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserCheckRequest(
          countryCode = countryCode,
          phone = phone,
          email = email,
          sendOtp = sendOtp ?: throw Util.missingProperty("sendOtp", "send_otp", reader),
          otpType = otpType,
          appHash = appHash
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UserCheckRequest> = this.constructorRef ?:
        UserCheckRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The synthetic constructor substitutes defaults for the parameters whose bits are still set
    // in mask0, and the trailing null fills the marker parameter. A missing send_otp throws before
    // the call is made.
    return localConstructor.newInstance(
        countryCode,
        phone,
        email,
        sendOtp ?: throw Util.missingProperty("sendOtp", "send_otp", reader),
        otpType,
        appHash,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserCheckRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("send_otp")
    booleanAdapter.toJson(writer, value_.sendOtp)
    writer.name("otp_type")
    nullableIntAdapter.toJson(writer, value_.otpType)
    writer.name("app_hash")
    nullableStringAdapter.toJson(writer, value_.appHash)
    writer.endObject()
  }
}
