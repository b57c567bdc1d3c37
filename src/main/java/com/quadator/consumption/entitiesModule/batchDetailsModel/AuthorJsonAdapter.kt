/*
 * Converts between JSON objects and Author values with Moshi, mapping snake_case keys to Author's
 * properties. fromJson reads keys in any order into locals through a few shared per-type delegate
 * adapters. It then builds Author with its ordinary constructor, or, when any of avatar_v3,
 * avatar_v4 or author_rank was absent, with Kotlin's default-argument constructor, which is found
 * by reflection and cached in constructorRef. toJson writes the same keys in the order of the
 * options list. That list and the branch indices in fromJson must stay aligned.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the delegate adapters are resolved during construction and
 * is not kept. After that, fromJson and toJson depend only on those adapters and on the cached
 * constructor.
 */
class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {

    /**
     * Holds the reflective default-argument constructor after the first fromJson call that needs
     * it, so later calls skip the lookup. Volatile makes a stored value visible to other threads.
     * Two threads reaching the lookup at once may each resolve it and store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Author>? = null

    /**
     * selectName returns the position of a matched key in this list, or -1 for any other key. The
     * case numbers in fromJson depend on this exact order, so inserting or reordering a name means
     * renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username",
        "first_name",
        "last_name",
        "bio",
        "uid",
        "avatar",
        "avatar_v1",
        "is_verified_educator",
        "followers_count",
        "follows_count",
        "profile_since",
        "avg_rating",
        "live_minutes",
        "credentials",
        "rank",
        "is_visible",
        "level_id",
        "is_ex_educator",
        "avatar_v2",
        "level_info",
        "permalink",
        "relative_link",
        "old_avatar",
        "educator_type_v2",
        "avatar_v3",
        "avatar_v4",
        "author_rank"
    )

    /**
     * A single adapter serves every String property; the "username" argument only labels Moshi's
     * error messages. A JSON null yields null, while a non-string value makes the adapter throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "username"
    )

    /**
     * Uses the boxed Boolean type so that JSON null can be represented. This one adapter is shared
     * by is_verified_educator, is_visible and is_ex_educator.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isVerifiedEducator"
    )

    /**
     * Used only for live_minutes. A JSON number that is not a whole value within the Long range
     * makes reading fail.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "liveMinutes"
    )

    private val nullableCredentialsAdapter: JsonAdapter<Credentials?> = moshi.adapter(
        Credentials::class.java,
        emptySet(),
        "credentials"
    )

    /**
     * Shared by rank, level_id, educator_type_v2 and author_rank. Each of these is read as a boxed
     * Int, so an absent key and a JSON null both leave null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "rank"
    )

    /**
     * Moshi's Object adapter maps level_info to whatever shape the JSON has: maps, lists, strings,
     * doubles, booleans or null. Callers must inspect the runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "levelInfo"
    )

    /**
     * The capacity of 28 matches the result exactly: 20 characters for GeneratedJsonAdapter, 2 for
     * the parentheses and 6 for Author.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    /**
     * Reads one JSON object into an Author. Keys may appear in any order. Unknown keys are
     * skipped. If a key repeats, its last value wins because each read overwrites the local.
     */
    override fun fromJson(reader: JsonReader): Author {
        // Every bit starts set. In the default-argument constructor, a set bit means "use this
        // parameter's declared default". Only bits 24 to 26, for avatarV3, avatarV4 and
        // authorRank, are ever cleared below.
        var mask0 = -1
        reader.beginObject()
        // All locals start as null, so a key missing from the JSON reaches Author as an explicit
        // null. The exceptions are the three masked parameters.
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var bio: String? = null
        var uid: String? = null
        var avatar: String? = null
        var avatarV1: String? = null
        var isVerifiedEducator: Boolean? = null
        var followersCount: String? = null
        var followsCount: String? = null
        var profileSince: String? = null
        var avgRating: String? = null
        var liveMinutes: Long? = null
        var credentials: Credentials? = null
        var rank: Int? = null
        var isVisible: Boolean? = null
        var levelId: Int? = null
        var isExEducator: Boolean? = null
        var avatarV2: String? = null
        var levelInfo: Any? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var oldAvatar: String? = null
        var educatorTypeV2: Int? = null
        var avatarV3: String? = null
        var avatarV4: String? = null
        var authorRank: Int? = null
        while (reader.hasNext()) {
            // Matching against the prepared options avoids building a String for each known key.
            when (reader.selectName(options)) {
                0 -> {
                    // username
                    username = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // firstName
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // lastName
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // bio
                    bio = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // uid
                    uid = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // avatar
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // avatarV1
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // isVerifiedEducator
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    // followersCount
                    followersCount = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // followsCount
                    followsCount = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    // profileSince
                    profileSince = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    // avgRating
                    avgRating = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    // liveMinutes
                    liveMinutes = nullableLongAdapter.fromJson(reader)
                }
                13 -> {
                    // credentials
                    credentials = nullableCredentialsAdapter.fromJson(reader)
                }
                14 -> {
                    // rank
                    rank = nullableIntAdapter.fromJson(reader)
                }
                15 -> {
                    // isVisible
                    isVisible = nullableBooleanAdapter.fromJson(reader)
                }
                16 -> {
                    // levelId
                    levelId = nullableIntAdapter.fromJson(reader)
                }
                17 -> {
                    // isExEducator
                    isExEducator = nullableBooleanAdapter.fromJson(reader)
                }
                18 -> {
                    // avatarV2
                    avatarV2 = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    // levelInfo
                    levelInfo = nullableAnyAdapter.fromJson(reader)
                }
                20 -> {
                    // permalink
                    permalink = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    // relativeLink
                    relativeLink = nullableStringAdapter.fromJson(reader)
                }
                // The JSON key old_avatar feeds the Author parameter avatarWithoutBg, as the
                // constructor call below shows.
                22 -> {
                    // oldAvatar
                    oldAvatar = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    // educatorTypeV2
                    educatorTypeV2 = nullableIntAdapter.fromJson(reader)
                }
                24 -> {
                    // avatarV3
                    avatarV3 = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even if its value is JSON
                    // null. In that case null is passed explicitly instead of the property's
                    // default.
                    mask0 = mask0 and (0x01000000).inv()
                }
                25 -> {
                    // avatarV4
                    avatarV4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02000000).inv()
                }
                26 -> {
                    // authorRank
                    authorRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04000000).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the current object, so the reader must be left
        // exactly after the closing brace.
        reader.endObject()
        // The expected value is all bits set except 24 to 26, which is true only when all three
        // keys were seen. For example, with avatar_v3 and author_rank present but avatar_v4
        // missing, mask0 still has bit 25 set, the comparison fails, and avatarV4 takes its
        // default.
        if (mask0 == (0x01000000 or 0x02000000 or 0x04000000).inv()) {
            return Author(
                username = username,
                firstName = firstName,
                lastName = lastName,
                bio = bio,
                uid = uid,
                avatar = avatar,
                avatarV1 = avatarV1,
                isVerifiedEducator = isVerifiedEducator,
                followersCount = followersCount,
                followsCount = followsCount,
                profileSince = profileSince,
                avgRating = avgRating,
                liveMinutes = liveMinutes,
                credentials = credentials,
                rank = rank,
                isVisible = isVisible,
                levelId = levelId,
                isExEducator = isExEducator,
                avatarV2 = avatarV2,
                levelInfo = levelInfo,
                permalink = permalink,
                relativeLink = relativeLink,
                avatarWithoutBg = oldAvatar,
                educatorTypeV2 = educatorTypeV2,
                avatarV3 = avatarV3,
                avatarV4 = avatarV4,
                authorRank = authorRank
            )
        } else {
            // The parameter list is the 27 property types in declaration order, then a primitive
            // int for the mask and the marker class. It must match Author's default-argument
            // constructor exactly, or getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Author> = this.constructorRef ?:
            Author::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Credentials::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments must follow the same order as the parameter types above. mask0 tells
            // the constructor which of the passed values to replace with defaults, and the
            // trailing marker is always null.
            return localConstructor.newInstance(
                username,
                firstName,
                lastName,
                bio,
                uid,
                avatar,
                avatarV1,
                isVerifiedEducator,
                followersCount,
                followsCount,
                profileSince,
                avgRating,
                liveMinutes,
                credentials,
                rank,
                isVisible,
                levelId,
                isExEducator,
                avatarV2,
                levelInfo,
                permalink,
                relativeLink,
                oldAvatar,
                educatorTypeV2,
                avatarV3,
                avatarV4,
                authorRank,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Rejects a null Author outright; wrapping with nullSafe() writes JSON null instead. Every key
     * is written, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each nullable adapter writes a null property with nullValue. Unless the writer has
        // serializeNulls enabled, Moshi then drops that name, so null properties are omitted from
        // the output.
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value_.followsCount)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, value_.profileSince)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value_.avgRating)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value_.liveMinutes)
        writer.name("credentials")
        nullableCredentialsAdapter.toJson(writer, value_.credentials)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("is_visible")
        nullableBooleanAdapter.toJson(writer, value_.isVisible)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)
        writer.name("is_ex_educator")
        nullableBooleanAdapter.toJson(writer, value_.isExEducator)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value_.avatarV2)
        writer.name("level_info")
        nullableAnyAdapter.toJson(writer, value_.levelInfo)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        // avatarWithoutBg is written back under old_avatar, keeping the round trip symmetric with
        // fromJson.
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.avatarWithoutBg)
        writer.name("educator_type_v2")
        nullableIntAdapter.toJson(writer, value_.educatorTypeV2)
        writer.name("avatar_v3")
        nullableStringAdapter.toJson(writer, value_.avatarV3)
        writer.name("avatar_v4")
        nullableStringAdapter.toJson(writer, value_.avatarV4)
        writer.name("author_rank")
        nullableIntAdapter.toJson(writer, value_.authorRank)
        writer.endObject()
    }
}
