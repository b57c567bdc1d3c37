/*
 * Reads and writes EmailOtpVerificationData as a JSON object through Moshi, using one nullable
 * String adapter for all three fields. fromJson records in a bit mask which keys appeared. It
 * calls the plain constructor when all three keys were present, and otherwise a reflected
 * default-arguments constructor so absent fields take their Kotlin defaults. That constructor is
 * looked up once and cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailOtpVerificationDataJsonAdapter(moshi: Moshi) : JsonAdapter<EmailOtpVerificationData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "password",
      "email")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "countryCode")

  @Volatile
  private var constructorRef: Constructor<EmailOtpVerificationData>? = null

  override fun toString(): String =
          StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("EmailOtpVerificationData").append(')').toString()

  override fun fromJson(reader: JsonReader): EmailOtpVerificationData {
    var countryCode: String? = null
    var password: String? = null
    var email: String? = null
    // Starts with every bit set, and each key that appears clears its own bit (1 countryCode, 2
    // password, 4 email), so a set bit means the field was absent. An explicit JSON null still
    // clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with the low three bits cleared, meaning all three keys appeared. Example:
    // sending only email gives -1 and not 4 = 0xFFFFFFFB, so the else branch runs and countryCode
    // and password get their defaults.
    return if (mask0 == 0xFFFFFFF8.toInt()) {
      EmailOtpVerificationData(
          countryCode = countryCode,
          password = password,
          email = email
      )
    } else {
      // The Kotlin default-arguments constructor takes the three fields, the mask and a marker
      // parameter. Reflection looks it up once, and @Volatile makes the cached reference visible
      // to other threads.
      val localConstructor = this.constructorRef ?:
          EmailOtpVerificationData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Fields whose mask bit is still set are replaced with their declared defaults; the trailing
      // null fills the marker slot.
      localConstructor.newInstance(
          countryCode,
          password,
          email,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EmailOtpVerificationData?) {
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
    writer.endObject()
  }
}
