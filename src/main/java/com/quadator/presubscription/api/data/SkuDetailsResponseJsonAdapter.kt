/*
 * Reads and writes SkuDetailsResponse as a JSON object with the keys duration, price and uid.
 * fromJson tracks which keys appeared in a three-bit mask. It then calls the primary constructor
 * if all three keys were present; otherwise it calls a cached reflective defaults constructor, so
 * absent keys get their null defaults. toJson always writes all three keys.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SkuDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SkuDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "price", "uid")

  /**
   * A boxed Int is used so that a null duration stays null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * This one String adapter serves both price and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<SkuDetailsResponse>? = null

  /**
   * The capacity of 40 is the length of GeneratedJsonAdapter(SkuDetailsResponse): 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SkuDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): SkuDetailsResponse {
    var duration: Int? = null
    var price: String? = null
    var uid: String? = null
    // Bits 0 to 2 mark duration, price and uid as still missing, and each branch clears its own
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits are cleared. Example: if only price is present, mask0 is
    // 0xfffffffd, so duration and uid take their defaults through the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      return SkuDetailsResponse(
        duration = duration,
        price = price,
        uid = uid
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SkuDetailsResponse> = this.constructorRef ?:
          SkuDetailsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          duration,
          price,
          uid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SkuDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
