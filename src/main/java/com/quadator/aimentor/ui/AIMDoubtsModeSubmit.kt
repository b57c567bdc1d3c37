/*
 * Sends the typed text, with any pending image, through handleSubmit, then clears the input and
 * leaves the initial state.
 */
package com.quadator.aimentor.ui

import androidx.compose.runtime.MutableState

internal class AIMDoubtsModeSubmit(
    private val pendingImageUri: String,
    private val onSubmitImageWithText: (String?, String?) -> Unit,
    private val onSendMessage: (String) -> Unit,
    private val textState: MutableState<String>,
    private val showInitialState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        handleSubmit(
            pendingImageUri,
            textState.value,
            onSubmitImageWithText,
            onSendMessage
        )
        // Cleared only after handleSubmit has read textState.value, so the submitted text is
        // captured first.
        textState.value = ""
        showInitialState.value = false
    }
}
