/*
 * Reads and writes PurchaseDetails.RedirectionDetails as a JSON object whose "valid_till" and
 * "redirection_url" keys both hold nullable strings. A single string adapter from Moshi serves
 * both fields, and the object is walked key by key with unknown keys skipped.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class PurchaseDetails_RedirectionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseDetails.RedirectionDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "valid_till",
        "redirection_url"
    )

    /**
     * Both fields are String?, so one adapter covers them, and a JSON null or a missing key yields
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "validTill")

    /**
     * 56 is the exact length of "GeneratedJsonAdapter(PurchaseDetails.RedirectionDetails)".
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PurchaseDetails.RedirectionDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseDetails.RedirectionDetails {
        reader.beginObject()
        var validTill: String? = null
        var redirectionUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"redirection_url":"u","x":1} this produces validTill null and
                // redirectionUrl "u", and "x" is skipped below.
                0 -> validTill = nullableStringAdapter.fromJson(reader)
                1 -> redirectionUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PurchaseDetails.RedirectionDetails(validTill, redirectionUrl)
    }

    override fun toJson(writer: JsonWriter, value: PurchaseDetails.RedirectionDetails?) {
        // Null is rejected here, so a nullable position needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value.validTill)
        writer.name("redirection_url")
        nullableStringAdapter.toJson(writer, value.redirectionUrl)
        writer.endObject()
    }
}
