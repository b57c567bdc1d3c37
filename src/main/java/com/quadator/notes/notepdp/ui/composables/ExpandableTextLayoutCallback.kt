/*
 * Stores the first text layout result it receives into shared mutable state and ignores every
 * later layout callback.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Scope block: about block — captures TextLayoutResult for expandable text.
 */
internal class ExpandableTextLayoutCallback(
    private val expandableTextLayoutResult: MutableState<TextLayoutResult?>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult ) {
        // Only the first layout is kept, so a later relayout never replaces it.
        if (expandableTextLayoutResult.value == null) {
            expandableTextLayoutResult.value = textLayoutResult
        }
    }
}
