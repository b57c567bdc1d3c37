/*
 * Converts Author to and from JSON with Moshi. Reading walks the object's keys, matches each
 * against a fixed name table, and hands the value to a shared nullable String or Boolean adapter.
 * The Author is built only once the object closes. Writing emits all five keys in table order.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    /**
     * Key order here fixes the indices that fromJson matches on, with uid at 0 through last_name
     * at 4, so reordering these names means changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "avatar", "is_educator",
        "first_name", "last_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isEducator")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    override fun fromJson(reader: JsonReader): Author {
        var uid: String? = null
        var avatar: String? = null
        var isEducator: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the JSON leaves its local null, so {"uid":"a"} yields an Author
            // with only uid set. A repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> uid = this.nullableStringAdapter.fromJson(reader)
                1 -> avatar = this.nullableStringAdapter.fromJson(reader)
                2 -> isEducator = this.nullableBooleanAdapter.fromJson(reader)
                3 -> firstName = this.nullableStringAdapter.fromJson(reader)
                4 -> lastName = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // unknown fields are ignored instead of failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Author(uid = uid, avatar = avatar, isEducator = isEducator, firstName = firstName, lastName =
        lastName)
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            // A null Author is rejected here rather than written, so callers that need nulls must
            // wrap this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("is_educator")
        this.nullableBooleanAdapter.toJson(writer, value.isEducator)
        writer.name("first_name")
        this.nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        this.nullableStringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }
}
