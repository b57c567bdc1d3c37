/*
 * Converts LMFeaturesResponse to and from JSON and keeps the Kotlin default values for keys the
 * input omits. fromJson clears one bit in a mask for each parameter it reads. If both were read,
 * it calls the constructor directly. Otherwise it calls the synthetic defaults constructor through
 * reflection, which fills in false for each parameter whose bit is still set. That constructor is
 * looked up once and cached in a volatile field, and toJson writes both keys, nulls included.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class LMFeaturesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LMFeaturesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pause_mentorship", "call_preference")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "pauseMentorship")

  @Volatile
  private var constructorRef: Constructor<LMFeaturesResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LMFeaturesResponse").append(')') }

  override fun fromJson(reader: JsonReader): LMFeaturesResponse {
    var pauseMentorship: Boolean? = null
    var pauseMentorCallPreferences: Boolean? = null
    // -1 has every bit set; bit 0 stands for pauseMentorship and bit 1 for the call preference.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pauseMentorship = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          pauseMentorCallPreferences = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, reading only pause_mentorship gives -1 and not 1 = 0xfffffffe, which differs
    // from 0xfffffffc, so the reflective path supplies the default for the second flag.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LMFeaturesResponse(
          pauseMentorship,
          pauseMentorCallPreferences
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LMFeaturesResponse> = this.constructorRef ?:
          LMFeaturesResponse::class.java.getDeclaredConstructor(java.lang.Boolean::class.java,
              java.lang.Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          pauseMentorship,
          pauseMentorCallPreferences,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, response: LMFeaturesResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pause_mentorship")
    nullableBooleanAdapter.toJson(writer, response.pauseMentorship)
    writer.name("call_preference")
    nullableBooleanAdapter.toJson(writer, response.pauseMentorCallPreferences)
    writer.endObject()
  }
}
