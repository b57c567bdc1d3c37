/*
 * Converts Author objects to and from JSON objects with Moshi, one property per key. fromJson
 * walks the keys through a fixed Options table and hands each value to a shared nested adapter. It
 * records in a bitmask which keys were present, and the mask then chooses between calling the
 * Author constructor directly and calling the defaults constructor by reflection, whose lookup is
 * cached in constructorRef. toJson writes the same 18 keys in the same order. The options list,
 * the when branches, the mask bits and both constructor argument lists share one property order
 * and must change together.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    /**
     * A key's position in this list is the index selectName returns and also the bit cleared in
     * _mask0, so inserting a key shifts every later branch and bit.
     */
    @Suppress("unused")
    private val options: JsonReader.Options = JsonReader.Options.of("username", "bio", "first_name",
            "last_name", "uid", "plus_masthead", "old_avatar", "is_verified_educator",
            "followers_count", "avatar_v1", "avatar", "avatar_v2", "is_following", "posts_count",
            "level_info", "follows_count", "permalink", "relative_link")

    /**
     * One String adapter is shared by all 14 String properties, not only username.
     */
    @Suppress("unused")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "username")

    @Suppress("unused")
    private val nullablePlusMastheadAdapter: JsonAdapter<PlusMasthead?> =
            moshi.adapter(PlusMasthead::class.java, emptySet(), "plusMasthead")

    /**
     * Boxed Boolean type, so JSON null can reach the nullable isVerifiedEducator and isFollowing
     * properties.
     */
    @Suppress("unused")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isVerifiedEducator")

    @Suppress("unused")
    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
            moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    @Volatile
    private var constructorRef: Constructor<Author>? = null

    /**
     * The capacity 28 is the exact length of the result: 21 characters of prefix, 6 for Author and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Author")
        append(')')
    }

    /**
     * Reads one JSON object into an Author. Keys may come in any order and unknown keys are
     * skipped. A repeated key overwrites the earlier value, since its bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): Author {
        var username: String? = null
        var bio: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        var plusMasthead: PlusMasthead? = null
        var oldAvatar: String? = null
        var isVerifiedEducator: Boolean? = null
        var followersCount: String? = null
        var avatarV1: String? = null
        var avatar: String? = null
        var avatarV2: String? = null
        var isFollowing: Boolean? = null
        var postsCount: String? = null
        var levelInfo: LevelInfo? = null
        var followsCount: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        // All 32 bits start set, and bit i is cleared when option i is read. A set bit among the
        // low 18 therefore means that property was absent and should take its default.
        var _mask0 = -1
        // Moshi throws if the next token is not an object, so a JSON array or string here fails
        // rather than yielding an empty Author.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // username
                    username = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0. A JSON null value still clears it, so an explicit
                    // null counts as present and is passed on as null.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // bio
                    bio = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // first_name
                    firstName = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // last_name
                    lastName = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // uid
                    uid = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // plus_masthead
                    plusMasthead = nullablePlusMastheadAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // old_avatar
                    oldAvatar = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // is_verified_educator
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // followers_count
                    followersCount = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // avatar_v1
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // avatar
                    avatar = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // avatar_v2
                    avatarV2 = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // is_following
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // posts_count
                    postsCount = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // level_info
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // follows_count
                    followsCount = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // permalink
                    permalink = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // relative_link
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    // The last mask, 0xfffdffff, clears bit 17, the highest of the 18 property
                    // bits.
                    _mask0 = _mask0 and 0xfffdffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffc0000 is -1 with the low 18 bits cleared, reached only when all 18 keys appeared;
        // the plain constructor is then called. For example, an object with only username and bio
        // leaves the mask at 0xfffffffc and takes the reflective path.
        return if (_mask0 == 0xfffc0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Author(
                username = username,
                bio = bio,
                firstName = firstName,
                lastName = lastName,
                uid = uid,
                plusMasthead = plusMasthead,
                oldAvatar = oldAvatar,
                isVerifiedEducator = isVerifiedEducator,
                followersCount = followersCount,
                avatarV1 = avatarV1,
                avatar = avatar,
                avatarV2 = avatarV2,
                isFollowing = isFollowing,
                postsCount = postsCount,
                levelInfo = levelInfo,
                followsCount = followsCount,
                permalink = permalink,
                relativeLink = relativeLink
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default-constructor
            // marker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Author> = this.constructorRef ?:
                    Author::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    PlusMasthead::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, LevelInfo::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow property order, then comes the mask, whose set bits tell the
            // defaults constructor which parameters to replace with defaults, then null for the
            // marker parameter. Since every default here is null, both branches give absent keys
            // the same null value.
            localConstructor.newInstance(
                username,
                bio,
                firstName,
                lastName,
                uid,
                plusMasthead,
                oldAvatar,
                isVerifiedEducator,
                followersCount,
                avatarV1,
                avatar,
                avatarV2,
                isFollowing,
                postsCount,
                levelInfo,
                followsCount,
                permalink,
                relativeLink,
                _mask0,
                null
            )
        }
    }

    /**
     * Writes all 18 keys in options order, null values included, passing each value to the same
     * shared adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            // A null Author is rejected here; callers that may hold null must wrap this adapter
            // with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("plus_masthead")
        nullablePlusMastheadAdapter.toJson(writer, value.plusMasthead)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value.oldAvatar)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerifiedEducator)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value.followersCount)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value.avatarV1)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value.avatarV2)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)
        writer.name("posts_count")
        nullableStringAdapter.toJson(writer, value.postsCount)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value.levelInfo)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value.followsCount)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.endObject()
    }
}
