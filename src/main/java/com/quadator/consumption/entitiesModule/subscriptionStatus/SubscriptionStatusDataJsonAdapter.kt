/*
 * Reads and writes SubscriptionStatusData as a JSON object and forms the outer layer of this
 * package. It hands the subscription_profile array to a list adapter that Moshi resolves for
 * SubscriptionProfileData elements. It hands both string keys to one shared String adapter.
 * fromJson collects values by their options index and builds the object once the closing brace has
 * been consumed. toJson writes the three keys in options order.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionStatusDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionStatusData>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscription_profile",
        "header",
        "content_type_label",
    )

    private val subscriptionProfileListAdapter: JsonAdapter<List<SubscriptionProfileData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubscriptionProfileData::class.java),
            emptySet(),
            "subscriptionProfile",
        )
    /**
     * This one adapter is used for both header and content_type_label.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    override fun toString(): String {
        // 44 is 21 characters for the prefix, plus 22 for the class name, plus 1 for the
        // parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("SubscriptionStatusData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SubscriptionStatusData {
        reader.beginObject()
        var subscriptionProfile: List<SubscriptionProfileData>? = null
        var header: String? = null
        var contentTypeLabel: String? = null

        while (reader.hasNext()) {
            // Extra keys in the input are skipped along with their values, so they do not stop
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> subscriptionProfile = subscriptionProfileListAdapter.fromJson(reader)
                1 -> header = stringAdapter.fromJson(reader)
                2 -> contentTypeLabel = stringAdapter.fromJson(reader)
            }
        }
        // When the loop ends the reader is at the closing brace, and it must be consumed before
        // the object is returned.
        reader.endObject()

        return SubscriptionStatusData(
            subscriptionProfile = subscriptionProfile,
            header = header,
            contentTypeLabel = contentTypeLabel,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionStatusData?) {
        // A null root is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_profile")
        subscriptionProfileListAdapter.toJson(writer, value_.subscriptionProfile)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("content_type_label")
        stringAdapter.toJson(writer, value_.contentTypeLabel)
        writer.endObject()
    }
}
