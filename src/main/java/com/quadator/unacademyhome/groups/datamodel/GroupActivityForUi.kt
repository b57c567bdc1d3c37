/*
 * Gives each kind of group activity a drawable, a theme color attribute and present and past tense
 * string ids used to display it; QUIZ and TEST carry identical values.
 */
package com.quadator.unacademyhome.groups.datamodel

import com.quadator.unacademyhome.R

/**
 * color is a theme attribute id, so it must be resolved against a theme before use.
 */
sealed class GroupActivityForUi(val logoId : Int, val color : Int, val prefixPresent : Int, val prefixPast : Int) {
    object QUIZ : GroupActivityForUi(R.drawable.ic_attempt, R.attr.colorGroupAttemptStroke, R.string.attempt_present, R.string.attempt_past)
    object TEST : GroupActivityForUi(R.drawable.ic_attempt, R.attr.colorGroupAttemptStroke, R.string.attempt_present, R.string.attempt_past)
    object COMBAT : GroupActivityForUi(R.drawable.ic_combat, R.attr.colorGroupCombatStroke, R.string.attempt_present, R.string.attempt_past)
    object CLASS : GroupActivityForUi(R.drawable.ic_watching, R.attr.colorGroupWatchingStroke, R.string.watch_present, R.string.watch_past)
    object NOTES : GroupActivityForUi(R.drawable.ic_reading, R.attr.colorGroupReadingStroke, R.string.read_present, R.string.read_past)
    object PRACTISE_QUIZ : GroupActivityForUi(R.drawable.ic_practising, R.attr.colorGroupPractisingStroke, R.string.practise_present, R.string.practise_past)
}
