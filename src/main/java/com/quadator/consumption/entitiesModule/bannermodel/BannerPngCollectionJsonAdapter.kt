/*
 * Reads and writes a BannerPngCollection as a JSON object whose only known key is "app", which may
 * be absent or null. fromJson walks the object's names, passes the "app" value to the nested item
 * adapter and skips every other key. toJson always writes the "app" name and hands its value to
 * the same item adapter.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BannerPngCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<BannerPngCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app")

  private val nullableBannerPngItemAdapter: JsonAdapter<BannerPngItem?> =
      moshi.adapter(BannerPngItem::class.java, emptySet(), "app")

  /**
   * The capacity of 41 is exactly the label's length: 21 for the prefix, 19 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BannerPngCollection").append(')') }

  override fun fromJson(reader: JsonReader): BannerPngCollection {
    // Stays null when the key is absent, and a repeated key keeps the last value read.
    var app: BannerPngItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> app = nullableBannerPngItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerPngCollection(
        app = app
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerPngCollection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    nullableBannerPngItemAdapter.toJson(writer, value.app)
    writer.endObject()
  }
}
