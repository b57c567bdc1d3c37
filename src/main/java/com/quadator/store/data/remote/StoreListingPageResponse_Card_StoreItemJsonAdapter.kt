/*
 * Converts a store-item JSON object to and from StoreItem with Moshi, mapping snake_case keys such
 * as max_retail_price onto properties. fromJson matches each key against the options table, reads
 * its value with the adapter for that property's type, and builds the item once the object closes;
 * toJson writes the same eight keys back in a fixed order. The product_details object is handed to
 * the adapter Moshi resolves for ProductDetail, which in turn reads languages as a list of
 * Language. Every property is nullable, so keys absent from the input come back as null.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.store.data.remote.StoreListingPageResponse.Card
import com.quadator.store.data.remote.StoreListingPageResponse.Card.StoreItem

class StoreListingPageResponse_Card_StoreItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<Card.StoreItem>() {
  /**
   * Position in this table is the index selectName returns, so the when branches in fromJson must
   * keep the same order; inserting a key mid-list shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "max_retail_price",
      "price", "price_effective_till", "uid", "content_type_id", "access_end_date",
      "product_details")

  /**
   * One String adapter serves currency, price_effective_till, uid and access_end_date, and the
   * Double adapter below serves both prices.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "maxRetailPrice")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "contentTypeId")

  private val nullableProductDetailAdapter: JsonAdapter<Card.StoreItem.ProductDetail?> =
      moshi.adapter(Card.StoreItem.ProductDetail::class.java, emptySet(), "productDetail")

  /**
   * Capacity 61 is the exact length of the result: 21 for the prefix, 39 for the type path and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card.StoreItem").append(')') }

  override fun fromJson(reader: JsonReader): StoreItem {
    var currency: String? = null
    var maxRetailPrice: Double? = null
    var price: Double? = null
    var priceEffectiveTill: String? = null
    var uid: String? = null
    var contentTypeId: Int? = null
    var accessEndDate: String? = null
    var productDetail: Card.StoreItem.ProductDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and the later value wins, so price 5 followed by price 7
      // yields 7.
      when (reader.selectName(options)) {
        0 -> currency = nullableStringAdapter.fromJson(reader)
        1 -> maxRetailPrice = nullableDoubleAdapter.fromJson(reader)
        2 -> price = nullableDoubleAdapter.fromJson(reader)
        3 -> priceEffectiveTill = nullableStringAdapter.fromJson(reader)
        4 -> uid = nullableStringAdapter.fromJson(reader)
        5 -> contentTypeId = nullableIntAdapter.fromJson(reader)
        6 -> accessEndDate = nullableStringAdapter.fromJson(reader)
        7 -> productDetail = nullableProductDetailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreItem(
        currency = currency,
        maxRetailPrice = maxRetailPrice,
        price = price,
        priceEffectiveTill = priceEffectiveTill,
        uid = uid,
        contentTypeId = contentTypeId,
        accessEndDate = accessEndDate,
        productDetail = productDetail
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("max_retail_price")
    nullableDoubleAdapter.toJson(writer, value_.maxRetailPrice)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("price_effective_till")
    nullableStringAdapter.toJson(writer, value_.priceEffectiveTill)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("content_type_id")
    nullableIntAdapter.toJson(writer, value_.contentTypeId)
    writer.name("access_end_date")
    nullableStringAdapter.toJson(writer, value_.accessEndDate)
    writer.name("product_details")
    nullableProductDetailAdapter.toJson(writer, value_.productDetail)
    writer.endObject()
  }
}
