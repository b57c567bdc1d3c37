/*
 * Converts CancelSession values to and from JSON objects with the keys count, session_refund,
 * session_credit_amount and reasons. Adapters for Long, Boolean and List<Reason> are resolved once
 * from Moshi and shared by every read and write. fromJson fills nullable locals while scanning the
 * object and constructs the model only after endObject, so every key must be present and non-null.
 * toJson emits the keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CancelSessionJsonAdapter(moshi: Moshi) : JsonAdapter<CancelSession>() {
  /**
   * The position of each name here is the index selectName returns, from 0 for count through 3 for
   * reasons.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "session_refund",
      "session_credit_amount", "reasons")

  /**
   * Shared by count and session_credit_amount, since both are Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "count")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sessionRefund")

  /**
   * Built from a parameterized List<Reason> type so that the element type survives erasure; each
   * element goes through whatever adapter Moshi resolves for Reason.
   */
  private val listOfReasonAdapter: JsonAdapter<List<Reason>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reason::class.java), emptySet(),
      "reasons")

  public override fun toString(): String =
      buildString(35) {
        append("GeneratedJsonAdapter(").append("CancelSession").append(')')
      }

  public override fun fromJson(reader: JsonReader): CancelSession {
    var count: Long? = null
    var sessionRefund: Boolean? = null
    var sessionCreditAmount: Long? = null
    var reasons: List<Reason>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1, and both their name and value are skipped, so extra fields in the
      // payload are ignored instead of failing.
      when (reader.selectName(options)) {
        0 -> count = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        1 -> sessionRefund = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionRefund",
            "session_refund", reader)
        2 -> sessionCreditAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionCreditAmount",
            "session_credit_amount", reader)
        3 -> reasons = listOfReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasons",
            "reasons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject; each absent key throws missingProperty, which names both the
    // property and its JSON key.
    return CancelSession(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        sessionRefund = sessionRefund ?: throw Util.missingProperty("sessionRefund", "session_refund",
            reader),
        sessionCreditAmount = sessionCreditAmount ?: throw Util.missingProperty("sessionCreditAmount",
            "session_credit_amount", reader),
        reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CancelSession?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    longAdapter.toJson(writer, value.count)
    writer.name("session_refund")
    booleanAdapter.toJson(writer, value.sessionRefund)
    writer.name("session_credit_amount")
    longAdapter.toJson(writer, value.sessionCreditAmount)
    writer.name("reasons")
    listOfReasonAdapter.toJson(writer, value.reasons)
    writer.endObject()
  }
}
