/*
 * Reads and writes AwarenessBannerItem as a JSON object of seven keys, pairing each key with one
 * constructor argument. All five strings share one adapter, the integer type and the nested
 * session details each have their own, and the nested object is parsed by whatever adapter Moshi
 * supplies for AwarenessBannerDetails. The inherited type property is neither read nor written
 * here, because every instance gets PA_AWARENESS from its constructor.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AwarenessBannerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AwarenessBannerItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "banner_type", "uid", "title", "description", "banner_photo", "click_url", "session_info"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, so the value can be null rather than a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bannerTypeInt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableAwarenessBannerDetailsAdapter: JsonAdapter<AwarenessBannerDetails?> =
        moshi.adapter(AwarenessBannerDetails::class.java, emptySet(), "sessionInfo")

    override fun fromJson(reader: JsonReader): AwarenessBannerItem {
        var bannerTypeInt: Int? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var bannerPhotoUrl: String? = null
        var clickUrl: String? = null
        var sessionInfo: AwarenessBannerDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options: for example, 4 is banner_photo
            // and 5 is click_url, stored as bannerURL and clickURL.
            when (reader.selectName(options)) {
                0 -> bannerTypeInt = nullableIntAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> bannerPhotoUrl = nullableStringAdapter.fromJson(reader)
                5 -> clickUrl = nullableStringAdapter.fromJson(reader)
                6 -> sessionInfo = nullableAwarenessBannerDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and follow the data class's constructor order, so reordering
        // its properties means reordering this call.
        return AwarenessBannerItem(
            bannerTypeInt,
            uid,
            title,
            description,
            bannerPhotoUrl,
            clickUrl,
            sessionInfo
        )
    }

    /**
     * A null item throws instead of writing a JSON null; callers that need null output must use
     * the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: AwarenessBannerItem?) {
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
        writer.name("session_info")
        nullableAwarenessBannerDetailsAdapter.toJson(writer, value.sessionInfo)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the built string: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AwarenessBannerItem").append(')')
    }
}
