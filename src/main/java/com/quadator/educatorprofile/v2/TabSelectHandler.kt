/*
 * Handles a tab tap by starting the pager's animated scroll, recording the chosen tab and
 * notifying the view model. The scroll runs in a coroutine, so the selection and the event are
 * sent without waiting for the animation.
 */
package com.quadator.educatorprofile.v2

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.quadator.educatorprofile.v2.states.EducatorProfileAction
import com.quadator.educatorprofile.v2.states.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class TabSelectHandler(
    private val scope : CoroutineScope,
    private val selectedScreen: MutableState<Pair<Int, Screen>>,
    private val activity: EducatorDetailsV2Activity,
    private val pagerState: PagerState
) : (Screen, Int) -> Unit {
    override fun invoke(route: Screen, index: Int) {
        scope.launch {
            pagerScrollToPage(pagerState, index)
        }
        // The selection is set straight after launch, so the tab indicator changes on the tap
        // rather than when scrolling ends.
        selectedScreen.value = Pair(index, route)
        activity.viewModel.action(
            EducatorProfileAction.OnTabClickedEvent(
                route
            )
        )
    }
}
