/*
 * Converts Goal to and from a JSON object for Moshi. fromJson matches each key against a fixed
 * option table and decodes the value with one of three shared nullable adapters, building Goal
 * only after the object closes. toJson writes the fields back under the same key strings in
 * declaration order. The option table's order must stay aligned with the numbered branches in
 * fromJson, and both directions must spell keys identically for a value to round-trip.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    /**
     * Key table whose positions are the indexes selectName returns; for example "uid" sits at
     * position 3 and is handled by branch 3, so inserting a key mid-list shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "description", "uid", "icon", "permalink", 
            "relative_link", "is_practice_session", "price_hike_text", "is_iconic_available", 
            "is_bundle_topology", "is_goal_onboarding_available", "user_onboarding_status", 
            "offer_activation_allowed")

    /**
     * One String adapter serves all eight text keys; the "name" label is only passed to Moshi's
     * adapter lookup and does not tie the adapter to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Boolean class is requested, matching the nullable Boolean? properties; this
     * adapter is reused for all five flag keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPracticeSession")

    /**
     * Only user_onboarding_status uses this boxed Int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "userOnboardingStatus")

    /**
     * Capacity 26 is exactly the length of "GeneratedJsonAdapter(Goal)": 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Goal").append(')') }

    /**
     * beginObject fails if the next token is not an object. Every local starts null, so an absent
     * key stays null in the result, and when a key repeats the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): Goal {
        reader.beginObject()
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
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader continues at the following token.
        reader.endObject()
        return Goal(
                name = name,
                title = title,
                description = description,
                uid = uid,
                icon = icon,
                permalink = permalink,
                relativeLink = relativeLink,
                isPracticeSession = isPracticeSession,
                priceHikeText = priceHikeText,
                isIconicAvailable = isIconicAvailable,
                isBundleTopology = isBundleTopology,
                isGoalOnboardingAvailable = isGoalOnboardingAvailable,
                userOnboardingStatus = userOnboardingStatus,
                offerActivationAllowed = offerActivationAllowed
        )
    }

    /**
     * Writes all fourteen keys in a fixed order; whether null fields actually appear in the output
     * is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Goal?): Unit {
        // A null Goal is refused here; wrapping the adapter with nullSafe() makes it emit JSON
        // null instead.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("is_practice_session")
        nullableBooleanAdapter.toJson(writer, value_.isPracticeSession)
        writer.name("price_hike_text")
        nullableStringAdapter.toJson(writer, value_.priceHikeText)
        writer.name("is_iconic_available")
        nullableBooleanAdapter.toJson(writer, value_.isIconicAvailable)
        writer.name("is_bundle_topology")
        nullableBooleanAdapter.toJson(writer, value_.isBundleTopology)
        writer.name("is_goal_onboarding_available")
        nullableBooleanAdapter.toJson(writer, value_.isGoalOnboardingAvailable)
        writer.name("user_onboarding_status")
        nullableIntAdapter.toJson(writer, value_.userOnboardingStatus)
        writer.name("offer_activation_allowed")
        nullableBooleanAdapter.toJson(writer, value_.offerActivationAllowed)
        writer.endObject()
    }
}
