/*
 * Converts a GroupFeedResponse to and from a JSON object with the keys next and results. Reading
 * scans the object once, sending next to a nullable string adapter and results to a list adapter.
 * The list adapter decodes each element with whatever adapter the Moshi instance supplies for
 * FeedItem. Writing emits both keys in that order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GroupFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupFeedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next", "results")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    /**
     * Decoding of each element, including which FeedItem type is built, is left to the adapter
     * that Moshi resolves for FeedItem.
     */
    private val nullableListOfFeedItemAdapter: JsonAdapter<List<FeedItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FeedItem::class.java),
                    emptySet(), "feedItems")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GroupFeedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupFeedResponse {
        reader.beginObject()
        var next: String? = null
        var feedItems: List<FeedItem>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. For -1, both
            // the name and the value are skipped, so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> next = nullableStringAdapter.fromJson(reader)
                1 -> feedItems = nullableListOfFeedItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GroupFeedResponse(
                next = next,
                feedItems = feedItems
        )
    }

    override fun toJson(writer: JsonWriter, response: GroupFeedResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        nullableStringAdapter.toJson(writer, response.next)
        writer.name("results")
        nullableListOfFeedItemAdapter.toJson(writer, response.feedItems)
        writer.endObject()
    }
}
