/*
 * Serializes SearchQueryAuthor to and from a JSON object with Moshi. All seven fields are strings,
 * so one nullable String adapter reads and writes every value. fromJson maps each recognized name
 * to its field by its index in options and skips all other names. toJson writes all seven keys in
 * one fixed order.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchQueryAuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchQueryAuthor>() {
    /**
     * This index order drives fromJson, from 0 for avatar to 6 for username, so inserting a name
     * here shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1", "avatar_v2", "first_name", "last_name", "uid", "username")

    /**
     * The adapter is created under the avatar name but is shared by all seven fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String = "GeneratedJsonAdapter(${"SearchQueryAuthor"})"
    override fun fromJson(reader: JsonReader): SearchQueryAuthor {
        var avatar: String? = null
        var avatarV1: String? = null
        var avatarV2: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        var username: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and missing keys leave their fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    avatar = nullableStringAdapter.fromJson(reader)

                1 ->
                    avatarV1 = nullableStringAdapter.fromJson(reader)

                2 ->
                    avatarV2 = nullableStringAdapter.fromJson(reader)

                3 ->
                    firstName = nullableStringAdapter.fromJson(reader)

                4 ->
                    lastName = nullableStringAdapter.fromJson(reader)

                5 ->
                    uid = nullableStringAdapter.fromJson(reader)

                6 ->
                    username = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The positional arguments must follow the constructor order, which is the same as the
        // options order.
        return SearchQueryAuthor(
            avatar,
            avatarV1,
            avatarV2,
            firstName,
            lastName,
            uid,
            username
        )
    }

    /**
     * A null author throws; wrap this adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, author: SearchQueryAuthor?) {
        if (author == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, author.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, author.avatarV1)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, author.avatarV2)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, author.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, author.lastName)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, author.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, author.username)
        writer.endObject()
    }
}
