/*
 * Composable lambda object that renders ContinueOrAskButtons with the four captured values,
 * passing the two callbacks and two flags straight through. When the composer invokes it, it
 * either draws the buttons between optional trace events or skips the whole group. The flags are
 * fixed at construction, so a new instance is needed for new values.
 */
package com.quadator.aimentor.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class AIMDoubtsModeContinueButtons(
    private val onContinueChat: () -> Unit,
    private val onNewQuestion: () -> Unit,
    private val isComingFromQuizFlow: Boolean,
    private val isAskUna: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if (changed and 0xb != 2 || !composer.skipping) {
            // Start and end are both guarded by the same tracing check, so each started trace
            // event gets a matching end.
            if (isTraceInProgress()) {
                traceEventStart(
                    1968259836,
                    changed,
                    -1,
                    "com.quadator.aimentor.ui.AIMDoubtsMode.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AIMDoubtsMode.kt:303)"
                )
            }
            ContinueOrAskButtons(
                onContinueChat = onContinueChat,
                onNewQuestion = onNewQuestion,
                isComingFromQuizFlow = isComingFromQuizFlow,
                isAskUna = isAskUna,
                composer,
                0,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps what the previous pass emitted instead of rebuilding the buttons.
            composer.skipToGroupEnd()
        }
    }
}
