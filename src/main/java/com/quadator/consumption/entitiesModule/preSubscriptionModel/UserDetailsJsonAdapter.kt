/*
 * Converts UserDetails to and from a JSON object keyed first_name, last_name and avatar. fromJson
 * walks the object once and maps each recognized key through the options index to its local
 * variable. It reads each value with the shared nullable string adapter and skips anything else,
 * so absent or unknown keys never make the read fail.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDetails>() {
    /**
     * Order matters: first_name is index 0, last_name is 1 and avatar is 2, matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
        "avatar")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("UserDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): UserDetails {
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserDetails(
                firstName = firstName,
                lastName = lastName,
                avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table.
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
