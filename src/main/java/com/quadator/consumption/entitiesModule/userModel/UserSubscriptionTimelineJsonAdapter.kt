/*
 * Converts UserSubscriptionTimeline to and from a JSON object whose keys match the @Json names on
 * the model. Delegate adapters for strings, boxed Int, boxed Long and the nested Subscription are
 * fetched once from Moshi in the constructor. fromJson fills local variables by options index and
 * builds the model at the end, while toJson writes all seven keys in declaration order. How the
 * nested subscription object is read and written depends on the adapter Moshi supplies for
 * Subscription.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserSubscriptionTimelineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserSubscriptionTimeline>() {

    /**
     * selectName returns a name's index in this list, which the when in fromJson maps to a
     * variable; adding a key means extending both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content_type_id",
        "expired_at",
        "goal_uid",
        "state",
        "time_remaining",
        "started_at",
        "subscription"
    )

    /**
     * Serves all four string fields: content_type_id, expired_at, goal_uid and started_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf<Annotation>(), "contentTypeId"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, setOf<Annotation>(), "state"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, setOf<Annotation>(), "timeRemaining"
    )

    private val nullableSubscriptionAdapter: JsonAdapter<UserSubscriptionTimeline.Subscription?> =
        moshi.adapter(
            UserSubscriptionTimeline.Subscription::class.java, setOf<Annotation>(), "subscription"
        )

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("UserSubscriptionTimeline").append(')')
        }

    override fun fromJson(reader: JsonReader): UserSubscriptionTimeline {
        var contentTypeId: String? = null
        var expiredAt: String? = null
        var goalUid: String? = null
        var state: Int? = null
        var timeRemaining: Long? = null
        var startedAt: String? = null
        var subscription: UserSubscriptionTimeline.Subscription? = null

        reader.beginObject()
        // Unmatched names reach the -1 branch, so extra keys in the payload are ignored rather
        // than rejected.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentTypeId = nullableStringAdapter.fromJson(reader)
                1 -> expiredAt = nullableStringAdapter.fromJson(reader)
                2 -> goalUid = nullableStringAdapter.fromJson(reader)
                3 -> state = nullableIntAdapter.fromJson(reader)
                4 -> timeRemaining = nullableLongAdapter.fromJson(reader)
                5 -> startedAt = nullableStringAdapter.fromJson(reader)
                6 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must stay in the model's constructor order.
        return UserSubscriptionTimeline(contentTypeId, expiredAt, goalUid, state, timeRemaining, startedAt, subscription)
    }

    override fun toJson(writer: JsonWriter, value: UserSubscriptionTimeline?) {
        if (value == null) {
            // Null is rejected here; calling nullSafe() on this adapter yields one that handles
            // null before reaching this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content_type_id")
        nullableStringAdapter.toJson(writer, value.contentTypeId)

        writer.name("expired_at")
        nullableStringAdapter.toJson(writer, value.expiredAt)

        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)

        writer.name("time_remaining")
        nullableLongAdapter.toJson(writer, value.timeRemaining)

        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value.startedAt)

        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value.subscription)

        writer.endObject()
    }
}
