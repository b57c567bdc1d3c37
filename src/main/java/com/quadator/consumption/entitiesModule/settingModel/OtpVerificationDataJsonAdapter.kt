/*
 * Converts OtpVerificationData to and from a JSON object with the keys country_code, phone,
 * app_hash and otp_type, passing each value to adapters taken from the supplied Moshi. fromJson
 * reads the keys in any order into locals and records in a bit mask which of the first three
 * properties appeared. It then builds the object with either the plain constructor or the cached
 * defaults constructor. toJson writes the four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OtpVerificationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtpVerificationData>() {
  /**
   * Order matters: selectName returns a position in this list, and the when branches in fromJson
   * rely on 0 to 3 matching these keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "phone",
      "app_hash", "otp_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "otpType")

  @Volatile
  private var constructorRef: Constructor<OtpVerificationData>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OtpVerificationData").append(')') }

  override fun fromJson(reader: JsonReader): OtpVerificationData {
    var countryCode: String? = null
    var phone: String? = null
    var app_hash: String? = null
    var otpType: Int? = null
    // Bits 0, 1 and 2 stand for countryCode, phone and app_hash, and a bit that is still set means
    // that property takes its constructor default; otpType has no bit.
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
          app_hash = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> otpType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared. For example, JSON with only phone leaves the
    // mask at 0xfffffffd, so the else path runs and countryCode and app_hash get their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OtpVerificationData(
          countryCode = countryCode,
          phone = phone,
          app_hash = app_hash,
          otpType = otpType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<OtpVerificationData> = this.constructorRef ?:
          OtpVerificationData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached so that later partial payloads skip the reflective lookup;
          // concurrent first calls may each look it up, which only repeats work.
          this.constructorRef = it }
      localConstructor.newInstance(
          countryCode,
          phone,
          app_hash,
          otpType, mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OtpVerificationData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("app_hash")
    nullableStringAdapter.toJson(writer, value.app_hash)
    writer.name("otp_type")
    nullableIntAdapter.toJson(writer, value.otpType)
    writer.endObject()
  }
}
