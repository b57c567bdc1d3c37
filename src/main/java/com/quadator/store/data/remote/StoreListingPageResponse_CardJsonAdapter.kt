/*
 * Maps a Card JSON object to StoreListingPageResponse.Card and back, and hands each of its four
 * values to a nested adapter fetched from Moshi when this adapter is built. Reading matches keys
 * against a fixed option table so that the returned index selects the field, skips unknown keys
 * and lets a repeated key overwrite the earlier value. Writing emits the same four keys in table
 * order, so its output reads back through fromJson.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.store.api.data.response.StoreResponseItem

class StoreListingPageResponse_CardJsonAdapter(moshi: Moshi) : JsonAdapter<StoreListingPageResponse.Card>() {

  /**
   * Index order here must match the when branches in fromJson, and two JSON names differ from
   * their property names: "meta_data" fills metaData and "skus" fills storeItem.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription","meta_data","centre","skus")

  private val nullableSubscriptionAdapter: JsonAdapter<StoreListingPageResponse.Card.Subscription?> =
      moshi.adapter(StoreListingPageResponse.Card.Subscription::class.java,
      emptySet(), "subscription")

  private val nullableMetaDataAdapter: JsonAdapter<StoreListingPageResponse.Card.MetaData?> =
      moshi.adapter(StoreListingPageResponse.Card.MetaData::class.java,
      emptySet(), "metaData")

  private val nullableCentreAdapter: JsonAdapter<StoreListingPageResponse.Card.Centre?> =
      moshi.adapter(StoreListingPageResponse.Card.Centre::class.java, emptySet(), "centre")

  private val nullableListOfStoreResponseItemAdapter: JsonAdapter<List<StoreResponseItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreResponseItem::class.java),
      emptySet(), "storeItem")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card").append(')') }

  override fun fromJson(reader: JsonReader): StoreListingPageResponse.Card {
    var subscription: StoreListingPageResponse.Card.Subscription? = null
    var metaData: StoreListingPageResponse.Card.MetaData? = null
    var centre: StoreListingPageResponse.Card.Centre? = null
    var storeItem: List<StoreResponseItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Each nested adapter returns null for a JSON null, so a null value and a missing key look
      // the same to the caller.
      when (reader.selectName(options)) {
        0 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
        1 -> metaData = nullableMetaDataAdapter.fromJson(reader)
        2 -> centre = nullableCentreAdapter.fromJson(reader)
        3 -> storeItem = nullableListOfStoreResponseItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is not tracked here, so an absent key yields null even if the class declares
    // another default for that property.
    return StoreListingPageResponse.Card(
        subscription = subscription,
        metaData = metaData,
        centre = centre,
        storeItem = storeItem
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreListingPageResponse.Card?) {
    // A null Card is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, value.subscription)
    writer.name("meta_data")
    nullableMetaDataAdapter.toJson(writer, value.metaData)
    writer.name("centre")
    nullableCentreAdapter.toJson(writer, value.centre)
    // The storeItem list goes back out under "skus", the same name the read side expects.
    writer.name("skus")
    nullableListOfStoreResponseItemAdapter.toJson(writer, value.storeItem)
    writer.endObject()
  }
}
