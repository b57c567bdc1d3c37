package com.quadator.planner.declutterbottomsheet

import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.planner.declutterbottomsheet.data.remote.DeclutterCourseItem

/**
 * Always sets status UPCOMING, so the bound card never shows the live tag, and the date is left
 * empty.
 */
fun DeclutterCourseItem.mapToSmallCourseItem(): UnCourseSmallCard.Data {
    return UnCourseSmallCard.Data(
        avatarSource = ImageSource.UrlSource(this.coverPhotoV1 ?: this.coverPhoto),
        languageCode = this.languageCode,
        topicGroup = this.topicGroup.title.orEmpty(),
        title = this.name.orEmpty(),
        educator = "${this.author.firstName} ${this.author.lastName}",
        date = "",
        status = UnCourseStatus.UPCOMING
    )
}
