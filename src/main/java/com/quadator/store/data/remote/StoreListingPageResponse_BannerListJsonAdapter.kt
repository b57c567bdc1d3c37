/*
 * Reads and writes a BannerList as a JSON object whose only recognized key is "data", and hands
 * the list of BannerItem elements to an adapter taken from the Moshi instance at construction.
 * Decoding walks the object once, keeps the last "data" value seen and skips every other key,
 * while encoding always writes the single "data" key.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

class StoreListingPageResponse_BannerListJsonAdapter(moshi: Moshi) :
  JsonAdapter<StoreListingPageResponse.BannerList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfBannerItemAdapter: JsonAdapter<List<BannerItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerItem::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("StoreListingPageResponse.BannerList").append(')') }

  override fun fromJson(reader: JsonReader): StoreListingPageResponse.BannerList {
    var data: List<BannerItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableListOfBannerItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key and an explicit JSON null both leave data as null here.
    return StoreListingPageResponse.BannerList(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreListingPageResponse.BannerList?) {
    if (value == null) {
      // A null BannerList is refused rather than written as JSON null, and nullSafe() is the
      // wrapper that permits it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfBannerItemAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
