/*
 * Converts a PartPaymentDetails.Payment to and from a JSON object with uid, type, state,
 * purchased_at and order_id. Three string fields share one nullable string adapter and the two
 * integer fields share one nullable Int adapter, so the selectName index alone decides which
 * variable receives a value. Every field is nullable: absent keys leave null, unknown keys are
 * skipped, and a repeated key keeps its last value.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PIPSubscriptionData_PartPaymentDetails_PaymentJsonAdapter(moshi: Moshi) :
    JsonAdapter<PIPSubscriptionData.PartPaymentDetails.Payment>() {

  /**
   * The index order 0 to 4 must match the when branches below; reordering names here without
   * changing the branches would route values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "type",
      "state", "purchased_at", "order_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * type and state both reuse this adapter and keep the raw integer, with no mapping to named
   * values here.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("PIPSubscriptionData.PartPaymentDetails.Payment")
      .append(')') }

  override fun fromJson(reader: JsonReader): PIPSubscriptionData.PartPaymentDetails.Payment {
    var uid: String? = null
    var type: Int? = null
    var state: Int? = null
    var purchasedAt: String? = null
    var orderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableIntAdapter.fromJson(reader)
        2 -> state = nullableIntAdapter.fromJson(reader)
        // purchased_at and order_id are kept as strings, with no parsing or validation in this
        // adapter.
        3 -> purchasedAt = nullableStringAdapter.fromJson(reader)
        4 -> orderId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PIPSubscriptionData.PartPaymentDetails.Payment(
        uid = uid,
        type = type,
        state = state,
        purchasedAt = purchasedAt,
        orderId = orderId
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.PartPaymentDetails.Payment?) {
    // As in the other adapters shown, a null Payment is rejected here rather than written as JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("purchased_at")
    nullableStringAdapter.toJson(writer, value_.purchasedAt)
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
