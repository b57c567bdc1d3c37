/*
 * Converts a planner author between a JSON object and a PlannerAuthor with Moshi. Reading walks
 * the object key by key and matches each key against a fixed list of nine names. It decodes each
 * value with a shared String adapter or a LevelInfo adapter, then builds the author once the
 * object ends; missing keys leave their field null. Writing emits the same nine keys in the same
 * order, and the key old_avatar is read into and written from avatarOldV1.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

class PlannerAuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerAuthor>() {
    /**
     * selectName returns a name's position in this list, so the order must match the branch
     * numbers in fromJson: "username" is 0 and "level_info" is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username",
        "first_name",
        "last_name",
        "uid",
        "avatar",
        "avatar_v1",
        "old_avatar",
        "tag",
        "level_info"
    )

    /**
     * This one nullable String adapter serves all eight string fields, for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
        moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    /**
     * The capacity 35 is the exact length of the result: 21 characters of prefix, 13 for
     * PlannerAuthor and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PlannerAuthor").append(')')
    }

    /**
     * Expects the reader to sit at the start of an object and leaves it past the matching end. A
     * key that appears twice keeps its last value, and an explicit JSON null gives the same null
     * as a missing key.
     */
    override fun fromJson(reader: JsonReader): PlannerAuthor {
        reader.beginObject()
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        var avatar: String? = null
        var avatarV1: String? = null
        var oldAvatar: String? = null
        var tag: String? = null
        var levelInfo: LevelInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    oldAvatar = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key makes selectName return -1. Both its name and its whole
                    // value, even a nested object or array, must be consumed before the loop can
                    // reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlannerAuthor(
            username = username,
            firstName = firstName,
            lastName = lastName,
            uid = uid,
            avatar = avatar,
            avatarV1 = avatarV1,
            avatarOldV1 = oldAvatar,
            tag = tag,
            levelInfo = levelInfo
        )
    }

    /**
     * A null author is rejected here; a caller that may hold null must use the nullSafe wrapper,
     * which deals with null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: PlannerAuthor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        // Every key is written even when its field is null, and the null is passed on to the
        // writer through the nullable adapter.
        nullableStringAdapter.toJson(writer, value_.username)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)

        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.avatarOldV1)

        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)

        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)

        writer.endObject()
    }

}
