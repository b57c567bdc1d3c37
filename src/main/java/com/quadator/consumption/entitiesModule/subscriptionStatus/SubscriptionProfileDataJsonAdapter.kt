/*
 * Converts SubscriptionProfileData to and from a JSON object using Moshi's streaming reader and
 * writer. The constructor asks the given Moshi instance for one delegate adapter per property
 * type. fromJson matches each key against the options table, passes its value to the matching
 * delegate, and builds the object from whatever it collected. toJson writes the six keys back in
 * the same order. Each name's position in the options table is the index that fromJson's branches
 * test, so the table and the when branches must change together.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionProfileDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionProfileData>() {
    /**
     * selectName returns each name's position in this list, from 0 for subscription_status to 5
     * for business_platform, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscription_status",
        "goal",
        "object_details",
        "user_subscription_timeline",
        "name",
        "business_platform",
    )

    private val subscriptionStatusListAdapter: JsonAdapter<List<SubscriptionStatus>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionStatus::class.java), emptySet(), "subscriptionStatus")
    private val goalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")
    private val objectDetailsAdapter: JsonAdapter<ObjectDetails?> =
        moshi.adapter(ObjectDetails::class.java, emptySet(), "objectDetails")
    private val userSubscriptionTimelineListAdapter: JsonAdapter<List<UserSubscriptionTimeline>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSubscriptionTimeline::class.java,
            ),
            emptySet(),
            "userSubscriptionTimeline",
        )
    /**
     * This single String adapter serves both the name and the business_platform keys.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        // The capacity of 45 is the exact length of the result: 21 characters for the prefix, 23
        // for the class name and 1 for the closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("SubscriptionProfileData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SubscriptionProfileData {
        reader.beginObject()
        // Every property starts as null, so a key that is absent from the JSON leaves that
        // property null in the result.
        var subscriptionStatus: List<SubscriptionStatus>? = null
        var goal: Goal? = null
        var objectDetails: ObjectDetails? = null
        var userSubscriptionTimeline: List<UserSubscriptionTimeline>? = null
        var name: String? = null
        var bussinessPlatform: String? = null

        while (reader.hasNext()) {
            // Keys may arrive in any order, and a key that appears twice is read twice, with the
            // later value overwriting the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> subscriptionStatus = subscriptionStatusListAdapter.fromJson(reader)
                1 -> goal = goalAdapter.fromJson(reader)
                2 -> objectDetails = objectDetailsAdapter.fromJson(reader)
                3 -> userSubscriptionTimeline = userSubscriptionTimelineListAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader)
                5 -> bussinessPlatform = stringAdapter.fromJson(reader)
            }
        }
        // This consumes the closing brace, which leaves the reader just past this object so an
        // enclosing list or object can carry on reading.
        reader.endObject()

        return SubscriptionProfileData(
            subscriptionStatus = subscriptionStatus,
            goal = goal,
            objectDetails = objectDetails,
            userSubscriptionTimeline = userSubscriptionTimeline,
            name = name,
            bussinessPlatform = bussinessPlatform,
        )
    }

    override fun toJson(writer: JsonWriter, data: SubscriptionProfileData?) {
        if (data == null) {
            // A null root value is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, and each name is followed
        // directly by the value its delegate adapter writes.
        writer.name("subscription_status")
        subscriptionStatusListAdapter.toJson(writer, data.subscriptionStatus)
        writer.name("goal")
        goalAdapter.toJson(writer, data.goal)
        writer.name("object_details")
        objectDetailsAdapter.toJson(writer, data.objectDetails)
        writer.name("user_subscription_timeline")
        userSubscriptionTimelineListAdapter.toJson(writer, data.userSubscriptionTimeline)
        writer.name("name")
        stringAdapter.toJson(writer, data.name)
        writer.name("business_platform")
        stringAdapter.toJson(writer, data.bussinessPlatform)
        writer.endObject()
    }
}
