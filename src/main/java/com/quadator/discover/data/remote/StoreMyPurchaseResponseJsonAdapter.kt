/*
 * Converts StoreMyPurchaseResponse to and from JSON with Moshi. The constructor fetches delegate
 * adapters for the purchase list and the header from the supplied Moshi. fromJson streams the
 * object's keys and routes each known key to its delegate, and toJson writes both keys back in a
 * fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.discover.data.remote.StoreMyPurchaseResponse.ExtraBlockHeader
import com.quadator.discover.data.remote.StoreMyPurchaseResponse.StoreMyPurchase

/**
 * ```
 * class StoreMyPurchaseResponse _constructor_(
 *   open val data: List<StoreMyPurchase>?,
 *   @Json(name = "extra_block_info")
 *   open val extraBlockInfo: ExtraBlockHeader?
 * ) : DiscoveryBlockItem(type = "store_purchased_items")
 * ```
 */
@Suppress("unused")
public class StoreMyPurchaseResponseJsonAdapter : JsonAdapter<StoreMyPurchaseResponse> {
  public override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("StoreMyPurchaseResponse").append(')')
  }

  /**
   * Each name's position is the index selectName returns, so 0 means data and 1 means
   * extra_block_info; any reordering here must be matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

  private val nullableListOfStoreMyPurchaseAdapter: JsonAdapter<List<StoreMyPurchase>?>

  private val nullableExtraBlockHeaderAdapter: JsonAdapter<ExtraBlockHeader?>

  public constructor(moshi: Moshi) {
    // A parameterized type keeps the StoreMyPurchase element type, which a bare List class literal
    // would lose to erasure.
    val listType = Types.newParameterizedType(List::class.java, StoreMyPurchase::class.java)
    nullableListOfStoreMyPurchaseAdapter = moshi.adapter<List<StoreMyPurchase>?>(listType, emptySet(), "data")
    nullableExtraBlockHeaderAdapter = moshi.adapter<ExtraBlockHeader?>(ExtraBlockHeader::class.java,
        emptySet(), "extraBlockInfo")
  }

  public override fun fromJson(reader: JsonReader): StoreMyPurchaseResponse {
    // Keys absent from the input leave these null, and a repeated key overwrites the earlier
    // value.
    var data: List<StoreMyPurchase>? = null
    var extraBlockInfo: ExtraBlockHeader? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 ->
          // `data`: List<StoreMyPurchase>?
          data = nullableListOfStoreMyPurchaseAdapter.fromJson(reader)

        1 ->
          // `extraBlockInfo`: ExtraBlockHeader?
          extraBlockInfo = nullableExtraBlockHeaderAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is discarded whatever its shape, which leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreMyPurchaseResponse(
      data = data,
      extraBlockInfo = extraBlockInfo
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreMyPurchaseResponse?) {
    // A null top-level value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfStoreMyPurchaseAdapter.toJson(writer, value.data)

    writer.name("extra_block_info")
    nullableExtraBlockHeaderAdapter.toJson(writer, value.extraBlockInfo)

    writer.endObject()
  }
}
