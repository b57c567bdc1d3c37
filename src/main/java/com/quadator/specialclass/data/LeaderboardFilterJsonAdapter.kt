/*
 * Converts LeaderboardFilter to and from JSON with Moshi. It hands the topic_groups list to an
 * adapter that Moshi builds for List<TopicGroup>, and it skips any other key when reading.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LeaderboardFilterJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardFilter>() {

    companion object {
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("topic_groups")
    }

    /**
     * A parameterized List type is needed because List::class.java alone erases the element type,
     * and Moshi would then not pick the TopicGroup adapter.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter<List<TopicGroup>?>(
            Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(), "topicGroups")

    override fun toString(): String {
        // 39 is 21 for the prefix, 17 for LeaderboardFilter and 1 for the closing paren.
        return StringBuilder(39).let { o -> o.append("GeneratedJsonAdapter(").append("LeaderboardFilter").append(')').toString() }
    }

    override fun fromJson(reader: JsonReader): LeaderboardFilter {
        reader.beginObject()
        // If the key is absent, topicGroups stays null; if it repeats, the last list read is kept.
        var _topicGroups: List<TopicGroup>? = null
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    _topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LeaderboardFilter(
            topicGroups = _topicGroups
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaderboardFilter?) {
        // Null input is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            value_.run {
                name("topic_groups")
                nullableListOfTopicGroupAdapter.toJson(writer, topicGroups)
                endObject()
            }
        }
    }
}
