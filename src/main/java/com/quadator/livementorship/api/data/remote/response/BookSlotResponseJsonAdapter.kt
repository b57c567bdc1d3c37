/*
 * Converts BookSlotResponse to and from JSON through Moshi's streaming reader and writer. fromJson
 * matches each key to an index in options, hands the value to the string, int or boolean adapter
 * taken from the Moshi instance at construction, and keeps the results in nullable locals until
 * the object ends. It then builds the response, throwing if any of the four keys was null or
 * absent. toJson writes all four keys back in a fixed order, and unknown incoming keys are
 * skipped.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookSlotResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookSlotResponse>() {
    /**
     * selectName returns the position of the key in this list, so the order here must match the 0
     * to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "status",
            "is_rebook_session", "is_refunded")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(String::class.java,
            emptySet(), "uid")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter<kotlin.Int>(Int::class.java,
            emptySet(), "status")

    /**
     * Serves both boolean properties, since they share one type.
     */
    private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter<kotlin.Boolean>(Boolean::class.java,
            emptySet(), "isRebookSession")

    override fun toString(): kotlin.String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BookSlotResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BookSlotResponse {
        reader.beginObject()
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared; a repeated key simply overwrites the earlier value.
        var uid: kotlin.String? = null
        var status: kotlin.Int? = null
        var isRebookSession: kotlin.Boolean? = null
        var isRefunded: kotlin.Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here is rejected immediately, naming both the Kotlin property and
                // the JSON key.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("uid", "uid", reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                2 -> isRebookSession = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRebookSession", "is_rebook_session", reader)
                3 -> isRefunded = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRefunded", "is_refunded", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next selectName would read it as a
                    // key and the reader would fall out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"uid":"a","status":1,"is_rebook_session":true} passes the loop but throws
        // here because is_refunded is missing.
        return BookSlotResponse(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            isRebookSession = isRebookSession ?: throw Util.missingProperty("isRebookSession",
                    "is_rebook_session", reader),
            isRefunded = isRefunded ?: throw Util.missingProperty("isRefunded", "is_refunded",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BookSlotResponse?): Unit {
        if (value == null) {
            // This adapter never writes JSON null; callers wanting that must wrap it with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("is_rebook_session")
        booleanAdapter.toJson(writer, value.isRebookSession)
        writer.name("is_refunded")
        booleanAdapter.toJson(writer, value.isRefunded)
        writer.endObject()
    }
}
