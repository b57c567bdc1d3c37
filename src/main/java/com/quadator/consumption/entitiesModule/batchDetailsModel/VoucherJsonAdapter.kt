/*
 * Reads a JSON object into Voucher and writes one back. Keys are matched by index against the
 * options list. amount goes through a boxed Int adapter and icon through a String adapter. A key
 * that never appears leaves its field null.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoucherJsonAdapter(moshi: Moshi) : JsonAdapter<Voucher>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "icon")

  /**
   * Asks for the boxed Integer type so that a JSON null can come back as null rather than fail on
   * a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "voucherAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Voucher").append(')') }

  override fun fromJson(reader: JsonReader): Voucher {
    var voucherAmount: Int? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> voucherAmount = nullableIntAdapter.fromJson(reader)
        1 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"amount":50,"extra":1} sets voucherAmount to 50 through index 0, skips extra
    // and leaves icon null because no icon key appeared.
    return Voucher(
        voucherAmount = voucherAmount,
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value_: Voucher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.voucherAmount)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
