/*
 * Click callback sending the view model a follow-click action that carries whether the current
 * state shows the educator already followed.
 */
package com.quadator.educatorprofile.v2

import androidx.compose.runtime.State
import com.quadator.educatorprofile.v2.screens.FollowState
import com.quadator.educatorprofile.v2.states.EducatorProfileAction
import com.quadator.educatorprofile.v2.states.EducatorProfileState

class FollowClickAction(
    private val activity: EducatorDetailsV2Activity,
    private val state: State<EducatorProfileState>,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.action(
            EducatorProfileAction.OnFollowClick(
                (state.value.followState as? FollowState.Following)?.isFollowing == true
            )
        )
    }
}
