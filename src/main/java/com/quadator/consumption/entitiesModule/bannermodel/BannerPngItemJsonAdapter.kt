/*
 * Maps BannerPngItem to and from a JSON object with the keys "logo", "castle" and
 * "app_screenshot", all optional. All three fields share one nullable string adapter for both
 * reading and writing. fromJson fills its locals by the index that selectName reports and skips
 * unknown keys. toJson writes the three names in a fixed order, whatever order the input had.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BannerPngItemJsonAdapter(moshi: Moshi) : JsonAdapter<BannerPngItem>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns follow this order, and the when branches in
   * fromJson rely on it. Reordering the names here means reordering those branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("logo", "castle", "app_screenshot")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")

  /**
   * 35 = 21 for the prefix + 13 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BannerPngItem").append(')') }

  override fun fromJson(reader: JsonReader): BannerPngItem {
    var logo: String? = null
    var castle: String? = null
    var app_screenshot: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> logo = nullableStringAdapter.fromJson(reader)
        1 -> castle = nullableStringAdapter.fromJson(reader)
        2 -> app_screenshot = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerPngItem(
        logo = logo,
        castle = castle,
        app_screenshot = app_screenshot
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerPngItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.name("castle")
    nullableStringAdapter.toJson(writer, value.castle)
    writer.name("app_screenshot")
    nullableStringAdapter.toJson(writer, value.app_screenshot)
    writer.endObject()
  }
}
