/*
 * Converts between JSON objects and LiveMentorshipHome using the snake_case keys declared on the
 * model. fromJson reads each known key into a local and clears that property's bit in mask0. It
 * then builds the object through the model's defaults constructor, looked up by reflection once
 * and cached in constructorRef. Every property whose key was absent keeps its set bit and takes
 * its default. No key is required, so an empty object yields an instance with all defaults. toJson
 * writes all six keys in declaration order through the same three typed adapters.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see com.quadator.consumption.entitiesModule.lmModel.LiveMentorshipHome */
public class LiveMentorshipHomeJsonAdapter(moshi: Moshi) :
        JsonAdapter<LiveMentorshipHome>() {
    /**
     * Each name's index here is both its case number in fromJson and the bit cleared in mask0, so
     * reordering breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "session_count_left",
            "session_info",
            "is_lmp_onboarding_done",            "is_user_eligible_for_lmp",
            "any_free_trial_session_booked",
            "vertical_type"
            )

    /**
     * Shared by sessionCountLeft and verticalType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sessionCountLeft")

    private val nullableSessionAdapter: JsonAdapter<Session?> =
            moshi.adapter(Session::class.java, emptySet(), "sessionInfo")

    /**
     * Shared by the three Boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLmpOnboardingDone")

    @Volatile
    private var constructorRef: Constructor<LiveMentorshipHome>? = null

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LiveMentorshipHome").append(')')
    }

    public override fun fromJson(reader: JsonReader): LiveMentorshipHome {
        var sessionCountLeft: Int? = null
        var sessionInfo: Session? = null
        var isLmpOnboardingDone: Boolean? = null
        var isUserEligibleLmp: Boolean? = null
        var anyFreeTrialSessionBooked: Boolean? = null
        var isVerticalType :Int? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null still clears its bit, so the explicit null is
                // passed rather than the default.
                0 -> {
                    sessionCountLeft = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sessionInfo = nullableSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isLmpOnboardingDone = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isUserEligibleLmp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    anyFreeTrialSessionBooked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isVerticalType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<LiveMentorshipHome> = this.constructorRef ?:
        LiveMentorshipHome::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Session::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Later calls reuse this cached constructor instead of repeating
            // getDeclaredConstructor.
            this.constructorRef = it }
        // Arguments go by position: the locals isUserEligibleLmp and isVerticalType fill
        // isUserEligibleForLmp and verticalType. The mask and a null marker fill the two trailing
        // parameters.
        return localConstructor.newInstance(
            sessionCountLeft,
            sessionInfo,
            isLmpOnboardingDone,
            isUserEligibleLmp,
            anyFreeTrialSessionBooked,
            isVerticalType,
            mask0,
            null
        )
    }

    /**
     * Throws on a null value rather than emitting JSON null; wrap with nullSafe() for that.
     */
    public override fun toJson(writer: JsonWriter, value: LiveMentorshipHome?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_count_left")
        nullableIntAdapter.toJson(writer, value.sessionCountLeft)
        writer.name("session_info")
        nullableSessionAdapter.toJson(writer, value.sessionInfo)
        writer.name("is_lmp_onboarding_done")
        nullableBooleanAdapter.toJson(writer, value.isLmpOnboardingDone)
        writer.name("is_user_eligible_for_lmp")
        nullableBooleanAdapter.toJson(writer, value.isUserEligibleForLmp)
        writer.name("any_free_trial_session_booked")
        nullableBooleanAdapter.toJson(writer, value.anyFreeTrialSessionBooked)
        writer.name("vertical_type")
        nullableIntAdapter.toJson(writer, value.verticalType)
        writer.endObject()
    }
}
