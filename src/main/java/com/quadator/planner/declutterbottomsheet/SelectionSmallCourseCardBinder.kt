/*
 * Fills a selection course card binding from UnCourseSmallCard.Data: avatar, topic text, language
 * tag, title, educator, date, live tag and menu button. The JvmName makes Java callers see these
 * functions on SelectionSmallCourseCardKt.
 */
@file:JvmName("SelectionSmallCourseCardKt")

package com.quadator.planner.declutterbottomsheet

import androidx.core.content.ContextCompat
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.databinding.LayoutSelectionCourseCardBinding

fun LayoutSelectionCourseCardBinding.bindData(
    data: UnCourseSmallCard.Data,
    onMenuClick: (() -> Unit)?
) {
    unetAvatar.setData(
        UnCourseThumbnail.Data.CourseSmall(
            data.avatarSource,
            ContextCompat.getColor(unetAvatar.context, getColorForText(data.topicGroup))
        )
    )
    tvTopicGroup.text = data.topicGroup
    tvTopicGroup.setColorForText(data.topicGroup)
    imgLanguageTag.setLanguageTagIcon(data.languageCode)
    tvTitle.text = data.title
    tvEducator.setTextIfNotEmptyOrNull(data.educator)
    tvDate.setTextIfNotEmptyOrNull(data.date)
    // Only TODAY shows the live tag; every other status hides it.
    when(data.status) {
        UnCourseStatus.TODAY -> {
            tagLive.show()
        }
        else -> tagLive.hide()
    }
    imgUcsMenu.apply {
        if (data.showMenu) {
            show()
            // Calls the onMenuClick passed to this bind, so a callback assigned later is not seen
            // until the next bind.
            setOnClickListener {
                onMenuClick?.invoke()
            }
        }
        else {
            // Clearing the listener stops a hidden menu from keeping an earlier callback.
            hide()
            setOnClickListener(null)
        }
    }
}
