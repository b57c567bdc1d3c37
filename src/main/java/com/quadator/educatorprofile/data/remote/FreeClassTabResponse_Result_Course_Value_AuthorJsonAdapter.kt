/*
 * Maps between JSON objects and FreeClassTabResponse.Result.Course.Value.Author, for reading and
 * for writing. fromJson matches each key against a fixed list of sixteen names and reads its value
 * with a per-type delegate adapter. It clears one bit of a presence mask for each key it finds.
 * When every key was found it calls the Author constructor directly; otherwise it calls the Kotlin
 * default-arguments constructor through reflection, so absent properties take their declared
 * defaults. toJson writes all sixteen properties back under the same snake_case names.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_AuthorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author>() {
    /**
     * selectName returns a position in this list, so the order here must match the branch numbers
     * in fromJson and the mask bits. Index 0 ("avatar") owns bit 0, and index 15 ("username") owns
     * bit 15.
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
     * One adapter serves all twelve String properties. That includes the follower, follow and post
     * counts, which this class holds as strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * The boxed Boolean type lets a JSON null come back as null instead of failing as a primitive
     * would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    /**
     * Nested level_info objects are handed to whatever adapter Moshi resolves for LevelInfo. A
     * null from that adapter is stored as is.
     */
    private val nullableLevelInfoAdapter:
            JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author.LevelInfo?> =
        moshi.adapter(FreeClassTabResponse.Result.Course.Value.Author.LevelInfo::class.java,
            emptySet(), "levelInfo")

    private val nullablePlusMastheadAdapter:
            JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead?> =
        moshi.adapter(FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead::class.java,
            emptySet(), "plusMasthead")

    override fun toString(): String = "GeneratedJsonAdapter("+ "FreeClassTabResponse.Result.Course.Value.Author" +")"

    @Volatile
    private var constructorRef:
            Constructor<FreeClassTabResponse.Result.Course.Value.Author>? = null

    /**
     * Throws whatever the reader or a delegate adapter throws on malformed JSON. If a key appears
     * twice, the later value overwrites the earlier one and clears the same bit again.
     */
    override fun fromJson(reader: JsonReader):
            FreeClassTabResponse.Result.Course.Value.Author {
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
        // Every bit starts set, meaning "not seen". Only the low sixteen bits are ever cleared.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null. An explicit null
                    // therefore overrides the property's default with null, while an absent key
                    // keeps the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    avatarV2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    followersCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    followsCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    oldAvatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    plusMasthead = nullablePlusMastheadAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    postsCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // are skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object resumes at
        // the right token.
        reader.endObject()
        // 0xffff0000 means bits 0–15 are all cleared, that is, every one of the sixteen keys was
        // present. Only then can every argument be passed explicitly to the plain constructor.
        return if (mask == 0xffff0000.toInt()) {
            FreeClassTabResponse.Result.Course.Value.Author(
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
        } else {
            // Partial input path. If only "uid" (index 14) arrived, the mask is 0xffffffff and
            // 0xffffbfff = 0xffffbfff. Bits 0–13 and 15 remain set, so the default-arguments
            // constructor substitutes defaults for those fifteen parameters and uses the read uid.
            // The parameter list must mirror the constructor: sixteen property types in
            // declaration order, then the int mask, then the marker.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?:
                FreeClassTabResponse.Result.Course.Value.Author::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, FreeClassTabResponse.Result.Course.Value.Author.LevelInfo::class.java,
                    String::class.java,
                FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the constructor found on the first partial read for reuse.
                    this.constructorRef = it
                }).newInstance(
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
                mask,
                /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Writes every property, nulls included, under the same names fromJson accepts. Whether
     * null-valued names actually appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: FreeClassTabResponse.Result.Course.Value.Author?,
    ) {
        // The adapter itself does not accept a null Author. Callers that need null support must
        // wrap it with nullSafe(), as the message says.
        if (value_ == null) {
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
