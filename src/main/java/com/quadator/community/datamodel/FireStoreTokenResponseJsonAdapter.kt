/*
 * Reads and writes FireStoreTokenResponse as a JSON object with four string keys. One nullable
 * String adapter, fetched from Moshi once at construction, handles every value. fromJson fills
 * local variables by key index and builds the response at the end. toJson writes the keys in the
 * same order as the option table.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class FireStoreTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FireStoreTokenResponse>() {
    /**
     * Index order matters here: project_token is option 2, so its value lands in apiKey and not in
     * a field named like the key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "project_id", "project_token", "application_id"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "token"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FireStoreTokenResponse {
        // A missing key and a JSON null both leave a field null, so an empty object {} yields a
        // response with all four values null.
        var token: String? = null
        var projectId: String? = null
        var apiKey: String? = null
        var applicationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> projectId = nullableStringAdapter.fromJson(reader)
                2 -> apiKey = nullableStringAdapter.fromJson(reader)
                3 -> applicationId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FireStoreTokenResponse(
            token,
            projectId, apiKey, applicationId
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        response: FireStoreTokenResponse?
    ) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, response.token)

        writer.name("project_id")
        nullableStringAdapter.toJson(writer, response.projectId)

        writer.name("project_token")
        nullableStringAdapter.toJson(writer, response.apiKey)

        writer.name("application_id")
        nullableStringAdapter.toJson(writer, response.applicationId)

        writer.endObject()
    }

    override fun toString(): String {
        // 44 = 21 + 22 + 1, the exact length of the finished label, so the builder never has to
        // grow.
        return StringBuilder(44).run {
            append("GeneratedJsonAdapter(")
            append("FireStoreTokenResponse")
            append(')')
            toString()
        }
    }
}
