/*
 * Converts LastSeenPostRequest to and from a JSON object that holds only post_uid. Unlike the
 * nullable adapters, this one treats the value as required. fromJson throws when the value is null
 * or absent, and toJson writes it through a non-null String adapter.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class LastSeenPostRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LastSeenPostRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post_uid")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "postUid"
    )

    override fun fromJson(reader: JsonReader): LastSeenPostRequest {
        var postUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "post_uid": null fails at once, with an error naming both the
                // property and the JSON key, instead of waiting for the end of the object.
                0 -> postUid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "postUid", "post_uid", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // postUid is still null here only when the key never appeared, as in {} or {"other":1},
        // and that case throws the missing-property error.
        return postUid?.let {
            LastSeenPostRequest(
                it
            )
        } ?: throw Util.missingProperty(
            "postUid", "post_uid", reader
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, request: LastSeenPostRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("post_uid")
        stringAdapter.toJson(writer, request.postUid)

        writer.endObject()
    }

    override fun toString(): String {
        // 41 = 21 + 19 + 1, the exact length of the label.
        return StringBuilder(41).run {
            append("GeneratedJsonAdapter(")
            append("LastSeenPostRequest")
            append(')')
            toString()
        }
    }
}
