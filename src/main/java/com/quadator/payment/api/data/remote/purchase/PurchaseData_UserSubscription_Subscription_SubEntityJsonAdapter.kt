/*
 * Reads and writes one SubEntity as a JSON object with label, uid and content_type_id. Every key
 * is optional and nullable. fromJson skips unknown keys, lets a repeated key overwrite the earlier
 * value and passes null for anything absent. toJson writes the three keys back in that same order.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseData_UserSubscription_Subscription_SubEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseData.UserSubscription.Subscription.SubEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "uid", "content_type_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "contentTypeId")

    /**
     * Capacity 74 is the exact result length: a 21-character prefix, a 52-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(74) {
            append("GeneratedJsonAdapter(").append("PurchaseData.UserSubscription.Subscription.SubEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): PurchaseData.UserSubscription.Subscription.SubEntity {
        var label: String? = null
        var uid: String? = null
        var contentTypeId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives -1 for keys other than the three in options; those keys and their values are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                // content_type_id is read as an Int here, while the Subscription adapter reads the
                // same key as a Long, so a number that doesn't fit an Int makes reading fail in
                // this object.
                2 -> contentTypeId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All three arguments are passed explicitly, so an absent key gives a null property rather
        // than any constructor default.
        return PurchaseData.UserSubscription.Subscription.SubEntity(
            label = label,
            uid = uid,
            contentTypeId = contentTypeId
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: PurchaseData.UserSubscription.Subscription.SubEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the delegates, so the keys are written in a fixed
        // order regardless of content.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("content_type_id")
        nullableIntAdapter.toJson(writer, value_.contentTypeId)
        writer.endObject()
    }
}
