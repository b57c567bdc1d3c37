/*
 * Converts the SubEntities model to and from a JSON object with a single "label" key. fromJson
 * reads that key through Moshi's string adapter and skips every other name, and toJson writes the
 * label back.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GeneratedJsonAdapter for {@link StoreMyPurchaseResponse.ProductMetaInfo.SubEntities}
 * ```
 */
class StoreMyPurchaseResponse_ProductMetaInfo_SubEntitiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreMyPurchaseResponse.ProductMetaInfo.SubEntities>() {
    /**
     * Only "label" is matched, at index 0; any other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * The capacity 73 equals 21 for "GeneratedJsonAdapter(", plus 51 for the type name, plus 1 for
     * ")".
     */
    override fun toString(): String =
        buildString(73) {
            append("GeneratedJsonAdapter(").append("StoreMyPurchaseResponse.ProductMetaInfo.SubEntities").append(")")
        }

    override fun fromJson(reader: JsonReader): StoreMyPurchaseResponse.ProductMetaInfo.SubEntities {
        reader.beginObject()
        var label: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The label is passed positionally and is null if the key was absent or held JSON null.
        return StoreMyPurchaseResponse.ProductMetaInfo.SubEntities(
            label,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StoreMyPurchaseResponse.ProductMetaInfo.SubEntities?,
    ) {
        // Writing a null model throws here, so nullable values need the nullSafe() wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
