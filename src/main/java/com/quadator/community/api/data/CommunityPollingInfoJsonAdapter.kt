/*
 * Converts CommunityPollingInfo to and from a JSON object with three interval keys, reading and
 * writing all of them through a single nullable Long adapter. fromJson matches keys by their index
 * in options and stores each value in a local that starts null. It builds the result after the
 * object closes. toJson writes the three keys in the same order. Unknown keys are skipped, and a
 * missing key leaves its interval null.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityPollingInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityPollingInfo>() {
    /**
     * Order sets selectName's indices: the unread-notification key is 0, post updates 1 and new
     * posts 2, matching the companion constants.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "learnerUnreadPostsNotificationPollingInterval",
            "learnerPostUpdatesPollingInterval",
            "learnerNewPostsPollingInterval",
        )
    /**
     * One adapter serves all three intervals since each is a nullable Long; the field name given
     * is the first interval's even though this adapter decodes the other two as well.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "learnerUnreadPostsNotificationPollingInterval",
        )

    /**
     * 42 is the exact length: 21 for the prefix, 20 for CommunityPollingInfo and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("CommunityPollingInfo")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CommunityPollingInfo {
        var learnerUnreadPostsNotificationPollingInterval: Long? = null
        var learnerPostUpdatesPollingInterval: Long? = null
        var learnerNewPostsPollingInterval: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                UNREAD_NOTIFICATIONS_INTERVAL ->
                    learnerUnreadPostsNotificationPollingInterval =
                        nullableLongAdapter.fromJson(reader)

                POST_UPDATE_INTERVAL ->
                    learnerPostUpdatesPollingInterval =
                        nullableLongAdapter.fromJson(reader)

                NEW_POSTS_INTERVAL -> learnerNewPostsPollingInterval = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunityPollingInfo(
            learnerUnreadPostsNotificationPollingInterval = learnerUnreadPostsNotificationPollingInterval,
            learnerPostUpdatesPollingInterval = learnerPostUpdatesPollingInterval,
            learnerNewPostsPollingInterval = learnerNewPostsPollingInterval,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommunityPollingInfo?,
    ) {
        // Throws instead of emitting JSON null; callers holding nullable values need the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("learnerUnreadPostsNotificationPollingInterval")
        nullableLongAdapter.toJson(writer, value_.learnerUnreadPostsNotificationPollingInterval)

        writer.name("learnerPostUpdatesPollingInterval")
        nullableLongAdapter.toJson(writer, value_.learnerPostUpdatesPollingInterval)

        writer.name("learnerNewPostsPollingInterval")
        nullableLongAdapter.toJson(writer, value_.learnerNewPostsPollingInterval)

        writer.endObject()
    }

    private companion object {
        private const val UNREAD_NOTIFICATIONS_INTERVAL = 0

        private const val POST_UPDATE_INTERVAL = 1

        private const val NEW_POSTS_INTERVAL = 2
    }
}
