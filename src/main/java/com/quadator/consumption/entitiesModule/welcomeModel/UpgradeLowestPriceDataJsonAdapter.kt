/*
 * Maps UpgradeLowestPriceData to and from a JSON object with the keys price, currency and unit.
 * fromJson gathers each value into a nullable local while it scans, and builds the object only
 * after endObject, so key order in the input does not matter. It can fail in two ways: an explicit
 * JSON null for a known key throws at once, and a key that never appears throws after the whole
 * object is read. One string adapter serves both currency and unit.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpgradeLowestPriceDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpgradeLowestPriceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "price",
      "currency",
      "unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("UpgradeLowestPriceData").append(')')
  }

  override fun fromJson(reader: JsonReader): UpgradeLowestPriceData {
    var price: Int? = null
    var currency: String? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options: 0 is price, 1 is currency, 2 is unit, and -1 is any
      // other key.
      when (reader.selectName(this.options)) {
        // For example, {"price": null} fails here with unexpectedNull before any later key is
        // read.
        0 -> price = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        1 -> currency = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        2 -> unit = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"price": 499, "currency": "USD"} reads without error but throws
    // missingProperty for unit here.
    return UpgradeLowestPriceData(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpgradeLowestPriceData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all three keys in the same order every time, whatever order they had when read.
    writer.beginObject()
    writer.name("price")
    this.intAdapter.toJson(writer, value.price)
    writer.name("currency")
    this.stringAdapter.toJson(writer, value.currency)
    writer.name("unit")
    this.stringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}
