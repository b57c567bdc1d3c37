/*
 * Holds the whole educator profile screen state in one data class, so updates can be made with
 * copy(). By default isPageLoading and all four section loading flags are true, and the follow
 * state starts as Following(false).
 */
package com.quadator.educatorprofile.v2.states

import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.educatorprofile.v2.components.CourseCardData
import com.quadator.educatorprofile.v2.components.FilterData
import com.quadator.educatorprofile.v2.components.FreeClassCardData
import com.quadator.educatorprofile.v2.screens.EducatorProfileHeaderState
import com.quadator.educatorprofile.v2.screens.FollowState

/**
 * The content lists default to null rather than empty, so an unset list can be told apart from an
 * empty one. The selected filters also default to null.
 */
data class EducatorProfileState(
    var isPageLoading: Boolean = true,
    var loadingState: LoadingState? = null,
    var batchList: List<DiscoveryBatchCardV2Model.Data>? = null,
    var courseFilterList: List<FilterData>? = null,
    var freeClassFilterList: List<FilterData>? = null,
    var courseData: List<CourseCardData>? = null,
    var freeClassData: List<FreeClassCardData>? = null,
    val followState: FollowState? = FollowState.Following(false),
    val profileHeaderState: EducatorProfileHeaderState? = null,
    val selectedCourseFilter: FilterData? = null,
    val selectedFreeClassFilter: FilterData? = null,
    var batchLoading: Boolean = true,
    var courseLoading: Boolean = true,
    var headerLoading: Boolean = true,
    var freeClassLoading: Boolean = true,
)
