/*
 * Converts a GroupCompliment to and from a JSON object whose five keys map one-to-one onto its
 * five nullable properties. Reading matches each key against a prebuilt options table and hands
 * the value to a shared list-of-strings or string adapter. The object is built only after the
 * closing brace is consumed. Writing emits the same five keys in a fixed order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GroupComplimentJsonAdapter(moshi: Moshi) : JsonAdapter<GroupCompliment>() {
    /**
     * The position of each name here is the contract with the numbered when branches in fromJson:
     * index 0 is reaction and 4 is avatar. Reordering one side without the other puts values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reaction", "first_name",
            "last_name", "user_uid", "avatar")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "reaction")

    /**
     * This single string adapter serves first_name, last_name, user_uid and avatar alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    /**
     * The capacity of 37 equals the length of the finished string, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GroupCompliment").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupCompliment {
        reader.beginObject()
        var reaction: List<String>? = null
        var firstName: String? = null
        var lastName: String? = null
        var userUid: String? = null
        var avatar: String? = null
        // A missing key leaves its variable null, and a repeated key overwrites the earlier value,
        // so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reaction = nullableListOfStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> userUid = nullableStringAdapter.fromJson(reader)
                4 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GroupCompliment(
                reaction = reaction,
                firstName = firstName,
                lastName = lastName,
                userUid = userUid,
                avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, compliment: GroupCompliment?) {
        if (compliment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reaction")
        nullableListOfStringAdapter.toJson(writer, compliment.reaction)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, compliment.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, compliment.lastName)
        writer.name("user_uid")
        nullableStringAdapter.toJson(writer, compliment.userUid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, compliment.avatar)
        writer.endObject()
    }
}
