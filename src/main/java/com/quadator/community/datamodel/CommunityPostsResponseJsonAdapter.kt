/*
 * Reads and writes CommunityPostsResponse as a JSON object whose "results" array goes through
 * Moshi's List<Post> adapter and whose "has_more" is a nullable Boolean. fromJson accepts keys in
 * any order and skips unrecognised ones. It builds the response only after endObject, so missing
 * keys become null rather than errors. toJson always writes results before has_more.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.community.api.data.post.Post

class CommunityPostsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityPostsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "results",
        "has_more",
    )

    /**
     * Types.newParameterizedType keeps the Post element type, so each array element is parsed by
     * whatever adapter Moshi has registered for Post.
     */
    private val nullableListOfPostAdapter: JsonAdapter<List<Post>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Post::class.java),
        emptySet(),
        "results",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasMore",
    )

    /**
     * Capacity 44 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 22
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
            .append("CommunityPostsResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityPostsResponse {
        var results: List<Post>? = null
        var hasMore: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> results = nullableListOfPostAdapter.fromJson(reader)
                1 -> hasMore = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunityPostsResponse(
            results = results,
            hasMore = hasMore,
        )
    }

    override fun toJson(writer: JsonWriter, response: CommunityPostsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfPostAdapter.toJson(writer, response.results)
        writer.name("has_more")
        nullableBooleanAdapter.toJson(writer, response.hasMore)
        writer.endObject()
    }
}
