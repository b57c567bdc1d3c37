/*
 * Reads and writes FeedbackRatingResponse as JSON, tracking which keys appeared so that omitted
 * ones take the class's declared defaults. fromJson clears one mask bit per key seen, then calls
 * either the plain constructor or Kotlin's default-arguments constructor, found by reflection and
 * cached.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ```
 * // Note: Types written here are Kotlin types, rather than Java or JSON types. Use `Int` rather
 * // than `int` and `String` rather than `java.lang.String`.
 * val value = FeedbackRatingResponse(
 *     id = null,
 *     result = null,
 * )
 * ```
 */
public class FeedbackRatingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedbackRatingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "result")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "result")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeedbackRatingResponse").append(')') }

  /**
   * Filled after the first reflective lookup; volatile makes a value stored by one thread visible
   * to others.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackRatingResponse>? = null


  public override fun fromJson(reader: JsonReader): FeedbackRatingResponse {
    var id: Int? = null
    var result: String? = null
    // -1 has every bit set; bit 0 stands for id and bit 1 for result, and a bit still set means
    // that argument takes its default. An explicit JSON null still clears the bit and passes null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys were present. Example: input with
    // only "id" leaves the mask at 0xfffffffe, bit 1 stays set, and result falls back to its
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      return FeedbackRatingResponse(
          id = id,
          result = result
      )
    } else {
      // Some fields were absent: use the synthetic defaults constructor with the mask.
      val localConstructor = this.constructorRef ?:
          FeedbackRatingResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // Arguments are the two values, the mask, and a null filling the marker parameter that keeps
      // this constructor's signature distinct.
      return localConstructor.newInstance(
          id,
          result,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FeedbackRatingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
