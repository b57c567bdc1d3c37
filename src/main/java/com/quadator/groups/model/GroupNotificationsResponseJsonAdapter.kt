/*
 * Reads and writes GroupNotificationsResponse for Moshi, mapping the keys count and posts_info to
 * its two nullable properties and skipping any other key.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GroupNotificationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupNotificationsResponse>() {
    /**
     * selectName returns 0 for count and 1 for posts_info, and these are the indexes the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "posts_info")

    private val countAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Builds a List<User> adapter from a parameterized type, so Moshi's adapter for User decodes
     * each posts_info element.
     */
    private val postsInfoAdapter = moshi.adapter<List<User>>(Types.newParameterizedType(List::class.java, User::class.java), emptySet(), "postsInfo")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"GroupNotificationsResponse"})"
    }

    override fun fromJson(reader: JsonReader): GroupNotificationsResponse {
        var count: Int? = null
        var postsInfo: List<User>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = countAdapter.fromJson(reader)
                1 -> postsInfo = postsInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are nullable and no defaults are tracked, so the constructor is called
        // directly. Missing keys stay null, and a repeated key keeps its last value.
        return GroupNotificationsResponse(
            count = count,
            postsInfo = postsInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: GroupNotificationsResponse?) {
        if (value == null) {
            // A null response is rejected here; callers that need nulls wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("posts_info")
        postsInfoAdapter.toJson(writer, value.postsInfo)
        writer.endObject()
    }
}
