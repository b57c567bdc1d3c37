/*
 * Converts between InAppProduct values and JSON objects holding "price" and "product_id" using
 * Moshi. fromJson walks the object's keys in any order, matches each against a fixed option list
 * and hands its value to a nullable delegate adapter. Any other key is skipped together with its
 * value. Both fields are optional, so a missing key or a JSON null leaves that field null. toJson
 * writes the two keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InAppProductJsonAdapter(moshi: Moshi) : JsonAdapter<InAppProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "product_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  /**
   * The capacity of 34 equals the length of the finished string, so the builder never has to grow.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InAppProduct").append(')') }

  override fun fromJson(reader: JsonReader): InAppProduct {
    var price: Int? = null
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "price", 1 for "product_id" and -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> price = nullableIntAdapter.fromJson(reader)
        1 -> productId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppProduct(
        price = price,
        productId = productId
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppProduct?) {
    if (value_ == null) {
      // Writing a null InAppProduct is refused, so callers must wrap this adapter with nullSafe()
      // to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
