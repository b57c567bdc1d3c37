/*
 * Reads and writes MetaData as a JSON object with image and cta keys, passing each value to the
 * Image or CTA adapter obtained from Moshi. Unknown keys are skipped on read, and toJson writes
 * both keys every time.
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
public class PromotionData_MetaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionData.MetaData>() {
  /**
   * Index 0 must stay image and index 1 must stay cta to match the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "cta")

  private val nullableImageAdapter: JsonAdapter<PromotionData.MetaData.Image?> =
      moshi.adapter(PromotionData.MetaData.Image::class.java, emptySet(), "image")

  private val nullableCTAAdapter: JsonAdapter<PromotionData.MetaData.CTA?> =
      moshi.adapter(PromotionData.MetaData.CTA::class.java, emptySet(), "cta")

  public override fun toString(): String = "GeneratedJsonAdapter(" + "PromotionData.MetaData" + ")"

  public override fun fromJson(reader: JsonReader): PromotionData.MetaData {
    var image: PromotionData.MetaData.Image? = null
    var cta: PromotionData.MetaData.CTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"cta":{"text":"Go"}} yields a CTA with only text set and a null image.
      when (reader.selectName(options)) {
        0 -> image = nullableImageAdapter.fromJson(reader)
        1 -> cta = nullableCTAAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its property null, so neither key is required.
    return PromotionData.MetaData(
      image = image,
      cta = cta,
    )
  }

  /**
   * A null value throws here instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: PromotionData.MetaData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableImageAdapter.toJson(writer, value.image)
    writer.name("cta")
    nullableCTAAdapter.toJson(writer, value.cta)
    writer.endObject()
  }
}
