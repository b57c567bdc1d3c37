/*
 * Maps PendingMethodData.Data to and from a JSON object of ten snake_case keys, each nullable, so
 * a missing or null key leaves its property null. Booleans, strings and integers go through three
 * shared Moshi adapters. The nested cta object has no separate adapter: readCta parses it with its
 * own key list, and toJson writes it inline. toJson names the keys in the same order as the
 * options list.
 */
package com.quadator.checkout.api.data.remote.pendingStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PendingMethodData_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingMethodData.Data>() {
    /**
     * Positions 0 to 9 here are the branch numbers in fromJson; inserting a key in the middle
     * shifts every later index, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_active_part_set",
        "due_date", "show_refund_screen", "total_no_of_parts", "parts_paid", "nudge_heading",
        "nudge_sub_heading", "has_ongoing_cash_payment", "subscription_uid", "cta")

    // The cta object's two keys, read by name.
    private val ctaOptions: JsonReader.Options = JsonReader.Options.of("text", "link")

    /**
     * javaObjectType makes Moshi return the boxed Boolean adapter, which accepts JSON null, rather
     * than the primitive one; this adapter serves all three boolean keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActivePartSet")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dueDate")

    /**
     * Shared by total_no_of_parts and parts_paid; reading goes through JsonReader.nextInt, so a
     * fractional number such as 2.5 fails instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "totalNoOfParts")

    /**
     * 44 matches the result's length: 21 for the prefix, 22 for PendingMethodData.Data and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PendingMethodData.Data").append(')')
        }

    override fun fromJson(reader: JsonReader): PendingMethodData.Data {
        var isActivePartSet: Boolean? = null
        var dueDate: String? = null
        var showRefundScreen: Boolean? = null
        var totalNoOfParts: Int? = null
        var partsPaid: Int? = null
        var nudgeHeading: String? = null
        var nudgeSubHeading: String? = null
        var hasOngoingCashPayment: Boolean? = null
        var subscriptionUid: String? = null
        var cta: PendingMethodData.Data.Cta? = null
        reader.beginObject()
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
                // cta is parsed in place rather than through an adapter from Moshi, so any change
                // to Cta's fields must be mirrored in readCta and in the cta block of toJson.
                9 -> cta = readCta(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match the Data constructor's
        // parameter order.
        return PendingMethodData.Data(
            isActivePartSet,
            dueDate,
            showRefundScreen,
            totalNoOfParts,
            partsPaid,
            nudgeHeading,
            nudgeSubHeading,
            hasOngoingCashPayment,
            subscriptionUid,
            cta
        )
    }

    // A JSON null reads as a null cta; unknown keys inside the object are skipped.
    private fun readCta(reader: JsonReader): PendingMethodData.Data.Cta? {
        // nextNull must consume the null token before returning; otherwise the outer loop would
        // still be positioned on the value.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var text: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(ctaOptions)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cta object with neither key still yields a Cta whose text and link are both null,
        // which differs from a JSON null cta.
        return PendingMethodData.Data.Cta(text, link)
    }

    override fun toJson(writer: JsonWriter, value_: PendingMethodData.Data?) {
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

        writer.name("cta")
        val cta = value_.cta
        // A null cta becomes a JSON null; otherwise text and link go out as a nested object, the
        // same shape that readCta reads.
        if (cta == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("text")
            nullableStringAdapter.toJson(writer, cta.text)
            writer.name("link")
            nullableStringAdapter.toJson(writer, cta.link)
            writer.endObject()
        }

        writer.endObject()
    }
}
