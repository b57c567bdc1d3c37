/*
 * Converts MarkPostViewRequest to and from a JSON object whose only key is post_uids, an array of
 * strings. The string-list adapter comes from the Moshi instance passed to the constructor and is
 * reused for both reading and writing. While reading, any key other than post_uids is skipped
 * along with its value. The request is assembled only once the whole object has been consumed.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MarkPostViewRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkPostViewRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post_uids")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "postUids")

    /**
     * 41 is the exact length: 21 for the prefix, 19 for MarkPostViewRequest and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MarkPostViewRequest").append(')') }

    override fun fromJson(reader: JsonReader): MarkPostViewRequest {
        var postUids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    postUids = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("postUids", "post_uids", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarkPostViewRequest(
                postUids = postUids ?: throw Util.missingProperty("postUids",
                "post_uids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarkPostViewRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("post_uids")
        listOfStringAdapter.toJson(writer, value_.postUids)
        writer.endObject()
    }
}
