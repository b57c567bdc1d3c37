/*
 * Converts OffersData to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * the object once, maps each key by its index in the options table to a local variable through an
 * adapter resolved at construction, skips unknown keys, and builds the offer at the end. Nested
 * subscription and goal objects are delegated to their own adapters, so one call can parse a whole
 * offer tree. toJson writes all eight keys back in a fixed order.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OffersDataJsonAdapter(moshi: Moshi) : JsonAdapter<OffersData>() {
    /**
     * selectName returns these positions, 0 for uid through 7 for offer_benefit_text, and the when
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "allowed_duration",
        "offered_duration",
        "subscription_type",
        "valid_till",
        "subscription_details",
        "goal_details",
        "offer_benefit_text"
    )
    /**
     * One instance serves all five String fields: uid, allowed_duration, offered_duration,
     * valid_till and offer_benefit_text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid"
    )
    /**
     * Boxed Int so a null value fits; a number that is not an exact Int, such as 1.5, makes
     * reading fail rather than round.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "subscriptionType"
    )

    /**
     * Nested adapters are looked up once here and reused for every offer this adapter reads.
     */
    private val nullableSubscriptionDetailsAdapter: JsonAdapter<SubscriptionDetails?> =
        moshi.adapter(
            SubscriptionDetails::class.java,
            emptySet(),
            "subscriptionDetails"
        )

    private val nullableGoalDetailsAdapter: JsonAdapter<GoalDetails?> =
        moshi.adapter(
            GoalDetails::class.java,
            emptySet(),
            "goalDetails"
        )

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("OffersData").append(')')
        }

    /**
     * Example: {"uid":"a","extra":1} sets uid via index 0, skips extra via -1, and returns an
     * offer with uid "a" and the other seven fields null.
     */
    override fun fromJson(reader: JsonReader): OffersData {
        var uid: String? = null
        var allowedDuration: String? = null
        var offeredDuration: String? = null
        var subscriptionType: Int? = null
        var validTill: String? = null
        var subscriptionDetails: SubscriptionDetails? = null
        var goalDetails: GoalDetails? = null
        var offerBenefitText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; only the last occurrence is kept.
            when (reader.selectName(options)) {
                0 ->
                    uid = nullableStringAdapter.fromJson(reader)

                1 ->
                    allowedDuration = nullableStringAdapter.fromJson(reader)

                2 ->
                    offeredDuration = nullableStringAdapter.fromJson(reader)

                3 ->
                    subscriptionType = nullableIntAdapter.fromJson(reader)

                4 ->
                    validTill = nullableStringAdapter.fromJson(reader)

                5 ->
                    subscriptionDetails = nullableSubscriptionDetailsAdapter.fromJson(reader)

                6 ->
                    goalDetails = nullableGoalDetailsAdapter.fromJson(reader)

                7 ->
                    offerBenefitText = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name before the value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OffersData(
            uid = uid,
            allowedDuration = allowedDuration,
            offeredDuration = offeredDuration,
            subscriptionType = subscriptionType,
            validTill = validTill,
            subscriptionDetails = subscriptionDetails,
            goalDetails = goalDetails,
            offerBenefitText = offerBenefitText
        )
    }

    override fun toJson(writer: JsonWriter, value_: OffersData?) {
        // A null offer is rejected here; writing nulls requires wrapping this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys go out in the same order as the options table, with null fields handled by the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("allowed_duration")
        nullableStringAdapter.toJson(writer, value_.allowedDuration)
        writer.name("offered_duration")
        nullableStringAdapter.toJson(writer, value_.offeredDuration)
        writer.name("subscription_type")
        nullableIntAdapter.toJson(writer, value_.subscriptionType)
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.name("subscription_details")
        nullableSubscriptionDetailsAdapter.toJson(writer, value_.subscriptionDetails)
        writer.name("goal_details")
        nullableGoalDetailsAdapter.toJson(writer, value_.goalDetails)
        writer.name("offer_benefit_text")
        nullableStringAdapter.toJson(writer, value_.offerBenefitText)
        writer.endObject()
    }
}
