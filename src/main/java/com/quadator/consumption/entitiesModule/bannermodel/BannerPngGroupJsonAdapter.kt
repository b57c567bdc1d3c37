/*
 * Converts BannerPngGroup to and from a JSON object whose only known key is "app", and ignores any
 * other key. fromJson gathers the item into a nullable local while scanning the names. The
 * non-null rule is then enforced twice: once when the key carries a null value, and once after the
 * object ends if the key never appeared.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BannerPngGroupJsonAdapter(moshi: Moshi) : JsonAdapter<BannerPngGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app")

  private val bannerPngItemAdapter: JsonAdapter<BannerPngItem> =
      moshi.adapter(BannerPngItem::class.java, emptySet(), "app")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BannerPngGroup").append(')') }

  override fun fromJson(reader: JsonReader): BannerPngGroup {
    var app: BannerPngItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result, such as one from a JSON null, fails here. A key that is present but
          // null is therefore reported as an unexpected null rather than as a missing property.
          app = bannerPngItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerPngGroup(
        app = app ?: throw Util.missingProperty("app", "app", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerPngGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    bannerPngItemAdapter.toJson(writer, value.app)
    writer.endObject()
  }
}
