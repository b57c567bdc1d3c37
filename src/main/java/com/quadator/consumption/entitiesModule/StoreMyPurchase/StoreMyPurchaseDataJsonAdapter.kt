/*
 * Converts StoreMyPurchaseData to and from JSON with Moshi. It maps the snake_case keys
 * started_at, expired_at, product_details and subscription onto the four constructor fields.
 * Nested ProductMetaInfo and Subscription objects go through adapters that Moshi supplies for
 * those types. Reading collects each field into a local and constructs the object after endObject,
 * so missing keys leave fields null. toJson writes all four names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.StoreMyPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData.ProductMetaInfo
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData.Subscription

class StoreMyPurchaseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreMyPurchaseData>() {
  /**
   * Positions here drive the when in fromJson: 0 is started_at, 1 is expired_at, 2 is
   * product_details and 3 is subscription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("started_at", "expired_at",
      "product_details", "subscription")

  /**
   * One String adapter serves both started_at and expired_at, so the two values stay raw strings
   * and are not parsed into times here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startedAt")

  private val nullableProductMetaInfoAdapter: JsonAdapter<ProductMetaInfo?> =
      moshi.adapter(ProductMetaInfo::class.java, emptySet(), "productMetaInfo")

  private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
      moshi.adapter(Subscription::class.java, emptySet(), "subscription")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StoreMyPurchaseData").append(')') }

  override fun fromJson(reader: JsonReader): StoreMyPurchaseData {
    var startedAt: String? = null
    var expiredAt: String? = null
    var productMetaInfo: ProductMetaInfo? = null
    var subscription: Subscription? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startedAt = nullableStringAdapter.fromJson(reader)
        1 -> expiredAt = nullableStringAdapter.fromJson(reader)
        // The JSON key product_details fills the productMetaInfo field, so the JSON name and the
        // Kotlin name differ here.
        2 -> productMetaInfo = nullableProductMetaInfoAdapter.fromJson(reader)
        3 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreMyPurchaseData(
        startedAt = startedAt,
        expiredAt = expiredAt,
        productMetaInfo = productMetaInfo,
        subscription = subscription
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreMyPurchaseData?) {
    // A null purchase is rejected rather than written; the message points to nullSafe() for
    // writing nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value.startedAt)
    writer.name("expired_at")
    nullableStringAdapter.toJson(writer, value.expiredAt)
    writer.name("product_details")
    nullableProductMetaInfoAdapter.toJson(writer, value.productMetaInfo)
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, value.subscription)
    writer.endObject()
  }
}
