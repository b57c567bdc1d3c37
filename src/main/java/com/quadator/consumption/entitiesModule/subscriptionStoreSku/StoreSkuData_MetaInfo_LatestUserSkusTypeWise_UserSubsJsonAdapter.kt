/*
 * Converts one UserSubs entry to and from a JSON object with the keys object_uid, subscription,
 * started_at, expired_at and time_remaining. Strings and the remaining time use nullable built-in
 * adapters, while subscription goes to whatever adapter Moshi resolves for Subscription. Reading
 * leaves absent keys null and skips unknown ones. Writing always emits all five names in table
 * order.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs.Subscription

@Suppress("unused")
class StoreSkuData_MetaInfo_LatestUserSkusTypeWise_UserSubsJsonAdapter(moshi: Moshi) : JsonAdapter<UserSubs>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "object_uid",
        "subscription",
        "started_at",
        "expired_at",
        "time_remaining"
    )

    /**
     * This adapter is shared by object_uid, started_at and expired_at. The two timestamps stay raw
     * strings and are never parsed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "objectUid")

    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
        moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    /**
     * javaObjectType requests the boxed Long adapter, which accepts JSON null; an adapter for the
     * primitive type would reject null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timeRemaining")

    override fun fromJson(reader: JsonReader): UserSubs {
        var objectUid: String? = null
        var subscription: Subscription? = null
        var startedAt: String? = null
        var expiredAt: String? = null
        var timeRemaining: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch indices follow the options table, so branches 2 and 3 read the two
            // timestamps with the same string adapter.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    objectUid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    subscription =
                        nullableSubscriptionAdapter.fromJson(reader)
                }
                2 -> {
                    startedAt = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    expiredAt = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // A number that cannot be represented exactly as a Long makes the reader throw
                    // instead of truncating it.
                    timeRemaining = nullableLongAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, so a malformed or truncated object throws
        // before any UserSubs exists.
        return UserSubs(
            objectUid = objectUid,
            subscription = subscription,
            startedAt = startedAt,
            expiredAt = expiredAt,
            timeRemaining = timeRemaining
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSubs?) {
        if (value_ == null) {
            // A null input fails immediately; callers needing null output must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("object_uid")
        nullableStringAdapter.toJson(writer, value_.objectUid)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value_.subscription)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("expired_at")
        nullableStringAdapter.toJson(writer, value_.expiredAt)
        writer.name("time_remaining")
        nullableLongAdapter.toJson(writer, value_.timeRemaining)
        writer.endObject()
    }

    /**
     * 75 is 21 for the prefix, plus 53 for the type name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(")
        append("StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs")
        append(')')
    }
}
