/*
 * Reads and writes UserSubscriptionTimeline as a JSON object with four keys. One Int adapter is
 * shared by state and subscription_type, and one String adapter by started_at and expired_at.
 * fromJson gathers values into locals by their options index, then builds the object once the
 * object's end has been consumed. toJson writes the keys back in the same order.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserSubscriptionTimelineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserSubscriptionTimeline>() {
    /**
     * The JSON key subscription_type is at index 2, and its value ends up in the property named
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "state",
        "started_at",
        "subscription_type",
        "expired_at",
    )

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "state")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startedAt")

    override fun toString(): String {
        // 46 is 21 characters for the prefix, plus 24 for the class name, plus 1 for the closing
        // parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("UserSubscriptionTimeline").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserSubscriptionTimeline {
        reader.beginObject()
        var state: Int? = null
        var startedAt: String? = null
        // This local is passed to the constructor as the argument named type.
        var subscriptionType: Int? = null
        var expiredAt: String? = null

        while (reader.hasNext()) {
            // Each key is matched by name wherever it appears in the object, and unknown keys are
            // skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> state = intAdapter.fromJson(reader)
                1 -> startedAt = stringAdapter.fromJson(reader)
                2 -> subscriptionType = intAdapter.fromJson(reader)
                3 -> expiredAt = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return UserSubscriptionTimeline(
            state = state,
            startedAt = startedAt,
            type = subscriptionType,
            expiredAt = expiredAt,
        )
    }

    override fun toJson(writer: JsonWriter, timeline: UserSubscriptionTimeline?) {
        // A null root is refused instead of being written as JSON null.
        if (timeline == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        intAdapter.toJson(writer, timeline.state)
        writer.name("started_at")
        stringAdapter.toJson(writer, timeline.startedAt)
        writer.name("subscription_type")
        // The type property is written back under subscription_type, which reverses the mapping
        // that fromJson applies.
        intAdapter.toJson(writer, timeline.type)
        writer.name("expired_at")
        stringAdapter.toJson(writer, timeline.expiredAt)
        writer.endObject()
    }
}
