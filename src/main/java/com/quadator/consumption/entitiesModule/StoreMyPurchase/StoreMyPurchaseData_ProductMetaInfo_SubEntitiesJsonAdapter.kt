/*
 * Maps StoreMyPurchaseData.ProductMetaInfo.SubEntities to and from a JSON object whose only known
 * key is "label", using one nullable string adapter obtained from Moshi.
 */
package com.quadator.consumption.entitiesModule.StoreMyPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreMyPurchaseData_ProductMetaInfo_SubEntitiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreMyPurchaseData.ProductMetaInfo.SubEntities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("StoreMyPurchaseData.ProductMetaInfo.SubEntities")
      .append(')') }

  override
      /**
       * Any key other than label is skipped, so {} and {"x":1} both give a SubEntities with a null
       * label; a later duplicate "label" overwrites an earlier one.
       */
      fun fromJson(reader: JsonReader): StoreMyPurchaseData.ProductMetaInfo.SubEntities {
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreMyPurchaseData.ProductMetaInfo.SubEntities(
        label = label
    )
  }

  override
      /**
       * Writes only the label key and throws on a null object, like the other adapters in this
       * package.
       */
      fun toJson(writer: JsonWriter, value: StoreMyPurchaseData.ProductMetaInfo.SubEntities?)
      {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
