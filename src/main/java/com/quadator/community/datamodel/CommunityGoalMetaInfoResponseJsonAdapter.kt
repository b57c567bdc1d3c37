/*
 * Converts a community goal metadata object between its JSON form, which uses snake_case keys, and
 * CommunityGoalMetaInfoResponse. The options table lists the eight keys, and fromJson's when
 * branches depend on that order: selectName returns a key's position, and that index picks which
 * local variable receives the value. Every property is nullable, so an absent key stays null, and
 * the nested flags object goes to the adapter Moshi supplies for CommunityFlags. toJson writes the
 * same eight keys back in the same order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityGoalMetaInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityGoalMetaInfoResponse>() {
    /**
     * Index order here is a contract with the when in fromJson, so reordering or inserting a key
     * would send values into the wrong fields. For example, "flags" is at position 7 and must stay
     * there. Spellings must also match the literal names in toJson character for character,
     * because the two methods keep separate copies of each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_community_enabled", "is_community_onboarding_done",
        "followed_educators_count", "is_community_discovery_visible", "show_learner_community_feedback",
        "is_community_daily_unread_mess_notif_enabled", "is_glo_exam_prefrence_set", "flags"
    )

    /**
     * One Boolean adapter serves all six boolean keys, and the field name argument names only the
     * first property that uses it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCommunityEnabled")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "followedEducatorsCount")

    private val nullableCommunityFlagsAdapter: JsonAdapter<CommunityGoalMetaInfoResponse.CommunityFlags?> =
        moshi.adapter(CommunityGoalMetaInfoResponse.CommunityFlags::class.java, emptySet(), "flags")

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("CommunityGoalMetaInfoResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommunityGoalMetaInfoResponse {
        var isCommunityEnableValue: Boolean? = null
        var isCommunityOnBoardingDoneValue: Boolean? = null
        var followedEducatorsCountValue: Long? = null
        var isCommunityDiscoveryVisibleValue: Boolean? = null
        var isCommunityFeedbackVisibleValue: Boolean? = null
        var isCommunityDailyNotificationEnabledValue: Boolean? = null
        var isGloExamPreferenceSetValue: Boolean? = null
        var communityFlagsValue: CommunityGoalMetaInfoResponse.CommunityFlags? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys return -1. The name and the whole value are skipped together so
                    // the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isCommunityEnableValue = this.nullableBooleanAdapter.fromJson(reader)
                1 -> isCommunityOnBoardingDoneValue = this.nullableBooleanAdapter.fromJson(reader)
                2 -> followedEducatorsCountValue = this.nullableLongAdapter.fromJson(reader)
                3 -> isCommunityDiscoveryVisibleValue = this.nullableBooleanAdapter.fromJson(reader)
                // The key show_learner_community_feedback feeds isCommunityFeedbackVisible, so
                // here the property name does not mirror the JSON name.
                4 -> isCommunityFeedbackVisibleValue = this.nullableBooleanAdapter.fromJson(reader)
                5 -> isCommunityDailyNotificationEnabledValue =
                    this.nullableBooleanAdapter.fromJson(reader)
                6 -> isGloExamPreferenceSetValue = this.nullableBooleanAdapter.fromJson(reader)
                7 -> communityFlagsValue = this.nullableCommunityFlagsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys never seen reach the constructor as null. For example, {"flags":{}} yields seven
        // null scalar fields and a flags value of CommunityFlags(null).
        return CommunityGoalMetaInfoResponse(
            isCommunityEnabled = isCommunityEnableValue,
            isCommunityOnboardingDone = isCommunityOnBoardingDoneValue,
            followedEducatorsCount = followedEducatorsCountValue,
            isCommunityDiscoveryVisible = isCommunityDiscoveryVisibleValue,
            isCommunityFeedbackVisible = isCommunityFeedbackVisibleValue,
            isCommunityDailyNotificationEnabled = isCommunityDailyNotificationEnabledValue,
            isGloExamPreferenceSet = isGloExamPreferenceSetValue,
            flags = communityFlagsValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityGoalMetaInfoResponse?) {
        // Only the top-level value must be non-null. Null properties go to the nullable delegates,
        // which write JSON null, and the writer's serializeNulls setting decides whether that
        // name/null pair appears.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_community_enabled")
        this.nullableBooleanAdapter.toJson(writer, value_.isCommunityEnabled)
        writer.name("is_community_onboarding_done")
        this.nullableBooleanAdapter.toJson(writer, value_.isCommunityOnboardingDone)
        writer.name("followed_educators_count")
        nullableLongAdapter.toJson(writer, value_.followedEducatorsCount)
        writer.name("is_community_discovery_visible")
        nullableBooleanAdapter.toJson(writer, value_.isCommunityDiscoveryVisible)
        writer.name("show_learner_community_feedback")
        nullableBooleanAdapter.toJson(writer, value_.isCommunityFeedbackVisible)
        writer.name("is_community_daily_unread_mess_notif_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isCommunityDailyNotificationEnabled)
        writer.name("is_glo_exam_prefrence_set")
        nullableBooleanAdapter.toJson(writer, value_.isGloExamPreferenceSet)
        writer.name("flags")
        nullableCommunityFlagsAdapter.toJson(writer, value_.flags)
        writer.endObject()
    }
}
