/*
 * A Moshi adapter that reads and writes AccessToken as a JSON object with access_token, expires_in
 * and refresh_token keys. fromJson matches each key by its position in options, reads the two
 * strings with a nullable String adapter and expires_in with a Long adapter, and then builds the
 * token. toJson writes the same three keys back in that fixed order.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AccessToken>() {

    /**
     * The order here sets the indexes 0, 1 and 2 that selectName returns and the when branches
     * below test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
            "refresh_token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accessToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "expiresIn")

    override fun fromJson(reader: JsonReader): AccessToken {
        reader.beginObject()
        var accessToken: String? = null
        var expiresIn: Long? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                // expires_in is required. An explicit null fails here, and a missing key fails
                // when the token is built, so {"access_token":"x"} throws instead of giving an
                // expiresIn of 0.
                1 -> expiresIn = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                2 -> refreshToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessToken(
            accessToken = accessToken,
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessToken?) {
        // A null token is rejected; wrapping the adapter with nullSafe() makes it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    /**
     * 33 is only the builder's initial capacity; the text is fixed.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccessToken").append(')')
    }
}
