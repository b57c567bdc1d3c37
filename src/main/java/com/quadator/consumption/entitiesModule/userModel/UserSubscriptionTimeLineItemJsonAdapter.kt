/*
 * Converts a UserSubscriptionTimeLineItem to and from a JSON object keyed by snake_case names. The
 * Moshi instance is used only in the constructor, to fetch one delegate adapter per value type.
 * fromJson and toJson then pass each field through those delegates. Reading looks names up in a
 * prebuilt options table, while writing emits the five keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserSubscriptionTimeLineItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserSubscriptionTimeLineItem>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "time_remaining",
        "expired_at",
        "started_at",
        "state",
        "subscription_type"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, setOf<Annotation>(), "timeRemaining"
    )

    /**
     * Shared by expired_at and started_at; the Int adapter below likewise serves both state and
     * subscription_type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf<Annotation>(), "expiredAt"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, setOf<Annotation>(), "state"
    )

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("UserSubscriptionTimeLineItem").append(')')
        }

    override fun fromJson(reader: JsonReader): UserSubscriptionTimeLineItem {
        // A key absent from the input leaves its variable null; a repeated key overwrites the
        // earlier value.
        var timeRemaining: Long? = null
        var expiredAt: String? = null
        var startedAt: String? = null
        var state: Int? = null
        var subscriptionType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeRemaining = nullableLongAdapter.fromJson(reader)
                1 -> expiredAt = nullableStringAdapter.fromJson(reader)
                2 -> startedAt = nullableStringAdapter.fromJson(reader)
                3 -> state = nullableIntAdapter.fromJson(reader)
                4 -> subscriptionType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSubscriptionTimeLineItem(timeRemaining, expiredAt, startedAt, state, subscriptionType)
    }

    override fun toJson(writer: JsonWriter, value: UserSubscriptionTimeLineItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("time_remaining")
        nullableLongAdapter.toJson(writer, value.timeRemaining)

        writer.name("expired_at")
        nullableStringAdapter.toJson(writer, value.expiredAt)

        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value.startedAt)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)

        writer.name("subscription_type")
        nullableIntAdapter.toJson(writer, value.subscriptionType)

        writer.endObject()
    }
}
