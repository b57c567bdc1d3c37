/*
 * Converts CancelSession to and from JSON with Moshi's streaming API. fromJson maps each key by
 * its index in options to the long, boolean or list adapter built at construction, and collects
 * the values in nullable locals. After the object closes, it constructs the result, throwing if
 * any key was absent or any value was null. toJson writes the four keys back under their
 * snake_case names, and unknown keys are skipped when reading.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CancelSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelSession>() {
    /**
     * The index of each name here selects the matching branch in fromJson, so the order must stay
     * aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "session_refund",
            "session_credit_amount", "reasons")

    /**
     * Reads and writes both count and session_credit_amount.
     */
    private val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter<kotlin.Long>(Long::class.java,
            emptySet(), "count")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
            moshi.adapter<kotlin.Boolean>(Boolean::class.java, emptySet(), "sessionRefund")

    /**
     * The parameterized List<Reason> type makes Moshi find the Reason adapter for each element; an
     * empty JSON array yields an empty list, while a JSON null is rejected.
     */
    private val listOfReasonAdapter: JsonAdapter<List<Reason>> =
            moshi.adapter<List<Reason>>(Types.newParameterizedType(List::class.java, Reason::class.java),
            emptySet(), "reasons")

    override fun toString(): kotlin.String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CancelSession").append(')')
    }

    override fun fromJson(reader: JsonReader): CancelSession {
        reader.beginObject()
        var count: kotlin.Long? = null
        var sessionRefund: kotlin.Boolean? = null
        var sessionCreditAmount: kotlin.Long? = null
        var reasons: List<Reason>? = null
        // Values stay null until their key is seen; a repeated key keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("count", "count", reader)
                1 -> sessionRefund = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sessionRefund", "session_refund", reader)
                2 -> sessionCreditAmount = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sessionCreditAmount", "session_credit_amount",
                    reader)
                3 -> reasons = listOfReasonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reasons", "reasons", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value so the next iteration starts on a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example a body with count, session_refund and reasons but no session_credit_amount
        // throws missingProperty for that key.
        return CancelSession(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            sessionRefund = sessionRefund ?: throw
                    Util.missingProperty("sessionRefund", "session_refund", reader),
            sessionCreditAmount = sessionCreditAmount ?: throw
                    Util.missingProperty("sessionCreditAmount", "session_credit_amount", reader),
            reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelSession?): Unit {
        if (value == null) {
            // Null is refused here; nullSafe is the way to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
