/*
 * Converts CombatItemDetailsAuthor values to and from JSON objects with five string keys using
 * Moshi. fromJson loops over the object's entries, matching each name against the options list and
 * decoding values with one shared nullable String adapter; keys that never appear leave their
 * field null. toJson writes all five keys in the same order, including null values.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CombatItemDetailsAuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombatItemDetailsAuthor>() {
    /**
     * selectName returns the index in this list, so the order must stay aligned with branches 0 to
     * 4 in fromJson; for example, "last_name" yields 3 and fills lastName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar", "educator_tag", "first_name", "last_name", "username"
    )

    /**
     * One adapter serves all five fields because each is a nullable String; "avatar" is only the
     * field name passed to Moshi for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("CombatItemDetailsAuthor").append(')')
        }

    override fun fromJson(reader: JsonReader): CombatItemDetailsAuthor {
        var avatar: String? = null
        var tag: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> tag = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombatItemDetailsAuthor(
            avatar = avatar,
            tag = tag,
            firstName = firstName,
            lastName = lastName,
            username = username
        )
    }

    override fun toJson(writer: JsonWriter, value: CombatItemDetailsAuthor?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.endObject()
    }
}
