/*
 * Serialises PostStatsRequest as {"post_uids": [...]} and parses it back. The list is handled by a
 * List<String> adapter that Moshi builds from a parameterized type. fromJson ignores unknown names
 * and requires the list to be present and non-null. toJson always writes the list, even when it is
 * empty.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostStatsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostStatsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post_uids")

    /**
     * The element type is passed through Types.newParameterizedType because List::class.java alone
     * carries no element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "postUids")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PostStatsRequest").append(')') }

    override fun fromJson(reader: JsonReader): PostStatsRequest {
        var postUids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] gives an empty list and is accepted, but a JSON null throws
                // here.
                0 -> postUids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postUids", "post_uids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "post_uids" was absent, postUids is still null at this point and missingProperty
        // throws.
        return PostStatsRequest(
            postUids = postUids ?: throw Util.missingProperty("postUids", "post_uids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostStatsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_uids")
        // The list is written as a JSON array, so an empty list produces "post_uids": [].
        listOfStringAdapter.toJson(writer, value.postUids)
        writer.endObject()
    }
}
