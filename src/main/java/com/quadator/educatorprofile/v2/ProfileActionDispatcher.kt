/*
 * Wraps the activity's view model as a plain function so composables can send profile actions
 * without holding the activity.
 */
package com.quadator.educatorprofile.v2

import com.quadator.educatorprofile.v2.states.EducatorProfileAction

internal class ProfileActionDispatcher(
    private val activity: EducatorDetailsV2Activity
) : (EducatorProfileAction) -> Unit {
    override fun invoke(action: EducatorProfileAction) {
        activity.viewModel.action(action)
    }
}
