/*
 * Reads and writes Author objects with Moshi, one key at a time. fromJson walks the object once,
 * matches each name against a fixed option list and hands the value to the delegate adapter for
 * its type. toJson emits all ten keys in the same order. The delegate adapters are fetched from
 * the Moshi instance once, at construction, and reused on every call.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {

    /**
     * Index order here must match the when branches in fromJson, so avatar is 0 and level_info is
     * 9. A new key has to be appended here and given a matching branch there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar", "avatar_v1", "first_name", "last_name", "permalink", "relative_link", "uid", "username", "is_following", "level_info")

    /**
     * This single nullable string delegate is shared by all eight string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * Uses the boxed Boolean class so a JSON null can be read as Kotlin null rather than forced
     * into a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> = moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    override fun toString(): String = "GeneratedJsonAdapter(${"Author"})"

    /**
     * Locals start as null, so any key that never appears yields a null property, and a key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Author {
        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        var isFollowing: Boolean? = null
        var levelInfo: LevelInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> relativeLink = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                7 -> username = nullableStringAdapter.fromJson(reader)
                8 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                9 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave the value
                    // in the stream to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so missing keys never make construction fail; for example,
        // {"uid":"a1"} gives an Author with uid a1 and nine null fields.
        return Author(
            avatar = avatar,
            avatarV1 = avatarV1,
            firstName = firstName,
            lastName = lastName,
            permalink = permalink,
            relativeLink = relativeLink,
            uid = uid,
            username = username,
            isFollowing = isFollowing,
            levelInfo = levelInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        // Only a null top-level Author is rejected; null fields inside it are passed to their
        // delegates unchanged.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value.avatarV1)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value.levelInfo)
        writer.endObject()
    }
}
