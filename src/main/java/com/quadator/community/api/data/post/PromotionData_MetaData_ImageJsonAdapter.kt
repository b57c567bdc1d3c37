/*
 * Reads and writes Image as a JSON object with url and aspect_ratio keys, using a nullable String
 * adapter for url and a boxed Float adapter for the ratio. Unknown keys are skipped on read, and
 * toJson writes both keys every time.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class PromotionData_MetaData_ImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionData.MetaData.Image>() {
  /**
   * Index 0 is url and index 1 is aspect_ratio, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "aspect_ratio")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "aspectRatio")

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "PromotionData.MetaData.Image" + ")"

  public override fun fromJson(reader: JsonReader): PromotionData.MetaData.Image {
    var url: String? = null
    var aspectRatio: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        // A JSON number such as 1.5 becomes 1.5f, while a missing aspect_ratio leaves the ratio
        // null rather than 0.
        1 -> aspectRatio = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionData.MetaData.Image(
      url = url,
      aspectRatio = aspectRatio,
    )
  }

  /**
   * A null Image throws here instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: PromotionData.MetaData.Image?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("aspect_ratio")
    nullableFloatAdapter.toJson(writer, value.aspectRatio)
    writer.endObject()
  }
}
