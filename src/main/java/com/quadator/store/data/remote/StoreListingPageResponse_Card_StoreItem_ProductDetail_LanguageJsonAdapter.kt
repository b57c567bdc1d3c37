/*
 * Maps a language entry, a label string and a numeric code, to and from Language. fromJson reads
 * the two keys in any order, skips any others, and returns Language with null for a key that is
 * missing or JSON null; toJson writes label, then code.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.store.data.remote.StoreListingPageResponse.Card
import com.quadator.store.data.remote.StoreListingPageResponse.Card.StoreItem.ProductDetail.Language

class StoreListingPageResponse_Card_StoreItem_ProductDetail_LanguageJsonAdapter(moshi: Moshi) :
    JsonAdapter<Card.StoreItem.ProductDetail.Language>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * code must be a whole number that fits in an Int: 3 parses, 3.5 throws.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  /**
   * 84 is the exact length: 21 for the prefix, 62 for the type path, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card.StoreItem.ProductDetail.Language").append(')') }

  override fun fromJson(reader: JsonReader): Language {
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
    return Language(
        label = label,
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value_: Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
