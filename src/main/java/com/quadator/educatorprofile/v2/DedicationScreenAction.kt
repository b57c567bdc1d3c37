/*
 * Callback asking the activity's view model to open the dedication screen.
 */
package com.quadator.educatorprofile.v2

class DedicationScreenAction(
    private val activity: EducatorDetailsV2Activity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.goToDedicationScreen(activity)
    }
}
