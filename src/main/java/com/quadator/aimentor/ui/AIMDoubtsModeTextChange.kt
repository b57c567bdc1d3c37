/*
 * Passes each edit through limitInput, then stores the limited text locally and reports the same
 * value upward.
 */
package com.quadator.aimentor.ui

import androidx.compose.runtime.MutableState

internal class AIMDoubtsModeTextChange(
    private val onUpdatePendingText: (String) -> Unit,
    private val textState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        val limitedText = limitInput(newText)
        // The local field and the callback both get the limited value, so they never hold
        // different text after an edit.
        textState.value = limitedText
        onUpdatePendingText(limitedText)
    }
}
