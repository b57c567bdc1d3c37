/*
 * Converts OrderEmiData to and from a JSON object with snake_case keys through Moshi. The key
 * strings are prepared once in options, and fromJson maps each matched key's index to a local
 * variable. That variable is decoded with one of four nullable delegate adapters obtained from the
 * supplied Moshi at construction. Keys that are missing stay null, and unknown keys are skipped.
 * toJson writes all ten keys in a fixed order.
 */
package com.quadator.payment.data.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderEmiDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEmiData>() {
  /**
   * The index of each name here is the case number in fromJson's when; reordering this list
   * without renumbering those branches puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("no_cost_emi_available",
      "no_cost_emi_min_amount", "interest", "is_phone_number_required", "duration", "emi_provider",
      "bank", "emi_type", "min_amount", "no_cost_emi_monthly_min_amount")

  /**
   * The boxed type is requested so that a JSON null becomes a Kotlin null; this one delegate
   * decodes both boolean fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "noCostEmiAvailable")

  /**
   * Shared by all four Int fields, even though only the first field is named.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "noCostEmiMinAmount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "interest")

  /**
   * Used for emiProvider, bank and emiType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emiProvider")

  /**
   * 34 is the exact length of the result, GeneratedJsonAdapter(OrderEmiData), so the builder never
   * grows.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderEmiData").append(')') }

  /**
   * Every field starts as null, so an empty object {} yields an OrderEmiData with all ten
   * properties null. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): OrderEmiData {
    var noCostEmiAvailable: Boolean? = null
    var noCostEmiMinAmount: Int? = null
    var interest: Double? = null
    var isPhoneNumberRequired: Boolean? = null
    var duration: Int? = null
    var emiProvider: String? = null
    var bank: String? = null
    var emiType: String? = null
    var minAmount: Int? = null
    var noCostEmiMonthlyMinAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> noCostEmiAvailable = nullableBooleanAdapter.fromJson(reader)
        1 -> noCostEmiMinAmount = nullableIntAdapter.fromJson(reader)
        2 -> interest = nullableDoubleAdapter.fromJson(reader)
        3 -> isPhoneNumberRequired = nullableBooleanAdapter.fromJson(reader)
        4 -> duration = nullableIntAdapter.fromJson(reader)
        5 -> emiProvider = nullableStringAdapter.fromJson(reader)
        6 -> bank = nullableStringAdapter.fromJson(reader)
        7 -> emiType = nullableStringAdapter.fromJson(reader)
        8 -> minAmount = nullableIntAdapter.fromJson(reader)
        9 -> noCostEmiMonthlyMinAmount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for the caller.
    reader.endObject()
    return OrderEmiData(
        noCostEmiAvailable = noCostEmiAvailable,
        noCostEmiMinAmount = noCostEmiMinAmount,
        interest = interest,
        isPhoneNumberRequired = isPhoneNumberRequired,
        duration = duration,
        emiProvider = emiProvider,
        bank = bank,
        emiType = emiType,
        minAmount = minAmount,
        noCostEmiMonthlyMinAmount = noCostEmiMonthlyMinAmount
    )
  }

  /**
   * A null OrderEmiData reaches this point only when the adapter is not wrapped by nullSafe, and
   * it is rejected rather than written.
   */
  override fun toJson(writer: JsonWriter, value_: OrderEmiData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each value, null included, is handed to its delegate right after its key name.
    writer.name("no_cost_emi_available")
    nullableBooleanAdapter.toJson(writer, value_.noCostEmiAvailable)
    writer.name("no_cost_emi_min_amount")
    nullableIntAdapter.toJson(writer, value_.noCostEmiMinAmount)
    writer.name("interest")
    nullableDoubleAdapter.toJson(writer, value_.interest)
    writer.name("is_phone_number_required")
    nullableBooleanAdapter.toJson(writer, value_.isPhoneNumberRequired)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("emi_provider")
    nullableStringAdapter.toJson(writer, value_.emiProvider)
    writer.name("bank")
    nullableStringAdapter.toJson(writer, value_.bank)
    writer.name("emi_type")
    nullableStringAdapter.toJson(writer, value_.emiType)
    writer.name("min_amount")
    nullableIntAdapter.toJson(writer, value_.minAmount)
    writer.name("no_cost_emi_monthly_min_amount")
    nullableIntAdapter.toJson(writer, value_.noCostEmiMonthlyMinAmount)
    writer.endObject()
  }
}
