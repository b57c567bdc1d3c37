/*
 * Maps one part-payment entry between JSON and PartPaymentDetails using the keys uid, amount,
 * due_date and payment. All four properties are nullable, so fromJson never throws for an absent
 * key: an empty object yields an instance with every field null. The nested payment object goes to
 * whatever adapter the Moshi instance supplies for Payment. toJson always visits the four keys in
 * the same order.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PIPSubscriptionData_PartPaymentDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PIPSubscriptionData.PartPaymentDetails>() {

  private val options: JsonReader.Options = JsonReader.Options.of("uid", "amount",
      "due_date", "payment")

  /**
   * One string adapter serves both uid and due_date; the name passed here is only the first field
   * it was requested for.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  private val nullablePaymentAdapter:
      JsonAdapter<PIPSubscriptionData.PartPaymentDetails.Payment?> =
      moshi.adapter(PIPSubscriptionData.PartPaymentDetails.Payment::class.java, emptySet(),
      "payment")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PIPSubscriptionData.PartPaymentDetails")
      .append(')') }

  override fun fromJson(reader: JsonReader): PIPSubscriptionData.PartPaymentDetails {
    var uid: String? = null
    var amount: Int? = null
    var dueDate: String? = null
    var payment: PIPSubscriptionData.PartPaymentDetails.Payment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        // A non-integer amount such as 12.5 makes the Int adapter throw rather than round.
        1 -> amount = nullableIntAdapter.fromJson(reader)
        // due_date stays a raw string, because no date parsing happens in this adapter.
        2 -> dueDate = nullableStringAdapter.fromJson(reader)
        3 -> payment = nullablePaymentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps unknown keys from disturbing the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PIPSubscriptionData.PartPaymentDetails(
        uid = uid,
        amount = amount,
        dueDate = dueDate,
        payment = payment
    )
  }

  override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.PartPaymentDetails?) {
    // A null entry cannot be written by this adapter; nullSafe is needed if the list may hold
    // nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("due_date")
    nullableStringAdapter.toJson(writer, value_.dueDate)
    writer.name("payment")
    nullablePaymentAdapter.toJson(writer, value_.payment)
    writer.endObject()
  }
}
