/*
 * Converts CompeteRematchRequest to and from JSON under the keys goal_uid and quiz_uid. fromJson
 * records in a bitmask which keys it read, then builds the request with the plain constructor when
 * both were present, or else through a reflectively found defaults constructor that it caches.
 */
package com.quadator.compete.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteRematchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteRematchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "quiz_uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goalUid")

  /**
   * Volatile so a constructor cached by one thread is visible to others; simultaneous first calls
   * may each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<CompeteRematchRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CompeteRematchRequest").append(')') }

  override fun fromJson(reader: JsonReader): CompeteRematchRequest {
    var goalUid: String? = null
    var quizUid: String? = null
    // All bits start set and reading a key clears its bit (bit 0 goal_uid, bit 1 quiz_uid), so a
    // bit still set marks a parameter that takes its default; an explicit JSON null still clears
    // the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          quizUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys read leaves 0xfffffffc; with only quiz_uid present the mask stays 0xfffffffe and
    // goalUid falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return CompeteRematchRequest(
          goalUid = goalUid,
          quizUid = quizUid
      )
    } else {
      // The signature sought is both fields, then the int mask and the marker type, the shape
      // Kotlin gives the constructor that fills in default arguments.
      val localConstructor: Constructor<CompeteRematchRequest> = this.constructorRef ?:
          CompeteRematchRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          goalUid,
          quizUid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompeteRematchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("quiz_uid")
    nullableStringAdapter.toJson(writer, value_.quizUid)
    writer.endObject()
  }
}
