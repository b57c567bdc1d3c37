/*
 * Converts between a JSON author object and FreeClassTabResponse.Result.Course.Value.Author,
 * reading with JsonReader and writing with JsonWriter. Level info and masthead sub-objects go
 * through adapters obtained from Moshi at construction, and all other values are read as String?
 * or Boolean?. During fromJson, each recognised key clears its bit in a 16-bit mask. A fully
 * populated object goes to the primary constructor, and anything less goes to a reflectively found
 * default-argument constructor that is cached in a volatile field. toJson emits all 16 keys in
 * name-table order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author>() {
    /**
     * Each name's position is both its selectName index and its mask bit. For example, "uid" is
     * index 14 and clears 0x4000, so any reordering must be mirrored in the when branches and
     * their masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
            "avatar_v1",
            "avatar_v2",
            "bio",
            "first_name",
            "followers_count",
            "follows_count",
            "is_following",
            "is_verified_educator",
            "last_name",
            "level_info",
            "old_avatar",
            "plus_masthead",
            "posts_count",
            "uid",
            "username")

    /**
     * One String? adapter is shared by all thirteen String? properties, including the count fields
     * followersCount, followsCount and postsCount, which are therefore read as JSON strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    /**
     * The boxed Boolean adapter serves both isFollowing and isVerifiedEducator.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    private val nullableLevelInfoAdapter:
            JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author.LevelInfo?> =
            moshi.adapter(FreeClassTabResponse.Result.Course.Value.Author.LevelInfo::class.java,
                    emptySet(), "levelInfo")

    private val nullablePlusMastheadAdapter:
            JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead?> =
            moshi.adapter(FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead::class.java,
                    emptySet(), "plusMasthead")

    /**
     * This holds the default-argument constructor once it has been looked up. Simultaneous first
     * lookups may each store it, and every later call reuses it.
     */
    @Volatile
    private var constructorRef:
            Constructor<FreeClassTabResponse.Result.Course.Value.Author>? = null
    /**
     * The capacity 69 equals 21 prefix characters, plus 47 of type name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Author")
                .append(')')
    }

    override
    /**
     * Keys not in options are ignored, and absent keys fall back to constructor defaults.
     */
    fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course.Value.Author {
        var avatar: String? = null
        var avatarV1: String? = null
        var avatarV2: String? = null
        var bio: String? = null
        var firstName: String? = null
        var followersCount: String? = null
        var followsCount: String? = null
        var isFollowing: Boolean? = null
        var isVerifiedEducator: Boolean? = null
        var lastName: String? = null
        var levelInfo: FreeClassTabResponse.Result.Course.Value.Author.LevelInfo? = null
        var oldAvatar: String? = null
        var plusMasthead: FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead? = null
        var postsCount: String? = null
        var uid: String? = null
        var username: String? = null
        // A bit still set at the end means that key never appeared. An explicit JSON null clears
        // the bit and stores null, overriding any default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the full value keeps the reader aligned on the
                    // next key, even when the unknown value is a nested structure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the previous value, and clearing an
                    // already-cleared bit changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    avatarV2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    followersCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    followsCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    oldAvatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    plusMasthead = nullablePlusMastheadAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    postsCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        // Closing the object here leaves the reader just past this author for the caller's
        // adapter.
        reader.endObject()
        // All 16 fields present: no defaults needed, use the primary constructor
        if (mask0 == 0xffff0000.toInt()) {
            // 0xffff0000 means bits 0 to 15 are all cleared; only then can every argument be
            // passed directly.
            return FreeClassTabResponse.Result.Course.Value.Author(
        avatar = avatar,
        avatarV1 = avatarV1,
        avatarV2 = avatarV2,
        bio = bio,
        firstName = firstName,
        followersCount = followersCount,
        followsCount = followsCount,
        isFollowing = isFollowing,
        isVerifiedEducator = isVerifiedEducator,
        lastName = lastName,
        levelInfo = levelInfo,
        oldAvatar = oldAvatar,
        plusMasthead = plusMasthead,
        postsCount = postsCount,
        uid = uid,
        username = username
        )
        }
        // The lookup needs the 16 property types in declaration order, then the primitive int mask
        // and Moshi's marker class. A mismatch makes getDeclaredConstructor throw.
        val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.Author> =
            this.constructorRef ?:
        FreeClassTabResponse.Result.Course.Value.Author::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        String::class.java,
        FreeClassTabResponse.Result.Course.Value.Author.LevelInfo::class.java,
        String::class.java,
        FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, JSON with only "uid" and "username" leaves mask0 = 0xffff3fff. The
        // constructor uses those two arguments and applies defaults for the other 14 properties.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
        avatar,
        avatarV1,
        avatarV2,
        bio,
        firstName,
        followersCount,
        followsCount,
        isFollowing,
        isVerifiedEducator,
        lastName,
        levelInfo,
        oldAvatar,
        plusMasthead,
        postsCount,
        uid,
        username,
        mask0,
        null
        )
    }

    override
    /**
     * This writes every property, including nulls, under its snake_case key in options order.
     * Nested values are delegated to the level-info and masthead adapters.
     */
    fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.Result.Course.Value.Author?) {
        if (value_ == null) {
            // Writing a null author directly is rejected; nullSafe() handles that case instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value_.avatarV2)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value_.followsCount)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.oldAvatar)
        writer.name("plus_masthead")
        nullablePlusMastheadAdapter.toJson(writer, value_.plusMasthead)
        writer.name("posts_count")
        nullableStringAdapter.toJson(writer, value_.postsCount)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
