/*
 * Converts the LeaderboardMetaInfo model to and from a JSON object with the keys "goal", "rank",
 * "tag" and "topic_group". The nested goal and topic group objects go to their own Moshi adapters.
 * fromJson tracks the keys it sees in a bitmask and chooses between the direct constructor and a
 * cached default-argument constructor. toJson always writes the four keys in the same order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileInfoResponse_LeaderboardMetaInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileInfoResponse.LeaderboardMetaInfo>() {

    /**
     * The list order sets the when branches and mask bits: goal 0x1, rank 0x2, tag 0x4 and
     * topic_group 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal", "rank", "tag",
        "topic_group")
    private val nullableGoalAdapter: JsonAdapter<UserProfileInfoResponse.LeaderboardMetaInfo.Goal?> =
        moshi.adapter(UserProfileInfoResponse.LeaderboardMetaInfo.Goal::class.java, emptySet(),
            "goal")
    /**
     * The boxed Int type lets a JSON null for "rank" be read as null instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tag")
    private val nullableTopicGroupAdapter: JsonAdapter<UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup?> =
        moshi.adapter(UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup::class.java,
            emptySet(),
            "topicGroup")

    @Volatile
    private var constructorRef: Constructor<UserProfileInfoResponse.LeaderboardMetaInfo>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.LeaderboardMetaInfo")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileInfoResponse.LeaderboardMetaInfo {

        var goal: UserProfileInfoResponse.LeaderboardMetaInfo.Goal? = null
        var rank: Int? = null
        var tag: String? = null
        var topicGroup: UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup? = null
        // Bits still set after the loop mark keys that were absent from the payload. A key sent as
        // null clears its bit like any other value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. A payload with only "rank" and "tag"
        // leaves 0xfffffff9 and goes to the reflective branch, where goal and topicGroup take
        // their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return UserProfileInfoResponse.LeaderboardMetaInfo(
                goal,
                rank,
                tag,
                topicGroup)
        } else {
            // The lookup needs the four property types plus the int mask and marker in the order
            // the synthetic constructor declares them. The result is cached in the volatile field.
            val localConstructor: Constructor<UserProfileInfoResponse.LeaderboardMetaInfo> =
                this.constructorRef
                    ?: UserProfileInfoResponse.LeaderboardMetaInfo::class.java.getDeclaredConstructor(
                        UserProfileInfoResponse.LeaderboardMetaInfo.Goal::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        UserProfileInfoResponse.LeaderboardMetaInfo.TopicGroup::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The null passed last fills the default-constructor marker parameter.
            return localConstructor.newInstance(goal, rank, tag, topicGroup, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserProfileInfoResponse.LeaderboardMetaInfo?) {
        // A null root throws here; wrapping the adapter with nullSafe() is what allows null
        // values.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        // The camelCase property is written back under its snake_case key, the same name that
        // fromJson matches.
        writer.name("topic_group")
        nullableTopicGroupAdapter.toJson(writer, value.topicGroup)
        writer.endObject()
    }
}
