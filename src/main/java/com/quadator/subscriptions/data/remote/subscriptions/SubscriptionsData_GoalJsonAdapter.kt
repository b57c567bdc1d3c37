/*
 * Converts a SubscriptionsData.Goal to and from a JSON object with fourteen snake_case keys, all
 * of them optional. fromJson walks the object's names, matches each one against a prebuilt Options
 * table, and hands the value to one of three shared nullable adapters for String, Boolean or Int.
 * toJson writes the same keys in the same order through those same adapters. The companion key
 * constants are the single source for the names on both the read path and the write path.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only in the property initializers to resolve the three value
 * adapters, so it is not kept after construction.
 */
class SubscriptionsData_GoalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionsData.Goal>() {

    companion object {
        /**
         * Both the Options table and toJson use these constants, so renaming one changes the JSON
         * name for reading and for writing together.
         */
        private val permalinkKey = "permalink"
        private val isIconicAvailableKey = "is_iconic_available"
        private val uidKey = "uid"
        private val isPracticeSessionKey = "is_practice_session"
        private val titleKey = "title"
        private val userOnboardingStatusKey = "user_onboarding_status"
        private val descriptionKey = "description"
        private val priceHikeTextKey = "price_hike_text"
        private val isGoalOnboardingAvailableKey = "is_goal_onboarding_available"
        private val isBundleTopologyKey = "is_bundle_topology"
        private val relativeLinkKey = "relative_link"
        private val iconKey = "icon"
        private val offerActivationAllowedKey = "offer_activation_allowed"
        private val nameKey = "name"
    }

    /**
     * selectName returns a name's position in this list, so the order here must stay in step with
     * the numbered branches in fromJson: inserting a key in the middle would shift every later
     * field onto the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(permalinkKey, isIconicAvailableKey, uidKey, isPracticeSessionKey,
        titleKey, userOnboardingStatusKey, descriptionKey, priceHikeTextKey, isGoalOnboardingAvailableKey, isBundleTopologyKey,
        relativeLinkKey, iconKey, offerActivationAllowedKey, nameKey
    )

    /**
     * The boxed or nullable types make these adapters accept and return JSON null. The last
     * argument is only a label for error messages, so the seven String fields all share one
     * adapter labelled "permalink".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "permalink")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isIconicAvailable")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "userOnboardingStatus")

    override fun toString(): String {
        // The capacity is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 22 for "SubscriptionsData.Goal" and 1 for ")" make 44.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("SubscriptionsData.Goal").append(')')
        return sb.toString()
    }

    /**
     * Reads one JSON object. A key that is missing or explicitly null leaves its field null, and
     * no field is required, so even an empty object {} gives a Goal whose fields are all null.
     */
    override fun fromJson(reader: JsonReader): SubscriptionsData.Goal {
        var permalink: String? = null
        var isIconicAvailable: Boolean? = null
        var uid: String? = null
        var isPracticeSession: Boolean? = null
        var title: String? = null
        var userOnboardingStatus: Int? = null
        var description: String? = null
        var priceHikeText: String? = null
        var isGoalOnboardingAvailable: Boolean? = null
        var isBundleTopology: Boolean? = null
        var relativeLink: String? = null
        var icon: String? = null
        var offerActivationAllowed: Boolean? = null
        var name: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName consumes the name only when it matches. On -1 the name is still pending,
            // which is why that branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key occurs twice, each occurrence overwrites the variable, so the last
                // value wins.
                0 -> permalink = nullableStringAdapter.fromJson(reader)
                1 -> isIconicAvailable = nullableBooleanAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> isPracticeSession = nullableBooleanAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> userOnboardingStatus = nullableIntAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> priceHikeText = nullableStringAdapter.fromJson(reader)
                8 -> isGoalOnboardingAvailable = nullableBooleanAdapter.fromJson(reader)
                9 -> isBundleTopology = nullableBooleanAdapter.fromJson(reader)
                10 -> relativeLink = nullableStringAdapter.fromJson(reader)
                11 -> icon = nullableStringAdapter.fromJson(reader)
                12 -> offerActivationAllowed = nullableBooleanAdapter.fromJson(reader)
                13 -> name = nullableStringAdapter.fromJson(reader)
            }
        }

        // Closing the object here leaves the reader positioned after it, so a caller parsing an
        // enclosing array or object can carry on.
        reader.endObject()

        return SubscriptionsData.Goal(
            permalink = permalink,
            isIconicAvailable = isIconicAvailable,
            uid = uid,
            isPracticeSession = isPracticeSession,
            title = title,
            userOnboardingStatus = userOnboardingStatus,
            description = description,
            priceHikeText = priceHikeText,
            isGoalOnboardingAvailable = isGoalOnboardingAvailable,
            isBundleTopology = isBundleTopology,
            relativeLink = relativeLink,
            icon = icon,
            offerActivationAllowed = offerActivationAllowed,
            name = name,
        )
    }

    /**
     * Writes every key, even when its value is null. Whether a null key actually reaches the
     * output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, goal: SubscriptionsData.Goal?) {
        // A null Goal is rejected rather than written as JSON null. To accept null, callers wrap
        // the adapter with nullSafe().
        if (goal == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // The keys are written in the same order as the Options table, so a Goal written here and
        // read back by fromJson keeps every field.
        writer.name(permalinkKey)
        nullableStringAdapter.toJson(writer, goal.permalink)

        writer.name(isIconicAvailableKey)
        nullableBooleanAdapter.toJson(writer, goal.isIconicAvailable)

        writer.name(uidKey)
        nullableStringAdapter.toJson(writer, goal.uid)

        writer.name(isPracticeSessionKey)
        nullableBooleanAdapter.toJson(writer, goal.isPracticeSession)

        writer.name(titleKey)
        nullableStringAdapter.toJson(writer, goal.title)

        writer.name(userOnboardingStatusKey)
        nullableIntAdapter.toJson(writer, goal.userOnboardingStatus)

        writer.name(descriptionKey)
        nullableStringAdapter.toJson(writer, goal.description)

        writer.name(priceHikeTextKey)
        nullableStringAdapter.toJson(writer, goal.priceHikeText)

        writer.name(isGoalOnboardingAvailableKey)
        nullableBooleanAdapter.toJson(writer, goal.isGoalOnboardingAvailable)

        writer.name(isBundleTopologyKey)
        nullableBooleanAdapter.toJson(writer, goal.isBundleTopology)

        writer.name(relativeLinkKey)
        nullableStringAdapter.toJson(writer, goal.relativeLink)

        writer.name(iconKey)
        nullableStringAdapter.toJson(writer, goal.icon)

        writer.name(offerActivationAllowedKey)
        nullableBooleanAdapter.toJson(writer, goal.offerActivationAllowed)

        writer.name(nameKey)
        nullableStringAdapter.toJson(writer, goal.name)

        writer.endObject()
    }
}
