/*
 * Converts Data.InstallmentDetails to and from a JSON object with the keys "tax_breakdown" and
 * "tax_breakdown_with_credits", each holding a list of InstallmentBreakdown. A single list
 * adapter, fetched from Moshi at construction, handles both keys in both directions, so each list
 * element is read and written by whatever adapter Moshi holds for InstallmentBreakdown.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("RedundantVisibilityModifier")
public class Data_InstallmentDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Data.InstallmentDetails>() {
  /**
   * selectName below returns an index into this list, so reordering these names would swap the two
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "tax_breakdown",
      "tax_breakdown_with_credits")

  private val nullableListOfInstallmentBreakdownAdapter:
      JsonAdapter<List<Data.InstallmentDetails.InstallmentBreakdown>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Data.InstallmentDetails.InstallmentBreakdown::class.java), emptySet(), "taxBreakdown")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"Data.InstallmentDetails"})"

  override fun fromJson(reader: JsonReader): Data.InstallmentDetails {
    reader.beginObject()
    var taxBreakdown: List<Data.InstallmentDetails.InstallmentBreakdown>? = null
    var taxBreakdownWithCredits: List<Data.InstallmentDetails.InstallmentBreakdown>? = null
    // Keys may come in any order. A missing key leaves its field null, and a repeated key keeps
    // the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Successfully parsed
        0 -> taxBreakdown = nullableListOfInstallmentBreakdownAdapter.fromJson(reader)
        1 -> taxBreakdownWithCredits = nullableListOfInstallmentBreakdownAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Data.InstallmentDetails(
        taxBreakdown = taxBreakdown,
        taxBreakdownWithCredits = taxBreakdownWithCredits)
  }

  override fun toJson(writer: JsonWriter, value: Data.InstallmentDetails?) {
    // A null object is rejected rather than written, so callers that may have no value need the
    // nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tax_breakdown")
    nullableListOfInstallmentBreakdownAdapter.toJson(writer, value.taxBreakdown)
    writer.name("tax_breakdown_with_credits")
    nullableListOfInstallmentBreakdownAdapter.toJson(writer, value.taxBreakdownWithCredits)
    writer.endObject()
  }
}
