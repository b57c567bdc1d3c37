/*
 * Converts SessionItemDetailsAuthor to and from JSON for Moshi. fromJson matches each key to an
 * index in the options table and reads its value through a typed delegate adapter taken from Moshi
 * at construction. It keeps the results in locals until the object closes, then builds the data
 * class. Unknown keys are skipped and absent nullable keys stay null; uid alone must be present
 * and non-null. toJson passes every property to its delegate in a fixed order.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

class SessionItemDetailsAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<SessionItemDetailsAuthor>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * rely on this order; e.g. "uid" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("username",
                "first_name",
                "last_name",
                "uid",
                "avatar",
                "avatar_v1",
                "is_verified_educator",
                "live_minutes",
                "educator_tag",
                "level_info")

    /**
     * One delegate serves all six nullable string keys; uid has its own non-null delegate below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "username")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * javaObjectType asks for boxed Boolean and Long so these delegates can yield null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "liveMinutes")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
            moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    /**
     * Locals start null, so a key absent from the input leaves its property null; a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SessionItemDetailsAuthor {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        var avatar: String? = null
        var avatarV1: String? = null
        var isVerified: Boolean? = null
        var liveMinutes: Long? = null
        var educatorTag: String? = null
        var levelInfo: LevelInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // e.g. "educator_tag" gives 8, is stored in educatorTag and is later passed to the tag
            // property.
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
                    uid = stringAdapter.fromJson(reader)
                    // A uid key holding JSON null fails here with unexpectedNull, separately from
                    // the missing-key error below.
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    liveMinutes = nullableLongAdapter.fromJson(reader)
                }
                8 -> {
                    educatorTag = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so unknown keys
                    // never reach the result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A uid that was never seen throws missingProperty; e.g. {"username":"a"} fails, while
        // {"uid":"x"} yields an author with every other field null.
        return SessionItemDetailsAuthor(
            username = username,
            firstName = firstName,
            lastName = lastName,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            avatar = avatar,
            avatarV1 = avatarV1,
            isVerified = isVerified,
            liveMinutes = liveMinutes,
            tag = educatorTag,
            levelInfo = levelInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionItemDetailsAuthor?) {
        if (value == null) {
            // Null is rejected; writing a nullable author needs the nullSafe wrapper named in the
            // message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options order, with the tag property written under educator_tag.
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value.avatarV1)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerified)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value.liveMinutes)
        writer.name("educator_tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value.levelInfo)
        writer.endObject()
    }

    /**
     * 46 is only the builder's initial capacity; the text just labels this adapter.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SessionItemDetailsAuthor").append(')')
    }
}
