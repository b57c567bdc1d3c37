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
 * Implements the composable scaffold-body function type, so an instance can be passed directly as
 * the body of the collapsing-toolbar scaffold.
 */
internal class EducatorDetailsScaffoldContent(
        val state: State<EducatorProfileState>,
        val activity: EducatorDetailsV2Activity,
        val notificationStates: Set<String>,
        val tabs: List<Screen>,
        val pagerState: PagerState,
        val scope: CoroutineScope,
        val selectedScreen: MutableState<Pair<Int, Screen>>
) : @Composable CollapsingToolbarScaffoldScope.() -> Unit {
	@Composable
	override fun CollapsingToolbarScaffoldScope.invoke() {
		// Every field is read through state.value during composition, so any change to the profile
		// state recomposes this body with fresh values.
		EducatorDetailsScreen(
				state.value.courseFilterList,
				state.value.courseData,
				state.value.freeClassFilterList,
				state.value.freeClassData,
				notificationStates,
				EducatorDetailsAction(activity),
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
		// Tabs and the loader are only emitted after the header has loaded. Until then only the
		// details screen is shown.
		if (!state.value.headerLoading) {
			Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
				EducatorProfileTabs(
						tabs,
						pagerState,
						Modifier.padding(top = 0.dp),
						TabSelectionAction(scope, selectedScreen, activity, pagerState)
				)
				// The single loader covers all three sections: it stays visible while any one of
				// them is still loading.
				if (state.value.freeClassLoading || state.value.courseLoading || state.value.batchLoading) {
					HorizontalLoaderComposable()
				}
			}
		}
	}

}
