/*
 * Converts SearchQueryBlockItemData to and from a JSON object with Moshi, mapping snake_case keys
 * such as followers_count onto the model's properties. fromJson walks the object key by key,
 * matches each name against the options table and passes the value to a per-type delegate adapter
 * that the Moshi instance supplies at construction. The nested level_info and community_info
 * objects go to their own delegates. toJson writes all ten keys in a fixed order through the same
 * delegates. Every property is nullable, so no key is required on input.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.community.api.data.CommunityInfo

public class SearchQueryBlockItemDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchQueryBlockItemData>() {
    /**
     * Position in this list is the index that selectName returns, so each entry must stay matched
     * to the numbered branch in fromJson; reordering one without the other silently stores values
     * in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
            "avatar_v1", "first_name", "followers_count", "is_following", "last_name", "level_info",
            "uid", "username", "community_info")

    /**
     * This one String delegate serves all six string keys; the trailing name labels the lookup,
     * not the keys it is later used for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "followersCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isFollowing")

    private val nullableLevelInfoAdapter: JsonAdapter<SearchQueryBlockItemData.LevelInfo?> =
            moshi.adapter(SearchQueryBlockItemData.LevelInfo::class.java, emptySet(), "levelInfo")

    private val nullableCommunityInfoAdapter: JsonAdapter<CommunityInfo?> =
            moshi.adapter(CommunityInfo::class.java, emptySet(), "communityInfo")

    /**
     * Capacity 46 is the exact length: 21 characters for the prefix, 24 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SearchQueryBlockItemData").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchQueryBlockItemData {

        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var followersCount: Long? = null
        var isFollowing: Boolean? = null
        var lastName: String? = null
        var levelInfo: SearchQueryBlockItemData.LevelInfo? = null
        var uid: String? = null
        var username: String? = null
        var communityInfo: CommunityInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1; a repeated key overwrites the earlier value, so the
            // last one wins.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> followersCount = nullableLongAdapter.fromJson(reader)
                4 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                5 -> lastName = nullableStringAdapter.fromJson(reader)
                6 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> username = nullableStringAdapter.fromJson(reader)
                9 -> communityInfo = nullableCommunityInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, e.g. {"uid":"u1","x":5} gives uid "u1", skips x and leaves
        // the other nine properties null.
        return SearchQueryBlockItemData(
                avatar = avatar,
                avatarV1 = avatarV1,
                firstName = firstName,
                followersCount = followersCount,
                isFollowing = isFollowing,
                lastName = lastName,
                levelInfo = levelInfo,
                uid = uid,
                username = username,
                communityInfo = communityInfo
        )
    }

    override fun toJson(writer: JsonWriter, data: SearchQueryBlockItemData?) {
        // A null top-level value is rejected here, so callers that need to write null must use the
        // nullSafe wrapper the message names.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null; whether a null pair actually
        // appears in the output is left to the writer's serializeNulls setting.
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, data.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, data.avatarV1)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, data.firstName)
        writer.name("followers_count")
        nullableLongAdapter.toJson(writer, data.followersCount)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, data.isFollowing)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, data.lastName)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, data.levelInfo)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, data.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, data.username)
        writer.name("community_info")
        nullableCommunityInfoAdapter.toJson(writer, data.communityInfo)
        writer.endObject()
    }
}
