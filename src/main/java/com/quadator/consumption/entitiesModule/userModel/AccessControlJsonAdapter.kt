/*
 * Converts between JSON objects with snake_case keys and AccessControl instances for Moshi. Four
 * delegate adapters, built once from the supplied Moshi, handle the value types: nullable Boolean,
 * nullable Int, a nullable list of OnboardingPref and a nullable ProfileEditAllowInfo. fromJson
 * matches each incoming key to a position in the options table, decodes the value into a local,
 * skips unknown keys and builds the object at the end. toJson writes the same 24 keys back in
 * table order. Every property is nullable, so a missing key or a JSON null leaves the property
 * null instead of raising an error.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class AccessControlJsonAdapter(moshi: Moshi) : JsonAdapter<AccessControl>() {
    /**
     * Key table for selectName. The position of each name is the index fromJson branches on, so
     * inserting, removing or reordering an entry means renumbering the when branches to match.
     * pii_edit_allowed feeds profileEditAllowInfo, not a property with a matching name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_external_content_uploader",
            "user_onboarding_status",
            "is_content_operator",
            "book_feature_state",
            "iconic_onboarding_status",
            "is_first_contest",
            "is_evaluator",
            "is_question_recording_allowed",
            "is_doubt_topology_present",
            "is_team_viewer_enabled",
            "is_reviewer",
            "has_attempted_contest",
            "has_freshdesk_enabled",
            "check_cash_payment_status",
            "show_rating_banner",
            "doubt_external_reviewer",
            "check_part_payment_status",
            "show_google_play_pop_up_card",
            "is_drive_enabled",
            "onboarding_pref_list",
            "is_dark_mode_option_visible",
            "chat_bot_enabled",
            "course_card_recommendation",
            "pii_edit_allowed",
        )

    /**
     * One nullable Boolean adapter is shared by every Boolean property. The trailing string is
     * only the label handed to Moshi with the request and does not tie the adapter to that one
     * field. javaObjectType requests the boxed java.lang.Boolean so that JSON null can be
     * represented.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isExternalContentUploader",
        )

    /**
     * Shared the same way by userOnboardingStatus, bookFeatureState and iconicOnboardingStatus,
     * the only Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "userOnboardingStatus",
        )

    /**
     * Built from a parameterized reflect Type equal to List<OnboardingPref>, because a Class token
     * alone cannot carry the element type. Moshi resolves the element adapter through the same
     * Moshi instance.
     */
    private val nullableListOfOnboardingPrefAdapter: JsonAdapter<List<OnboardingPref>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                OnboardingPref::class.java,
            ),
            emptySet(),
            "onboardingPrefList",
        )

    /**
     * Decodes the nested object stored under the pii_edit_allowed key.
     */
    private val nullableProfileEditAllowInfoAdapter: JsonAdapter<ProfileEditAllowInfo?> =
        moshi.adapter(
            ProfileEditAllowInfo::class.java,
            emptySet(),
            "profileEditAllowInfo",
        )

    override fun toString(): String {
        // Capacity 35 is the exact final length: 21 characters of GeneratedJsonAdapter( plus 13 of
        // AccessControl plus 1 for the closing parenthesis.
        val stringBuilder = StringBuilder(35)
        stringBuilder.append("GeneratedJsonAdapter(")
            .append("AccessControl").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): AccessControl {
        // The reader must be positioned at the object's opening brace, or beginObject throws
        // before any field is read.
        reader.beginObject()

        // Every local starts as null and stays null unless its key appears, so an empty object {}
        // yields an AccessControl with all 24 properties null.
        var isExternalContentUploader: Boolean? = null
        var userOnboardingStatus: Int? = null
        var isContentOperator: Boolean? = null
        var bookFeatureState: Int? = null
        var iconicOnboardingStatus: Int? = null
        var isFirstContest: Boolean? = null
        var isEvaluator: Boolean? = null
        var isQuestionRecordingAllowed: Boolean? = null
        var isDoubtTopologyPresent: Boolean? = null
        var isTeamViewerEnabled: Boolean? = null
        var isReviewer: Boolean? = null
        var hasAttemptedContest: Boolean? = null
        var hasFreshdeskEnabled: Boolean? = null
        var checkCashPaymentStatus: Boolean? = null
        var showRatingBanner: Boolean? = null
        var doubtExternalReviewer: Boolean? = null
        var checkPartPaymentStatus: Boolean? = null
        var showGooglePlayPopUpCard: Boolean? = null
        var isDriveEnabled: Boolean? = null
        var onboardingPrefList: List<OnboardingPref>? = null
        var isDarkModeOptionVisible: Boolean? = null
        var chatBotEnabled: Boolean? = null
        var courseCardRecommendation: Boolean? = null
        var profileEditAllowInfo: ProfileEditAllowInfo? = null
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 if the key is not listed.
            // For example, is_reviewer returns 10 and is routed to isReviewer.
            when (reader.selectName(options)) {
                0 -> isExternalContentUploader = nullableBooleanAdapter.fromJson(reader)
                1 -> userOnboardingStatus = nullableIntAdapter.fromJson(reader)
                2 -> isContentOperator = nullableBooleanAdapter.fromJson(reader)
                3 -> bookFeatureState = nullableIntAdapter.fromJson(reader)
                4 -> iconicOnboardingStatus = nullableIntAdapter.fromJson(reader)
                5 -> isFirstContest = nullableBooleanAdapter.fromJson(reader)
                6 -> isEvaluator = nullableBooleanAdapter.fromJson(reader)
                7 -> isQuestionRecordingAllowed = nullableBooleanAdapter.fromJson(reader)
                8 -> isDoubtTopologyPresent = nullableBooleanAdapter.fromJson(reader)
                9 -> isTeamViewerEnabled = nullableBooleanAdapter.fromJson(reader)
                10 -> isReviewer = nullableBooleanAdapter.fromJson(reader)
                11 -> hasAttemptedContest = nullableBooleanAdapter.fromJson(reader)
                12 -> hasFreshdeskEnabled = nullableBooleanAdapter.fromJson(reader)
                13 -> checkCashPaymentStatus = nullableBooleanAdapter.fromJson(reader)
                14 -> showRatingBanner = nullableBooleanAdapter.fromJson(reader)
                15 -> doubtExternalReviewer = nullableBooleanAdapter.fromJson(reader)
                16 -> checkPartPaymentStatus = nullableBooleanAdapter.fromJson(reader)
                17 -> showGooglePlayPopUpCard = nullableBooleanAdapter.fromJson(reader)
                18 -> isDriveEnabled = nullableBooleanAdapter.fromJson(reader)
                19 -> onboardingPrefList = nullableListOfOnboardingPrefAdapter.fromJson(reader)
                20 -> isDarkModeOptionVisible = nullableBooleanAdapter.fromJson(reader)
                21 -> chatBotEnabled = nullableBooleanAdapter.fromJson(reader)
                22 -> courseCardRecommendation = nullableBooleanAdapter.fromJson(reader)
                23 -> profileEditAllowInfo = nullableProfileEditAllowInfoAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name has not been consumed, so the name and its whole value,
                    // including any nested object or array, are skipped to keep the reader aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must follow the loop so that the reader ends just past this object for any
        // enclosing adapter.
        reader.endObject()
        // Every local is passed by name, so the result does not depend on the order of
        // AccessControl's parameters.
        return AccessControl(
            isExternalContentUploader = isExternalContentUploader,
            userOnboardingStatus = userOnboardingStatus,
            isContentOperator = isContentOperator,
            bookFeatureState = bookFeatureState,
            iconicOnboardingStatus = iconicOnboardingStatus,
            isFirstContest = isFirstContest,
            isEvaluator = isEvaluator,
            isQuestionRecordingAllowed = isQuestionRecordingAllowed,
            isDoubtTopologyPresent = isDoubtTopologyPresent,
            isTeamViewerEnabled = isTeamViewerEnabled,
            isReviewer = isReviewer,
            hasAttemptedContest = hasAttemptedContest,
            hasFreshdeskEnabled = hasFreshdeskEnabled,
            checkCashPaymentStatus = checkCashPaymentStatus,
            showRatingBanner = showRatingBanner,
            doubtExternalReviewer = doubtExternalReviewer,
            checkPartPaymentStatus = checkPartPaymentStatus,
            showGooglePlayPopUpCard = showGooglePlayPopUpCard,
            isDriveEnabled = isDriveEnabled,
            onboardingPrefList = onboardingPrefList,
            isDarkModeOptionVisible = isDarkModeOptionVisible,
            chatBotEnabled = chatBotEnabled,
            courseCardRecommendation = courseCardRecommendation,
            profileEditAllowInfo = profileEditAllowInfo,
        )
    }

    /**
     * Writes all 24 keys in options order. Null properties are still passed to the delegates, and
     * whether such a key appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: AccessControl?,
    ) {
        // A null top-level value is rejected here. Callers that need to emit JSON null wrap this
        // adapter with nullSafe(), which handles null before toJson is reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Each name call must be followed by exactly one value write from a delegate, or
        // JsonWriter rejects the next name.
        writer.beginObject()
        writer.name("is_external_content_uploader")
        nullableBooleanAdapter.toJson(
            writer,
            value.isExternalContentUploader,
        )
        writer.name("user_onboarding_status")
        nullableIntAdapter.toJson(writer, value.userOnboardingStatus)
        writer.name("is_content_operator")
        nullableBooleanAdapter.toJson(writer, value.isContentOperator)
        writer.name("book_feature_state")
        nullableIntAdapter.toJson(writer, value.bookFeatureState)
        writer.name("iconic_onboarding_status")
        nullableIntAdapter.toJson(
            writer,
            value.iconicOnboardingStatus,
        )
        writer.name("is_first_contest")
        nullableBooleanAdapter.toJson(writer, value.isFirstContest)
        writer.name("is_evaluator")
        nullableBooleanAdapter.toJson(writer, value.isEvaluator)
        writer.name("is_question_recording_allowed")
        nullableBooleanAdapter.toJson(
            writer,
            value.isQuestionRecordingAllowed,
        )
        writer.name("is_doubt_topology_present")
        nullableBooleanAdapter.toJson(
            writer,
            value.isDoubtTopologyPresent,
        )
        writer.name("is_team_viewer_enabled")
        nullableBooleanAdapter.toJson(writer, value.isTeamViewerEnabled)
        writer.name("is_reviewer")
        nullableBooleanAdapter.toJson(writer, value.isReviewer)
        writer.name("has_attempted_contest")
        nullableBooleanAdapter.toJson(
            writer,
            value.hasAttemptedContest,
        )
        writer.name("has_freshdesk_enabled")
        nullableBooleanAdapter.toJson(
            writer,
            value.hasFreshdeskEnabled,
        )
        writer.name("check_cash_payment_status")
        nullableBooleanAdapter.toJson(
            writer,
            value.checkCashPaymentStatus,
        )
        writer.name("show_rating_banner")
        nullableBooleanAdapter.toJson(writer, value.showRatingBanner)
        writer.name("doubt_external_reviewer")
        nullableBooleanAdapter.toJson(
            writer,
            value.doubtExternalReviewer,
        )
        writer.name("check_part_payment_status")
        nullableBooleanAdapter.toJson(
            writer,
            value.checkPartPaymentStatus,
        )
        writer.name("show_google_play_pop_up_card")
        nullableBooleanAdapter.toJson(
            writer,
            value.showGooglePlayPopUpCard,
        )
        writer.name("is_drive_enabled")
        nullableBooleanAdapter.toJson(writer, value.isDriveEnabled)
        // The list delegate emits a JSON array and encodes each element with the OnboardingPref
        // adapter that Moshi supplied.
        writer.name("onboarding_pref_list")
        nullableListOfOnboardingPrefAdapter.toJson(
            writer,
            value.onboardingPrefList,
        )
        writer.name("is_dark_mode_option_visible")
        nullableBooleanAdapter.toJson(
            writer,
            value.isDarkModeOptionVisible,
        )
        writer.name("chat_bot_enabled")
        nullableBooleanAdapter.toJson(writer, value.chatBotEnabled)
        writer.name("course_card_recommendation")
        nullableBooleanAdapter.toJson(
            writer,
            value.courseCardRecommendation,
        )
        // profileEditAllowInfo is written under pii_edit_allowed, matching index 23 in fromJson so
        // that a round trip keeps the value.
        writer.name("pii_edit_allowed")
        nullableProfileEditAllowInfoAdapter.toJson(
            writer,
            value.profileEditAllowInfo,
        )
        writer.endObject()
    }
}
