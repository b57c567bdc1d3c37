/*
 * Reads and writes TaxBreakdown, one labelled amount, which is the element type of the
 * tax_breakdown list requested by the child subscription adapter. Fields are matched by name,
 * unknown keys are skipped, and absent ones are left null.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CashPaymentSubscriptionDetails_SubscriptionDetails_TaxBreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

  /**
   * Boxed Double so the amount can be null; an integral JSON number such as 12 is read as 12.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  public override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown").append(')') }

  public override
      fun fromJson(reader: JsonReader):
      CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown {
    reader.beginObject()
    var amount: Double? = null
    var label: String? = null
    while (reader.hasNext()) {
      // Example: {"label":"VAT","amount":1.8} sets label first and then amount; the key order in
      // the payload does not matter.
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown(
        amount = amount,
        label = label
    )
  }

  public override
      fun toJson(writer: JsonWriter,
      value_: CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown?) {
    // Refuses null; callers writing optional breakdowns must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Amount is always written before label, in the same order as the name table.
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
