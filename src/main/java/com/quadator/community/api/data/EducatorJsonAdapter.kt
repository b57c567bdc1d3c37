/*
 * Converts Educator to and from a JSON object of thirteen keys, one per constructor parameter.
 * Adapters for strings, booleans, ints, longs and CommunityInfo are fetched from Moshi once at
 * construction and reused. fromJson fills nullable locals from whichever keys appear and builds
 * the object at the end. toJson writes every key in the same order as the options list.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EducatorJsonAdapter(moshi: Moshi) : JsonAdapter<Educator>() {
    /**
     * Indices 0 to 12 here drive the when branches in fromJson. old_avatar feeds avatarWithoutBg
     * and total_watch_time feeds watchTime, so renaming a property does not change its JSON key.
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
        "is_educator",
        "bio",
        "avatar_v1",
        "old_avatar",
        "total_watch_time"
    )

    /**
     * The label passed is uid, but this one adapter serves all eight string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(
            String::class.java,
            emptySet(),
            "uid"
        )

    /**
     * javaObjectType requests the boxed Boolean so that JSON null can be read; isFollowing and
     * isEducator share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isFollowing"
        )

    /**
     * A boxed Integer is used for the same reason; a number that cannot be represented exactly as
     * an Int makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi
        .adapter(
            Int::class.javaObjectType,
            emptySet(),
            "levelId"
        )

    /**
     * Parsing of the nested community_info object is delegated to whatever adapter Moshi resolves
     * for CommunityInfo.
     */
    private val nullableCommunityInfoAdapter: JsonAdapter<CommunityInfo?> = moshi
        .adapter(
            CommunityInfo::class.java,
            emptySet(),
            "communityInfo"
        )

    /**
     * watchTime is read as a boxed Long, so values beyond Int range are kept.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi
        .adapter(
            Long::class.javaObjectType,
            emptySet(),
            "watchTime"
        )

    override fun toString(): String {
        // A capacity of 30 fits "GeneratedJsonAdapter(Educator)" exactly.
        val size = 30
        val newBuilder = StringBuilder(size)
        newBuilder.append("GeneratedJsonAdapter(").append("Educator").append(')')
        return newBuilder.toString()
    }

    /**
     * Every field starts null and there is no required-field check, so an empty object {} yields
     * an Educator with all thirteen properties null.
     */
    override fun fromJson(reader: JsonReader): Educator {
        var uid: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var isFollowing: Boolean? = null
        var levelId: Int? = null
        var communityInfo: CommunityInfo? = null
        var isEducator: Boolean? = null
        var bio: String? = null
        var avatarV1: String? = null
        var avatarWithoutBg: String? = null
        var watchTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unrecognised key, whose
            // name and value are then skipped. A repeated key overwrites the earlier value.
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
                9 -> bio = nullableStringAdapter.fromJson(reader)
                10 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                11 -> avatarWithoutBg = nullableStringAdapter.fromJson(reader)
                12 -> watchTime = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep the many same-typed String parameters from being passed in the
        // wrong position.
        return Educator(
            uid = uid, username = username, firstName = firstName, lastName = lastName,
            avatar = avatar, isFollowing = isFollowing, levelId = levelId,
            communityInfo = communityInfo, isEducator = isEducator, bio = bio,
            avatarV1 = avatarV1, avatarWithoutBg = avatarWithoutBg, watchTime = watchTime
        )
    }

    /**
     * A null Educator throws instead of being written as JSON null. Null properties are written
     * through their adapters, and serializeNulls decides whether their keys appear.
     */
    override fun toJson(writer: JsonWriter, educator: Educator?) {
        if (educator == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, educator.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, educator.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, educator.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, educator.lastName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, educator.avatar)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, educator.isFollowing)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, educator.levelId)
        writer.name("community_info")
        nullableCommunityInfoAdapter.toJson(writer, educator.communityInfo)
        writer.name("is_educator")
        nullableBooleanAdapter.toJson(writer, educator.isEducator)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, educator.bio)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, educator.avatarV1)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, educator.avatarWithoutBg)
        writer.name("total_watch_time")
        nullableLongAdapter.toJson(writer, educator.watchTime)
        writer.endObject()
    }
}
