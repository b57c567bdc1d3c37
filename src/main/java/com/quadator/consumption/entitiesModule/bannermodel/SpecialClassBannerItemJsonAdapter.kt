/*
 * Reads and writes SpecialClassBannerItem as JSON objects using Moshi's streaming API. Two
 * delegate adapters, for nullable Ints and nullable Strings, are resolved once at construction;
 * the string one handles five of the six fields. fromJson gathers values into locals and builds
 * the item only after endObject, so keys may come in any order.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialClassBannerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialClassBannerItem>() {
    /**
     * Position here is the branch index used by selectName in fromJson; key order and the when
     * branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "banner_type", "uid", "title",
        "description", "banner_photo", "click_url"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "bannerTypeInt"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "uid"
    )

    override fun toString(): String {
        // Capacity 44 is the exact length: 21 for the prefix, 22 for SpecialClassBannerItem, 1 for
        // the parenthesis.
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("SpecialClassBannerItem").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SpecialClassBannerItem {
        var bannerTypeInt: Int? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var bannerURL: String? = null
        var clickURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> bannerTypeInt = nullableIntAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> bannerURL = nullableStringAdapter.fromJson(reader)
                5 -> clickURL = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key is optional: for an empty object {} the loop never runs and the item gets six
        // nulls.
        return SpecialClassBannerItem(
            bannerTypeInt, uid, title, description,
            bannerURL, clickURL
        )
    }

    override fun toJson(writer: JsonWriter, value: SpecialClassBannerItem?) {
        // The check guards the top-level value only; individual null fields are handed to the
        // delegate adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner_type")
        nullableIntAdapter.toJson(writer, value.bannerTypeInt)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("banner_photo")
        nullableStringAdapter.toJson(writer, value.bannerURL)
        writer.name("click_url")
        nullableStringAdapter.toJson(writer, value.clickURL)
        writer.endObject()
    }
}
