/*
 * Reads and writes ExtraBlockInfo as a JSON object with three snake_case keys, handing each value
 * to a nullable String or Boolean adapter taken from the given Moshi. fromJson collects values
 * into locals as names are matched, so key order in the input does not matter, and a repeated key
 * keeps its last value. toJson emits the three names in a fixed order, and each value comes from
 * its own adapter.
 */
package com.quadator.consumption.entitiesModule.lmpInteractionPostSession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ExtraBlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBlockInfo>() {
    /**
     * The position of each name is what selectName returns (0 block_header, 1 offer_header, 2
     * show_get_subscription_label), so this order must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block_header", "offer_header",
            "show_get_subscription_label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "blockHeader")

    /**
     * javaObjectType requests the boxed Boolean, so the field type can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "showGetSubscriptionLabel")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        var blockHeader: String? = null
        var offerHeader: String? = null
        var showGetSubscriptionLabel: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> blockHeader = nullableStringAdapter.fromJson(reader)
                1 -> offerHeader = nullableStringAdapter.fromJson(reader)
                2 -> showGetSubscriptionLabel = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // A -1 means the name is not in options, so both the name and its whole value
                    // are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that were never seen stay null, e.g. {"offer_header":"x"} gives blockHeader null,
        // offerHeader "x" and the flag null.
        return ExtraBlockInfo(
                blockHeader = blockHeader,
                offerHeader = offerHeader,
                showGetSubscriptionLabel = showGetSubscriptionLabel
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtraBlockInfo?) {
        if (value == null) {
            // A null top-level value is rejected here, so a caller who must write null has to wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, value.blockHeader)
        writer.name("offer_header")
        nullableStringAdapter.toJson(writer, value.offerHeader)
        writer.name("show_get_subscription_label")
        nullableBooleanAdapter.toJson(writer, value.showGetSubscriptionLabel)
        writer.endObject()
    }
}
