/*
 * Reads and writes the JSON object for an Author with Moshi, mapping sixteen snake_case keys to
 * constructor parameters. fromJson finds each key's index in the options table and decodes its
 * value with one of the per-type adapters held in fields. It also clears one bit in mask0 for
 * every key it sees, and the final mask chooses between the primary constructor and a reflected
 * constructor that fills unseen parameters with their Kotlin defaults. That reflected constructor
 * is looked up once and cached in constructorRef. toJson writes the same keys back in the same
 * fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusLearning_Data_Children_Item_AuthorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyllabusLearning.Data.Children.Item.Author>() {
    @Volatile
    private var constructorRef: Constructor<SyllabusLearning.Data.Children.Item.Author>? = null

    /**
     * A key's position here is the index selectName returns, so it must match the when branches in
     * fromJson: avatar_v1 is 0 and level_info is 15. Inserting or reordering a key shifts every
     * later index and sends values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar_v1",
        "avatar",
        "bio",
        "first_name",
        "followers_count",
        "is_following",
        "is_verified_educator",
        "last_name",
        "leaderboard_meta_info",
        "permalink",
        "plus_masthead",
        "relative_link",
        "uid",
        "username",
        "level_id",
        "level_info")

    /**
     * One String adapter serves all ten string fields, from avatar_v1 through username.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "avatarV1")

    /**
     * Boolean::class.javaObjectType requests the boxed Boolean, so a JSON null can come back as
     * null where the primitive type could not; both is_following and is_verified_educator use it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    private val nullableLeaderboardMetaInfoAdapter:
            JsonAdapter<SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo?> =
        moshi.adapter(SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo::class.java, emptySet(),
            "leaderboardMetaInfo")

    private val nullablePlusMastheadAdapter:
            JsonAdapter<SyllabusLearning.Data.Children.Item.Author.PlusMasthead?> =
        moshi.adapter(SyllabusLearning.Data.Children.Item.Author.PlusMasthead::class.java, emptySet(), "plusMasthead")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "levelId")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> = moshi.adapter(LevelInfo::class.java, emptySet(),
        "levelInfo")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.Children.Item.Author").append(')') }

    override fun fromJson(reader: JsonReader): SyllabusLearning.Data.Children.Item.Author {
        // Every local starts null, so a key that never appears leaves a null here, and on the
        // defaults path that null is replaced by the parameter's default.
        var avatarV1: String? = null
        var avatar: String? = null
        var bio: String? = null
        var firstName: String? = null
        var followersCount: String? = null
        var isFollowing: Boolean? = null
        var isVerifiedEducator: Boolean? = null
        var lastName: String? = null
        var leaderboardMetaInfo: SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo? = null
        var permalink: String? = null
        var plusMasthead: SyllabusLearning.Data.Children.Item.Author.PlusMasthead? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        var levelId: Int? = null
        var levelInfo: LevelInfo? = null
        // mask0 starts at -1, with all 32 bits set. Each recognised key clears its own bit whether
        // its value is null or not, so "bio": null still counts as given and overrides bio's
        // default. On a duplicate key the later value wins and the bit is already clear.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 for any name that is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, nested objects and arrays
                    // included, lets extra fields pass without failing the parse.
                    reader.skipValue()
                }

                0 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    // 0x1.inv() has every bit set except bit 0, so the and clears only avatar_v1's
                    // bit and keeps the record of the other keys.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    followersCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    leaderboardMetaInfo = nullableLeaderboardMetaInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    plusMasthead = nullablePlusMastheadAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                // This branch clears bit 15, so a parsed level_info is kept when the defaults
                // constructor is used.
                15 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        // endObject is reached only after hasNext reports no more names, and it consumes the
        // closing brace.
        reader.endObject()
        // Only bits 0 to 14 are checked. For example, if all fifteen keys from avatar_v1 to
        // level_id are present and level_info is absent, mask0 equals ~0x7fff and the primary constructor is called
        // directly. If a key is missing, such as bio, bit 0x4 stays set and the defaults path is
        // used.
        return if (mask0 == 0x00007fff.inv()) {
            // Arguments go in unchanged, so a key sent as JSON null yields a null property here
            // even if that property declares a default.
            SyllabusLearning.Data.Children.Item.Author(
                avatarV1 = avatarV1,
                avatar = avatar,
                bio = bio,
                firstName = firstName,
                followersCount = followersCount,
                isFollowing = isFollowing,
                isVerifiedEducator =  isVerifiedEducator,
                lastName =  lastName,
                leaderboardMetaInfo = leaderboardMetaInfo,
                permalink =  permalink,
                plusMasthead = plusMasthead,
                relativeLink =  relativeLink,
                uid = uid,
                username = username,
                levelId = levelId,
                levelInfo = levelInfo,
            )
        } else {
            // The parameter types mirror the sixteen properties in declaration order, followed by
            // an Int mask and the marker type. getDeclaredConstructor throws NoSuchMethodException
            // if Author has no constructor of exactly this shape, so any change to property types
            // or order must be repeated here and in newInstance. also stores the found
            // constructor, so later calls skip the reflection.
            val constructorRef = this.constructorRef ?: SyllabusLearning.Data.Children.Item.Author::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo::class.java, String::class.java, SyllabusLearning.Data.Children.Item.Author.PlusMasthead::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, LevelInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // mask0 is the bitmask argument: for each bit still set whose parameter has a default,
            // Kotlin uses that default instead of the null passed in. For example, if only uid and
            // username arrive, bits 0x1000 and 0x2000 are clear, so those two keep the parsed
            // values and the other fourteen parameters fall back to their defaults. The trailing
            // null fills the marker slot.
            constructorRef.newInstance(
                avatarV1,
                avatar,
                bio,
                firstName,
                followersCount,
                isFollowing,
                isVerifiedEducator,
                lastName,
                leaderboardMetaInfo,
                permalink,
                plusMasthead,
                relativeLink,
                uid,
                username,
                levelId,
                levelInfo,
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written in the order of options, and each value goes through the same adapter that
     * fromJson uses. A null property is written as JSON null, which Moshi's JsonWriter drops
     * together with its name unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: SyllabusLearning.Data.Children.Item.Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)

        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)

        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("leaderboard_meta_info")
        nullableLeaderboardMetaInfoAdapter.toJson(writer, value_.leaderboardMetaInfo)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)

        writer.name("plus_masthead")
        nullablePlusMastheadAdapter.toJson(writer, value_.plusMasthead)

        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)

        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)

        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)

        writer.endObject()
    }
}
