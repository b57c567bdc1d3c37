/*
 * Converts an author JSON object with seventeen snake_case keys to and from
 * CrashCourseContent.Author. Delegates obtained from Moshi decode each value, and fromJson clears
 * bit i of a mask when it reads the name at position i in options. A mask with bits 0 through 16
 * all cleared goes to the plain constructor; any other mask goes to a cached constructor that
 * applies defaults. toJson writes every key back through the same delegates.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrashCourseContent_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<CrashCourseContent.Author>() {
    @Volatile private var constructorRef: Constructor<CrashCourseContent.Author>? = null

    /**
     * These seventeen positions, 0 to 16, are both the selectName results and the mask bits used
     * in fromJson. A change here must be mirrored in the when branches, the full-mask constant and
     * both constructor argument lists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1", "avatar_v2", "avg_rating", "bio"
            , "first_name", "followers_count", "follows_count", "is_verified_educator", "last_name",
            "level_id", "level_info", "live_minutes", "old_avatar", "profile_since", "uid", "username")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * Decodes avatar_v1, avatar_v2 and level_id with Moshi's adapter for Any. Each value comes
     * back in whatever JSON shape arrives, such as a Map, List, String, Boolean or a Double for
     * numbers, so code reading these values must check the type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "avatarV1")

    /**
     * The boxed type is requested because the property is nullable; nullableIntAdapter asks for
     * Int the same way.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")

    private val nullableLevelInfoAdapter: JsonAdapter<CrashCourseContent.Author.LevelInfo?> = moshi.adapter(CrashCourseContent.Author.LevelInfo::class.java, emptySet(), "levelInfo")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "liveMinutes")

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("CrashCourseContent.Author").append(')') }

    /**
     * Every local starts as null and mask starts at -1. A key that never appears leaves its bit
     * set, which later tells the defaults-applying constructor to use that property's declared
     * default instead of the null held here.
     */
    @Suppress("UNCHECKED_CAST")    override fun fromJson(reader: JsonReader): CrashCourseContent.Author {        var avatar: String? = null
        var avatarV1: Any? = null
        var avatarV2: Any? = null
        var avgRating: String? = null
        var bio: String? = null
        var firstName: String? = null
        var followersCount: String? = null
        var followsCount: String? = null
        var isVerifiedEducator: Boolean? = null
        var lastName: String? = null
        var levelId: Any? = null
        var levelInfo: CrashCourseContent.Author.LevelInfo? = null
        var liveMinutes: Int? = null
        var oldAvatar: String? = null
        var profileSince: String? = null
        var uid: String? = null
        var username: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    avatarV1 = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    avatarV2 = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    avgRating = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    followersCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    followsCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    // From index 8 on, the masks move into the next hex digit: 0xFFFFFEFF clears
                    // bit 8, and bit 16 for username, at 0xFFFEFFFF, is the highest bit used.
                    mask = mask and 0xFFFFFEFF.toInt()

                }
                9 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    // Here level_id goes through the Any adapter, while the levelId inside
                    // LevelInfo is typed Int?.
                    levelId = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    liveMinutes = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    oldAvatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    profileSince = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }
                -1 -> {
                    // An unknown name is consumed together with its whole value so the loop can
                    // continue to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFE0000 is -1 with bits 0 to 16 cleared, meaning all seventeen keys appeared.
        // Example: an object holding only uid and username clears bits 15 and 16, leaving
        // 0xFFFE7FFF, so control goes to the else branch.
        if (mask == 0xFFFE0000.toInt()) {
            return CrashCourseContent.Author(
                avatar = avatar,
                avatarV1 = avatarV1,
                avatarV2 = avatarV2,
                avgRating = avgRating,
                bio = bio,
                firstName = firstName,
                followersCount = followersCount,
                followsCount = followsCount,
                isVerifiedEducator = isVerifiedEducator,
                lastName = lastName,
                levelId = levelId,
                levelInfo = levelInfo,
                liveMinutes = liveMinutes,
                oldAvatar = oldAvatar,
                profileSince = profileSince,
                uid = uid,
                username = username
            )
        } else {
            // The constructor is looked up by exact parameter types: the properties in declaration
            // order, then the int mask and the marker type. A property added to or retyped in
            // Author needs the same change here, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef ?: CrashCourseContent.Author::class.java
                    .getDeclaredConstructor(String::class.java,
                            Any::class.java,
                            Any::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Any::class.java,
                            CrashCourseContent.Author.LevelInfo::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).apply { constructorRef = this }
            // Arguments follow constructor order; mask tells the constructor which parameters to
            // default, and the final null fills the marker slot.
            return localConstructor.newInstance(
                avatar,
                avatarV1,
                avatarV2,
                avgRating,
                bio,
                firstName,
                followersCount,
                followsCount,
                isVerifiedEducator,
                lastName,
                levelId,
                levelInfo,
                liveMinutes,
                oldAvatar,
                profileSince,
                uid,
                username,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null author instead of writing JSON null. Otherwise it writes all seventeen keys
     * in options order, each through the same delegate that fromJson uses for that key.
     */
    override fun toJson(writer: JsonWriter, author: CrashCourseContent.Author?) {
        if (author == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, author.avatar)
        writer.name("avatar_v1")
        nullableAnyAdapter.toJson(writer, author.avatarV1)
        writer.name("avatar_v2")
        nullableAnyAdapter.toJson(writer, author.avatarV2)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, author.avgRating)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, author.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, author.firstName)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, author.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, author.followsCount)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, author.isVerifiedEducator)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, author.lastName)
        writer.name("level_id")
        nullableAnyAdapter.toJson(writer, author.levelId)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, author.levelInfo)
        writer.name("live_minutes")
        nullableIntAdapter.toJson(writer, author.liveMinutes)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, author.oldAvatar)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, author.profileSince)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, author.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, author.username)
        writer.endObject()
    }
}
