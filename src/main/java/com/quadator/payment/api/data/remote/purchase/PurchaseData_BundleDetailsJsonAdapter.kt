/*
 * Reads and writes PurchaseData.BundleDetails as a JSON object with uid and slug string keys,
 * using one shared String adapter for both. Unknown keys are skipped, and absent ones leave the
 * field null.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.payment.api.data.remote.purchase.PurchaseData.BundleDetails

class PurchaseData_BundleDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundleDetails>() {
  /**
   * Index 0 maps to uid and index 1 to slug in the when branches of fromJson, so the order here
   * must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "slug")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Capacity 48 matches the built text: a 21-character prefix, 26 for PurchaseData.BundleDetails
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("PurchaseData.BundleDetails")
      append(')')
  }

  override fun fromJson(reader: JsonReader): BundleDetails {
    reader.beginObject()
    var uid: String? = null
    var slug: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> slug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the enclosing reader resumes after this object.
    reader.endObject()
    return BundleDetails(
        uid = uid,
        slug = slug
    )
  }

  override fun toJson(writer: JsonWriter, value: BundleDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.endObject()
  }
}
