/*
 * Wraps the fragment's ask-new-doubt handler as a no-argument callback.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

internal class AskNewDoubtAction(val fragment: AadDoubtSolutionFragment): Function0<Unit> {
    override fun invoke() {
        fragment.askANewDoubtClick()
    }

}
