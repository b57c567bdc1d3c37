/*
 * Reads and writes Value as a JSON object of fourteen keys with Moshi's streaming API. The options
 * table turns each incoming key into an index, and fromJson sends that index to one of four shared
 * per-type adapters and a matching local variable. Value is built only after the object closes.
 * toJson writes the same keys, in the same order, from the object's properties. Unknown keys are
 * consumed and dropped, so extra fields in the input do not stop parsing.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Value>() {

    /**
     * The order of these names sets the indices 0 to 13 used in fromJson, so moving or inserting a
     * name without renumbering the branches sends values to the wrong property. For example,
     * "price_hike_text" is ninth, index 8, which selects priceHikeText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "title",
            "description",
            "uid",
            "icon",
            "permalink",
            "relative_link",
            "is_practice_session",
            "price_hike_text",
            "is_iconic_available",
            "is_bundle_topology",
            "is_goal_onboarding_available",
            "user_onboarding_status",
            "offer_activation_allowed")

    /**
     * One string adapter serves all seven string properties, and the boolean adapter below serves
     * all five boolean ones.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
                    "isPracticeSession")

    /**
     * For Any, Moshi yields a String, Boolean, Double, List or Map depending on the JSON shape, so
     * a numeric price_hike_text such as 5 arrives as 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter<Any?>(Any::class.java, emptySet(), "priceHikeText")

    /**
     * The boxed Integer type lets null through, while a non-integral number such as 1.5 makes the
     * adapter throw instead of rounding.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "userOnboardingStatus")

    override fun toString(): String = "GeneratedJsonAdapter(Value)"

    /**
     * Every local starts null, so a key that is missing, or present with JSON null, leaves that
     * property null. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Value {
        var name: String? = null
        var title: String? = null
        var description: String? = null
        var uid: String? = null
        var icon: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var isPracticeSession: Boolean? = null
        var priceHikeText: Any? = null
        var isIconicAvailable: Boolean? = null
        var isBundleTopology: Boolean? = null
        var isGoalOnboardingAvailable: Boolean? = null
        var userOnboardingStatus: Int? = null
        var offerActivationAllowed: Boolean? = null

        reader.beginObject()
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
                8 -> priceHikeText = nullableAnyAdapter.fromJson(reader)
                9 -> isIconicAvailable = nullableBooleanAdapter.fromJson(reader)
                10 -> isBundleTopology = nullableBooleanAdapter.fromJson(reader)
                11 -> isGoalOnboardingAvailable = nullableBooleanAdapter.fromJson(reader)
                12 -> userOnboardingStatus = nullableIntAdapter.fromJson(reader)
                13 -> offerActivationAllowed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, skipValue consumes the whole value, even a nested object or
                    // array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Value(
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
     * A null Value is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() covers that case.
     */
    override fun toJson(writer: JsonWriter, value: Value?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen names are written even when a property is null. Whether those keys appear
        // as null entries or are dropped depends on the writer's serializeNulls setting.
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
        nullableAnyAdapter.toJson(writer, value.priceHikeText)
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
