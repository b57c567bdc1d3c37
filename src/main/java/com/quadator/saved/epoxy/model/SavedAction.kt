/*
 * Closed set of saved-content categories, each object bundling the title string, icon drawable and
 * count-label string resources used to display it.
 */
package com.quadator.saved.epoxy.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quadator.saved.R

sealed class SavedAction(@StringRes val title: Int, @DrawableRes val icon: Int, @StringRes val countTitle: Int) {
    object SESSIONS : SavedAction(R.string.sessions, R.drawable.ic_saved_sessions, R.string._d_saved)
    object TESTS : SavedAction(R.string.tests, R.drawable.ic_saved_tests, R.string._d_saved)
    object QUESTIONS : SavedAction(R.string.questions, R.drawable.ic_saved_questions, R.string._d_saved)
    /**
     * Unlike the other three categories, this one takes its count label from R.string._d_sessions
     * instead of R.string._d_saved.
     */
    object MY_NOTES : SavedAction(R.string.my_notes, R.drawable.ic_saved_my_notes, R.string._d_sessions)

}
