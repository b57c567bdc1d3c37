/*
 * Converts SubscriptionItemValue to and from JSON objects, matching keys against a fixed option
 * table and reusing one adapter per value type. Reading stores each value in a local. It then
 * builds the object through the primary constructor, or, when some defaulted key was missing,
 * through a reflectively found defaults constructor driven by a bit mask. Writing emits all
 * thirteen keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SubscriptionItemValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionItemValue>() {

    /**
     * Key order here fixes the indices that selectName returns in fromJson, so any insertion or
     * reordering must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description", "icon", "is_bundle_topology", "is_goal_onboarding_available",
        "is_iconic_available", "is_practice_session", "name", "permalink",
        "price_hike_text", "relative_link", "title", "uid",
        "user_onboarding_status",
    )

    /**
     * One adapter instance is shared by every String? property, as the Boolean? and Int? adapters
     * below are shared by their properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBundleTopology")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userOnboardingStatus")

    @Volatile
    private var constructorRef: Constructor<SubscriptionItemValue>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionItemValue)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SubscriptionItemValue {
        // All bits start set, and reading a defaulted key clears its bit (bits 2 to 5 for the
        // flags, bit 12 for the status). Bits still set tell the defaults constructor which
        // parameters to fill itself.
        var mask = -1
        var description: String? = null
        var icon: String? = null
        var isBundleTopology: Boolean? = null
        var isGoalOnboardingPresent: Boolean? = null
        var isIconicAvailable: Boolean? = null
        var isPracticeSessionAvailable: Boolean? = null
        var name: String? = null
        var permalink: String? = null
        var priceHikeText: String? = null
        var relativeLink: String? = null
        var title: String? = null
        var uid: String? = null
        var userOnboardingStatus: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside options come back as -1 and their pairs are skipped; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                // Clearing bit 2 records that the key was present, so even a JSON null is kept
                // instead of being replaced by the default false.
                2 -> { isBundleTopology = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                3 -> { isGoalOnboardingPresent = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { isIconicAvailable = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
                5 -> { isPracticeSessionAvailable = nullableBooleanAdapter.fromJson(reader); mask = mask and (1 shl 5).inv() }
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> permalink = nullableStringAdapter.fromJson(reader)
                8 -> priceHikeText = nullableStringAdapter.fromJson(reader)
                9 -> relativeLink = nullableStringAdapter.fromJson(reader)
                10 -> title = nullableStringAdapter.fromJson(reader)
                11 -> uid = nullableStringAdapter.fromJson(reader)
                12 -> { userOnboardingStatus = nullableIntAdapter.fromJson(reader); mask = mask and (1 shl 12).inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All defaulted fields present: call the primary constructor directly
        return if (mask == 0xFFFFEFC3.toInt()) {
            // The target 0xFFFFEFC3 is all ones with bits 2, 3, 4, 5 and 12 cleared, which is
            // reached only when all five defaulted keys were read.
            SubscriptionItemValue(
                description, icon, isBundleTopology, isGoalOnboardingPresent,
                isIconicAvailable, isPracticeSessionAvailable, name, permalink,
                priceHikeText, relativeLink, title, uid, userOnboardingStatus,
            )
        } else {
            // Example: an object holding only is_bundle_topology leaves the mask at 0xFFFFFFFB, so
            // this path runs and the constructor fills false, false, false and 1 for the other
            // defaulted parameters.
            val localConstructor = constructorRef
                ?: SubscriptionItemValue::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The constructor uses the mask to choose, per parameter, between the passed value and
            // its default; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                description, icon, isBundleTopology, isGoalOnboardingPresent,
                isIconicAvailable, isPracticeSessionAvailable, name, permalink,
                priceHikeText, relativeLink, title, uid, userOnboardingStatus,
                mask, null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SubscriptionItemValue?) {
        // A null value cannot be written here; wrapping the adapter with nullSafe() handles null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null; whether those null entries appear
        // in the output depends on the writer's serializeNulls setting.
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("icon"); nullableStringAdapter.toJson(writer, value.icon)
        writer.name("is_bundle_topology"); nullableBooleanAdapter.toJson(writer, value.isBundleTopology)
        writer.name("is_goal_onboarding_available"); nullableBooleanAdapter.toJson(writer, value.isGoalOnboardingPresent)
        writer.name("is_iconic_available"); nullableBooleanAdapter.toJson(writer, value.isIconicAvailable)
        writer.name("is_practice_session"); nullableBooleanAdapter.toJson(writer, value.isPracticeSessionAvailable)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink"); nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("price_hike_text"); nullableStringAdapter.toJson(writer, value.priceHikeText)
        writer.name("relative_link"); nullableStringAdapter.toJson(writer, value.relative_link)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid"); nullableStringAdapter.toJson(writer, value.uid)
        writer.name("user_onboarding_status"); nullableIntAdapter.toJson(writer, value.userOnboardingStatus)
        writer.endObject()
    }
}
