/*
 * Converts LiveMentorshipHome to and from JSON objects for Moshi, keyed by snake_case names.
 * Reading matches each name against a fixed option list, parses the value with one of three shared
 * nullable adapters and clears a bit in a mask to record that the field was present. When every
 * field was seen, the data class constructor is called directly. Otherwise a reflective
 * defaults-aware constructor is looked up once, cached, and passed the mask so that absent fields
 * take their declared defaults. Writing always emits all six names in a fixed order.
 */
package com.quadator.livementorship.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.livementorship.api.data.remote.response.Session
import java.lang.reflect.Constructor

class LiveMentorshipHomeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveMentorshipHome>() {

    /**
     * Order matters: selectName returns the position in this list, and the when branches 0 to 5 in
     * fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_count_left",
        "session_info",
        "is_lmp_onboarding_done",
        "is_user_eligible_for_lmp",
        "any_free_trial_session_booked",
        "vertical_type"
    )

    /**
     * Serves both session_count_left and vertical_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "sessionCountLeft"
    )


    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(
        Session::class.java,
        emptySet(), "sessionInfo"
    )

    /**
     * Serves all three boolean fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isLmpOnboardingDone"
    )

    /**
     * Filled the first time a partial object is read; volatile so other threads see the cached
     * value, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiveMentorshipHome>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"LiveMentorshipHome"})"

    override fun fromJson(reader: JsonReader): LiveMentorshipHome {
        reader.beginObject()
        // All 32 bits start set, and each field that is read clears its own low bit, from bit 0
        // for index 0 up to bit 5 for index 5.
        var mask0 = -1
        var sessionCountLeft: Int? = null
        var sessionInfo: Session? = null
        var isLmpOnboardingDone: Boolean? = null
        var isUserEligibleForLmp: Boolean? = null
        var anyFreeTrialSessionBooked: Boolean? = null
        var verticalType: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionCountLeft = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    sessionInfo = nullableSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isLmpOnboardingDone = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    isUserEligibleForLmp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    anyFreeTrialSessionBooked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    verticalType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all cleared, so every field appeared, even if its value
        // was a JSON null.
        return if (mask0 == 0xffffffc0.toInt()) {
            LiveMentorshipHome(
                sessionCountLeft = sessionCountLeft,
                sessionInfo = sessionInfo,
                isLmpOnboardingDone = isLmpOnboardingDone,
                isUserEligibleForLmp = isUserEligibleForLmp,
                anyFreeTrialSessionBooked = anyFreeTrialSessionBooked,
                verticalType = verticalType
            )
        } else {
            // Example: a body with only session_count_left leaves mask0 = 0xfffffffe, so bits 1 to
            // 5 tell the constructor to use defaults for the other five parameters; the trailing
            // Int and marker types select that constructor.
            val localConstructor: Constructor<LiveMentorshipHome> =
                this.constructorRef
                    ?: LiveMentorshipHome::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Session::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The final null fills the marker parameter.
            localConstructor.newInstance(
                sessionCountLeft,
                sessionInfo,
                isLmpOnboardingDone,
                isUserEligibleForLmp,
                anyFreeTrialSessionBooked,
                verticalType,
                mask0,
                null
            )
        }
    }

    /**
     * Null fields inside the object still pass through the nullable adapters, so only a null root
     * object is refused.
     */
    override fun toJson(writer: JsonWriter, value_: LiveMentorshipHome?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_count_left")
        nullableIntAdapter.toJson(writer, value_.sessionCountLeft)
        writer.name("session_info")
        nullableSessionAdapter.toJson(writer, value_.sessionInfo)
        writer.name("is_lmp_onboarding_done")
        nullableBooleanAdapter.toJson(writer, value_.isLmpOnboardingDone)
        writer.name("is_user_eligible_for_lmp")
        nullableBooleanAdapter.toJson(writer, value_.isUserEligibleForLmp)
        writer.name("any_free_trial_session_booked")
        nullableBooleanAdapter.toJson(writer, value_.anyFreeTrialSessionBooked)
        writer.name("vertical_type")
        nullableIntAdapter.toJson(writer, value_.verticalType)
        writer.endObject()
    }
}
