/*
 * Reads and writes the subscription value model as a JSON object of nineteen snake_case keys, each
 * mapped to a camelCase property. Three shared Moshi adapters, for nullable String, Boolean and
 * Int, handle every value, so any property may be absent or null. fromJson fills local variables
 * in a single pass over the object and builds the model after endObject; toJson writes all
 * nineteen keys in the same order as the options list.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseData_UserSubscription_Subscription_ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseData.UserSubscription.Subscription.Value>() {
    /**
     * The index returned by selectName is the position in this list, from 0 for "permalink" to 18
     * for "thumbnail". The when branches in fromJson are numbered to match, so inserting or moving
     * a name here means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permalink",
        "is_iconic_available", "uid", "goal_uid", "is_practice_session", "title",
        "user_onboarding_status", "description", "price_hike_text", "is_goal_onboarding_available",
        "is_bundle_topology", "is_k12_goal", "relative_link", "icon", "offer_activation_allowed",
        "name", "id", "sellable_entity_icon_url", "thumbnail")

    /**
     * Serves all eleven string properties, not only permalink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "permalink")

    /**
     * Uses the boxed Boolean type so it works as Boolean?, and serves all six boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isIconicAvailable")

    /**
     * Serves the two integer properties, userOnboardingStatus and id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "userOnboardingStatus")

    /**
     * The 70 passed to buildString is only the starting buffer capacity; the text is this
     * adapter's fixed label.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("PurchaseData.UserSubscription.Subscription.Value").append(')')
    }

    override
            /**
             * Each known key overwrites its local variable, so a repeated key keeps its last
             * value, e.g. "id":5 followed later by "id":7 gives id = 7.
             */
            fun fromJson(reader: JsonReader): PurchaseData.UserSubscription.Subscription.Value {
        var permalink: String? = null
        var isIconicAvailable: Boolean? = null
        var uid: String? = null
        var goalUid: String? = null
        var isPracticeSession: Boolean? = null
        var title: String? = null
        var userOnboardingStatus: Int? = null
        var description: String? = null
        var priceHikeText: String? = null
        var isGoalOnboardingAvailable: Boolean? = null
        var isBundleTopology: Boolean? = null
        var isK12Goal: Boolean? = null
        var relativeLink: String? = null
        var icon: String? = null
        var offerActivationAllowed: Boolean? = null
        var name: String? = null
        var id: Int? = null
        var sellableEntityIconUrl: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> permalink = nullableStringAdapter.fromJson(reader)
                1 -> isIconicAvailable = nullableBooleanAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> goalUid = nullableStringAdapter.fromJson(reader)
                4 -> isPracticeSession = nullableBooleanAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> userOnboardingStatus = nullableIntAdapter.fromJson(reader)
                7 -> description = nullableStringAdapter.fromJson(reader)
                8 -> priceHikeText = nullableStringAdapter.fromJson(reader)
                9 -> isGoalOnboardingAvailable = nullableBooleanAdapter.fromJson(reader)
                10 -> isBundleTopology = nullableBooleanAdapter.fromJson(reader)
                11 -> isK12Goal = nullableBooleanAdapter.fromJson(reader)
                12 -> relativeLink = nullableStringAdapter.fromJson(reader)
                13 -> icon = nullableStringAdapter.fromJson(reader)
                14 -> offerActivationAllowed = nullableBooleanAdapter.fromJson(reader)
                15 -> name = nullableStringAdapter.fromJson(reader)
                16 -> id = nullableIntAdapter.fromJson(reader)
                17 -> sellableEntityIconUrl = nullableStringAdapter.fromJson(reader)
                18 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized key is skipped name first and then its value, including any
                    // nested object or array, so known keys after it still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required: every key that never appeared is passed as null, so an empty object
        // {} yields a value whose nineteen properties are all null.
        return PurchaseData.UserSubscription.Subscription.Value(
            permalink = permalink,
            isIconicAvailable = isIconicAvailable,
            uid = uid,
            goalUid = goalUid,
            isPracticeSession = isPracticeSession,
            title = title,
            userOnboardingStatus = userOnboardingStatus,
            description = description,
            priceHikeText = priceHikeText,
            isGoalOnboardingAvailable = isGoalOnboardingAvailable,
            isBundleTopology = isBundleTopology,
            isK12Goal = isK12Goal,
            relativeLink = relativeLink,
            icon = icon,
            offerActivationAllowed = offerActivationAllowed,
            name = name,
            id = id,
            sellableEntityIconUrl = sellableEntityIconUrl,
            thumbnail = thumbnail,
        )
    }

    override fun toJson(writer: JsonWriter,
            value: PurchaseData.UserSubscription.Subscription.Value?) {
        // A null model is rejected outright, so a caller that may hold null has to use the
        // nullSafe wrapper of this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value follows its key name, and the names repeat the options strings, so output
        // read back by fromJson fills the same properties.
        writer.beginObject()
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("is_iconic_available")
        nullableBooleanAdapter.toJson(writer, value.isIconicAvailable)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("is_practice_session")
        nullableBooleanAdapter.toJson(writer, value.isPracticeSession)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("user_onboarding_status")
        nullableIntAdapter.toJson(writer, value.userOnboardingStatus)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("price_hike_text")
        nullableStringAdapter.toJson(writer, value.priceHikeText)
        writer.name("is_goal_onboarding_available")
        nullableBooleanAdapter.toJson(writer, value.isGoalOnboardingAvailable)
        writer.name("is_bundle_topology")
        nullableBooleanAdapter.toJson(writer, value.isBundleTopology)
        writer.name("is_k12_goal")
        nullableBooleanAdapter.toJson(writer, value.isK12Goal)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("offer_activation_allowed")
        nullableBooleanAdapter.toJson(writer, value.offerActivationAllowed)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("sellable_entity_icon_url")
        nullableStringAdapter.toJson(writer, value.sellableEntityIconUrl)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
