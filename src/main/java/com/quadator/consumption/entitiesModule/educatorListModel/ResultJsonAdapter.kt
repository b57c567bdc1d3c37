/*
 * Converts between snake_case JSON objects and Result values for the educator list, using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed name table, hands the
 * value to one of three delegate adapters for strings, boxed booleans and LevelInfo, and builds
 * Result once the object closes. toJson writes the same fourteen keys back in table order. The
 * delegates are fetched from Moshi once in the constructor and reused for every call.
 */
package com.quadator.consumption.entitiesModule.educatorListModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo
import java.io.IOException

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * selectName returns a position in this table, so the when branches in fromJson depend on this
     * exact order: "is_verified_educator" is 9 and "level_info" is 11, and inserting a name means
     * renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "username", "uid", "avatar", "permalink", "relative_link", "subscription_avatar", "bio", "is_verified_educator", "followers_count", "level_info", "is_ex_educator", "is_following")
    /**
     * Shared by all ten string fields, where JSON null gives Kotlin null. Because Moshi's
     * nextString accepts numbers, "followers_count": 1200 is read as "1200".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    // Boxed Boolean so that JSON nulls are accepted
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> = moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    override fun toString(): String {
        // Capacity 28 is exactly the length of "GeneratedJsonAdapter(Result)".
        val sb: StringBuilder = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Result").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Result {
        // Every local starts as null, so a key absent from the payload leaves that Result property
        // null.
        reader.beginObject()
        var first_name: String? = null
        var last_name: String? = null
        var username: String? = null
        var uid: String? = null
        var avatar: String? = null
        var permalink: String? = null
        var relative_link: String? = null
        var subscription_avatar: String? = null
        var bio: String? = null
        var is_verified_educator: Boolean? = null
        var followers_count: String? = null
        var level_info: LevelInfo? = null
        var is_ex_educator: Boolean? = null
        var is_following: Boolean? = null

        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key keeps its last value because each
            // branch just reassigns its local.
            when (reader.selectName(options)) {
                0 -> first_name = nullableStringAdapter.fromJson(reader)
                1 -> last_name = nullableStringAdapter.fromJson(reader)
                2 -> username = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                4 -> avatar = nullableStringAdapter.fromJson(reader)
                5 -> permalink = nullableStringAdapter.fromJson(reader)
                6 -> relative_link = nullableStringAdapter.fromJson(reader)
                7 -> subscription_avatar = nullableStringAdapter.fromJson(reader)
                8 -> bio = nullableStringAdapter.fromJson(reader)
                9 -> is_verified_educator = nullableBooleanAdapter.fromJson(reader)
                10 -> followers_count = nullableStringAdapter.fromJson(reader)
                11 -> level_info = nullableLevelInfoAdapter.fromJson(reader)
                12 -> is_ex_educator = nullableBooleanAdapter.fromJson(reader)
                13 -> is_following = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key needs both its name and its value consumed, or the next
                    // selectName would land on the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments follow the options order positionally, so they must line up with Result's
        // constructor parameters.
        return Result(
            first_name,
            last_name,
            username,
            uid,
            avatar,
            permalink,
            relative_link,
            subscription_avatar,
            bio,
            is_verified_educator,
            followers_count,
            level_info,
            is_ex_educator,
            is_following
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Result?) {
        // Writing a null Result throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written even when a value is null; whether such a key appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("subscription_avatar")
        nullableStringAdapter.toJson(writer, value_.subscriptionAvatar)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
        writer.name("is_ex_educator")
        nullableBooleanAdapter.toJson(writer, value_.isExEducator)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.endObject()
    }
}
