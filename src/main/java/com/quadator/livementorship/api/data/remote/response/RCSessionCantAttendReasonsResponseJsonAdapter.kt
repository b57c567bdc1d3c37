/*
 * Reads and writes the JSON object of a can't-attend-reasons response with Moshi, mapping the keys
 * count, reasons, session_credit_amount and session_refund onto
 * RCSessionCantAttendReasonsResponse. fromJson accepts keys in any order, skips unknown ones and
 * leaves any absent key as null, so no field is required. toJson emits the four names in a fixed
 * order, passing each value through its matching nested adapter.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RCSessionCantAttendReasonsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RCSessionCantAttendReasonsResponse>() {
  /**
   * selectName returns the position of a key in this list, so this order sets the when branches in
   * fromJson; for example, session_refund comes back as 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "reasons",
      "session_credit_amount", "session_refund")

  /**
   * This one adapter serves both count and session_credit_amount, since both are nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableListOfCantAttendReasonAdapter:
      JsonAdapter<List<CantAttendReason>?> = moshi.adapter<List<CantAttendReason>?>(
      Types.newParameterizedType(List::class.java, CantAttendReason::class.java), emptySet(),
      "reasons")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "sessionRefund")

  /**
   * The capacity of 56 is the exact length of the text: 21 for the prefix, 34 for the type name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RCSessionCantAttendReasonsResponse").append(')') }

  override fun fromJson(reader: JsonReader): RCSessionCantAttendReasonsResponse {
    reader.beginObject()
    var count: Int? = null
    var reasons: List<CantAttendReason>? = null
    var sessionCreditAmount: Int? = null
    var sessionRefund: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name.
          reader.skipValue()
        }
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> reasons = nullableListOfCantAttendReasonAdapter.fromJson(reader)
        2 -> sessionCreditAmount = nullableIntAdapter.fromJson(reader)
        3 -> sessionRefund = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RCSessionCantAttendReasonsResponse(count, reasons, sessionCreditAmount,
        sessionRefund)
  }

  override fun toJson(writer: JsonWriter, value_: RCSessionCantAttendReasonsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("reasons")
    nullableListOfCantAttendReasonAdapter.toJson(writer, value_.reasons)
    writer.name("session_credit_amount")
    nullableIntAdapter.toJson(writer, value_.sessionCreditAmount)
    writer.name("session_refund")
    nullableBooleanAdapter.toJson(writer, value_.sessionRefund)
    writer.endObject()
  }
}
