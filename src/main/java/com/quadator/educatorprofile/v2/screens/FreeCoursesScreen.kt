/*
 * Shows an educator's free classes in a full-screen column: an empty-state message, or a lazy list
 * with an optional filter bar, one card per class, and a "view more" entry once there are ten or
 * more classes. Every user interaction is sent upward through onAction as an
 * EducatorProfileAction. Apart from the scroll state, the screen keeps nothing of its own. The
 * caller's enrolledCourses set is changed in place when a card's notification is toggled.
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
import com.quadator.educatorprofile.v2.components.EmptyScreen
import com.quadator.educatorprofile.v2.components.FilterBar
import com.quadator.educatorprofile.v2.components.FilterData
import com.quadator.educatorprofile.v2.components.FreeClassCard
import com.quadator.educatorprofile.v2.components.FreeClassCardData
import com.quadator.educatorprofile.v2.components.ViewMoreSection
import com.quadator.educatorprofile.v2.states.EducatorProfileAction
import com.quadator.educatorprofile.v2.states.Screen

@Composable
fun FreeCourseScreen(
    freeClassFilterList: List<FilterData>?,
    freeClassData: List<FreeClassCardData>?,
    enrolledCourses: MutableSet<String?>,
    selectedFilter: FilterData?,
    freeClassLoading: Boolean,
    onAction: (EducatorProfileAction) -> Unit,
) {
    // Remembered across recompositions, so the list keeps its scroll position when the data or
    // filter changes.
    val state = rememberLazyListState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BlendiarmusTheme.colors.base1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty message shows only after loading ends, and only when there is no list at all
        // or an empty list with no filters; an empty list that has filters still goes down the
        // list path.
        if ((freeClassData == null || (freeClassData.isEmpty() && freeClassFilterList.isNullOrEmpty())) && !freeClassLoading)
            EmptyScreen(
                title ="No free classes available",
                message = "The educator doesn’t have any free classes. Come back later."
            )
        else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BlendiarmusTheme.colors.base1),
                state = state
            ) {
                item {
                    // The filter bar needs both a non-empty filter list and a non-null data list;
                    // a chosen filter is reported as OnFreeClassFilterSelected.
                    if (!freeClassFilterList.isNullOrEmpty() && freeClassData!=null)
                        FilterBar(freeClassFilterList, selectedFilter, {
                            onAction(EducatorProfileAction.OnFreeClassFilterSelected(it))
                        })
                }
                // orZero turns a null size into 0, so the !! on the next line runs only when the
                // list is non-null.
                items(freeClassData?.size.orZero()) {
                    val data = freeClassData!![it]
                    // A card counts as notified if its uid is in the local set or its data already
                    // marks it enrolled.
                    FreeClassCard(
                        data = data,
                        isNotified = enrolledCourses.contains(data.uid) || data.isEnrolled,
                        onNotificationToggle = { _ ->
                            // Toggles the local enrolment state before reporting the click
                            if (enrolledCourses.contains(data.uid)) {
                                enrolledCourses.remove(data.uid)
                            } else {
                                enrolledCourses.add(data.uid)
                            }
                            onAction.invoke(EducatorProfileAction.OnNotifyButtonClick(data))
                        },
                        onAction = onAction
                    )
                }
                // For example, 9 classes show no "view more" entry, while 10 do.
                if (freeClassData?.size.orZero() >= 10)
                    item {
                        ViewMoreSection {
                            onAction.invoke(EducatorProfileAction.OnViewMoreClick(Screen.FreeClasses))
                        }
                    }
            }
        }
    }
}
