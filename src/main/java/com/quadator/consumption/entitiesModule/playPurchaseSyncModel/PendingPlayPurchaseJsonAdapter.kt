/*
 * Converts PendingPlayPurchase to and from a JSON object with a single purchases key, passing the
 * array elements to whatever adapter the Moshi instance supplies for Purchase. Reading scans the
 * object once, keeps the last purchases value it sees and skips every other key. A missing or null
 * value raises a JsonDataException.
 */
package com.quadator.consumption.entitiesModule.playPurchaseSyncModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PendingPlayPurchaseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingPlayPurchase>() {
  /**
   * Options encodes the key once, so selectName returns 0 for purchases and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purchases")

  private val listOfPurchaseAdapter: JsonAdapter<List<PendingPlayPurchase.Purchase>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PendingPlayPurchase.Purchase::class.java),
      emptySet(), "purchases")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PendingPlayPurchase").append(')') }

  override fun fromJson(reader: JsonReader): PendingPlayPurchase {
    var purchases: List<PendingPlayPurchase.Purchase>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key is only caught after endObject.
        0 -> purchases = listOfPurchaseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("purchases", "purchases", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PendingPlayPurchase(
        purchases = purchases ?: throw Util.missingProperty("purchases", "purchases",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingPlayPurchase?) {
    // Null input is refused outright; wrapping the adapter with nullSafe() is the way to write
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchases")
    listOfPurchaseAdapter.toJson(writer, value_.purchases)
    writer.endObject()
  }
}
