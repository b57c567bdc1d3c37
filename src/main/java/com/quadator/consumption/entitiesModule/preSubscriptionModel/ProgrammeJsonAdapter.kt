/*
 * Maps Programme to and from a JSON object with seven keys. fromJson walks the object once, sends
 * each recognised key by its index to a nested adapter and keeps the result in a local, then
 * passes all seven locals to the constructor after endObject. toJson writes the same keys in the
 * same order and reuses those adapters, so topic groups and the next session go through the
 * adapters Moshi supplies for those types.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ADAPTER CLASS FOR [Programme]
 */

class ProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<Programme>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "uid",
        "is_enrolled",
        "topic_groups",
        "starts_at",
        "ends_at",
        "next_session"
    )

    /**
     * Shared by name, uid, starts_at and ends_at; the start and end values stay raw strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")

    /**
     * The element type is TopicGroup, and the declared type allows null entries in the list.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TopicGroup::class.java
            ), emptySet(), "topicGroups"
        )

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    override fun fromJson(reader: JsonReader): Programme {
        var name: String? = null
        var uid: String? = null
        var isEnrolled: Boolean? = null
        var topicGroups: List<TopicGroup?>? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var nextSession: NextSession? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, is_enrolled is index 2 and lands in isEnrolled, while next_session is
            // index 6.
            when (reader.selectName(this.options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                3 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                4 -> startsAt = nullableStringAdapter.fromJson(reader)
                5 -> endsAt = nullableStringAdapter.fromJson(reader)
                6 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys are dropped name and value, so they never reach the model.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Programme(
            name,
            uid,
            isEnrolled,
            topicGroups,
            startsAt,
            endsAt,
            nextSession
        )
    }

    override fun toJson(writer: JsonWriter, value_: Programme?) {
        if (value_ == null) {
            // A null root throws here, so callers writing nullable values wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its property is null; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of the result: 21 prefix characters, 9 for the name
     * and 1 for the closing paren.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Programme").append(')')
    }
}
