/*
 * Converts BannerItemDetails to and from JSON with a single required key, banner_type_str. Unlike
 * the nullable adapters beside it, this adapter rejects both a JSON null and a missing key by
 * throwing Moshi's Util exceptions.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerItemDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerItemDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "banner_type_str"
    )

    private val bannerTypeAdapter: JsonAdapter<BannerType> =
        moshi.adapter(BannerType::class.java, emptySet(), "bannerType")

    override fun fromJson(reader: JsonReader): BannerItemDetails {
        var bannerType: BannerType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that is present but null fails at once with unexpectedNull, which names
                // both the property and the JSON key.
                0 -> {
                    bannerType = bannerTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bannerType", "banner_type_str", reader)
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        // If the key never appeared, bannerType is still null here, so missingProperty is thrown
        // instead of an object being built.
        reader.endObject()
        return BannerItemDetails(
            bannerType = bannerType ?: throw Util.missingProperty(
                "bannerType",
                "banner_type_str",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerItemDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner_type_str")
        bannerTypeAdapter.toJson(writer, value.bannerType)
        writer.endObject()
    }

    /**
     * 39 = 21 for the prefix + 17 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BannerItemDetails").append(')')
    }
}
