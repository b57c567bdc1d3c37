/*
 * Defines a closed set of saved-content categories, each holding string and drawable resource ids
 * for its title and icon. Every subtype passes its own title and icon up to the base and inherits
 * the shared count label.
 */
package com.quadator.saved.helper

import com.quadator.saved.R

/**
 * No subtype overrides countTitle, so all five use R.string._d_saved for their count text.
 */
sealed class SavedType(
    open val title: Int,
    open val icon: Int,
    open val countTitle: Int = R.string._d_saved
) {
    data class MyNotes(
        override val title: Int = R.string.my_notes,
        override val icon: Int = R.drawable.ic_saved_my_notes
    ) : SavedType(title, icon)

    /**
     * Notebook uses the same icon resource as MyNotes.
     */
    data class Notebook(
        override val title: Int = R.string.notebook,
        override val icon: Int = R.drawable.ic_saved_my_notes
    ) : SavedType(title, icon)

    data class Questions(
        override val title: Int = R.string.questions,
        override val icon: Int = R.drawable.ic_saved_questions
    ) : SavedType(title, icon)

    data class Sessions(
        override val title: Int = R.string.sessions,
        override val icon: Int = R.drawable.ic_saved_sessions
    ) : SavedType(title, icon)

    data class Tests(
        override val title: Int = R.string.tests,
        override val icon: Int = R.drawable.ic_saved_tests
    ) : SavedType(title, icon)
}
