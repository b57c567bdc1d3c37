/*
 * Reads and writes one Purchase as a JSON object with the keys purchase_token and product_uid,
 * using one shared String adapter for both values. fromJson gathers each field into a nullable
 * local and skips unknown keys. It builds the Purchase only after endObject, so a key that never
 * appeared can be reported by name. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.playPurchaseSyncModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PendingPlayPurchase_PurchaseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingPlayPurchase.Purchase>() {
  /**
   * selectName returns 0 for purchase_token, 1 for product_uid and -1 for anything else, and this
   * index order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purchase_token",
      "product_uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purchaseToken")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PendingPlayPurchase.Purchase").append(')') }

  override fun fromJson(reader: JsonReader): PendingPlayPurchase.Purchase {
    var purchaseToken: String? = null
    var productUid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> purchaseToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("purchaseToken", "purchase_token", reader)
        // A repeated key overwrites the earlier value, so {"product_uid":"a","product_uid":"b"}
        // yields b.
        1 -> productUid = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productUid", "product_uid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, and missingProperty reports
    // both the Kotlin name and the JSON name.
    return PendingPlayPurchase.Purchase(
        purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken",
            "purchase_token", reader),
        productUid = productUid ?: throw Util.missingProperty("productUid", "product_uid",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingPlayPurchase.Purchase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchase_token")
    stringAdapter.toJson(writer, value_.purchaseToken)
    writer.name("product_uid")
    stringAdapter.toJson(writer, value_.productUid)
    writer.endObject()
  }
}
