/*
 * Reads and writes StoreMyPurchaseData.ProductMetaInfo.Language as an object with "label" as a
 * string and "code" as a number, using adapters taken from Moshi at construction. Unknown keys are
 * skipped, and absent ones stay null.
 */
package com.quadator.consumption.entitiesModule.StoreMyPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreMyPurchaseData_ProductMetaInfo_LanguageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreMyPurchaseData.ProductMetaInfo.Language>() {
  /**
   * Index 0 maps to label and index 1 to code in fromJson; the order must match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Only whole numbers fit; a code such as 1.5 makes the read throw rather than yield null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("StoreMyPurchaseData.ProductMetaInfo.Language")
      .append(')') }

  override fun fromJson(reader: JsonReader): StoreMyPurchaseData.ProductMetaInfo.Language {
    var label: String? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreMyPurchaseData.ProductMetaInfo.Language(
        label = label,
        code = code
    )
  }

  /**
   * Always emits label then code; a null object throws, so wrap with nullSafe() where the value
   * may be missing.
   */
  override fun toJson(writer: JsonWriter, value: StoreMyPurchaseData.ProductMetaInfo.Language?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
