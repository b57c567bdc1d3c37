/*
 * Reads and writes TestSeriesEnrollStateResponse JSON with Moshi. While reading, a bit mask
 * records whether is_enrolled appeared. If it did, the plain constructor is called. If not,
 * Kotlin's defaults constructor is called by reflection so the declared default applies, and that
 * constructor is cached in a volatile field.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TestSeriesEnrollStateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TestSeriesEnrollStateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_enrolled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnrolled")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TestSeriesEnrollStateResponse").append(')') }

  override fun fromJson(reader: JsonReader): TestSeriesEnrollStateResponse {
    reader.beginObject()
    var isEnrolled: Boolean? = null
    // All bits start set, and clearing bit 0 marks is_enrolled as read.
    var mask0 = -1
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          isEnrolled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"is_enrolled":false} the mask becomes -2 and the direct call is used. For {} it stays
    // -1, and the set bit 0 tells the defaults constructor to apply the default value.
    return if (mask0 == 0xfffffffe.toInt()) {
      TestSeriesEnrollStateResponse(
          isEnrolled = isEnrolled
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          TestSeriesEnrollStateResponse::class.java.getDeclaredConstructor(
              Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorRef.newInstance(
          isEnrolled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: TestSeriesEnrollStateResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, `value`.isEnrolled)
    writer.endObject()
  }

  /**
   * Concurrent first calls may each look the constructor up, but they store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<TestSeriesEnrollStateResponse>? = null
}
