/*
 * Maps SubscriptionStatus to and from a JSON object with two keys. meta_info is handled by a
 * MetaInfo adapter from Moshi and value by a boxed Int adapter. fromJson fills in whichever keys
 * are present and leaves the rest null, and toJson writes both keys in table order.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meta_info",
        "value",
    )

    private val metaInfoAdapter: JsonAdapter<MetaInfo?> =
        moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")
    /**
     * javaObjectType requests the boxed Integer class, which matches the nullable Int? property.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun toString(): String {
        // 40 is 21 characters for the prefix, plus 18 for the class name, plus 1 for the closing
        // parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SubscriptionStatus").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SubscriptionStatus {
        reader.beginObject()
        var metaInfo: MetaInfo? = null
        var value: Int? = null

        while (reader.hasNext()) {
            // Index 0 is meta_info and 1 is value, while -1 marks a key that is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> metaInfo = metaInfoAdapter.fromJson(reader)
                1 -> value = intAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SubscriptionStatus(
            metaInfo = metaInfo,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionStatus?) {
        // A null root is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value.metaInfo)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
