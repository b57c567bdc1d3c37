/*
 * No-argument callback that runs the fragment's submit-doubt-to-educator flow.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

internal class SubmitDoubtToEducatorAction(val fragment: AadDoubtSolutionFragment): Function0<Unit> {
    override fun invoke() {
        fragment.submitDoubtToEducator()
    }

}
