/*
 * Shows the educator profile's tabbed content: a tab row and a horizontal pager that both read the
 * same PagerState, so the highlighted tab and the visible page stay in step. EducatorDetailsScreen
 * keeps one BatchesTabController across recompositions and pushes each new batch list into it. It
 * then hands every data list, filter and loading flag to OnTabItemClick, which chooses the page
 * content by matching the tab's Screen value. User actions leave only through the onAction
 * callback. EducatorProfileTabs and EducatorDetailsScreen should get the same tabs list and
 * PagerState; otherwise tab indices and pages no longer line up.
 */
package com.quadator.educatorprofile.v2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.educatorprofile.v2.components.CourseCardData
import com.quadator.educatorprofile.v2.components.FilterData
import com.quadator.educatorprofile.v2.components.FreeClassCardData
import com.quadator.educatorprofile.v2.components.RoundedCornerTabIndicator
import com.quadator.educatorprofile.v2.epoxy.BatchesTabController
import com.quadator.educatorprofile.v2.epoxy.EducatorBatchClickListener
import com.quadator.educatorprofile.v2.states.EducatorProfileAction
import com.quadator.educatorprofile.v2.states.Screen

/**
 * Each page gets every input, even though a single page uses only the inputs for its own Screen.
 * That way a swipe never needs new parameters from the caller.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun EducatorDetailsScreen(
    courseFilterList: List<FilterData>?,
    courseData: List<CourseCardData>?,
    freeClassFilterList: List<FilterData>?,
    freeClassData: List<FreeClassCardData>?,
    enrolledCourses: Set<String>,
    onAction: (EducatorProfileAction) -> Unit,
    tabs: List<Screen>,
    pagerState: PagerState,
    batchList: List<DiscoveryBatchCardV2Model.Data>?,
    selectedCourseFilter: FilterData?,
    selectedFreeClassFilter: FilterData?,
    modifier: Modifier = Modifier,
    showTTU: Boolean,
    freeClassLoading: Boolean,
    courseLoading: Boolean,
    batchLoading: Boolean
) {
    val context = LocalContext.current
    // remember has no keys, so the controller is built once per composition. hideTTU is set only
    // here, and a later change to showTTU does not reach the controller.
    val batchesTabController = remember {
        BatchesTabController(
            context as EducatorBatchClickListener,
            context
        ).apply {
            hideTTU = !showTTU
        }
    }

    // This reruns only when batchList changes by equality, after that composition is applied. The
    // controller therefore receives a new list one frame late, and null is passed through
    // unchanged.
    LaunchedEffect(batchList) {
        batchesTabController.data = batchList
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // There is one page per tab. Page index i shows tabs[i], so an empty tabs list gives a
        // pager with no pages.
        HorizontalPager(
            count = tabs.size,
            modifier = Modifier
                .fillMaxSize()
                .background(BlendiarmusTheme.colors.base1),
            state = pagerState
        ) { page ->
            OnTabItemClick(
                screen = tabs[page],
                courseFilterList = courseFilterList,
                courseData = courseData,
                freeClassFilterList = freeClassFilterList,
                freeClassData = freeClassData,
                enrolledCourses = enrolledCourses,
                selectedCourseFilter = selectedCourseFilter,
                selectedFreeClassFilter = selectedFreeClassFilter,
                batchList = batchList,
                freeClassLoading = freeClassLoading,
                courseLoading = courseLoading,
                batchLoading = batchLoading,
                batchesTabController = batchesTabController,
                onAction = onAction,
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun EducatorProfileTabs(
    tabs: List<Screen>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onTabClick: (Screen, Int) -> Unit,
) {
    // Selection is read from the pager, not kept here. A tap on a tab therefore only shows as
    // selected once the caller moves pagerState.
    val selectedIndex = pagerState.currentPage
    val modifierTabRow = modifier.fillMaxWidth().wrapContentHeight()
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifierTabRow,
        containerColor = BlendiarmusTheme.colors.base1,
        contentColor = contentColorFor(backgroundColor = BlendiarmusTheme.colors.textPrimary),
        // draws the indicator path under the tab
        indicator = { tabPositions ->
            RoundedCornerTabIndicator(
                modifier = with(TabRowDefaults) {
                    // This indexes tabPositions with the pager's current page, so currentPage must
                    // be less than tabs.size. For example, with 3 tabs, a currentPage of 3 would
                    // throw.
                    Modifier.tabIndicatorOffset(
                        currentTabPosition = tabPositions[pagerState.currentPage]
                    )
                },
                color = BlendiarmusTheme.colors.baseFill
            )
        },
        divider = {},
    ) {
        // The click passes both the Screen and its index. The caller uses the index to scroll the
        // shared pager, because this row never changes the page itself.
        tabs.forEachIndexed { index, item ->
            Tab(
                selected = selectedIndex == index,
                onClick = { onTabClick(item, index) },
                selectedContentColor = BlendiarmusTheme.colors.textSecondary,
                unselectedContentColor = BlendiarmusTheme.colors.textTertiary
            ) {
                // The label colour is set here explicitly, and that explicit value takes
                // precedence over the selected and unselected colours of the Tab.
                UnTextTitle6(
                    modifier = Modifier.padding(16.dp),
                    text = item.title,
                    color = BlendiarmusTheme.colors.baseFill
                )
            }
        }
    }
}

/**
 * This picks the composable for one pager page from its Screen value, passing along only the
 * inputs that page needs.
 */
@Composable
fun OnTabItemClick(
    screen: Screen,
    courseFilterList: List<FilterData>?,
    courseData: List<CourseCardData>?,
    freeClassFilterList: List<FilterData>?,
    freeClassData: List<FreeClassCardData>?,
    enrolledCourses: Set<String>?,
    selectedCourseFilter: FilterData?,
    selectedFreeClassFilter: FilterData?,
    batchList: List<DiscoveryBatchCardV2Model.Data>?,
    freeClassLoading: Boolean,
    courseLoading: Boolean,
    batchLoading: Boolean,
    batchesTabController: BatchesTabController,
    onAction: (EducatorProfileAction) -> Unit,
) {
    when (screen) {
        // The batch page draws through the shared controller, which already received batchList
        // through the LaunchedEffect in EducatorDetailsScreen.
        Screen.Batches -> BatchesScreen(batchesTabController, batchList, batchLoading)
        Screen.Courses -> CoursesScreen(
            courseFilterList,
            selectedCourseFilter,
            courseData,
            courseLoading,
            onAction
        )

        // Any Screen value other than these three renders an empty page.
        Screen.FreeClasses -> FreeCourseScreen(
            freeClassFilterList,
            freeClassData,
            enrolledCourses.orEmpty().toMutableSet<String?>(),
            selectedFreeClassFilter,
            freeClassLoading,
            onAction
        )

        else -> {}
    }
}
