/*
 * Converts between JSON objects and EducatorsDetail values using Moshi. fromJson scans the
 * object's members once and picks a delegate by each key's position in the options table. It
 * collects values into locals that start as null, then builds the result. toJson writes all 13
 * keys back in table order. Four delegates are fetched from Moshi at construction and reused on
 * every call.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EducatorsDetailJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorsDetail>() {
    /**
     * Positions run from 0 ("username") to 12 ("uid") and serve as the branch numbers in fromJson,
     * so reordering this list without the when breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "old_avatar", "avatar", "avatar_v1", "bio",
            "first_name", "followers_count", "followers_label", "languages", "last_name",
            "permalink", "subject", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "username")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which accepts null, so
     * "followers_count": null reads as null; the primitive int adapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "followersCount")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "languages")

    /**
     * Reads "subject" as a JSON array whose elements go through Moshi's adapter for Subject.
     */
    private val nullableListOfNullableSubjectAdapter: JsonAdapter<List<Subject>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Subject::class.java),
            emptySet(), "subject")

    /**
     * The capacity of 37 equals the output length: 21 characters for "GeneratedJsonAdapter(", 15
     * for "EducatorsDetail" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("EducatorsDetail").append(')') }

    /**
     * beginObject throws on any non-object token, a JSON null included, so reading a null here
     * requires the caller to wrap this adapter with nullSafe().
     */
    override fun fromJson(reader: JsonReader): EducatorsDetail {
        reader.beginObject()
        var username: String? = null
        var oldAvatar: String? = null
        var avatar: String? = null
        var avatarV1: String? = null
        var bio: String? = null
        var firstName: String? = null
        var followersCount: Int? = null
        var followersLabel: String? = null
        var languages: List<String>? = null
        var lastName: String? = null
        var permalink: String? = null
        var subject: List<Subject>? = null
        var uid: String? = null

        // Keys may arrive in any order, and a repeated key overwrites its local, so the last value
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so skipName plus
                    // skipValue drop the whole member and an unknown key is ignored instead of
                    // failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> oldAvatar = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                4 -> bio = nullableStringAdapter.fromJson(reader)
                5 -> firstName = nullableStringAdapter.fromJson(reader)
                // A number that is not an exact Int, such as 1.5 or 2147483648, makes this read
                // throw a JsonDataException instead of being rounded or clamped.
                6 -> followersCount = nullableIntAdapter.fromJson(reader)
                7 -> followersLabel = nullableStringAdapter.fromJson(reader)
                8 -> languages = nullableListOfNullableStringAdapter.fromJson(
                    reader)
                9 -> lastName = nullableStringAdapter.fromJson(reader)
                10 -> permalink = nullableStringAdapter.fromJson(reader)
                11 -> subject = nullableListOfNullableSubjectAdapter.fromJson(
                    reader)
                12 -> uid = nullableStringAdapter.fromJson(reader)
            }
        }

        // Consumes the closing brace; without it an enclosing reader, such as the one in
        // EducatorJsonAdapter, would be left inside this object.
        reader.endObject()
        return EducatorsDetail(
            username = username,
            oldAvatar = oldAvatar,
            avatar = avatar,
            avatarV1 = avatarV1,
            bio = bio,
            firstName = firstName,
            followersCount = followersCount,
            followersLabel = followersLabel,
            languages = languages,
            lastName = lastName,
            permalink = permalink,
            subject = subject,
            uid = uid
        )
    }

    /**
     * Throws only when the EducatorsDetail itself is null. Null properties go to their delegates,
     * and whether they appear in the output then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: EducatorsDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are the same snake_case spellings as the options table, so the output reads
        // back through fromJson into the same properties.
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.oldAvatar)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("followers_count")
        nullableIntAdapter.toJson(writer, value_.followersCount)
        writer.name("followers_label")
        nullableStringAdapter.toJson(writer, value_.followersLabel)
        writer.name("languages")
        nullableListOfNullableStringAdapter.toJson(writer, value_.languages)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("subject")
        nullableListOfNullableSubjectAdapter.toJson(writer, value_.subject)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
