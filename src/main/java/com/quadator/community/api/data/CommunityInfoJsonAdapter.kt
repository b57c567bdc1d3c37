/*
 * Converts CommunityInfo to and from a JSON object with the keys uid and active_followers_count,
 * using String and Long Moshi adapters obtained once in the constructor. fromJson matches each key
 * against options by index, and the companion constants hold those indices. toJson writes both
 * keys in the same order. A missing key leaves its property null, and unknown keys are skipped.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityInfo>() {
    /**
     * Position in this list is the index selectName returns, so it must stay aligned with UID = 0
     * and ACTIVE_FOLLOWERS_COUNT = 1; reordering one without the other sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uid",
            "active_followers_count",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uid",
        )
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "activeFollowersCount",
        )

    /**
     * The capacity 35 is the exact length: 21 characters of prefix, 13 for CommunityInfo and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("CommunityInfo")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CommunityInfo {
        // Both locals start null, so an absent key gives a null property rather than an error, and
        // a repeated key keeps its last value.
        var uid: String? = null
        var activeFollowersCount: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                UID -> uid = nullableStringAdapter.fromJson(reader)
                ACTIVE_FOLLOWERS_COUNT -> activeFollowersCount = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunityInfo(
            uid = uid,
            activeFollowersCount = activeFollowersCount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommunityInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("active_followers_count")
        nullableLongAdapter.toJson(writer, value_.activeFollowersCount)
        writer.endObject()
    }

    private companion object {
        private const val UID = 0

        private const val ACTIVE_FOLLOWERS_COUNT = 1
    }
}
