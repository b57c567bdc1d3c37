/*
 * Closed event set whose only case carries a bookmark Boolean.
 */
package com.quadator.practice.ui.states.currentquestion

sealed class CurrentQuestionHeaderEvents {
    data class BookmarkStateChanged(val isBookmarked : Boolean): CurrentQuestionHeaderEvents()
}
