/*
 * Reads and writes one coupon info line, its text and is_applicable fields, with Moshi. It follows
 * the same steps as the coupon adapter: a name table, one adapter per value type, a field-by-field
 * read and a fixed-order write.
 */
package com.quadator.payment.data.remote.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponsResponseData_MetaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponsResponseData.MetaInfo>() {
  /**
   * selectName returns 0 for text and 1 for is_applicable, and the branches in fromJson rely on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "is_applicable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isApplicable")

  /**
   * 50 is the exact result length: 21 characters for the prefix, 28 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CouponsResponseData.MetaInfo").append(')') }

  /**
   * Missing keys stay null. For example, {"is_applicable":true} gives null text and isApplicable
   * true.
   */
  override fun fromJson(reader: JsonReader): CouponsResponseData.MetaInfo {
    var text: String? = null
    var isApplicable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> isApplicable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending, so the name and its value are both skipped here.
          reader.skipValue()
        }
      }
    }
    // Leaves the reader just past this object, where an enclosing array reader expects the next
    // element or the array's end.
    reader.endObject()
    return CouponsResponseData.MetaInfo(
        text = text,
        isApplicable = isApplicable
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponsResponseData.MetaInfo?) {
    // Only a non-null info line is accepted, and null is rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("is_applicable")
    nullableBooleanAdapter.toJson(writer, value_.isApplicable)
    writer.endObject()
  }
}
