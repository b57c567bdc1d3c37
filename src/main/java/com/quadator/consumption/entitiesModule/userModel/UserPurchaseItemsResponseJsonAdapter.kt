/*
 * Reads and writes UserPurchaseItemsResponse as a JSON object whose only known key is
 * "user_subscriptions", handing the list itself to an element adapter obtained from Moshi.
 * fromJson walks the object's names and matches each against a prebuilt options table, skipping
 * anything else. toJson always emits the key's name and delegates the value, null or not, to the
 * same list adapter.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserPurchaseItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserPurchaseItemsResponse>() {
    /**
     * Index 0 here is what selectName returns for "user_subscriptions", so the when branch relies
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_subscriptions")
    private val userSubscriptionsAdapter: JsonAdapter<List<UserSubscriptionItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            UserSubscriptionItem::class.java
        ),
        setOf(),
        "userSubscriptions"
    )

    override fun fromJson(reader: JsonReader): UserPurchaseItemsResponse {
        // If the key never appears, the result carries a null list.
        var userSubscriptions: List<UserSubscriptionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userSubscriptions = userSubscriptionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPurchaseItemsResponse(
            userSubscriptions = userSubscriptions,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPurchaseItemsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_subscriptions")
        userSubscriptionsAdapter.toJson(writer, value.userSubscriptions)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("UserPurchaseItemsResponse").append(')')
    }
}
