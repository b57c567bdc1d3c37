/*
 * Shows one tappable row per suggested comment string and passes the tapped text to the listener.
 * Assigning either property requests a rebuild, and isEnabled is applied to every row.
 */
package com.quadator.groups.epoxy

import com.airbnb.epoxy.EpoxyController
import com.quadator.groups.epoxy.listeners.CommentSuggestionListener
import com.quadator.groups.epoxy.models.CommentSuggestionModel_

class GroupCommentSuggestionController(
    private val listener: CommentSuggestionListener
) : EpoxyController() {

    var commentSuggestions: List<String>? = null
    set(value) {
        field = value
        requestModelBuild()
    }

    var isEnabled: Boolean = true
    set(value) {
        field = value
        requestModelBuild()
    }

    override fun buildModels() {
        // The suggestion text is used as the row id, so two identical strings produce the same id.
        commentSuggestions?.forEach { item ->
            CommentSuggestionModel_()
                .id(item)
                .suggestedComment(item)
                .isEnabled(isEnabled)
                .onClick { comment -> listener.onSuggestionClick(comment!!) }
                .addTo(this)
        }
    }
}
