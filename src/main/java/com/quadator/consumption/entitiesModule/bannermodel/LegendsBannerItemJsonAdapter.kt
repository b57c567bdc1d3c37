/*
 * Converts LegendsBannerItem to and from JSON with Moshi. It reads seven keys into nullable
 * locals, builds the item from them, and writes the keys back in the same order. The nested
 * session_info object goes to a LegendsBannerDetails adapter resolved from the same Moshi
 * instance, so that type's own adapter decides how it is parsed. One String adapter serves uid,
 * title, description, bannerURL and clickURL.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```kotlin
 * // JSON serializer/deserializer for LegendsBannerItem.
 * // GENERATED CODE - DO NOT MODIFY BY HAND.
 * ```
 */
class LegendsBannerItemJsonAdapter(moshi: Moshi) : JsonAdapter<LegendsBannerItem>() {
    /**
     * The order here must match the indices in fromJson's when; "session_info" sits at index 6,
     * which fills sessionInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_type", "uid", "title", "description",
            "banner_photo", "click_url", "session_info")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "bannerTypeInt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    private val nullableLegendsBannerDetailsAdapter: JsonAdapter<LegendsBannerDetails?> = moshi.adapter<LegendsBannerDetails?>(LegendsBannerDetails::class.java,
            emptySet(), "sessionInfo")

    /**
     * Absent keys leave their properties null and repeated keys keep the last value. Unknown keys
     * are skipped together with their whole value, nested ones included.
     */
    @Suppress("ReturnCount", "LongMethod")
    public override fun fromJson(reader: JsonReader): LegendsBannerItem {
        var bannerTypeInt: Int? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var bannerURL: String? = null
        var clickURL: String? = null
        var sessionInfo: LegendsBannerDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerTypeInt = nullableIntAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> bannerURL = nullableStringAdapter.fromJson(reader)
                5 -> clickURL = nullableStringAdapter.fromJson(reader)
                6 -> sessionInfo = nullableLegendsBannerDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // banner_type only lands in bannerTypeInt; the item's superclass banner type is not taken
        // from the input.
        return LegendsBannerItem(
                bannerTypeInt = bannerTypeInt,
                uid = uid,
                title = title,
                description = description,
                bannerURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = sessionInfo
        )
    }

    /**
     * Throws on a null item, so wrap the adapter with nullSafe() to accept null. Null properties
     * still go to their delegates, and the writer's serializeNulls setting decides whether they
     * appear.
     */
    @Suppress("LongMethod")
    public override fun toJson(writer: JsonWriter, value_: LegendsBannerItem?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("banner_type")
        nullableIntAdapter.toJson(writer, value_.bannerTypeInt)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("banner_photo")
        nullableStringAdapter.toJson(writer, value_.bannerURL)

        writer.name("click_url")
        nullableStringAdapter.toJson(writer, value_.clickURL)

        writer.name("session_info")
        nullableLegendsBannerDetailsAdapter.toJson(writer, value_.sessionInfo)
        writer.endObject()
    }

    public override fun toString(): String {
        // 39 is the exact result length: 21 for "GeneratedJsonAdapter(", 17 for
        // "LegendsBannerItem" and 1 for ")".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("LegendsBannerItem").append(')')
        }
    }
}
