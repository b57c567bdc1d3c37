/*
 * Reads and writes BundleAddOn as a JSON object with the keys referral, goal and subscription,
 * passing each value to the adapter Moshi provides for its type. Because BundleAddOn declares
 * default values, fromJson records in a bit mask which keys it has seen. It then builds the object
 * through the constructor that accepts that mask. That constructor is looked up by reflection on
 * first use and cached for later calls.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData

import java.lang.reflect.Constructor

class BundleAddOnJsonAdapter(moshi: Moshi) : JsonAdapter<BundleAddOn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referral", "goal", "subscription")

    private val nullableReferralAdapter: JsonAdapter<Referral?> = moshi.adapter(Referral::class.java,
            emptySet(), "referral")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
            "goal")

    private val nullableSubscriptionDataAdapter: JsonAdapter<SubscriptionData?> =
            moshi.adapter(SubscriptionData::class.java, emptySet(), "subscription")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. Two first calls at
     * the same moment may both do the lookup, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BundleAddOn>? = null

    /**
     * 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BundleAddOn").append(')') }

    override fun fromJson(reader: JsonReader): BundleAddOn {
        var referral: Referral? = null
        var goal: Goal? = null
        var subscription: SubscriptionData? = null
        // Starts with every bit set, which tells the constructor to use the default for each
        // parameter. Each key that is found clears its own bit: referral is bit 0, goal bit 1 and
        // subscription bit 2. For JSON holding only "goal", mask0 ends as 0xfffffffd, so referral
        // and subscription take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    referral = nullableReferralAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subscription = nullableSubscriptionDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types are the three fields, the mask as a primitive int and the marker
        // type. They must match the declared constructor, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<BundleAddOn> = this.constructorRef ?:
        BundleAddOn::class.java.getDeclaredConstructor(Referral::class.java, Goal::class.java,
                SubscriptionData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(referral, goal, subscription, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BundleAddOn?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in table order. Whether a null child appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("referral")
        nullableReferralAdapter.toJson(writer, value.referral)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("subscription")
        nullableSubscriptionDataAdapter.toJson(writer, value.subscription)
        writer.endObject()
    }
}
