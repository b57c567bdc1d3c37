/*
 * No-argument callback that calls the fragment's navigateToAadCamera.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

internal class NavigateToCameraAction(val fragment: AadDoubtSolutionFragment): Function0<Unit> {
    override fun invoke() {
        fragment.navigateToAadCamera()
    }

}
