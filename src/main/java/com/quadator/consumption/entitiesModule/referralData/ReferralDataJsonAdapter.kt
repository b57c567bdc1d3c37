/*
 * Reads and writes ReferralData as a JSON object with the keys referral, goal and subscription,
 * delegating each value to an adapter for its nullable type obtained from the Moshi instance.
 * Decoding tracks which keys appeared in a bit mask and builds the object through Kotlin's
 * synthetic default-argument constructor, so any declared defaults fill absent keys. That
 * constructor is looked up once per adapter and reused. Encoding writes all three keys in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.comboDataModel.Referral
import java.lang.reflect.Constructor

class ReferralDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralData>() {
    /**
     * The order here fixes the indices selectName returns: 0 for referral, 1 for goal, 2 for
     * subscription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referral",
            "goal",
            "subscription")

    private val nullableReferralAdapter: JsonAdapter<Referral?> =
            moshi.adapter(Referral::class.java, emptySet(), "referral")

    private val nullableGoalReferralDataAdapter: JsonAdapter<GoalReferralData?> =
            moshi.adapter(GoalReferralData::class.java, emptySet(), "goal")

    private val nullableSubscriptionDataAdapter: JsonAdapter<SubscriptionData?> =
            moshi.adapter(SubscriptionData::class.java, emptySet(), "subscription")

    /**
     * Filled on the first decode; concurrent first calls may each look it up, which only repeats
     * the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ReferralData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReferralData").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralData {
        var referral: Referral? = null
        var goal: GoalReferralData? = null
        var subscription: SubscriptionData? = null
        // Each cleared bit marks a property read from JSON; set bits let the defaults apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    referral = nullableReferralAdapter.fromJson(reader)
                    // Bit 0 pairs with referral, bit 1 with goal and bit 2 with subscription.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    goal = nullableGoalReferralDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subscription = nullableSubscriptionDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // With only goal present, mask0 is -1 and 0xfffffffd, which is binary ...11111101, so
        // referral and subscription keep their defaults.
        val localConstructor: Constructor<ReferralData> = this.constructorRef
                ?: ReferralData::class.java.getDeclaredConstructor(Referral::class.java,
                        GoalReferralData::class.java, SubscriptionData::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only tells this constructor apart
        // from the primary one.
        return localConstructor.newInstance(referral, goal, subscription, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ReferralData?) {
        // Nulls are rejected here; nullSafe handles them instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral")
        nullableReferralAdapter.toJson(writer, value.referral)
        writer.name("goal")
        nullableGoalReferralDataAdapter.toJson(writer, value.goal)
        writer.name("subscription")
        nullableSubscriptionDataAdapter.toJson(writer, value.subscription)
        writer.endObject()
    }
}
