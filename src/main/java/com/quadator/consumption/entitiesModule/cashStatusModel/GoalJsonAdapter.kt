/*
 * Converts a goal between its JSON object form and the Goal model using Moshi's streaming reader
 * and writer. Three adapters, built once from the Moshi instance passed in, handle every value:
 * one for strings, one for booleans and one for the single integer field. fromJson matches each
 * key against a fixed name table and fills one local per field. It then builds Goal from those
 * locals. toJson writes the same fourteen keys back in table order.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; for example relative_link is 6 and must stay paired with
     * relativeLink, and inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "title",
            "description",
            "uid",
            "icon",
            "permalink",
            "relative_link", "is_practice_session", "price_hike_text", "is_iconic_available",
        "is_bundle_topology", "is_goal_onboarding_available", "user_onboarding_status",
        "offer_activation_allowed")

    /**
     * This one String adapter is reused for all eight string fields, not just name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * javaObjectType gives the boxed Boolean, so the adapter matches the nullable Boolean shared
     * by all five flag fields.
     */
    private val nullableBooleanAdapter : JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPracticeSession")

    /**
     * Boxed Int for the same reason; only userOnboardingStatus uses it.
     */
    private val nullableIntAdapter : JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "userOnboardingStatus")

    /**
     * Capacity 26 is exactly the length of GeneratedJsonAdapter(Goal): 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Goal").append(')') }

    override fun fromJson(reader: JsonReader): Goal {
        reader.beginObject()
        // Every local starts null, so a key missing from the JSON leaves that field null in the
        // built Goal.
        var name: String? = null
        var title: String? = null
        var description: String? = null
        var uid: String? = null
        var icon: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var isPracticeSession: Boolean? = null
        var priceHikeText: String? = null
        var isIconicAvailable: Boolean? = null
        var isBundleTopology: Boolean? = null
        var isGoalOnboardingAvailable: Boolean? = null
        var userOnboardingStatus: Int? = null
        var offerActivationAllowed: Boolean? = null

        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, since each branch simply
            // reassigns its local.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                4 -> icon = nullableStringAdapter.fromJson(reader)
                5 -> permalink = nullableStringAdapter.fromJson(reader)
                6 -> relativeLink = nullableStringAdapter.fromJson(reader)
                7 -> isPracticeSession = nullableBooleanAdapter.fromJson(reader)
                8 -> priceHikeText = nullableStringAdapter.fromJson(reader)
                9 -> isIconicAvailable = nullableBooleanAdapter.fromJson(reader)
                10 -> isBundleTopology = nullableBooleanAdapter.fromJson(reader)
                11 -> isGoalOnboardingAvailable = nullableBooleanAdapter.fromJson(reader)
                12 -> userOnboardingStatus = nullableIntAdapter.fromJson(reader)
                13 -> offerActivationAllowed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so skipName must
                    // run before skipValue, which then discards the whole value, nested objects
                    // and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs once hasNext is false, meaning the reader sits at the closing brace of this object.
        reader.endObject()
        // Arguments are positional, so their order must match Goal's constructor parameters
        // exactly.
        return Goal(
                name,
                title,
                description,
                uid,
                icon,
                permalink,
                relativeLink,
                isPracticeSession,
                priceHikeText, isIconicAvailable, isBundleTopology, isGoalOnboardingAvailable, userOnboardingStatus, offerActivationAllowed)
    }

    override fun toJson(writer: JsonWriter, value: Goal?) {
        // Null is rejected instead of written; a caller that needs JSON null must use this adapter
        // through nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the fourteen names is written on each call, and null fields are still
        // passed to their value adapter.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)

        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)

        writer.name("is_practice_session")
        nullableBooleanAdapter.toJson(writer, value.isPracticeSession)

        writer.name("price_hike_text")
        nullableStringAdapter.toJson(writer, value.priceHikeText)

        writer.name("is_iconic_available")
        nullableBooleanAdapter.toJson(writer, value.isIconicAvailable)

        writer.name("is_bundle_topology")
        nullableBooleanAdapter.toJson(writer, value.isBundleTopology)

        writer.name("is_goal_onboarding_available")
        nullableBooleanAdapter.toJson(writer, value.isGoalOnboardingAvailable)

        writer.name("user_onboarding_status")
        nullableIntAdapter.toJson(writer, value.userOnboardingStatus)

        writer.name("offer_activation_allowed")
        nullableBooleanAdapter.toJson(writer, value.offerActivationAllowed)

        writer.endObject()
    }
}
