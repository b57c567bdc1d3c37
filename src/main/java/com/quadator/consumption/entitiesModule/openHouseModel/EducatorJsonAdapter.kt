/*
 * Converts Educator to and from a JSON object whose keys are snake_case. The Options table and the
 * three value adapters are built once, when the adapter is constructed. fromJson matches each key
 * by its index in the table and keeps the latest value for each field. Any key that is missing
 * leaves its field null. toJson writes all ten keys in a fixed order and passes every value, null
 * ones too, to its adapter.
 */
package com.quadator.consumption.entitiesModule.openHouseModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

class EducatorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Educator>() {
    /**
     * The position of each name is the index that fromJson's when matches on: for example
     * "first_name" is index 2, which fills firstName. Reordering this list without updating
     * fromJson sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "username",
            "first_name", "last_name", "avatar", "bio", "permalink", "relative_link",
            "is_verified_educator", "level_info")

    /**
     * One adapter instance decodes all eight string fields, even though it is labelled "uid".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be returned as null rather
     * than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
            moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Educator").append(')')
        }
    }

    /**
     * Every local starts as null, so a key that is absent from the input leaves that field null in
     * the result.
     */
    override fun fromJson(reader: JsonReader): Educator {
        var uid: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var bio: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var isVerifiedEducator: Boolean? = null
        var levelInfo: LevelInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If the same key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                }
                9 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 for a name not in options; the name and its whole
                    // value, even a nested object, are skipped so that unknown keys do not fail
                    // decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so the reader ends up positioned after this object.
        reader.endObject()
        return Educator(
                uid = uid,
                username = username,
                firstName = firstName,
                lastName = lastName,
                avatar = avatar,
                bio = bio,
                permalink = permalink,
                relativeLink = relativeLink,
                isVerifiedEducator = isVerifiedEducator,
                levelInfo = levelInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: Educator?) {
        if (value == null) {
            // A null Educator is rejected here; to write null instead, callers wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)

        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)

        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerifiedEducator)

        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value.levelInfo)

        writer.endObject()
    }
}
