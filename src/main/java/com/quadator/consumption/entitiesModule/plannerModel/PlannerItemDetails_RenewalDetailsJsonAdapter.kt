/*
 * Maps renewal details between JSON and RenewalDetails. These cover a code and its validity, days
 * remaining, a maximum discount, a percentage and a valid_till string. fromJson reads keys in any
 * order into nullable locals, ignores unknown keys and builds the object once the object ends. No
 * property is required, so missing or null keys stay null. toJson mirrors that, writing the six
 * keys in options order.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails.RenewalDetails

class PlannerItemDetails_RenewalDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenewalDetails>() {
  /**
   * Indices 0 to 5 here correspond to the when branches in fromJson, so this order and those
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "code_validity", "days_remaining",
      "max_discount", "percentage", "valid_till")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * One boxed Int delegate decodes code_validity, days_remaining and percentage.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "codeValidity")

  /**
   * max_discount is the only Double field; a JSON integer such as 50 reads as 50.0 through this
   * delegate.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "maxDiscount")

  /**
   * 55 is 21 characters for the prefix, 33 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PlannerItemDetails.RenewalDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): RenewalDetails {
    var code: String? = null
    var codeValidity: Int? = null
    var daysRemaining: Int? = null
    var maxDiscount: Double? = null
    var percentage: Int? = null
    var validTill: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside options returns -1 and its value is skipped; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> codeValidity = nullableIntAdapter.fromJson(reader)
        2 -> daysRemaining = nullableIntAdapter.fromJson(reader)
        3 -> maxDiscount = nullableDoubleAdapter.fromJson(reader)
        4 -> percentage = nullableIntAdapter.fromJson(reader)
        // valid_till is kept as the raw string; no date parsing happens here.
        5 -> validTill = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only code X and percentage 10 yields those two values with the
    // other four properties null.
    return RenewalDetails(
        code = code,
        codeValidity = codeValidity,
        daysRemaining = daysRemaining,
        maxDiscount = maxDiscount,
        percentage = percentage,
        validTill = validTill
    )
  }

  override fun toJson(writer: JsonWriter, value: RenewalDetails?) {
    // A null root throws; wrap the adapter with nullSafe() to write JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("code_validity")
    nullableIntAdapter.toJson(writer, value.codeValidity)
    writer.name("days_remaining")
    nullableIntAdapter.toJson(writer, value.daysRemaining)
    writer.name("max_discount")
    nullableDoubleAdapter.toJson(writer, value.maxDiscount)
    writer.name("percentage")
    nullableIntAdapter.toJson(writer, value.percentage)
    writer.name("valid_till")
    nullableStringAdapter.toJson(writer, value.validTill)
    writer.endObject()
  }
}
