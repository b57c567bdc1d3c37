/*
 * Converts TaxBreakdownWithCredit to and from a JSON object with the keys amount and label. Both
 * are optional: fromJson leaves missing keys null and skips unknown ones. toJson always emits both
 * names in a fixed order and refuses a null object.
 */
package com.quadator.checkout.data.remote.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TaxBreakdownWithCreditJsonAdapter(moshi: Moshi) : JsonAdapter<TaxBreakdownWithCredit>() {

  /**
   * Index 0 is amount and index 1 is label, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  override fun toString(): String  = "GeneratedJsonAdapter(${"TaxBreakdownWithCredit"})"

  /**
   * For {"amount": 4.5, "extra": 1} this returns amount 4.5 and label null: "extra" hits the -1
   * branch and is skipped, and label never appears, so it keeps its initial null.
   */
  public override fun fromJson(reader: JsonReader): TaxBreakdownWithCredit {
    var amount: Double? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> amount = this.nullableDoubleAdapter.fromJson(reader)
        1 -> label = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxBreakdownWithCredit(amount = amount, label = label)
  }

  /**
   * Throws on a null object, so wrap this adapter with nullSafe() wherever a null entry must be
   * written.
   */
  public override fun toJson(writer: JsonWriter, value: TaxBreakdownWithCredit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    this.nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
