/*
 * Converts AuthorTest to and from a JSON object holding username and uid, both decoded and written
 * by one shared nullable String adapter. Reading loops over the names, skipping any others, then
 * builds the record; writing emits both keys in order.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorTestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorTest>() {
    /**
     * Index 0 is username and 1 is uid, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "uid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): AuthorTest {
        reader.beginObject()
        var username: String? = null
        var uid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names are skipped along with their values so the loop lands on the
                    // next key.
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

    override fun toJson(writer: JsonWriter, value_: AuthorTest?) {
        // A null record throws, while a null username or uid is left to the String adapter to
        // write.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(").append("AuthorTest").append(')')
        return sb.toString()
    }
}
