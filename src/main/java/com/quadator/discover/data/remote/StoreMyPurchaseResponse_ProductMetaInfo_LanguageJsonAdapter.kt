/*
 * Converts the Language model to and from a JSON object holding a "label" string and a "code"
 * integer. fromJson accepts the two keys in any order and skips any others. toJson writes both
 * keys, label first.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GeneratedJsonAdapter for {@link StoreMyPurchaseResponse.ProductMetaInfo.Language}
 * ```
 */
class StoreMyPurchaseResponse_ProductMetaInfo_LanguageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreMyPurchaseResponse.ProductMetaInfo.Language>() {
    /**
     * "label" is index 0 and "code" is index 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )

    /**
     * The boxed Integer type lets a JSON null map to null. A number with a fraction, such as 2.5,
     * is not an int, so the read fails rather than truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "code",
        )

    /**
     * The capacity 70 equals 21 for "GeneratedJsonAdapter(", plus 48 for the type name, plus 1 for
     * ")".
     */
    override fun toString(): String =
        buildString(70) {
            append("GeneratedJsonAdapter(").append("StoreMyPurchaseResponse.ProductMetaInfo.Language").append(")")
        }

    override fun fromJson(reader: JsonReader): StoreMyPurchaseResponse.ProductMetaInfo.Language {
        reader.beginObject()
        var label: String? = null
        var code: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its argument null here.
        return StoreMyPurchaseResponse.ProductMetaInfo.Language(
            label = label,
            code = code,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StoreMyPurchaseResponse.ProductMetaInfo.Language?,
    ) {
        // A null model throws instead of producing JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
