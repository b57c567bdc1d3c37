package com.quadator.featureactivation.api.data.local

/**
 * Maps a stored value back to its screen, and an unmatched value gives null. Branches are checked
 * in order, so if two entries shared a value the first one listed would win.
 */
fun featureActivationD7ScreenNamesFromValue(nameValue: String?): FeatureActivationD7ScreenNames? =
    when (nameValue) {
        FeatureActivationD7ScreenNames.Notes.value -> FeatureActivationD7ScreenNames.Notes
        FeatureActivationD7ScreenNames.Doubts.value -> FeatureActivationD7ScreenNames.Doubts
        FeatureActivationD7ScreenNames.Tests.value -> FeatureActivationD7ScreenNames.Tests
        FeatureActivationD7ScreenNames.Practice.value -> FeatureActivationD7ScreenNames.Practice
        FeatureActivationD7ScreenNames.Lmp.value -> FeatureActivationD7ScreenNames.Lmp
        FeatureActivationD7ScreenNames.Syllabus.value -> FeatureActivationD7ScreenNames.Syllabus
        // OverlayScreen and CompletedScreen are found only by value, never by alternate name.
        FeatureActivationD7ScreenNames.OverlayScreen.value -> FeatureActivationD7ScreenNames.OverlayScreen
        FeatureActivationD7ScreenNames.CompletedScreen.value -> FeatureActivationD7ScreenNames.CompletedScreen
        else -> null
    }

// Only the feature screens are matched by their alternate name
fun featureActivationD7ScreenNamesFromAlternateValue(alternateNameValue: String?): FeatureActivationD7ScreenNames? =
    when (alternateNameValue) {
        // Uses the same first-match order as the value lookup. An unmatched name gives null.
        FeatureActivationD7ScreenNames.Notes.alternateName -> FeatureActivationD7ScreenNames.Notes
        FeatureActivationD7ScreenNames.Doubts.alternateName -> FeatureActivationD7ScreenNames.Doubts
        FeatureActivationD7ScreenNames.Tests.alternateName -> FeatureActivationD7ScreenNames.Tests
        FeatureActivationD7ScreenNames.Practice.alternateName -> FeatureActivationD7ScreenNames.Practice
        FeatureActivationD7ScreenNames.Lmp.alternateName -> FeatureActivationD7ScreenNames.Lmp
        FeatureActivationD7ScreenNames.Syllabus.alternateName -> FeatureActivationD7ScreenNames.Syllabus
        else -> null
    }

/**
 * The screens of the D7 feature activation flow. value is the screen type the server sends (and
 * the completion event carries); alternateName is the type of the self-study menu or browse card
 * item that opens the screen (see MenuListItemTypes and BrowseCardItemTypes).
 */
enum class FeatureActivationD7ScreenNames(val value: String, val alternateName: String?) {
    Notes("notes", "NOTES"),
    Doubts("doubts", "DOUBT_&_SOLUTIONS"),
    Tests("tests", "TESTS"),
    Practice("practice", "Practice"),
    Lmp("lmp", "LIVE_MENTORING"),
    Syllabus("syllabus", "SYLLABUS"),
    OverlayScreen("overlay_screen", null),
    CompletedScreen("completed_screen", null)
}
