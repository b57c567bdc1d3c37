/*
 * Renders the educator profile body inside a collapsing-toolbar scaffold from one
 * EducatorProfileState value. The main screen always receives course, free-class and batch data
 * with their filters and loading flags, plus a ProfileActionDispatcher built from the activity.
 * The tab row and loader appear only after the header has loaded. The tab row shares the same
 * pagerState as the screen, and its TabSelectHandler gets the coroutine scope, selectedScreen,
 * activity and that pagerState.
 */
package com.quadator.educatorprofile.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.educatorprofile.v2.components.CourseCardData
import com.quadator.educatorprofile.v2.components.FilterData
import com.quadator.educatorprofile.v2.components.FreeClassCardData
import com.quadator.educatorprofile.v2.components.HorizontalLoaderComposable
import com.quadator.educatorprofile.v2.screens.EducatorDetailsScreen
import com.quadator.educatorprofile.v2.screens.EducatorProfileTabs
import com.quadator.educatorprofile.v2.states.EducatorProfileState
import com.quadator.educatorprofile.v2.states.Screen

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope

import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * The body of the collapsing-toolbar scaffold.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun CollapsingToolbarScaffoldScope.EducatorDetailsScaffoldContent(
        state: State<EducatorProfileState>,
        activity: EducatorDetailsV2Activity,
        notificationStates: Set<String>,
        tabs: List<Screen>,
        pagerState: PagerState,
        scope: CoroutineScope,
        selectedScreen: MutableState<Pair<Int, Screen>>
) {
		// Arguments are positional, so their order must match EducatorDetailsScreen's parameter
		// list. Each state.value read subscribes this composable to state changes, so any new
		// state recomposes the whole body.
		EducatorDetailsScreen(
				state.value.courseFilterList,
				state.value.courseData,
				state.value.freeClassFilterList,
				state.value.freeClassData,
				notificationStates,
				ProfileActionDispatcher(activity),
				tabs,
				pagerState,
				state.value.batchList,
				state.value.selectedCourseFilter,
				state.value.selectedFreeClassFilter,
				Modifier.padding(top = 50.dp),
				activity.viewModel.showTTU(),
				state.value.freeClassLoading,
				state.value.courseLoading,
				state.value.batchLoading
		)
		// While headerLoading is true, only the screen is composed. Once it turns false,
		// recomposition adds the tabs.
		if (!state.value.headerLoading) {
			Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
				EducatorProfileTabs(
						tabs,
						pagerState,
						Modifier.padding(top = 0.dp),
						TabSelectHandler(scope, selectedScreen, activity, pagerState)
				)
				// Shows one loader if any section is still loading. For example, courses done but
				// batches loading still shows it.
				if (state.value.freeClassLoading || state.value.courseLoading || state.value.batchLoading) {
					HorizontalLoaderComposable()
				}
			}
		}
	}
