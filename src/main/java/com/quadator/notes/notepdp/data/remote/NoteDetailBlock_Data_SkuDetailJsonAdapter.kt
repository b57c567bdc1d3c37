/*
 * Maps a SKU's pricing record between snake_case JSON keys and the camelCase fields of
 * NoteDetailBlock.Data.SkuDetail. Four shared adapters, one per value type, decode and encode all
 * seven fields, so the two prices reuse the Double adapter and currency, priceEffectiveTill and
 * uid reuse the String adapter. fromJson accepts keys in any order and leaves missing ones null;
 * toJson writes them back in alphabetical order of the JSON key.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NoteDetailBlock_Data_SkuDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoteDetailBlock.Data.SkuDetail>() {
  /**
   * Indices 0 to 6 follow this list and must stay in step with the when branches; for example,
   * "price" is index 4 and fills price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency",
      "discount_percentage", "duration", "max_retail_price", "price", "price_effective_till",
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discountPercentage")

  /**
   * duration is decoded as Long, so a value above the int range, such as 3000000000, still fits.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  /**
   * Shared by both max_retail_price and price even though its lookup is labelled maxRetailPrice.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "maxRetailPrice")

  /**
   * Capacity 52 is the exact result length: 21 for the prefix, 30 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data.SkuDetail").append(')') }

  public override fun fromJson(reader: JsonReader): NoteDetailBlock.Data.SkuDetail {
    var currency: String? = null
    var discountPercentage: Int? = null
    var duration: Long? = null
    var maxRetailPrice: Double? = null
    var price: Double? = null
    var priceEffectiveTill: String? = null
    var uid: String? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = nullableStringAdapter.fromJson(reader)
        1 -> discountPercentage = nullableIntAdapter.fromJson(reader)
        2 -> duration = nullableLongAdapter.fromJson(reader)
        3 -> maxRetailPrice = nullableDoubleAdapter.fromJson(reader)
        4 -> price = nullableDoubleAdapter.fromJson(reader)
        // priceEffectiveTill stays a string; no date parsing happens here.
        5 -> priceEffectiveTill = nullableStringAdapter.fromJson(reader)
        6 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoteDetailBlock.Data.SkuDetail(
        currency = currency,
        discountPercentage = discountPercentage,
        duration = duration,
        maxRetailPrice = maxRetailPrice,
        price = price,
        priceEffectiveTill = priceEffectiveTill,
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoteDetailBlock.Data.SkuDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("discount_percentage")
    nullableIntAdapter.toJson(writer, value_.discountPercentage)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("max_retail_price")
    nullableDoubleAdapter.toJson(writer, value_.maxRetailPrice)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("price_effective_till")
    nullableStringAdapter.toJson(writer, value_.priceEffectiveTill)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
