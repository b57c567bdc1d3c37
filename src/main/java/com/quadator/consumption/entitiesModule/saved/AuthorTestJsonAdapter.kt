/*
 * Maps AuthorTest to and from a JSON object with username and uid keys, both handled by one String
 * adapter from Moshi. Reading accepts the keys in any order, discards unknown ones and leaves
 * missing ones null. Writing emits both keys in that fixed order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorTestJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorTest>() {
    /**
     * Index 0 is username and 1 is uid, matching the when branches below.
     */
    private val options = JsonReader.Options.of("username", "uid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): AuthorTest {
        reader.beginObject()
        var username: String? = null
        var uid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                else -> {
                    // For an unknown key, both the name and its value are consumed so the loop can
                    // move to the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorTest(
            username = username,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorTest?) {
        // Null input is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }

    /**
     * 32 is the length of "GeneratedJsonAdapter(AuthorTest)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AuthorTest").append(')')
    }
}
