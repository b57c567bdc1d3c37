/*
 * Turns a GroupActivity's numeric type code into its UI descriptor and a localized status text.
 */
@file:JvmName("GroupActivityForUIKt")

package com.quadator.groups.datamodel

import android.content.Context
import com.quadator.groups.R
import com.quadator.groups.model.GroupActivity

/**
 * Any code outside 1 to 6 falls back to QUIZ, so the result is never null; for example, type 7
 * yields QUIZ.
 */
fun GroupActivity.getGroupActivityForUI(): GroupActivityForUi {
    // Activity type codes reported by the backend
    return when (type) {
        2 -> GroupActivityForUi.COMBAT
        1 -> GroupActivityForUi.CLASS
        6 -> GroupActivityForUi.NOTES
        5 -> GroupActivityForUi.PRACTISE_QUIZ
        3 -> GroupActivityForUi.QUIZ
        4 -> GroupActivityForUi.TEST
        else -> GroupActivityForUi.QUIZ
    }
}

/**
 * Unlike the mapping above, unknown codes give null here, and codes 2 and 4 share the taking_test
 * text even though they map to COMBAT and TEST.
 */
fun GroupActivity.getStatus(context: Context): String? {
    return when (type) {
        1 -> context.getString(R.string.in_class)
        6 -> context.getString(R.string.reading_notes)
        5 -> context.getString(R.string.practicing)
        3 -> context.getString(R.string.taking_quiz)
        4, 2 -> context.getString(
            R.string.taking_test
        )
        else -> null
    }
}
