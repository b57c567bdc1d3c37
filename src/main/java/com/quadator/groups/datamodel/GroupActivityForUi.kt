/*
 * Defines the fixed set of group activity kinds as singletons, each bundling an icon drawable, a
 * theme attribute for its stroke color, and present and past prefix strings. The
 * getGroupActivityForUI extension chooses one of these from an activity's type code.
 */
package com.quadator.groups.datamodel

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quadator.groups.R

/**
 * color holds an attribute id, so it has to be resolved against the current theme before it can be
 * used as an actual color value.
 */
sealed class GroupActivityForUi(
    @DrawableRes val logoId: Int,
    @AttrRes val color: Int,
    @StringRes val prefixPresent: Int,
    @StringRes val prefixPast: Int
) {
    object CLASS : GroupActivityForUi(
        logoId = R.drawable.ic_watching,
        color = R.attr.colorGroupWatchingStroke,
        prefixPresent = R.string.watch_present,
        prefixPast = R.string.watch_past
    )

    object QUIZ : GroupActivityForUi(
        logoId = R.drawable.ic_attempt,
        color = R.attr.colorGroupAttemptStroke,
        prefixPresent = R.string.attempt_present,
        prefixPast = R.string.attempt_past
    )

    /**
     * Carries exactly the same resources as QUIZ, so the two can only be told apart by which
     * object they are.
     */
    object TEST : GroupActivityForUi(
        logoId = R.drawable.ic_attempt,
        color = R.attr.colorGroupAttemptStroke,
        prefixPresent = R.string.attempt_present,
        prefixPast = R.string.attempt_past
    )

    object NOTES : GroupActivityForUi(
        logoId = R.drawable.ic_reading,
        color = R.attr.colorGroupReadingStroke,
        prefixPresent = R.string.read_present,
        prefixPast = R.string.read_past
    )

    /**
     * Has its own icon and color but reuses the attempt prefixes that QUIZ and TEST use.
     */
    object COMBAT : GroupActivityForUi(
        logoId = R.drawable.ic_combat,
        color = R.attr.colorGroupCombatStroke,
        prefixPresent = R.string.attempt_present,
        prefixPast = R.string.attempt_past
    )

    object PRACTISE_QUIZ : GroupActivityForUi(
        logoId = R.drawable.ic_practising,
        color = R.attr.colorGroupPractisingStroke,
        prefixPresent = R.string.practise_present,
        prefixPast = R.string.practise_past
    )
}
