/*
 * Converts CommunityInfo to and from JSON with Moshi. fromJson walks the object's names and
 * matches each one by index against options, while toJson writes both fields back under the same
 * names. The order of names in options must match the when branches in fromJson.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated using moshi
 */
class CommunityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "active_followers_count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "activeFollowersCount")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CommunityInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityInfo {
        var uid: String? = null
        var activeFollowersCount: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's position in options, so 0 is uid and 1 is
            // active_followers_count. A key that never appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> activeFollowersCount = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next read would take it as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CommunityInfo(uid, activeFollowersCount)
    }

    override fun toJson(writer: JsonWriter, value: CommunityInfo?) {
        // A null CommunityInfo is rejected with an exception rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("active_followers_count")
        nullableLongAdapter.toJson(writer, value.activeFollowersCount)
        writer.endObject()
    }
}
