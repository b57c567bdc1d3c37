/*
 * Callback for a tap on one comment suggestion, passed as text.
 */
package com.quadator.groups.epoxy.listeners

interface CommentSuggestionListener {
    fun onSuggestionClick(suggestion: String)
}
