/*
 * Declares the callbacks a view layer raises when the user clicks or views items. Item clicks
 * carry the model involved, while "see all" and viewed events carry nothing. The implementer
 * decides what each callback does, and the interface sets no calling order.
 */
package com.quadator.recorded.util

import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.recorded.data.remote.Course
import com.quadator.recorded.data.remote.Educator
import com.quadator.recorded.data.remote.Feature
import com.quadator.recorded.data.remote.Properties
import com.quadator.recorded.data.remote.SpecialClass

interface RecordedHomeListener {
    fun onMentorshipCtaClick(session: Session)
    fun onMentorshipCardClick(session: Session)
    fun onMentorSectionViewed()
    fun onEducatorProfileClick(educator: Educator)
    fun onEducatorSeeAllClick()
    fun onFeaturedClick(feature: Feature)
    fun onOpenHouseCTAClick(openHouse: OpenHouse)
    fun onOpenHouseSeeAllClick()
    fun onSpecialClassCardClick(specialClass: SpecialClass)
    fun onSpecialClassesSeeAllClick()
    /**
     * The slug arrives alongside the course, so the handler knows which section the click came
     * from.
     */
    fun onCourseCardClick(course: Course, slug: String)
    fun onContinueWatchItemClick(properties: Properties)
    fun onWatchItemClick(properties: Properties, title: String)
    fun onSeeAllCoursesClick(slug: String, title: String)
    fun onContinueWatchingSeeAllClick()
    fun onMoreFromGoalCardViewed()
    fun onOpenHouseCardViewed()
    fun onGetSubscriptionClick()
    fun onLessonTabClick()

    /**
     * Each caller picks the type T. The implementer has to read data according to clickType,
     * because nothing at compile time links the two.
     */
    fun <T> onScholarshipCardClick(clickType: ClickTypes, data: T)
}
