/*
 * Reads and writes Value objects as JSON objects keyed by the fourteen names in options, sending
 * each key to one of four nullable adapters fetched from Moshi at construction. fromJson fills
 * local variables as keys arrive in any order and builds the Value once the object ends. toJson
 * writes all fourteen keys in a fixed order. The String, Boolean and Int adapters each serve
 * several fields, so one lookup per type is enough.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Value>() {

    /**
     * selectName returns a key's index in this list, and the when branches in fromJson are
     * numbered to match: "name" is 0 and "offer_activation_allowed" is 13. Inserting or reordering
     * a key here without renumbering those branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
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
        "offer_activation_allowed"
    )

    /**
     * Shared by all seven String fields, although the last argument names only "name".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType gives the boxed Boolean adapter so that JSON null is accepted; the five flag
     * fields share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPracticeSession")

    /**
     * The Any adapter returns whatever the JSON holds: a Map for an object, a List for an array,
     * or a Double for a number. For example, a price_hike_text of 5 comes back as 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "priceHikeText")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userOnboardingStatus")

    /**
     * The capacity of 27 is the exact length of "GeneratedJsonAdapter(Value)": 21 + 5 + 1
     * characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Value").append(')')
    }

    /**
     * Every key is optional. A field whose key never appears stays null, and when a key repeats,
     * the later value overwrites the earlier one.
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
                    reader.skipName()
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
     * A null Value throws here instead of being written as JSON null; callers that need null must
     * wrap the adapter with nullSafe(). Null fields are still handed to their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: Value?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
