/*
 * Maps PurchaseDetails.Subscription.Value to and from a JSON object that holds two optional
 * strings, sellable_entity_icon_url and thumbnail. Both keys share one nullable String adapter
 * because they have the same type. fromJson fills each field by the index that selectName returns
 * and ignores other keys, and toJson writes both keys back in the same order.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PurchaseDetails_Subscription_ValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseDetails.Subscription.Value>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sellable_entity_icon_url", "thumbnail")

    /**
     * The adapter is named after the first property only, yet it also decodes and encodes
     * thumbnail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sellableEntityIconUrl")

    /**
     * 56 = 21 for the prefix + 34 for the class name + 1.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.Value")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.Value {
        reader.beginObject()
        var sellableEntityIconUrl: String? = null
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sellableEntityIconUrl = nullableStringAdapter.fromJson(reader)
                1 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PurchaseDetails.Subscription.Value(
            sellableEntityIconUrl,
            thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseDetails.Subscription.Value?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sellable_entity_icon_url")
        // A null field still passes through the adapter as a JSON null; whether its name stays in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.sellableEntityIconUrl)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
