/*
 * Converts the base BannerItem to and from JSON using only banner_type_str, which may be absent or
 * null. It always constructs a plain BannerItem, so fields that belong to subclasses such as
 * AwarenessBannerItem are neither read nor written here.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "banner_type_str"
    )

    private val nullableBannerTypeAdapter: JsonAdapter<BannerType?> =
        moshi.adapter(BannerType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): BannerItem {
        var type: BannerType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key is skipped together with its value, and a repeated banner_type_str
            // keeps the last value read.
            when (reader.selectName(options)) {
                0 -> type = nullableBannerTypeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerItem(
            type
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner_type_str")
        nullableBannerTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 32 = 21 + 10 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerItem").append(')')
    }
}
