/*
 * Converts ResetPasswordRequest to and from a JSON object with token and password. fromJson
 * collects both strings by name in any order, skips unknown names, and builds the object only
 * after the closing brace. toJson writes both fields back in a fixed order. A single string
 * adapter serves both fields.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResetPasswordRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ResetPasswordRequest>() {
    /**
     * Index 0 is token and 1 is password, matching the when branches; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "password")

    /**
     * The "token" argument only labels Moshi messages; password reads through this same adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    public override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var token: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for either field throws unexpectedNull right away; a duplicate name
                // overwrites the earlier value.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent token or password throws missingProperty, with token checked first.
        return ResetPasswordRequest(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ResetPasswordRequest?) {
        // Rejects null; wrap the adapter in nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    /**
     * 42 is the length of "GeneratedJsonAdapter(ResetPasswordRequest)": 21 + 20 + 1.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')')
    }
}
