/*
 * Converts JSON to and from Subscription.AvailableOffer with Moshi, tracking which of six keys
 * were present so that Kotlin constructor defaults apply to the absent ones. fromJson decodes each
 * known key through shared nullable adapters. It clears a bit in mask0 for goal_name,
 * allowed_duration, offered_duration, valid_till, goal_uid and goal_title. If all six appeared,
 * the primary constructor is called directly; otherwise the synthetic defaults constructor is
 * found by reflection, cached in constructorRef and given the mask. toJson writes all eleven keys
 * in list order.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Subscription_AvailableOfferJsonAdapter(moshi: Moshi) :
    JsonAdapter<Subscription.AvailableOffer>() {
    /**
     * The capacity 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("Subscription.AvailableOffer").append(')')
    }

    /**
     * For the six masked keys, a name's position here is both the selectName result and the bit
     * cleared in mask0: goal_name at index 1 clears bit 1, and valid_till at index 5 clears bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
        "goal_name",
        "allowed_duration",
        "offered_duration",
        "subscription_type",
        "valid_till",
        "goal_uid",
        "goal_title",
        "allowed_duration_days",
        "valid_for",
        "offered_duration_days")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "subscriptionType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "allowedDurationDays")

    public override fun fromJson(reader: JsonReader): Subscription.AvailableOffer {
        // Starts with all 32 bits set. A bit left set tells the defaults constructor to use that
        // parameter's default, while a cleared bit tells it to use the value read.
        var mask0 = -1
        var uid: String? = null
        var goalName: String? = null
        var allowedDuration: String? = null
        var offeredDuration: String? = null
        var subscriptionType: Int? = null
        var validTill: String? = null
        var goalUid: String? = null
        var goalTitle: String? = null
        var allowedDurationDays: Long? = null
        var validFor: Int? = null
        var offeredDurationDays: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> {
                    goalName = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFD clears only bit 1. This marks goalName as supplied even when its
                    // JSON value was null, so an explicit null replaces the default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    allowedDuration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    offeredDuration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                // No bit is cleared for this key, nor for uid, valid_for or the two day counts;
                // their bits stay set, and the direct-call check below expects them set.
                4 -> subscriptionType = nullableIntAdapter.fromJson(reader)
                5 -> {
                    validTill = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    goalTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> allowedDurationDays = nullableLongAdapter.fromJson(reader)
                9 -> validFor = nullableIntAdapter.fromJson(reader)
                10 -> offeredDurationDays = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF11 is -1 with bits 1, 2, 3, 5, 6 and 7 cleared, a value reached only when all
        // six masked keys were read. For example, a body with just uid and goal_name leaves mask0
        // at 0xFFFFFFFD, so the reflective branch runs and the other five masked fields take their
        // defaults.
        return if (mask0 == 0xFFFFFF11.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Subscription.AvailableOffer(
                uid = uid,
                goalName = goalName,
                allowedDuration = allowedDuration,
                offeredDuration = offeredDuration,
                subscriptionType = subscriptionType,
                validTill = validTill,
                goalUid = goalUid,
                goalTitle = goalTitle,
                allowedDurationDays= allowedDurationDays,
                validFor = validFor,
                offeredDurationDays = offeredDurationDays
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?: Subscription.AvailableOffer::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup lists the eleven field types, then a primitive int for the mask and
                // the marker type, and null is passed for the marker. The constructor is stored
                // after the first lookup; the field is volatile, so other threads see the cached
                // value, and threads that race here only repeat the same lookup.
                this.constructorRef = it
            }).newInstance(uid,
                goalName,
                allowedDuration,
                offeredDuration,
                subscriptionType,
                validTill,
                goalUid,
                goalTitle,
                allowedDurationDays,
                validFor,
                offeredDurationDays,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Only the object itself may not be null; each field, null or not, goes to its delegate
     * adapter in name-list order.
     */
    public override fun toJson(writer: JsonWriter, value_: Subscription.AvailableOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("goal_name")
        nullableStringAdapter.toJson(writer, value_.goalName)
        writer.name("allowed_duration")
        nullableStringAdapter.toJson(writer, value_.allowedDuration)
        writer.name("offered_duration")
        nullableStringAdapter.toJson(writer, value_.offeredDuration)
        writer.name("subscription_type")
        nullableIntAdapter.toJson(writer, value_.subscriptionType)
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("goal_title")
        nullableStringAdapter.toJson(writer, value_.goalTitle)
        writer.name("allowed_duration_days")
        nullableLongAdapter.toJson(writer, value_.allowedDurationDays)
        writer.name("valid_for")
        nullableIntAdapter.toJson(writer, value_.validFor)
        writer.name("offered_duration_days")
        nullableLongAdapter.toJson(writer, value_.offeredDurationDays)
        writer.endObject()
    }

    /**
     * Stays null until the first decode that needs defaults, then is reused for every later one.
     */
    @Volatile
    private var constructorRef: Constructor<Subscription.AvailableOffer>? = null
}
