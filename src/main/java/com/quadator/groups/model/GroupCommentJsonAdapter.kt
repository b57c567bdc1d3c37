/*
 * Reads and writes GroupComment as a JSON object with snake_case keys. fromJson collects each
 * known key into a local, skips unknown ones, and passes all six values to the constructor, so a
 * missing key simply leaves its property null. toJson writes the six keys in a fixed order under
 * the same names, so its output reads back unchanged.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GroupCommentJsonAdapter(moshi: Moshi) : JsonAdapter<GroupComment>() {
    private val options: Options = Options.of("created_at", "content", "first_name", "last_name",
            "user_uid", "avatar")
    /**
     * Boxed Long, so a JSON null for created_at becomes null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createdAt")
    /**
     * One string adapter serves all five string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(GroupComment)"

    override fun fromJson(reader: JsonReader): GroupComment {
        var createdAt: Long? = null
        var content: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var userUid: String? = null
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> createdAt = nullableLongAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> userUid = nullableStringAdapter.fromJson(reader)
                5 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller.
        reader.endObject()
        return GroupComment(
                createdAt = createdAt,
                content = content,
                firstName = firstName,
                lastName = lastName,
                userUid = userUid,
                avatar = avatar
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; each null property is still named and
     * is kept or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GroupComment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("user_uid")
        nullableStringAdapter.toJson(writer, value_.userUid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
