/*
 * Converts ProfileDetails to and from JSON through Moshi, mapping five snake_case keys onto its
 * properties. fromJson finds each key's index in options and decodes it with that property's
 * adapter. It clears that key's bit in mask0 and skips any unlisted key. If all five keys
 * appeared, the primary constructor is used; otherwise a cached defaults constructor gets the
 * mask, so absent properties keep their defaults. toJson writes all five keys in declaration
 * order.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class ProfileDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileDetails>() {
    /**
     * The order here fixes the indexes 0 to 4 that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_details",
            "plan_type",
            "usage_tracker",
            "preferences",
            "current_plan_details",
        )

    private val nullableUserDetailsAdapter: JsonAdapter<UserDetails?> =
        moshi.adapter(UserDetails::class.java, emptySet(), "userDetails")

    /**
     * The boxed Integer type lets the adapter yield null for a JSON null, matching the nullable
     * planType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "planType")

    private val nullablePackDetailsAdapter: JsonAdapter<PackDetails?> =
        moshi.adapter(PackDetails::class.java, emptySet(), "usageTracker")

    private val nullablePreferencesAdapter: JsonAdapter<Preferences?> =
        moshi.adapter(Preferences::class.java, emptySet(), "preferences")

    private val nullableCurrentPlanDetailsAdapter: JsonAdapter<CurrentPlanDetails?> =
        moshi.adapter(CurrentPlanDetails::class.java, emptySet(), "currentPlanDetails")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProfileDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileDetails {
        var userDetails: UserDetails? = null
        var planType: Int? = null
        var usageTracker: PackDetails? = null
        var preferences: Preferences? = null
        var currentPlanDetails: CurrentPlanDetails? = null
        // Bits 1, 2, 4, 8 and 16 stand for the five properties in declaration order. When every
        // key is read, -1 minus 31 leaves -32.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userDetails = nullableUserDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    planType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    usageTracker = nullablePackDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    preferences = nullablePreferencesAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    currentPlanDetails = nullableCurrentPlanDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }

                -1 -> {
                    // Keys outside options are ignored along with their whole value, including
                    // nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -32 shows that every key appeared. Any other value means at least one parameter
        // still needs its default.
        return if (mask0 == -32) {
            ProfileDetails(
                userDetails = userDetails,
                planType = planType,
                usageTracker = usageTracker,
                preferences = preferences,
                currentPlanDetails = currentPlanDetails,
            )
        } else {
            // The parameter list must match the synthetic constructor: planType as a boxed Integer
            // because it is nullable, then the primitive int mask, then the marker type.
            val localConstructor: Constructor<ProfileDetails> =
                this.constructorRef
                    ?: ProfileDetails::class.java.getDeclaredConstructor(
                        UserDetails::class.java,
                        Int::class.javaObjectType,
                        PackDetails::class.java,
                        Preferences::class.java,
                        CurrentPlanDetails::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            // For example, if only plan_type is present, mask0 is -1 & ~2 = -3. Bits 0, 2, 3 and 4
            // stay set, so the other four properties take their null defaults.
            localConstructor.newInstance(
                userDetails,
                planType,
                usageTracker,
                preferences,
                currentPlanDetails,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProfileDetails?,
    ) {
        // Rejects a null value instead of writing it; nullSafe() is the way to accept null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The keys are written in the same order as options, and each nested value is delegated to
        // its own adapter.
        writer.beginObject()
        writer.name("user_details")
        nullableUserDetailsAdapter.toJson(writer, value_.userDetails)
        writer.name("plan_type")
        nullableIntAdapter.toJson(writer, value_.planType)
        writer.name("usage_tracker")
        nullablePackDetailsAdapter.toJson(writer, value_.usageTracker)
        writer.name("preferences")
        nullablePreferencesAdapter.toJson(writer, value_.preferences)
        writer.name("current_plan_details")
        nullableCurrentPlanDetailsAdapter.toJson(writer, value_.currentPlanDetails)
        writer.endObject()
    }

    /**
     * Shared across threads through volatile; an unset value only causes a repeated reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileDetails>? = null
}
