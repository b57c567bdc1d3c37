/*
 * Converts UnaHomeDetail to and from a six-key JSON object with Moshi, handing each property to a
 * nested adapter taken from the Moshi instance. While reading, a bit mask records which keys
 * appeared. When all six keys appear, the primary constructor is called directly. Otherwise a
 * reflected synthetic constructor receives the mask so that missing properties take their Kotlin
 * defaults. Writing emits the properties under the same keys in a fixed order, and the reflected
 * constructor is looked up once and then cached.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails
import java.lang.reflect.Constructor

public class UnaHomeDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnaHomeDetail>() {
    /**
     * Index order here must match the when branches in fromJson, from 0 for user_details to 5 for
     * limit_exceeded_cta_details; reordering one without the other would assign values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "user_details",
            "plan_type",
            "default_mode",
            "features",
            "quota_details",
            "limit_exceeded_cta_details"
    )

    private val nullableUserDetailsAdapter: JsonAdapter<UserDetails?> =
            moshi.adapter(UserDetails::class.java, emptySet(), "userDetails")

    /**
     * This single adapter serves both planType and defaultMode, since both are nullable Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "planType")

    private val nullableListOfFeatureAdapter: JsonAdapter<List<Feature>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java),
            emptySet(), "features")

    private val nullableQuotaDetailsAdapter: JsonAdapter<QuotaDetails?> =
            moshi.adapter(QuotaDetails::class.java, emptySet(), "quotaDetails")

    private val nullableListOfLimitExceededCtaDetailsAdapter: JsonAdapter<List<LimitExceededCtaDetails>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        LimitExceededCtaDetails::class.java), emptySet(), "limitExceededCtaDetails")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
     * the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<UnaHomeDetail>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("UnaHomeDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): UnaHomeDetail {
        var userDetails: UserDetails? = null
        var planType: Int? = null
        var defaultMode: Int? = null
        var features: List<Feature>? = null
        var quotaDetails: QuotaDetails? = null
        var limitExceededCtaDetails: List<LimitExceededCtaDetails>? = null
        // Starts with every bit set; each key found clears its own bit, from bit 0 for
        // user_details to bit 5 for limit_exceeded_cta_details, and any bit still set tells the
        // synthetic constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys have both name and value skipped, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userDetails = nullableUserDetailsAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default rather than falling back to it.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    planType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    defaultMode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    features = nullableListOfFeatureAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    quotaDetails = nullableQuotaDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    limitExceededCtaDetails = nullableListOfLimitExceededCtaDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // All six fields were present, so no defaults need to be applied
        if (mask0 == -64) {
            return UnaHomeDetail(
                    userDetails = userDetails,
                    planType = planType,
                    defaultMode = defaultMode,
                    features = features,
                    quotaDetails = quotaDetails,
                    limitExceededCtaDetails = limitExceededCtaDetails,
            )
        } else {
            // Argument types follow the synthetic default constructor: six properties, an Int
            // mask, then a marker, with both lists erased to List. For example, if only plan_type
            // is present, mask0 becomes -1 and not 2, which is -3, so the other five properties
            // take defaults.
            val localConstructor: Constructor<UnaHomeDetail> =
                this.constructorRef ?: UnaHomeDetail::class.java.getDeclaredConstructor(
                        UserDetails::class.java, 
                        Int::class.javaObjectType,
                        Int::class.javaObjectType, 
                        List::class.java,
                        QuotaDetails::class.java,
                        List::class.java, 
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker slot, which exists only to tell this
            // constructor's signature apart from the others.
            return localConstructor.newInstance(
                        userDetails,
                        planType,
                        defaultMode,
                        features,
                        quotaDetails,
                        limitExceededCtaDetails, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UnaHomeDetail?) {
        if (value == null) {
            // A null value is rejected here; nullable values go through a nullSafe wrapper
            // instead.
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_details")
        nullableUserDetailsAdapter.toJson(writer, value.userDetails)
        writer.name("plan_type")
        nullableIntAdapter.toJson(writer, value.planType)
        writer.name("default_mode")
        nullableIntAdapter.toJson(writer, value.defaultMode)
        writer.name("features")
        nullableListOfFeatureAdapter.toJson(writer, value.features)
        writer.name("quota_details")
        nullableQuotaDetailsAdapter.toJson(writer, value.quotaDetails)
        writer.name("limit_exceeded_cta_details")
        nullableListOfLimitExceededCtaDetailsAdapter.toJson(writer, value.limitExceededCtaDetails)
        writer.endObject()
    }
}
