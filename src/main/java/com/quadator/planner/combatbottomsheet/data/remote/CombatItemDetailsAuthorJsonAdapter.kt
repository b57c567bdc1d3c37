/*
 * Reads and writes CombatItemDetailsAuthor as a flat JSON object using Moshi's streaming
 * JsonReader and JsonWriter. fromJson matches each incoming key against a fixed list by position
 * and hands the value to a nullable String or LevelInfo adapter obtained from the supplied Moshi
 * instance. toJson writes the same six keys in the same order.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

class CombatItemDetailsAuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombatItemDetailsAuthor>() {

    /**
     * The index of each name here is the branch number used in fromJson, from 0 for avatar to 5
     * for level_info; reordering one side without the other silently assigns values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "educator_tag",
            "first_name", "last_name", "username", "level_info")

    /**
     * A single adapter is shared by all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
            moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CombatItemDetailsAuthor").append(')')
    }

    override fun fromJson(reader: JsonReader): CombatItemDetailsAuthor {
        // Every local starts as null, so a key absent from the object leaves that property null
        // instead of failing the parse.
        var avatar: String? = null
        var tag: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var levelInfo: LevelInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> tag = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> username = nullableStringAdapter.fromJson(reader)
                5 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for an unrecognised key, so both its name and its
                    // value are consumed to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This runs only after the loop has consumed every key; it closes the object so the
        // caller's reader continues after it.
        reader.endObject()
        return CombatItemDetailsAuthor(
                avatar,
                tag,
                firstName,
                lastName,
                username,
                levelInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: CombatItemDetailsAuthor?) {
        // A null value is refused rather than written as JSON null. Callers that need null output
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("educator_tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value.levelInfo)
        writer.endObject()
    }
}
