/*
 * Maps SubscriptionDetails to and from a JSON object keyed add_on_uid and primary_uid. Both values
 * go through one nullable String adapter resolved at construction. When reading, a repeated key
 * keeps its last value and unknown keys are skipped. When writing, both keys are emitted in the
 * same order every time.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("add_on_uid", "primary_uid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "addOnUid")

    /**
     * The capacity of 41 is 21 prefix characters, 19 for SubscriptionDetails and 1 parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubscriptionDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionDetails {
        var addOnUid: String? = null
        // Missing keys leave these locals null, so an empty object {} yields a SubscriptionDetails
        // with both properties null.
        var primaryUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addOnUid = nullableStringAdapter.fromJson(reader)
                1 -> primaryUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionDetails(
            addOnUid = addOnUid,
            primaryUid = primaryUid
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionDetails?) {
        // A null argument throws rather than writing JSON null; wrap this adapter with nullSafe()
        // to allow null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("add_on_uid")
        nullableStringAdapter.toJson(writer, value.addOnUid)
        writer.name("primary_uid")
        nullableStringAdapter.toJson(writer, value.primaryUid)
        writer.endObject()
    }
}
