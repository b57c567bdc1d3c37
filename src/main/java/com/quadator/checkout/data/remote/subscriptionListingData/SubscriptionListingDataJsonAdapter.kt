/*
 * Reads and writes SubscriptionListingData as a JSON object with goal and subscriptions keys,
 * delegating each value to an adapter obtained from the supplied Moshi. fromJson collects matched
 * values by option index and builds the object after the loop, and toJson emits both keys in a
 * fixed order.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.checkout.data.remote.referralData.SubscriptionData

class SubscriptionListingDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionListingData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goal", "subscriptions")

    private val nullableGoalAdapter: JsonAdapter<com.quadator.checkout.data.remote.subscriptionListingData.Goal?> = moshi.adapter(com.quadator.checkout.data.remote.subscriptionListingData.Goal::class.java, emptySet(), "goal")

    /**
     * The list adapter is requested for the parameterized type List<SubscriptionData>, so each
     * element is decoded by the SubscriptionData adapter rather than as a raw map.
     */
    private val nullableListOfSubscriptionDataAdapter: JsonAdapter<List<SubscriptionData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionData::class.java), emptySet(), "subscriptions")

    /**
     * 45 matches the built string: a 21-character prefix, the 23-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("SubscriptionListingData").append(')')
        }

    override fun fromJson(reader: JsonReader): SubscriptionListingData {
        reader.beginObject()
        var goal: com.quadator.checkout.data.remote.subscriptionListingData.Goal? = null
        var subscriptions: List<com.quadator.checkout.data.remote.referralData.SubscriptionData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> goal = nullableGoalAdapter.fromJson(reader)
                1 -> subscriptions = nullableListOfSubscriptionDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes any nested object or array under an unknown key,
                    // which keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionListingData(
            goal = goal,
            subscriptions = subscriptions
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionListingData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("subscriptions")
        nullableListOfSubscriptionDataAdapter.toJson(writer, value.subscriptions)
        writer.endObject()
    }
}
