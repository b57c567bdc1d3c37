/*
 * Reads and writes ReferralData with Moshi, handing each of the three sections to its own type's
 * adapter. Because ReferralData declares default values, fromJson records which keys appeared in a
 * bit mask. When any key is missing it builds the object through Kotlin's defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes all three keys in a fixed order.
 */
package com.quadator.checkout.data.remote.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.checkout.data.remote.comboDataModel.Referral
import java.lang.reflect.Constructor

class ReferralDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "referral",
        "goal",
        "subscription"
    )

    private val nullableReferralAdapter: JsonAdapter<Referral?> =
        moshi.adapter(Referral::class.java, emptySet(), "referral")

    private val nullableGoalReferralDataAdapter: JsonAdapter<GoalReferralData?> =
        moshi.adapter(GoalReferralData::class.java, emptySet(), "goal")

    private val nullableSubscriptionDataAdapter: JsonAdapter<SubscriptionData?> =
        moshi.adapter(SubscriptionData::class.java, emptySet(), "subscription")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReferralData").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralData {
        var referral: Referral? = null
        var goal: GoalReferralData? = null
        var subscription: SubscriptionData? = null
        reader.beginObject()
        // Starts with all bits set; a set bit means the parameter was not supplied and takes its
        // default. Bit 0 is referral, bit 1 goal and bit 2 subscription.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    referral = nullableReferralAdapter.fromJson(reader)
                    // Clears bit 0. A key present with a JSON null still counts as supplied, so
                    // null is passed in explicitly instead of the default.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields present: use the primary constructor, otherwise the defaults constructor.
        return if (mask0 == 0xfffffff8.toInt()) {
            ReferralData(
                referral = referral,
                goal = goal,
                subscription = subscription
            )
        } else {
            // The defaults constructor takes the three values, an int mask and a marker parameter.
            // The reflective lookup is stored in constructorRef so later calls reuse it.
            val localConstructor: Constructor<ReferralData> = this.constructorRef ?:
                ReferralData::class.java.getDeclaredConstructor(
                    Referral::class.java,
                    GoalReferralData::class.java,
                    SubscriptionData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: input with only "goal" leaves mask0 = 0xfffffffd (-3), so bits 0 and 2 stay
            // set and referral and subscription get their declared null default; the trailing null
            // fills the marker slot.
            localConstructor.newInstance(
                referral,
                goal,
                subscription,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReferralData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral")
        nullableReferralAdapter.toJson(writer, value_.referral)
        writer.name("goal")
        nullableGoalReferralDataAdapter.toJson(writer, value_.goal)
        writer.name("subscription")
        nullableSubscriptionDataAdapter.toJson(writer, value_.subscription)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ReferralData>? = null
}
