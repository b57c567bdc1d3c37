/*
 * Maps PaymentCtaDetails to and from a JSON object with two string keys, both decoded by a single
 * nullable string adapter. fromJson records in a bit mask which keys were present. It uses the
 * direct constructor only when both keys appeared and otherwise calls a cached reflective defaults
 * constructor. toJson writes both keys in a fixed order.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentCtaDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCtaDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_month_price_text",
      "recurring_price_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstMonthPriceText")

  @Volatile
  private var constructorRef: Constructor<PaymentCtaDetails>? = null

  /**
   * The capacity of 39 is the length of GeneratedJsonAdapter(PaymentCtaDetails): 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentCtaDetails").append(')') }

  override fun fromJson(reader: JsonReader): PaymentCtaDetails {
    var result0: String? = null
    var result1: String? = null
    // Bit 0 stands for first_month_price_text and bit 1 for recurring_price_text; each bit starts
    // set and is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // first_month_price_text
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // recurring_price_text
          result1 = nullableStringAdapter.fromJson(reader)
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
    // The value 0xfffffffc has both low bits cleared. JSON holding only recurring_price_text gives
    // 0xfffffffd, so firstMonthPriceText takes its default through reflection.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PaymentCtaDetails(
        firstMonthPriceText = result0,
        recurringPriceText = result1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<PaymentCtaDetails> = this.constructorRef ?:
          PaymentCtaDetails::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor lookup is stored in constructorRef, so later partial objects skip
      // getDeclaredConstructor; the final null fills the marker slot.
      localConstructor.newInstance(
          result0,
          result1,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here; callers use nullSafe() when they need to write null.
   */
  override fun toJson(writer: JsonWriter, value: PaymentCtaDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_month_price_text")
    nullableStringAdapter.toJson(writer, value.firstMonthPriceText)
    writer.name("recurring_price_text")
    nullableStringAdapter.toJson(writer, value.recurringPriceText)
    writer.endObject()
  }
}
