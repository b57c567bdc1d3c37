/*
 * Converts LessonBannerItem to and from a JSON object with seven snake_case keys. The constructor
 * builds one adapter per value type from the Moshi instance, and fromJson and toJson share these
 * adapters and the key table in options. Reading fills local variables key by key and builds the
 * item only once the object ends. Writing emits every key in a fixed order.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "IllegalIdentifier")
class LessonBannerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LessonBannerItem>() {
    /**
     * Order matters here: selectName returns the index of the matching entry, so these positions
     * must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "banner_type",
        "uid",
        "title",
        "description",
        "banner_photo",
        "click_url",
        "session_info",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "bannerTypeInt",
    )

    /**
     * This one nullable String adapter serves all five string fields, not just uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid",
    )

    private val nullableLessonBannerDetailsAdapter: JsonAdapter<LessonBannerDetails?> =
        moshi.adapter(
            LessonBannerDetails::class.java,
            emptySet(),
            "sessionInfo",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LessonBannerItem)"

    /**
     * A missing key leaves its field null, and a repeated key keeps its last value; for example
     * {"uid":"a","x":1} gives uid "a" with everything else null, since "x" matches no option.
     */
    override fun fromJson(reader: JsonReader): LessonBannerItem {
        var bannerTypeInt: Int? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var bannerURL: String? = null
        var clickURL: String? = null
        var sessionInfo: LessonBannerDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerTypeInt = nullableIntAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> bannerURL = nullableStringAdapter.fromJson(reader)
                5 -> clickURL = nullableStringAdapter.fromJson(reader)
                6 -> sessionInfo = nullableLessonBannerDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue discards the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LessonBannerItem(
            bannerTypeInt = bannerTypeInt,
            uid = uid,
            title = title,
            description = description,
            bannerURL = bannerURL,
            clickURL = clickURL,
            sessionInfo = sessionInfo,
        )
    }

    override fun toJson(writer: JsonWriter, lessonBannerItem: LessonBannerItem?) {
        if (lessonBannerItem == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven keys are written in declaration order; whether a key whose value is null
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("banner_type")
        nullableIntAdapter.toJson(writer, lessonBannerItem.bannerTypeInt)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, lessonBannerItem.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, lessonBannerItem.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, lessonBannerItem.description)
        writer.name("banner_photo")
        nullableStringAdapter.toJson(writer, lessonBannerItem.bannerURL)
        writer.name("click_url")
        nullableStringAdapter.toJson(writer, lessonBannerItem.clickURL)
        writer.name("session_info")
        nullableLessonBannerDetailsAdapter.toJson(writer, lessonBannerItem.sessionInfo)
        writer.endObject()
    }
}
