/*
 * Renders an educator's courses as a full-screen column: an empty-state message when there is
 * nothing to show, otherwise a scrolling list of an optional filter bar, one card per course and a
 * trailing "view more" entry. Filter picks and the view-more click are wrapped as
 * EducatorProfileAction values and passed to onAction, so the caller owns the selected filter and
 * the data.
 */
package com.quadator.educatorprofile.v2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.core.util.orZero
import com.quadator.educatorprofile.v2.components.CourseCard
import com.quadator.educatorprofile.v2.components.CourseCardData
import com.quadator.educatorprofile.v2.components.EmptyScreen
import com.quadator.educatorprofile.v2.components.FilterBar
import com.quadator.educatorprofile.v2.components.FilterData
import com.quadator.educatorprofile.v2.components.ViewMoreSection
import com.quadator.educatorprofile.v2.states.EducatorProfileAction
import com.quadator.educatorprofile.v2.states.Screen

@Composable
fun CoursesScreen(
    courseFilterList: List<FilterData>?,
    selectedCourseFilter: FilterData?,
    courseData: List<CourseCardData>?,
    courseLoading: Boolean,
    onAction: (EducatorProfileAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BlendiarmusTheme.colors.base1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Created before the branch so the remembered scroll state stays in place across
        // recompositions of either branch.
        val listState = rememberLazyListState()

        // The empty state shows only when not loading and either data is null, or the list is
        // empty and no filters exist. An empty list that has filters still shows the list, e.g.
        // courseData = [] with two filters gives a filter bar and no cards, so another filter can
        // be picked.
        if ((courseData == null || (courseData.isEmpty() && courseFilterList.isNullOrEmpty())) && !courseLoading) {
            EmptyScreen(
                title = "No courses available",
                message = "The educator doesn\u2019t have any courses. Come back later.",
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                item {
                    // While data is still null (loading), the filter bar is hidden even if filters
                    // are known.
                    if (!courseFilterList.isNullOrEmpty() && courseData != null) {
                        FilterBar(
                            filters = courseFilterList,
                            selectedFilter = selectedCourseFilter,
                            onFilterSelected = { filter ->
                                onAction(EducatorProfileAction.OnCourseFilterSelected(filter))
                            }
                        )
                    }
                }
                // A null list counts as 0 items, so the !! below only runs when courseData is
                // non-null.
                items(
                    courseData?.size.orZero()
                ) { index ->
                    CourseCard(data = courseData!![index], onAction = onAction)
                }

                // Only offer "view more" once the list holds at least 10 courses
                if (courseData?.size.orZero() >= 10) {
                    item {
                        ViewMoreSection(
                            onClick = {
                                onAction(EducatorProfileAction.OnViewMoreClick(Screen.Courses))
                            }
                        )
                    }
                }
            }
        }
    }
}
