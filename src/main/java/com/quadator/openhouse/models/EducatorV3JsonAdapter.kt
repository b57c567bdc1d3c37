/*
 * Converts EducatorV3 to and from JSON with Moshi. Each of nine named fields is read through a
 * shared nullable adapter for its type and written back under the same names. The nested
 * community_info object goes through whatever adapter Moshi supplies for CommunityInfo. The order
 * of options sets the index each when branch in fromJson handles. Adding a field therefore means
 * updating options, the local variables, the branches, the constructor call and toJson together.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated using moshi
 */
class EducatorV3JsonAdapter(moshi: Moshi) : JsonAdapter<EducatorV3>() {

    /**
     * selectName returns the index in this list, so uid is 0 and is_educator is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "username",
        "first_name",
        "last_name",
        "avatar",
        "is_following",
        "level_id",
        "community_info",
        "is_educator"
    )

    /**
     * One adapter is reused for all five string fields. The boolean adapter below likewise serves
     * both is_following and is_educator.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "levelId")

    private val nullableCommunityInfoAdapter: JsonAdapter<CommunityInfo?> =
        moshi.adapter(CommunityInfo::class.java, emptySet(), "communityInfo")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EducatorV3").append(')')
    }

    /**
     * Fields absent from the JSON stay null. A key that appears twice keeps its last value,
     * because each match simply overwrites the local.
     */
    override fun fromJson(reader: JsonReader): EducatorV3 {
        var uid: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var isFollowing: Boolean? = null
        var levelId: Int? = null
        var communityInfo: CommunityInfo? = null
        var isEducator: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> username = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> avatar = nullableStringAdapter.fromJson(reader)
                5 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                6 -> levelId = nullableIntAdapter.fromJson(reader)
                7 -> communityInfo = nullableCommunityInfoAdapter.fromJson(reader)
                8 -> isEducator = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would read it as a
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EducatorV3(
            uid = uid,
            username = username,
            firstName = firstName,
            lastName = lastName,
            avatar = avatar,
            isFollowing = isFollowing,
            levelId = levelId,
            communityInfo = communityInfo,
            isEducator = isEducator
        )
    }

    override fun toJson(writer: JsonWriter, value: EducatorV3?) {
        // A null educator is rejected with an exception instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options. Every property is passed to its adapter
        // even when null, leaving it to the writer's settings how nulls appear.
        writer.run {
            beginObject()
            name("uid")
            nullableStringAdapter.toJson(writer, value.uid)
            name("username")
            nullableStringAdapter.toJson(writer, value.username)
            name("first_name")
            nullableStringAdapter.toJson(writer, value.firstName)
            name("last_name")
            nullableStringAdapter.toJson(writer, value.lastName)
            name("avatar")
            nullableStringAdapter.toJson(writer, value.avatar)
            name("is_following")
            nullableBooleanAdapter.toJson(writer, value.isFollowing)
            name("level_id")
            nullableIntAdapter.toJson(writer, value.levelId)
            name("community_info")
            nullableCommunityInfoAdapter.toJson(writer, value.communityInfo)
            name("is_educator")
            nullableBooleanAdapter.toJson(writer, value.isEducator)
            endObject()
        }
    }
}
