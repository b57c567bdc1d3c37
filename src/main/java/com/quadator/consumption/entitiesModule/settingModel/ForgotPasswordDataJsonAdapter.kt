/*
 * Moshi adapter for the single nullable email field of ForgotPasswordData. fromJson tracks in
 * mask0 whether the email key appeared. If it did, fromJson calls the constructor directly;
 * otherwise it uses a cached reflected default-arguments constructor so the Kotlin default
 * applies. toJson writes one email key.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForgotPasswordDataJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "email")

  @Volatile
  private var constructorRef: Constructor<ForgotPasswordData>? = null

  override fun toString(): String =
          StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("ForgotPasswordData").append(')').toString()

  override fun fromJson(reader: JsonReader): ForgotPasswordData {
    var email: String? = null
    // Bit 0 stays set only while no email key has been read; unknown keys never touch it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE is -1 with bit 0 cleared, meaning email was present, even as a JSON null. An
    // empty object {} leaves mask0 at -1 and takes the reflective path.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      ForgotPasswordData(
          email = email
      )
    } else {
      // The signature is (String, int mask, marker); it is found once and stored in constructorRef
      // for later reads.
      val localConstructor = this.constructorRef ?:
          ForgotPasswordData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          email,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ForgotPasswordData?) {
    // Null values throw here; wrap this adapter with nullSafe() to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
