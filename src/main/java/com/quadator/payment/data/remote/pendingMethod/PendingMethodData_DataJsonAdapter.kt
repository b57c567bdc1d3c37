/*
 * Converts the Data block to and from JSON, covering nine keys with three shared adapters: one for
 * nullable Booleans, one for nullable Strings and one for nullable Ints. fromJson keeps a
 * null-initialised local for each property, fills in whichever keys appear, skips any others and
 * constructs Data once the object closes. toJson writes the nine keys in the same order as
 * options.
 */
package com.quadator.payment.data.remote.pendingMethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PendingMethodData_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PendingMethodData.Data>() {
    /**
     * Indices 0 to 8 follow this list, so is_active_part_set is 0 and subscription_uid is 8; the
     * when in fromJson depends on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_active_part_set", "due_date",
        "show_refund_screen", "total_no_of_parts", "parts_paid", "nudge_heading", "nudge_sub_heading",
        "has_ongoing_cash_payment", "subscription_uid")

    /**
     * javaObjectType requests the adapter for boxed java.lang.Boolean, which accepts JSON null,
     * rather than the adapter for primitive boolean, which rejects it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActivePartSet")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dueDate")

    /**
     * The same boxed choice applies to Int. A value that cannot be read as a 32-bit integer, such
     * as 1.5 or 3000000000, makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalNoOfParts")

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PendingMethodData.Data").append(')')
    }

    public override fun fromJson(reader: JsonReader): PendingMethodData.Data {
        var isActivePartSet: Boolean? = null
        var dueDate: String? = null
        var showRefundScreen: Boolean? = null
        var totalNoOfParts: Int? = null
        var partsPaid: Int? = null
        var nudgeHeading: String? = null
        var nudgeSubHeading: String? = null
        var hasOngoingCashPayment: Boolean? = null
        var subscriptionUid: String? = null
        reader.beginObject()
        // Example: {"parts_paid":2,"total_no_of_parts":3,"due_date":null} yields partsPaid 2 and
        // totalNoOfParts 3, with every other field null, including dueDate.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isActivePartSet = nullableBooleanAdapter.fromJson(reader)
                1 -> dueDate = nullableStringAdapter.fromJson(reader)
                2 -> showRefundScreen = nullableBooleanAdapter.fromJson(reader)
                3 -> totalNoOfParts = nullableIntAdapter.fromJson(reader)
                4 -> partsPaid = nullableIntAdapter.fromJson(reader)
                5 -> nudgeHeading = nullableStringAdapter.fromJson(reader)
                6 -> nudgeSubHeading = nullableStringAdapter.fromJson(reader)
                7 -> hasOngoingCashPayment = nullableBooleanAdapter.fromJson(reader)
                8 -> subscriptionUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader sits past this object before the
        // enclosing adapter reads its next key.
        reader.endObject()
        return PendingMethodData.Data(
            isActivePartSet = isActivePartSet,
            dueDate = dueDate,
            showRefundScreen = showRefundScreen,
            totalNoOfParts = totalNoOfParts,
            partsPaid = partsPaid,
            nudgeHeading = nudgeHeading,
            nudgeSubHeading = nudgeSubHeading,
            hasOngoingCashPayment = hasOngoingCashPayment,
            subscriptionUid = subscriptionUid,
        )
    }

    /**
     * Rejects a null value_, so a null Data reaches JSON only through a nullSafe() wrapper; null
     * field values are handled by the three shared adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: PendingMethodData.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_active_part_set")
        nullableBooleanAdapter.toJson(writer, value_.isActivePartSet)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("show_refund_screen")
        nullableBooleanAdapter.toJson(writer, value_.showRefundScreen)
        writer.name("total_no_of_parts")
        nullableIntAdapter.toJson(writer, value_.totalNoOfParts)
        writer.name("parts_paid")
        nullableIntAdapter.toJson(writer, value_.partsPaid)
        writer.name("nudge_heading")
        nullableStringAdapter.toJson(writer, value_.nudgeHeading)
        writer.name("nudge_sub_heading")
        nullableStringAdapter.toJson(writer, value_.nudgeSubHeading)
        writer.name("has_ongoing_cash_payment")
        nullableBooleanAdapter.toJson(writer, value_.hasOngoingCashPayment)
        writer.name("subscription_uid")
        nullableStringAdapter.toJson(writer, value_.subscriptionUid)
        writer.endObject()
    }
}
