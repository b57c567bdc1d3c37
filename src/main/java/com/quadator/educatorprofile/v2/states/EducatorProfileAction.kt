/*
 * Defines every user interaction on the educator profile as a sealed hierarchy, so a `when` over
 * it can be exhaustive. Each case carries what the tap refers to, such as a card, a filter or a
 * Screen.
 */
package com.quadator.educatorprofile.v2.states

import com.quadator.educatorprofile.v2.components.CourseCardData
import com.quadator.educatorprofile.v2.components.FilterData
import com.quadator.educatorprofile.v2.components.FreeClassCardData

sealed class EducatorProfileAction {
    data class OnFollowClick(val isFollowing: Boolean) : EducatorProfileAction()
    /**
     * Has no payload, so a single shared object stands for every batch click.
     */
    object OnBatchClick : EducatorProfileAction()
    data class OnViewMoreClick(val screen: Screen) : EducatorProfileAction()
    data class OnNotifyButtonClick(val data: FreeClassCardData) : EducatorProfileAction()
    data class OnFreeClassClick(val data: FreeClassCardData) : EducatorProfileAction()
    data class OnCourseFilterSelected(val selectedFilterData: FilterData) : EducatorProfileAction()
    data class OnFreeClassFilterSelected(val selectedFilterData: FilterData) : EducatorProfileAction()
    data class OnCourseClick(val data: CourseCardData) : EducatorProfileAction()
    data class OnTabClickedEvent(val screen: Screen) : EducatorProfileAction()
}
