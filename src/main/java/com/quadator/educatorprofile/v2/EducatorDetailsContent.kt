/*
 * Builds the educator profile screen from the activity's view-model state. A height-capped
 * collapsing-toolbar scaffold holds the profile toolbar and the tabbed body, and a fixed 56dp
 * header bar with an optional loader lies over it. The collected state holder, not its current
 * value, is passed to the scaffold pieces and to the notification collector, so each reads the
 * latest state itself. The pager, the tab selection and the impression-id set are remembered here
 * and shared with the body.
 */
package com.quadator.educatorprofile.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.educatorprofile.v2.components.HorizontalLoaderComposable
import com.quadator.educatorprofile.v2.screens.HeaderComposable
import com.quadator.educatorprofile.v2.states.Screen

import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@ExperimentalPagerApi
internal class EducatorDetailsContent(private val activity: EducatorDetailsV2Activity) {

    @Composable
    operator fun invoke() {
        // collectAsState turns the view-model's state stream into Compose state. Reading it
        // through the delegate below makes this function recompose on each new value.
        val viewStateHolder = activity.viewModel.state.collectAsState()
        val viewState by viewStateHolder
        val collapsingToolbarState = rememberCollapsingToolbarScaffoldState()
        val coroutineScope = rememberCoroutineScope()
        val screenList = listOf(Screen.Batches, Screen.Courses, Screen.FreeClasses)
        // Starts at index 0 with Screen.Batches, which matches the first entry of screenList and
        // the pager's default first page.
        val activeEducatorProfileData = remember {
            mutableStateOf(Pair<Int, Screen>(0, Screen.Batches))
        }
        val pagerState = rememberPagerState()
        // This is a plain set, not snapshot state, so adding ids causes no recomposition. The same
        // instance survives recompositions and is handed to both the collector and the scaffold
        // body.
        val calledImpressionId = remember { mutableSetOf<String>() }

        // The effect is keyed on freeClassData, so each change cancels the running collector and
        // starts a new one in the effect's scope. The remembered set keeps its ids across
        // restarts.
        LaunchedEffect(viewState.freeClassData) {
            EducatorProfileNotificationCollector(viewStateHolder, calledImpressionId)(this)
        }

        // With ExitUntilCollapsed, scrolling the body first shrinks the toolbar. The whole
        // scaffold never grows past 350dp.
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 350.dp),
            state = collapsingToolbarState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbar = { ProfileScaffoldContent(viewStateHolder, collapsingToolbarState, activity) }
        ) { EducatorDetailsScaffoldContent(viewStateHolder, activity, calledImpressionId, screenList, pagerState, coroutineScope, activeEducatorProfileData) }

        // This is emitted after the scaffold, so inside the stacking Surface it is drawn on top of
        // the scaffold's upper edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(BlendiarmusTheme.colors.base1),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // While profileHeaderState is null, these become an empty string.
                    val educatorName = viewState.profileHeaderState?.name?.toString().orEmpty()
                    val educatorImage = viewState.profileHeaderState?.profileImageUrl?.toString().orEmpty()

                    // Each action wraps the activity, so the header triggers activity behaviour
                    // without holding the view model.
                    HeaderComposable(
                        FinishActivityAction(activity = activity),
                        GoToSearchAction(activity = activity),
                        OpenMenuAction(activity = activity),
                        collapsingToolbarState,
                        educatorImage,
                        educatorName,
                    )

                    // The loader sits below the header inside the same 56dp box and appears only
                    // while headerLoading is true.
                    if (viewState.headerLoading) HorizontalLoaderComposable()
                }
            }
        }
    }
}
