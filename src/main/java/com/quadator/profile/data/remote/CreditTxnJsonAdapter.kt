/*
 * Converts CreditTxn to and from JSON and requires transaction_uid to be present and non-null. A
 * non-null String adapter serves the uid, while separate nullable adapters serve the optional
 * integers and strings. fromJson buffers each value in a local until endObject and builds the
 * transaction only if a uid was read. A null uid and a missing uid each raise a distinct Moshi
 * error that names both the Kotlin property and its JSON key.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditTxnJsonAdapter(moshi: Moshi) : JsonAdapter<CreditTxn>() {
    private val options = JsonReader.Options.of("transaction_uid", "type", "amount", "modified_at", "source_str", "source_header")
    /**
     * This adapter is used only for transaction_uid, and a null read through it is caught right
     * after the read in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "txnUid")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "modifiedAt")

    override fun fromJson(reader: JsonReader): CreditTxn {
        var txnUid: String? = null
        var type: Int? = null
        var amount: Int? = null
        var modifiedAt: String? = null
        var source: String? = null
        var sourceHeader: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Worked case: {"transaction_uid": null} fails here at once, while {"type": 1}
                    // with no uid gets through the loop and fails after endObject.
                    txnUid = stringAdapter.fromJson(reader)
                    if (txnUid == null) {
                        throw Util.unexpectedNull("txnUid", "transaction_uid", reader)
                    }
                }
                // The optional fields take whatever value or null arrives, and the last value wins
                // if a key repeats.
                1 -> type = nullableIntAdapter.fromJson(reader)
                2 -> amount = nullableIntAdapter.fromJson(reader)
                3 -> modifiedAt = nullableStringAdapter.fromJson(reader)
                4 -> source = nullableStringAdapter.fromJson(reader)
                5 -> sourceHeader = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching this point with txnUid still null means the key never appeared, so
        // missingProperty is thrown instead of unexpectedNull.
        return txnUid?.let {
            CreditTxn(
                it,
                type,
                amount,
                modifiedAt,
                source,
                sourceHeader
            )
        } ?: throw Util.missingProperty("txnUid", "transaction_uid", reader)
    }

    override fun toJson(writer: JsonWriter, value: CreditTxn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transaction_uid")
        // txnUid is non-null by its type, so the uid is always written with a real string value.
        stringAdapter.toJson(writer, value.txnUid)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("modified_at")
        nullableStringAdapter.toJson(writer, value.modifiedAt)
        writer.name("source_str")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("source_header")
        nullableStringAdapter.toJson(writer, value.sourceHeader)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CreditTxn)"
}
