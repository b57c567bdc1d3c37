/*
 * Reads and writes Author as a flat JSON object of ten snake_case keys, using one String adapter
 * for nine fields and a Boolean adapter for is_verified_educator. fromJson starts every field at
 * null, fills whichever keys appear in any order, skips unknown ones and builds the Author after
 * the closing brace. toJson writes all ten keys in declaration order. The key strings appear both
 * in options and in toJson and must stay in step with the @Json names on Author.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * Position in this list is the number selectName returns, so index 6 is is_verified_educator
     * and goes to the Boolean adapter; inserting a key shifts every later branch.
     */
    private val options = JsonReader.Options.of("username", "first_name", "last_name", "bio", "uid",
            "avatar", "is_verified_educator", "followers_count", "follows_count", "profile_since")
    /**
     * Looked up under the name username but shared by all nine String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")
    /**
     * javaObjectType selects the boxed Boolean adapter, matching the nullable property type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")

    override fun fromJson(reader: JsonReader): Author {
        reader.beginObject()
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var bio: String? = null
        var uid: String? = null
        var avatar: String? = null
        var isVerifiedEducator: Boolean? = null
        var followersCount: String? = null
        var followsCount: String? = null
        var profileSince: String? = null

        while (reader.hasNext()) {
            // selectName yields 0 to 9 for known keys and -1 otherwise, so the -1 branch covers
            // every unmatched name.
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                5 -> avatar = nullableStringAdapter.fromJson(reader)
                6 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                7 -> followersCount = nullableStringAdapter.fromJson(reader)
                8 -> followsCount = nullableStringAdapter.fromJson(reader)
                9 -> profileSince = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fields absent from the JSON remain null in the result, and no field is required.
        reader.endObject()
        return Author(
            username = username,
            firstName = firstName,
            lastName = lastName,
            bio = bio,
            uid = uid,
            avatar = avatar,
            isVerifiedEducator = isVerifiedEducator,
            followersCount = followersCount,
            followsCount = followsCount,
            profileSince = profileSince
        )
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        // Writing a null Author is rejected; callers that need null output must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerifiedEducator)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value.followsCount)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, value.profileSince)
        writer.endObject()
    }

    /**
     * 28 matches the length of "GeneratedJsonAdapter(Author)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }
}
