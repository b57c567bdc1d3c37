/*
 * Maps a user's access and feature flags from JSON onto one Kotlin object, using Moshi with
 * snake_case keys bound per property through @Json. Every property is nullable, so a key sent as
 * null, or left out, leaves its property null, and callers must treat null apart from false or
 * zero. Two properties hold nested models: a list of onboarding preferences and the profile edit
 * permission info.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time. All flags except the last are var, so they
 * can be changed after parsing. The last property, profileEditAllowInfo, is read from the key
 * pii_edit_allowed.
 */
@JsonClass(generateAdapter = true)
data class AccessControl(
    @Json(name = "is_external_content_uploader")
    var isExternalContentUploader: Boolean?,
    @Json(name = "user_onboarding_status")
    var userOnboardingStatus: Int?,
    @Json(name = "is_content_operator")
    var isContentOperator: Boolean?,
    @Json(name = "book_feature_state")
    var bookFeatureState: Int?,
    @Json(name = "iconic_onboarding_status")
    var iconicOnboardingStatus: Int?,
    @Json(name = "is_first_contest")
    var isFirstContest: Boolean?,
    @Json(name = "is_evaluator")
    var isEvaluator: Boolean?,
    @Json(name = "is_question_recording_allowed")
    var isQuestionRecordingAllowed: Boolean?,
    @Json(name = "is_doubt_topology_present")
    var isDoubtTopologyPresent: Boolean?,
    @Json(name = "is_team_viewer_enabled")
    var isTeamViewerEnabled: Boolean?,
    @Json(name = "is_reviewer")
    var isReviewer: Boolean?,
    @Json(name = "has_attempted_contest")
    var hasAttemptedContest: Boolean?,
    @Json(name = "has_freshdesk_enabled")
    var hasFreshdeskEnabled: Boolean?,
    @Json(name = "check_cash_payment_status")
    var checkCashPaymentStatus: Boolean?,
    @Json(name = "show_rating_banner")
    var showRatingBanner: Boolean?,
    @Json(name = "doubt_external_reviewer")
    var doubtExternalReviewer: Boolean?,
    @Json(name = "check_part_payment_status")
    var checkPartPaymentStatus: Boolean?,
    @Json(name = "show_google_play_pop_up_card")
    var showGooglePlayPopUpCard: Boolean?,
    @Json(name = "is_drive_enabled")
    var isDriveEnabled: Boolean?,
    @Json(name = "onboarding_pref_list")
    var onboardingPrefList: List<OnboardingPref>?,
    @Json(name = "is_dark_mode_option_visible")
    var isDarkModeOptionVisible: Boolean?,
    @Json(name = "chat_bot_enabled")
    var chatBotEnabled: Boolean?,
    @Json(name = "course_card_recommendation")
    var courseCardRecommendation: Boolean?,
    @Json(name = "pii_edit_allowed")
    val profileEditAllowInfo: ProfileEditAllowInfo?
)
