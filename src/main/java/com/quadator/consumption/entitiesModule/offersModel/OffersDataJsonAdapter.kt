/*
 * Converts OffersData to and from a JSON object with eight snake_case keys. The constructor
 * fetches one Moshi adapter per distinct value type, so the five string fields share one adapter
 * while the integer and the two nested objects each get their own. fromJson fills local variables
 * as keys arrive, in any order, then builds OffersData in a single constructor call; toJson writes
 * the eight keys in a fixed order. Nested subscription and goal details go through Moshi's
 * adapters for those types, so reading GoalDetails in turn reaches AddOnGoal.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OffersDataJsonAdapter(moshi: Moshi) : JsonAdapter<OffersData>() {
    /**
     * Each name's index here is what selectName returns, so index 3 is subscription_type and must
     * stay tied to the branch that uses nullableIntAdapter.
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

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "uid"
        )

    /**
     * The boxed Int type lets a JSON null decode to null; a non-integer number such as 1.5 fails
     * in the reader.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "subscriptionType"
        )

    private val nullableSubscriptionDetailsAdapter: JsonAdapter<SubscriptionDetails?> =
        moshi.adapter(
            SubscriptionDetails::class.java,
            emptySet(), "subscriptionDetails"
        )

    private val nullableGoalDetailsAdapter: JsonAdapter<GoalDetails?> =
        moshi.adapter(
            GoalDetails::class.java,
            emptySet(), "goalDetails"
        )

    /**
     * Capacity 32 fits the result exactly: 21 characters of prefix, 10 for OffersData and the
     * closing bracket.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OffersData").append(')')
    }

    /**
     * Any key missing from the input leaves its field null, and a key seen twice keeps the later
     * value since each branch simply reassigns.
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
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> allowedDuration = nullableStringAdapter.fromJson(reader)
                2 -> offeredDuration = nullableStringAdapter.fromJson(reader)
                3 -> subscriptionType = nullableIntAdapter.fromJson(reader)
                4 -> validTill = nullableStringAdapter.fromJson(reader)
                5 -> subscriptionDetails = nullableSubscriptionDetailsAdapter.fromJson(reader)
                6 -> goalDetails = nullableGoalDetailsAdapter.fromJson(reader)
                7 -> offerBenefitText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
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

    override fun toJson(writer: JsonWriter, value: OffersData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options no matter what order they were read in, and
        // null fields follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("allowed_duration")
        nullableStringAdapter.toJson(writer, value.allowedDuration)
        writer.name("offered_duration")
        nullableStringAdapter.toJson(writer, value.offeredDuration)
        writer.name("subscription_type")
        nullableIntAdapter.toJson(writer, value.subscriptionType)
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value.validTill)
        writer.name("subscription_details")
        nullableSubscriptionDetailsAdapter.toJson(writer, value.subscriptionDetails)
        writer.name("goal_details")
        nullableGoalDetailsAdapter.toJson(writer, value.goalDetails)
        writer.name("offer_benefit_text")
        nullableStringAdapter.toJson(writer, value.offerBenefitText)
        writer.endObject()
    }
}
