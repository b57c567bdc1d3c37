/*
 * Maps the nested Goal object to and from JSON with thirteen snake_case keys, using one shared
 * Moshi adapter each for String, Boolean and Int values. Reading fills a nullable local per key,
 * skips unknown keys, and calls the Goal constructor with all thirteen named arguments, so absent
 * keys and JSON nulls both end up as null. Writing emits all thirteen keys in the same order that
 * reading expects.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.payincash.data.remote.CashPaymentSubscriptionDetails.Goal

@Suppress("unused")
class CashPaymentSubscriptionDetails_GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {

    override fun toString(): String =
            "GeneratedJsonAdapter(CashPaymentSubscriptionDetails.Goal)"

    /**
     * selectName returns the index in this list, so the when branches below depend on this exact
     * order. For example, title is 4 and name is 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permalink",
            "is_iconic_available",
            "uid",
            "is_practice_session",
            "title",
            "user_onboarding_status",
            "price_hike_text",
            "is_goal_onboarding_available",
            "is_bundle_topology",
            "relative_link",
            "icon",
            "offer_activation_allowed",
            "name")

    /**
     * Adapters are requested per value type, not per property, and are typed nullable, so a null
     * value reads and writes as JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "permalink")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isIconicAvailable")

    /**
     * user_onboarding_status is the only Int key. Moshi's Int handling rejects numbers that are
     * not whole ints.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "userOnboardingStatus")

    override fun fromJson(reader: JsonReader): Goal {
        var permalink: String? = null
        var isIconicAvailable: Boolean? = null
        var uid: String? = null
        var isPracticeSession: Boolean? = null
        var title: String? = null
        var userOnboardingStatus: Int? = null
        var priceHikeText: String? = null
        var isGoalOnboardingAvailable: Boolean? = null
        var isBundleTopology: Boolean? = null
        var relativeLink: String? = null
        var icon: String? = null
        var offerActivationAllowed: Boolean? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> permalink = stringAdapter.fromJson(reader)
                1 -> isIconicAvailable = booleanAdapter.fromJson(reader)
                2 -> uid = stringAdapter.fromJson(reader)
                3 -> isPracticeSession = booleanAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
                5 -> userOnboardingStatus = intAdapter.fromJson(reader)
                6 -> priceHikeText = stringAdapter.fromJson(reader)
                7 -> isGoalOnboardingAvailable = booleanAdapter.fromJson(reader)
                8 -> isBundleTopology = booleanAdapter.fromJson(reader)
                9 -> relativeLink = stringAdapter.fromJson(reader)
                10 -> icon = stringAdapter.fromJson(reader)
                11 -> offerActivationAllowed = booleanAdapter.fromJson(reader)
                12 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value consumes any nested object or array as a whole, which
                    // keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check or default mask is used here. Every argument is passed
        // explicitly, so a Goal read from an empty object has all thirteen properties null.
        return Goal(permalink = permalink,
                isIconicAvailable = isIconicAvailable,
                uid = uid,
                isPracticeSession = isPracticeSession,
                title = title,
                userOnboardingStatus = userOnboardingStatus,
                priceHikeText = priceHikeText,
                isGoalOnboardingAvailable = isGoalOnboardingAvailable,
                isBundleTopology = isBundleTopology,
                relativeLink = relativeLink,
                icon = icon,
                offerActivationAllowed = offerActivationAllowed,
                name = name)
    }

    override fun toJson(writer: JsonWriter, value: Goal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and a null property is still
        // handed to its adapter instead of being dropped here.
        writer.beginObject()
        writer.name("permalink")
        stringAdapter.toJson(writer, value.permalink)
        writer.name("is_iconic_available")
        booleanAdapter.toJson(writer, value.isIconicAvailable)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("is_practice_session")
        booleanAdapter.toJson(writer, value.isPracticeSession)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("user_onboarding_status")
        intAdapter.toJson(writer, value.userOnboardingStatus)
        writer.name("price_hike_text")
        stringAdapter.toJson(writer, value.priceHikeText)
        writer.name("is_goal_onboarding_available")
        booleanAdapter.toJson(writer, value.isGoalOnboardingAvailable)
        writer.name("is_bundle_topology")
        booleanAdapter.toJson(writer, value.isBundleTopology)
        writer.name("relative_link")
        stringAdapter.toJson(writer, value.relativeLink)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("offer_activation_allowed")
        booleanAdapter.toJson(writer, value.offerActivationAllowed)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
